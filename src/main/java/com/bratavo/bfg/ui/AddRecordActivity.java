/*
 * Lets the user compose and send one of several records: a post, a club (new or edited), a club
 * topic, a growth record or a live-lesson upload. The "type" intent extra picks the layout in
 * setupView and the request in submit. Pictures come back from a multi-image picker or an image
 * pager, audio and video from recorder screens, and the club from a picker, all through
 * onActivityResult, which updates eventPostResourceList and the media fields and then rebuilds the
 * grid. submit() packs everything into a CacheAudioModel, turns it into multipart bodies and sends
 * it on an IO thread. Success handlers write the returned record into the shared Realm and clear
 * the title and content drafts kept in MyApplication; failed sends that carry media are cached as
 * drafts instead.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.duanqu.qupai.recorder.EditorCreateInfo;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.AddRecordGridAdapter;
import com.bratavo.bfg.model.BookGroupDetailModel;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.BookGroupSubjectModel;
import com.bratavo.bfg.model.CacheAudioModel;
import com.bratavo.bfg.model.MyCenterModel;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.model.UserReadModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.InputHelper;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.PhotoUtil;
import com.bratavo.bfg.utils.StringHelper;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.videoplayer.VideoActivity;
import com.bratavo.bfg.view.ActionSheetDialog;
import com.bratavo.bfg.view.AlertDialog;
import com.squareup.okhttp.RequestBody;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Listens for clicks on grid cells and on action-sheet items; the grid shows the chosen images
 * plus, when mediaPath is set, one media cell just past them.
 */
public class AddRecordActivity extends BaseActivity implements AdapterView.OnItemClickListener, ActionSheetDialog.OnSheetItemClickListener {

    public static final String TAG = "AddRecordActivity";
    /**
     * Request codes for startActivityForResult; onActivityResult tells results apart only by these
     * values, so each must stay distinct.
     */
    private static final int QUPAI_RECORD_REQUEST = 1;
    public static final int REQUEST_IMAGE = 2;
    private static final int REQUEST_IMAGE_PAGER = 3;
    private static final int REQUEST_CODE = 4;
    public static final int REQUEST_CODE_AUDIO = 5;
    public static final int REQUEST_CODE_VIDEO = 6;
    /**
     * Upper limit passed as max_select_count for every type except club creation, which allows a
     * single image.
     */
    private static final int pic_sum = 60;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_tv_right)
    TextView layout_tv_right;
    @BindView(R.id.layout_tv_right_click)
    View layout_tv_right_click;
    @BindView(R.id.linear_record_title)
    View linear_record_title;
    @BindView(R.id.linear_record_content)
    View linear_record_content;
    @BindView(R.id.gv_image)
    GridView gridView;
    @BindView(R.id.ev_record_title)
    EditText ev_record_title;
    @BindView(R.id.ev_record_content)
    EditText ev_record_content;
    @BindView(R.id.layout_choose_bookgroup)
    LinearLayout layout_choose_bookgroup;
    @BindView(R.id.tv_bookgroup)
    TextView tv_bookgroup;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.iv_audio)
    ImageView iv_audio;
    @BindView(R.id.tv_bookgroupIcon)
    TextView tv_bookgroupIcon;
    @BindView(R.id.layout_bookgroup_check)
    LinearLayout layout_bookgroup_check;
    @BindView(R.id.iv_bookgroup_check)
    ImageView iv_bookgroup_check;
    @BindString(R.string.add_post_image_max)
    String add_post_image_max;
    @BindString(R.string.add_post_content_hint_alert)
    String add_post_content_hint_alert;
    @BindString(R.string.add_post_choose_bookgroup)
    String add_post_choose_bookgroup;
    /**
     * Paths as the picker returned them, passed back as default_list so the picker reopens with
     * them ticked. After an image-pager result this field and eventPostResourceList refer to the
     * same list object.
     */
    private ArrayList<String> mSelectPath;
    private AddRecordGridAdapter adapter;
    /**
     * Image paths that the grid shows and submit sends; onItemClick treats the position equal to
     * this list's size as the media cell.
     */
    private ArrayList<String> eventPostResourceList = new ArrayList<>();
    /**
     * Read from the intent and never reassigned; it drives the layout in setupView, the picker
     * limits in chosePic, the request in submit and blogType versus showType in getAudioModel.
     */
    String type;
    /**
     * Target id from the intent, replaced by the picked club's bgId unless type is Read_read; it
     * is sent as the subject id and stored as the topic's blog id.
     */
    String objectId;
    String title;
    String content;
    /**
     * Public or protected setting for a club, toggled by the checkbox; it is sent only when type
     * is Read_addbookgroup or Read_updatebookgroup.
     */
    String blogType = Constant.Blog_Type_public;
    /**
     * Visibility value for posts; it starts at TYPE_TWO and is replaced from the club picker's
     * business.type reduced by one.
     */
    String showType = Constant.TYPE_TWO;
    int length;
    /**
     * The application's Realm; every local write below runs inside a transaction on it and is
     * cancelled on error.
     */
    Realm realm;

    private final EditorCreateInfo _CreateInfo = new EditorCreateInfo();
    /**
     * Recorded file path, or null when there is no media; a path ending in ".mp4" counts as video,
     * anything else as audio.
     */
    private String mediaPath = null;
    /**
     * Cover frame of a recorded video; it is sent as the first image.
     */
    private String mediaImagePath = null;
    /**
     * Length reported by the recorder, sent as text only when mediaPath is set.
     */
    private int mediaTimeLen = 0;
    /**
     * Audio-only value from the recorder, copied into the draft when not null.
     */
    private String timeSplit = null;
    String imageHashCodes;
    String[] hashCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to run before setupView, because setupView reads and changes the
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_record);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        setupView();
        // Keeps the keyboard hidden on open, even when the fields come back prefilled from drafts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Shapes the screen for the current type and then restores any unsent title and content left
     * by back().
     */
    private void setupView() {
        layout_tv_right_click.setVisibility(View.VISIBLE);
        layout_tv_right.setText("发送");
        objectId = getIntent().getStringExtra("objectId");
        type = getIntent().getStringExtra("type");

        layout_head_title.setText("发布笔记");
        ev_record_title.setHint(R.string.add_post_title_hint);
        // Live uploads hide both text rows but preset the title, so the empty-title check in
        // submit still passes.
        if (type != null && type.equals(Constant.Read_live)) {
            linear_record_title.setVisibility(View.GONE);
            linear_record_content.setVisibility(View.GONE);
            layout_head_title.setText("上传课件");
            ev_record_title.setText("直播课件");
        } else if (type.equals(Constant.Read_bookgroup) || type.equals(Constant.Read_bookgroupactive)) {
                // The club chooser appears only when the caller gave no target id; a blank or
                // whitespace-only id counts as none.
                if (objectId != null && objectId.trim().length() > 0){
                    layout_choose_bookgroup.setVisibility(View.GONE);
                }else {
                    layout_choose_bookgroup.setVisibility(View.VISIBLE);
                }
            iv_video.setVisibility(View.VISIBLE);
            iv_audio.setVisibility(View.VISIBLE);
        } else if (type.equals(Constant.Read_addbookgroup)) {
            layout_head_title.setText("创建书友圈");
            tv_bookgroupIcon.setVisibility(View.VISIBLE);
            ev_record_title.setHint(R.string.add_bookgroup_title_hint);
            ev_record_content.setHint(R.string.add_bookgroup_content_hint);
            // For a new club the starting privacy comes from the bookGroupType extra; a ticked box
            // means public.
            blogType = getIntent().getStringExtra("bookGroupType");
            layout_bookgroup_check.setVisibility(View.VISIBLE);
            if (blogType.equals(Constant.Blog_Type_public)) {
                iv_bookgroup_check.setImageResource(R.drawable.checkbox_checkon);
            } else {
                iv_bookgroup_check.setImageResource(R.drawable.checkbox_checkoff);
            }
        } else if (type.equals(Constant.Read_updatebookgroup)) {
            tv_bookgroupIcon.setVisibility(View.VISIBLE);
            layout_head_title.setText("修改书友圈");
            // Prefills from the club already stored in Realm under objectId, so the club must be
            // cached locally before this screen opens.
            BookGroupModel bookGroupModel = realm.where(BookGroupModel.class).equalTo("id", objectId).findFirst();
            ev_record_title.setText(bookGroupModel.getTitle());
            ev_record_content.setText(bookGroupModel.getContent());
            blogType = bookGroupModel.getType();
            layout_bookgroup_check.setVisibility(View.VISIBLE);
            if (blogType.equals(Constant.Blog_Type_public)) {
                iv_bookgroup_check.setImageResource(R.drawable.checkbox_checkon);
            } else {
                iv_bookgroup_check.setImageResource(R.drawable.checkbox_checkoff);
            }
        } else if (type.equals(Constant.Read_read)) {
            iv_video.setVisibility(View.VISIBLE);
            iv_audio.setVisibility(View.VISIBLE);
            layout_choose_bookgroup.setVisibility(View.VISIBLE);
        }

        // Drafts override whatever the branches above set, including the live preset title and an
        // edited club's stored text.
        if (MyApplication.getInstance().getTitleCache() != null) {
            ev_record_title.setText(MyApplication.getInstance().getTitleCache());
        }
        if (MyApplication.getInstance().getContentCache() != null) {
            ev_record_content.setText(MyApplication.getInstance().getContentCache());
        }
        // Builds the first grid from the current, still empty, list and media state.
        refreshGridView();

        gridView.setOnItemClickListener(this);
    }

    @OnClick(R.id.iv_bookgroup_check)
    void checkBookGroupType() {
        if (blogType.equals(Constant.Blog_Type_public)) {
            iv_bookgroup_check.setImageResource(R.drawable.checkbox_checkoff);
            blogType = Constant.Blog_Type_protect;
        } else {
            iv_bookgroup_check.setImageResource(R.drawable.checkbox_checkon);
            blogType = Constant.Blog_Type_public;
        }
    }

    /**
     * Removes by index from mSelectPath only; an index outside the list throws, while a null or
     * empty list is left alone. The shown list changes too only when both fields share one list
     * after a pager result.
     */
    public void removeChosePhoto(int position) {
        if (mSelectPath != null && mSelectPath.size() > 0) {
            mSelectPath.remove(position);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cell after the images is the recorded media
        if (position == eventPostResourceList.size()) {
            deleteMedia();
        } else {
            // Each path goes through StringHelper.formatUrl before reaching the pager, and the
            // pager's result goes back through StringHelper.urlFormat in onImagePagerResult.
            Object[] filePaths = eventPostResourceList.toArray();
            String[] strs = new String[filePaths.length];
            for (int i = 0; i < filePaths.length; i++) {
                String s = (String) filePaths[i];
                strs[i] = StringHelper.formatUrl(s);
            }
            imageDisplay(strs, position);
        }
    }

    /**
     * The prompt text is picked by the ".mp3" extension. Confirming drops the path and the cover
     * and rebuilds the grid; mediaTimeLen and timeSplit stay, but getAudioModel reads them only
     * when mediaPath is set.
     */
    private void deleteMedia() {
        String message = "你确定要取消视频数据？";
        if (mediaPath.endsWith(".mp3")) {
            message = "你确定要取消音频数据？";
        }
        new AlertDialog(this).builder()
                .setTitle("取消提醒")
                .setMsg(message)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mediaPath = null;
                        mediaImagePath = null;
                        refreshGridView();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    @OnClick(R.id.iv_audio)
    public void startAudioActivity() {
        Intent intent = new Intent(this, AudioRecordActivity.class);
        startActivityForResult(intent, REQUEST_CODE_AUDIO);
    }

    @OnClick(R.id.iv_video)
    public void startVideoActivity() {
        // Its result goes to onVideoResult with the file, the cover frame and the length.
        Intent intent = new Intent(this, VideoActivity.class);
        startActivityForResult(intent, REQUEST_CODE_VIDEO);
    }

    /**
     * Both lists are emptied before the pager opens because the "urls" list it returns becomes the
     * new image list in onImagePagerResult.
     */
    private void imageDisplay(String[] urls, int position) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("urls", urls);
        intent.putExtra("position", position);
        intent.putExtra("type", "image");
        if (eventPostResourceList != null) {
            eventPostResourceList.clear();
        }
        if (mSelectPath != null) {
            mSelectPath.clear();
        }
        startActivityForResult(intent, REQUEST_IMAGE_PAGER);
    }

    @OnClick(R.id.iv_image)
    public void chosePic() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        if (type.equals(Constant.Read_addbookgroup)) {
            intent.putExtra("max_select_count", 1);
            intent.putExtra("select_count_mode", 0);
        } else {
            intent.putExtra("max_select_count", pic_sum);
            intent.putExtra("select_count_mode", 1);
        }
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                onImagesSelected(data);
            } else if (requestCode == REQUEST_IMAGE_PAGER) {
                onImagePagerResult(data);
            } else if (requestCode == REQUEST_CODE) {
                onBookGroupChosen(data);
            } else if (requestCode == REQUEST_CODE_AUDIO) {
                onAudioResult(data);
            } else if (requestCode == REQUEST_CODE_VIDEO) {
                onVideoResult(data);
            }
        }
    }

    /**
     * Replaces the shown list, including images an audio result added earlier, with upright copies
     * of the picks. A null or empty result changes nothing.
     */
    void onImagesSelected(Intent data) {
        mSelectPath = data.getStringArrayListExtra("select_result");
        if (mSelectPath != null && mSelectPath.size() > 0) {
            if (eventPostResourceList.size() > 0) {
                eventPostResourceList.clear();
            }
            for (int i = 0; i < mSelectPath.size(); i++) {
                String imgPath = mSelectPath.get(i);
                // Each image is rotated by the degree PhotoUtil reads for it, and the path
                // rotateImage returns is the one kept.
                int degree = PhotoUtil.readPictureDegree(imgPath);
                String path = PhotoUtil.rotateImage(degree, imgPath);
                eventPostResourceList.add(path);
            }
            refreshGridView();
        }
    }

    /**
     * Rebuilds the image list from the pager's remaining urls, so images the user deleted there
     * drop out of the grid.
     */
    void onImagePagerResult(Intent data) {
        List urllist = data.getStringArrayListExtra("urls");
        ArrayList<String> eventPostList = new ArrayList<>();
        for (int i = 0; i < urllist.size(); i++) {
            String string = (String) urllist.get(i);
            eventPostList.add(StringHelper.urlFormat(string));
        }
        // Both fields now point at one list, so later removals through removeChosePhoto also
        // change what is shown and sent.
        mSelectPath = eventPostList;
        eventPostResourceList = mSelectPath;
        // With no images left, the current adapter is only notified instead of being rebuilt.
        if (eventPostResourceList != null && eventPostResourceList.size() > 0) {
            refreshGridView();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes the club the picker returned. For Read_read the caller's objectId is kept and only the
     * label and showType change.
     */
    void onBookGroupChosen(Intent data) {
        if (type == null || !type.equals(Constant.Read_read)) {
            objectId = data.getStringExtra("bgId");
        }
        String bgTitle = data.getStringExtra("bgTitle");
        String temp = data.getStringExtra("business.type");
        if (temp != null && !temp.isEmpty()) {
            // business.type is parsed as an integer and reduced by one, e.g. "3" gives showType
            // "2"; text that is not a number throws here.
            showType = (Integer.parseInt(temp) - 1) + "";
        }
        tv_bookgroup.setText(bgTitle);
    }

    /**
     * Keeps the audio file, its length and split data, and appends the recorder's images to the
     * current list without clearing it.
     */
    void onAudioResult(Intent data) {
        mediaPath = data.getStringExtra("mediaPath");
        mediaTimeLen = data.getIntExtra("mediaTimeLen", 0);
        ArrayList<String> imagesList = data.getStringArrayListExtra("images");
        timeSplit = data.getStringExtra("timeSplit");
        if (imagesList != null && imagesList.size() > 0) {
            for (String str : imagesList) {
                eventPostResourceList.add(str);
            }
        }
        refreshGridView();
    }

    void onVideoResult(Intent data) {
        mediaPath = data.getStringExtra("mediaPath");
        mediaImagePath = data.getStringExtra("mediaImagePath");
        mediaTimeLen = data.getIntExtra("mediaTimeLen", 0);
        refreshGridView();
    }

    /**
     * A new adapter is built on each call so it receives the current media path and cover along
     * with the image list.
     */
    void refreshGridView() {
        adapter = new AddRecordGridAdapter(this, eventPostResourceList, this, mediaPath, mediaImagePath);
        gridView.setAdapter(adapter);
    }

    @OnClick(R.id.layout_tv_right)
    void submit() {
        title = ev_record_title.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastHelper.showTextToast(getApplicationContext(), "标题不能为空");
        } else {
            content = ev_record_content.getText().toString().trim();
            CacheAudioModel cacheAudioModel = getAudioModel();
            Map<String, RequestBody> requestBodyMap = NetworkHelper.getAddRecordHashMap(cacheAudioModel, type);
            // Nothing is sent unless showDialog returns true; a type not matched below sends
            // nothing.
            if (showDialog("上传中,请稍后")) {
                // Live uploads, club posts and club activity posts all go through
                // addBookGroupActive and share its routing by the befrom extra.
                if (type.equals(Constant.Read_bookgroup) || type.equals(Constant.Read_live)) {
                    addBookGroupActive(requestBodyMap, cacheAudioModel);
                } else if (type.equals(Constant.Read_addbookgroup)) {
                    addBookGroup(requestBodyMap);
                } else if (type.equals(Constant.Read_updatebookgroup)) {
                    updateBookGroup(requestBodyMap);
                } else if (type.equals(Constant.Read_read)) {
                    addReadRecord(requestBodyMap, cacheAudioModel);
                } else if (type.equals(Constant.Read_growrecord)) {
                    addGrowRecord(requestBodyMap);
                } else if (type.equals(Constant.Read_addbookgroupactive)) {
                    addBookGroupSubject(requestBodyMap);
                } else if (type.equals(Constant.Read_bookgroupactive)) {
                    addBookGroupActive(requestBodyMap, cacheAudioModel);
                }
            }
        }
    }

    /**
     * Builds the record that is both the request source and the draft cached on failure; the cache
     * id and the inner record id share one millisecond timestamp.
     */
    private CacheAudioModel getAudioModel() {
        String id = System.currentTimeMillis() + "";
        CacheAudioModel cacheAudioModel = new CacheAudioModel();
        MyCenterModel myCenterModel = new MyCenterModel();
        myCenterModel.setId(id);
        cacheAudioModel.setMyCenterModel(myCenterModel);
        cacheAudioModel.setId(id);
        cacheAudioModel.getMyCenterModel().setSameDay("NO");
        cacheAudioModel.getMyCenterModel().setBeFrom(type);
        cacheAudioModel.getMyCenterModel().setTitle(title);
        cacheAudioModel.getMyCenterModel().setContent(content);

        // Creation time is the current moment in SQL datetime text form.
        cacheAudioModel.getMyCenterModel().setCreateTime(DateTimeFormatter.formatAsSqlDateTime(new Date()));
        List<String> picsPaths = new ArrayList<>(eventPostResourceList);
        if (mediaPath != null) {
            // Media type is TYPE_TWO for a video, TYPE_ONE for any other media file and TYPE_ZERO
            // when there is none.
            if (mediaPath.endsWith(".mp4")) {
                cacheAudioModel.getMyCenterModel().setMediaType(Constant.TYPE_TWO);
                // The cover frame, when there is one, becomes the first path in prePicsPath. The
                // shown image list is left as it is, so sending again does not add it twice.
                if (mediaImagePath != null) {
                    picsPaths.add(0, mediaImagePath);
                }
            } else {
                cacheAudioModel.getMyCenterModel().setMediaType(Constant.TYPE_ONE);
                if (timeSplit != null) {
                    cacheAudioModel.getMyCenterModel().setTimeSplit(timeSplit);
                }
            }
            cacheAudioModel.getMyCenterModel().setMobileContent(mediaPath);
            cacheAudioModel.getMyCenterModel().setAudioTimeLen(mediaTimeLen + "");
        } else {
            cacheAudioModel.getMyCenterModel().setMediaType(Constant.TYPE_ZERO);
        }
        // Each path is compressed and the results are joined with commas, e.g. two images whose
        // compressed paths are A and B give "A,B"; no images give an empty string.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < picsPaths.size(); i++) {
            String tPath = PhotoUtil.ImageCompress(picsPaths.get(i));
            if (i == 0) {
                sb.append(tPath);
            } else {
                sb.append("," + tPath);
            }
        }
        // A club (create or change) sends its public/protected choice; a post sends its showType.
        boolean isGroup = type.equals(Constant.Read_addbookgroup) || type.equals(Constant.Read_updatebookgroup);
        cacheAudioModel.getMyCenterModel().setBlogType(isGroup ? blogType : showType);
        cacheAudioModel.getMyCenterModel().setPrePicsPath(sb.toString());
        cacheAudioModel.getMyCenterModel().setSubjectId(objectId);
        // The logged-in user from MyApplication must be present; the id of that user becomes the
        // record's owner.
        cacheAudioModel.getMyCenterModel().setUserId(MyApplication.getInstance().getUser_2().getId());
        return cacheAudioModel;
    }

    /**
     * Only a failed send that carries a media file is cached and opens the drafts screen; any
     * other failure just shows a toast. Errors while caching are printed and swallowed.
     */
    private void cacheFailData(CacheAudioModel cacheAudioModel) {
        try {
            if (mediaPath != null && !mediaPath.isEmpty()) {
                NetworkHelper.cacheFailData(cacheAudioModel);
                ToastHelper.showTextToast(this, "上传失败，前往草稿箱！");
                Intent intent = new Intent(this, FailRecordActivity.class);
                startActivity(intent);
            } else {
                ToastHelper.showTextToast(this, "操作失败！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a club through postData2; a reply without datas counts as failure, the same as a
     * transport error.
     */
    private void addBookGroup(Map<String, RequestBody> requestBodyMap) {
        String action = "blog_addBookGroup.do";
        retrofitService.postData2(action, requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        dismissDialog();
                        if (result != null && result.getDatas() != null) {
                            ToastHelper.showTextToast(AddRecordActivity.this, "添加成功");
                            // finish() only asks for the screen to close, so operationBookGroup
                            // still runs on this instance and its Realm.
                            finish();
                            operationBookGroup(result);
                        } else {
                            ToastHelper.showTextToast(AddRecordActivity.this, "添加失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        ToastHelper.showTextToast(AddRecordActivity.this, "添加失败");
                    }
                });
    }

    /**
     * Parses the returned club, marks it as the user's own with "1" and upserts it. Drafts are
     * cleared only after the commit, and any exception rolls back an open transaction and keeps
     * them.
     */
    private void operationBookGroup(HttpResultModel2 result) {
        try {
            BookGroupModel model = NetworkHelper.getObject(result.getDatas(), BookGroupModel.class);
            realm.beginTransaction();
            model.setIsMy("1");
            realm.copyToRealmOrUpdate(model);
            realm.commitTransaction();
            MyApplication.getInstance().setTitleCache(null);
            MyApplication.getInstance().setContentCache(null);
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Same flow as addBookGroup, but against the club update action, with edit toasts.
     */
    private void updateBookGroup(Map<String, RequestBody> requestBodyMap) {
        String action = "blog_updateBookGroup.do";
        retrofitService.postData2(action, requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        dismissDialog();
                        if (result != null && result.getDatas() != null) {
                            ToastHelper.showTextToast(AddRecordActivity.this, "修改成功");
                            finish();
                            operationBookGroup(result);
                        } else {
                            ToastHelper.showTextToast(AddRecordActivity.this, "修改失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        ToastHelper.showTextToast(AddRecordActivity.this, "修改失败");
                    }
                });
    }

    /**
     * Sends a club or live post. On success the stored form and the next screen depend on type,
     * the "befrom" extra and showType; on an empty reply or error the draft may be cached.
     */
    private void addBookGroupActive(Map<String, RequestBody> requestBodyMap, final CacheAudioModel cacheAudioModel) {
        retrofitService.addBookGroupRecord(requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        dismissDialog();
                        if (result != null && result.getDatas() != null) {
                            ToastHelper.showTextToast(AddRecordActivity.this, "添加成功");
                            String befrom = getIntent().getStringExtra("befrom");
                            if (type != null && type.equals(Constant.Read_live)) {
                                operationBookGroupActive(result);
                            } else if (befrom != null && befrom.equals("home")) {
                                if (!showType.equals(Constant.TYPE_ZERO)) {
                                    operationBookGroupActive(result);
                                    // index has to be set before changeTab, which the home
                                    // activity uses to pick the tab.
                                    MyApplication.getInstance().getHomeActivity().index = 2;
                                    MyApplication.getInstance().getHomeActivity().changeTab();
                                } else {
                                    operationBookGroupActive2(result);
                                    MyApplication.getInstance().getHomeActivity().index = 3;
                                    MyApplication.getInstance().getHomeActivity().changeTab();
                                    Intent intent = new Intent(MyApplication.getInstance().getHomeActivity(), MyMindActivity.class);
                                    intent.putExtra("objectId", MyApplication.getInstance().getUser_2().getId());
                                    startActivity(intent);
                                }
                            } else {
                                if (befrom != null && befrom.equals(Constant.Read_bookgroupactive)) {
                                    operationBookGroupActive(result);
                                } else {
                                    operationBookGroupActive2(result);
                                }
                            }
                        } else {
                            cacheFailData(cacheAudioModel);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        cacheFailData(cacheAudioModel);
                    }
                });
    }

    /**
     * Stores the first returned item as a club detail, tagged Read_live for live uploads and
     * TYPE_TWO otherwise. It then returns RESULT_OK to the caller and closes, even when the list
     * was empty.
     */
    private void operationBookGroupActive(HttpResultModel result) {
        try {
            List<BookGroupDetailModel> retList = NetworkHelper.getList(result.getDatas(), BookGroupDetailModel.class);
            if (retList != null && retList.size() > 0) {
                BookGroupDetailModel model = retList.get(0);
                realm.beginTransaction();
                if (type != null && type.equals(Constant.Read_live)) {
                    model.setDataType(Constant.Read_live);
                } else {
                    model.setDataType(Constant.TYPE_TWO);
                }
                realm.copyToRealmOrUpdate(model);
                realm.commitTransaction();
            }
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
            MyApplication.getInstance().setTitleCache(null);
            MyApplication.getInstance().setContentCache(null);
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Stores the first returned item as a personal record and clears drafts; it neither sets a
     * result nor closes the screen.
     */
    private void operationBookGroupActive2(HttpResultModel result) {
        try {
            List<MyCenterModel> retList = NetworkHelper.getList(result.getDatas(), MyCenterModel.class);
            if (retList != null && retList.size() > 0) {
                MyCenterModel model = retList.get(0);
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(model);
                realm.commitTransaction();
            }
            MyApplication.getInstance().setTitleCache(null);
            MyApplication.getInstance().setContentCache(null);
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Sends a reading post; an empty reply or error may cache it as a draft, as in cacheFailData.
     */
    private void addReadRecord(Map<String, RequestBody> requestBodyMap, final CacheAudioModel cacheAudioModel) {
        retrofitService.addPost(requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        dismissDialog();
                        if (result != null && result.getDatas() != null) {
                            ToastHelper.showTextToast(AddRecordActivity.this, "添加成功");
                            finish();
                            operationReadRecord(result);
                        } else {
                            cacheFailData(cacheAudioModel);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        cacheFailData(cacheAudioModel);
                    }
                });
    }

    /**
     * Stores the new reading post and adds one to the user's own and total post counts for its
     * subject. The counts are kept as text, so "4" becomes "5"; a count that is not a number
     * throws and the transaction is rolled back.
     */
    private void operationReadRecord(HttpResultModel result) {
        try {
            List<ReadRecordModel> retList = NetworkHelper.getList(result.getDatas(), ReadRecordModel.class);
            if (retList != null && retList.size() > 0) {
                ReadRecordModel model = retList.get(0);
                // The subject's reading summary is looked up before the transaction starts; when
                // none exists only the post is stored.
                UserReadModel uModel = realm.where(UserReadModel.class).equalTo("subject.id", model.getSubjectId()).findFirst();
                realm.beginTransaction();
                if (uModel != null) {
                    uModel.setMyPostCount((Integer.parseInt((uModel.getMyPostCount())) + 1) + "");
                    uModel.setAllPostCount((Integer.parseInt(uModel.getAllPostCount()) + 1) + "");
                    realm.copyToRealmOrUpdate(uModel);
                }

                realm.copyToRealmOrUpdate(model);
                realm.commitTransaction();
                // Runs after the commit, so an exception from here on keeps the stored rows but
                // skips clearing the drafts and opening the book detail.
                MyApplication.getInstance().getHomeActivity().readStatFragment.makeReport();
                MyApplication.getInstance().setTitleCache(null);
                MyApplication.getInstance().setContentCache(null);
            }
            // This reads the "beFrom" extra; when it equals home, the book detail for objectId
            // opens after the post.
            String beFrom = getIntent().getStringExtra("beFrom");
            if (beFrom != null && beFrom.equals("home")) {
                Intent intent = new Intent(this, ReadBookDetailActivity.class);
                intent.putExtra("objectId", objectId);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Creates a club topic; this screen closes only when operationSubject succeeds.
     */
    private void addBookGroupSubject(Map<String, RequestBody> requestBodyMap) {
        String action = "blog_addBGActive.do";
        retrofitService.postData(action, requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        dismissDialog();
                        if (result != null && result.getDatas() != null) {
                            ToastHelper.showTextToast(AddRecordActivity.this, "创建成功");
                            operationSubject(result);
                        } else {
                            ToastHelper.showTextToast(AddRecordActivity.this, "创建失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        ToastHelper.showTextToast(AddRecordActivity.this, "创建失败");
                    }
                });
    }

    /**
     * Links the first returned topic to the club in objectId, stores it, returns RESULT_OK and
     * closes.
     */
    private void operationSubject(HttpResultModel result) {
        try {
            List<BookGroupSubjectModel> retList = NetworkHelper.getList(result.getDatas(), BookGroupSubjectModel.class);
            if (retList != null && retList.size() > 0) {
                BookGroupSubjectModel model = retList.get(0);
                realm.beginTransaction();
                model.setBlogId(objectId);
                realm.copyToRealmOrUpdate(model);
                realm.commitTransaction();
            }
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
            MyApplication.getInstance().setTitleCache(null);
            MyApplication.getInstance().setContentCache(null);
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Sends a growth record; after a successful reply the screen closes and the record is stored
     * locally.
     */
    private void addGrowRecord(Map<String, RequestBody> requestBodyMap) {
        String action = "growRecord_addGrowRecord.do";
        retrofitService.postData(action, requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        dismissDialog();
                        if (result != null && result.getDatas() != null) {
                            ToastHelper.showTextToast(AddRecordActivity.this, "添加成功");
                            finish();
                            operationGrowRecord(result);
                            if (type != null && type.equals(Constant.Read_bookgroup)) {
                                MyApplication.getInstance().getHomeActivity().index = 3;
                                MyApplication.getInstance().getHomeActivity().changeTab();
                                Intent intent = new Intent(AddRecordActivity.this, MyMindActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            ToastHelper.showTextToast(AddRecordActivity.this, "添加失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        ToastHelper.showTextToast(AddRecordActivity.this, "添加失败");
                    }
                });
    }

    /**
     * Stores the first returned item as a personal record and clears drafts; parse or Realm errors
     * roll back and keep the drafts.
     */
    private void operationGrowRecord(HttpResultModel result) {
        try {
            List<MyCenterModel> retList = NetworkHelper.getList(result.getDatas(), MyCenterModel.class);
            if (retList != null && retList.size() > 0) {
                MyCenterModel model = retList.get(0);
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(model);
                realm.commitTransaction();
            }
            MyApplication.getInstance().setTitleCache(null);
            MyApplication.getInstance().setContentCache(null);
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    @OnClick(R.id.layout_choose_bookgroup)
    void chooseEvent() {
        Intent intent = new Intent(this, ReadInviteUserActivity.class);
        intent.putExtra("tag", "AddRecordActivity");
        intent.putExtra("business.type", type);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(int which) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Hide the keyboard when touching outside both input fields
            if (v != null && (!InputHelper.isMotionInView(ev_record_title, ev))
                    && (!InputHelper.isMotionInView(ev_record_content, ev))) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @OnClick(R.id.layout_head_back)
    void back() {
        if (ev_record_title.getText() != null) {
            MyApplication.getInstance().setTitleCache(ev_record_title.getText().toString());
        }
        if (ev_record_content.getText() != null) {
            MyApplication.getInstance().setContentCache(ev_record_content.getText().toString());
        }
        finish();
    }

    @OnClick(R.id.layout_head_exit)
    void close() {
        MyApplication.getInstance().exit();
    }

}
