/*
 * Shows a user's records as RecyclerView rows backed by Realm, in one of two modes. In live mode
 * rows come from realmResults. When realmResults is null, rows come from the cached entries in
 * realmFailResults, and each entry's embedded MyCenterModel is shown. onBindRealmViewHolder passes
 * each row through the date header, support count, media area (video, audio or text), image grid,
 * selection checkbox and click handlers, and many steps branch on realmResults == null. Inline
 * audio uses one shared MediaPlayer, a Timer that polls every 500 ms and a Handler that draws
 * progress into curViewHolder, so only one row plays at a time. Publish and delete calls go to the
 * server through retrofitService; on success they change Realm inside a transaction and refresh
 * the list.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.CacheAudioModel;
import com.bratavo.bfg.model.MyCenterModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.pusher.UiPlayerActivity;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.ImagePagerActivity;
import com.bratavo.bfg.ui.MyMindActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.FileUtil;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.StringHelper;
import com.bratavo.bfg.utils.TextUtils;
import com.bratavo.bfg.utils.ToastHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyMindAdapter extends RealmBasedRecyclerViewAdapter<MyCenterModel, MyMindAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Null selects cache mode for binding, counting and click handling. updateRealmResults
     * replaces it.
     */
    RealmResults<MyCenterModel> realmResults;
    Realm realm;
    /**
     * Assigned only when realmResults is non-null, by casting the context, so in live mode the
     * context must be a MyMindActivity. In cache mode it stays null, and checked() then leaves the
     * checkbox alone.
     */
    private MyMindActivity myMindActivity;
    RetrofitService retrofitService;
    private RecyclerViewListener recyclerViewListener;
    /**
     * Cached entries shown when realmResults is null; each entry wraps the MyCenterModel that is
     * displayed.
     */
    RealmResults<CacheAudioModel> realmFailResults;
    Handler handler;


    public MyMindAdapter(RealmResults<MyCenterModel> realmResults, Context context, Handler handler, RealmResults<CacheAudioModel> realmFailResults) {
        super(context, realmResults, true, false, null);
        this.context = context;
        if (realmResults != null) {
            myMindActivity = (MyMindActivity) context;
        }
        this.layoutInflater = LayoutInflater.from(context);
        retrofitService = RetrofitUtil.createApi();
        this.realmResults = realmResults;
        this.realmFailResults = realmFailResults;
        // The application's Realm instance, used for every write transaction and support lookup in
        // this adapter.
        realm = MyApplication.getInstance().getRealm();
        this.handler = handler;
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    /**
     * 重写方法创建view
     */
    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new MyViewHolder(this.layoutInflater.inflate(R.layout.item_my_mind, parent, false));
    }

    /**
     * Takes the model at this position from whichever list is active; in cache mode the same
     * position indexes realmFailResults. A null model skips every step below. Video records hide
     * the image grid because their cover is shown in the video area. Other records fill the grid
     * only in live mode.
     */
    @Override
    public void onBindRealmViewHolder(MyViewHolder viewHolder, final int position) {
//        判断realmResults
        MyCenterModel model = null;

        if (realmResults == null) {
            model = realmFailResults.get(position).getMyCenterModel();
        } else {
            model = realmResults.get(position);
        }

        if (model != null) {
            //时间显示
            showDate(viewHolder, model);
            // 支持
            support(viewHolder, model);
            // 文字显示
            showAudio(viewHolder, model, position);
            //文字类型显示图片
            if (model.getMediaType() != null && model.getMediaType().equals(Constant.TYPE_TWO)) {
                viewHolder.recyclerview.setVisibility(View.GONE);
            } else {
                if (realmResults != null) {
                    showImg(viewHolder, model);
                }
            }
            // 选择框
            checked(viewHolder, model);
            // 点击事件处理
            addClickEvent(viewHolder, model);
        }

    }

    /**
     * Parses createTime with the pattern yyyy-MM-dd and reads year, month and day from a Calendar.
     * Calendar months are zero-based, so one is added to get the shown month. If parsing throws,
     * the trace is printed and the date views keep whatever state the recycled holder already had.
     */
    private void showDate(MyViewHolder viewHolder, MyCenterModel model) {
        try {
            Date createDate = new SimpleDateFormat("yyyy-MM-dd").parse(model.getCreateTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(createDate);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            Calendar nowCal = Calendar.getInstance();
            int nowYear = nowCal.get(Calendar.YEAR);

            // Any non-null sameDay other than "NO" hides the whole date header. A null sameDay or
            // "NO" shows it.
            if (model.getSameDay() != null && !model.getSameDay().equals("NO")) {
                viewHolder.ll_date1.setVisibility(View.GONE);
                viewHolder.ll_date2.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.ll_date1.setVisibility(View.VISIBLE);

                // A record from the current year shows only month and day on the rounded
                // background and hides the year row. A record from an earlier year uses the
                // top-rounded background and shows the year row below it.
                if (year == nowYear) {
                    viewHolder.ll_date1.setBackgroundResource(R.drawable.shape_corne);
                    viewHolder.ll_date2.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.ll_date1.setBackgroundResource(R.drawable.shape_corner_up);
                    viewHolder.ll_date2.setVisibility(View.VISIBLE);
                    viewHolder.tv_year.setText(year + "");
                }

                viewHolder.tv_month.setText(month + "");
                viewHolder.tv_day.setText(day + "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cache entries have no support data, so both support views are hidden.
     */
    private void support(MyViewHolder viewHolder, MyCenterModel model) {

        if (realmResults == null) {
            viewHolder.tv_support_count.setVisibility(View.INVISIBLE);
            viewHolder.iv_support.setVisibility(View.INVISIBLE);
        } else {

            // The count text is cleared first because holders are recycled; otherwise a previous
            // row's count could remain. A non-numeric supportCount makes parseInt throw, and this
            // method does not catch that exception.
            viewHolder.tv_support_count.setText("");
            if (model.getSupportCount() != null && !model.getSupportCount().isEmpty()) {
                int count = Integer.parseInt(model.getSupportCount());
                // Only a positive count is written. Otherwise the count text stays empty.
                if (count > 0) {
                    viewHolder.tv_support_count.setText(model.getSupportCount());
                }
            }

            // The liked icon comes from a local Realm lookup by record id, not from the count the
            // server sent.
            if (RealmUtil.isSupportTheObject(realm, model.getId())) {
                viewHolder.iv_support.setImageResource(R.drawable.hd_dianzan_enable);
            } else {
                viewHolder.iv_support.setImageResource(R.drawable.hd_dianzan_normal);
            }
        }
    }


    /**
     * 语音视频显示处理
     */
    private void showAudio(MyViewHolder viewHolder, MyCenterModel model, int i) {
        // In cache mode the subject name, when present, is put in front of the title.
        String title = model.getTitle();
        if (realmResults == null && model.getSubjectName() != null) {
            title = model.getSubjectName() + title;
        }
        viewHolder.tv_title.setText(title);

        // There are three branches. TYPE_TWO is video, TYPE_ONE is audio, and any other value,
        // including null, is text. Each branch sets the visibility of linear_video, linear_audio
        // and tv_content, so a recycled row never keeps the previous row's media area.
        if (model.getMediaType() != null && model.getMediaType().equals(Constant.TYPE_TWO)) {
            viewHolder.tv_publish.setVisibility(View.INVISIBLE);
            viewHolder.linear_video.setVisibility(View.VISIBLE);
            viewHolder.linear_audio.setVisibility(View.GONE);
            viewHolder.tv_content.setVisibility(View.GONE);
            String[] image = null;
            if (model.getPrePicsPath() != null && !model.getPrePicsPath().isEmpty()) {
                // prePicsPath is a comma-separated list, and only its first entry is used as the
                // video cover.
                image = model.getPrePicsPath().split(",");
            }
            if (image != null && !image[0].isEmpty()) {
                if (realmResults == null) {
                    // Cache entries pass the path through StringHelper.formatUrlFile. Live records
                    // prefix Constant.RESOURCES_URL and use the default icon as placeholder.
                    ImageLoader.getInstance().displayImage(StringHelper.formatUrlFile(image[0], false), viewHolder.iv_video);
                } else {
                    ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + image[0], viewHolder.iv_video,
                            ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
                }
            }
            videoInit(viewHolder, i, model, image);
            setPublic(viewHolder, model);


        } else if (model.getMediaType() != null && model.getMediaType().equals(Constant.TYPE_ONE)) {
            viewHolder.linear_audio.setVisibility(View.VISIBLE);
            playClick(viewHolder, model, i);
            viewHolder.tv_content.setVisibility(View.GONE);
            viewHolder.linear_video.setVisibility(View.GONE);
            setPublic(viewHolder, model);
        } else {
            viewHolder.tv_publish.setVisibility(View.INVISIBLE);
            viewHolder.linear_audio.setVisibility(View.GONE);
            viewHolder.linear_video.setVisibility(View.GONE);
            viewHolder.tv_content.setVisibility(View.VISIBLE);
            viewHolder.tv_content.setText(model.getContent());
        }
    }

    /**
     * 判断是否可以进行公开
     */
    private void setPublic(MyViewHolder viewHolder, MyCenterModel model) {
        String userId = MyApplication.getInstance().getUser_2().getId();
        if (realmResults != null && userId != null && (userId.equals("snsadmin") || userId.equals(model.getUserId()))) {
            viewHolder.tv_publish.setVisibility(View.VISIBLE);
            viewHolder.tv_publish.setText("取消公开");
            if (model.getBlogType() != null && !model.getBlogType().equals(Constant.TYPE_ZERO)) {
                viewHolder.tv_publish.setText("取消公开");
            } else {
                viewHolder.tv_publish.setText("公开");
            }
            publishClick(viewHolder, model);
        } else {
            viewHolder.tv_publish.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 视频点击播放
     */
    private void videoInit(MyViewHolder viewHolder, final int position, final MyCenterModel model, String[] image) {
        // Video plays in UiPlayerActivity, opened for this record id with isLivePush false, not
        // inline in the row.
        viewHolder.linear_video.setOnClickListener((v) -> {
            Intent intent = new Intent(context, UiPlayerActivity.class);
            intent.putExtra("objectId", model.getId());
            intent.putExtra("isLivePush", false);
            context.startActivity(intent);

        });
    }


    /**
     * The checkbox is shown only while the activity is in action mode. In that case its checked
     * state mirrors whether the model is in myMindActivity.modelList.
     */
    private void checked(MyViewHolder viewHolder, MyCenterModel model) {
        if (myMindActivity != null) {
            if (!myMindActivity.is_in_action_mode) { // 隐藏选择框
                viewHolder.item_checkbox.setVisibility(View.GONE);
            } else { // 显示选择框
                viewHolder.item_checkbox.setVisibility(View.VISIBLE);
                // The new listener is installed before setChecked below. Otherwise setChecked
                // would fire the listener a recycled holder kept from its previous row, and that
                // listener would add or remove the previous row's model.
                viewHolder.item_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        // The contains check keeps modelList free of duplicates, so restoring a
                        // checked state does not add the model twice.
                        if (!myMindActivity.modelList.contains(model)) {
                            myMindActivity.modelList.add(model);
                        }
                    } else {
                        myMindActivity.modelList.remove(model);
                    }
                });

                if (myMindActivity.modelList.contains(model)) {
                    viewHolder.item_checkbox.setChecked(true);
                } else {
                    viewHolder.item_checkbox.setChecked(false);
                }
            }
        }
    }

    /**
     * 显示图片
     */
    private void showImg(MyViewHolder viewHolder, MyCenterModel model) {
        // Splitting drops trailing empty strings. For example, "," splits to an empty array, which
        // is why the length check is needed to hide the grid.
        String[] image = null;
        if (model.getPrePicsPath() != null && !model.getPrePicsPath().isEmpty()) {
            image = model.getPrePicsPath().split(",");
        }
        String userIconUrl = Constant.RESOURCES_URL + model.getUserIcon();

        if (image != null && image.length > 0) {
            viewHolder.recyclerview.setVisibility(View.VISIBLE);
            showManyImage(viewHolder, image);
            String imgUrl2 = image[0];
        } else {
            viewHolder.recyclerview.setVisibility(View.GONE);
        }

    }

    /**
     * 点击删除、内容、文档标题
     */
    private void addClickEvent(MyViewHolder viewHolder, MyCenterModel model) {
        // Delete and update controls are shown when the record's userId is "snsadmin" or equals
        // the current user's id. The click listeners below are attached either way.
        if (model.getUserId().equals("snsadmin") || model.getUserId().equals(MyApplication.getInstance().getUser_2().getId())) {
            viewHolder.tv_delete.setVisibility(View.VISIBLE);
            viewHolder.tv_updateTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_delete.setVisibility(View.GONE);
            viewHolder.tv_updateTitle.setVisibility(View.GONE);
        }
        viewHolder.tv_delete.setOnClickListener((v) -> deleteClick(model));

        viewHolder.tv_content.setOnClickListener((v) -> onTitleClick(model));

        viewHolder.tv_title.setOnClickListener((v) -> onTitleClick(model));

        if (recyclerViewListener != null) {
            viewHolder.tv_updateTitle.setOnClickListener((v) -> {
                // The listener receives the holder's layout position minus one; for example,
                // layout position 3 is reported as 2.
                int position = viewHolder.getLayoutPosition() - 1;
                recyclerViewListener.onItemClick(viewHolder.tv_title, position);
            });
        }

        if (realmResults == null) {
            // In cache mode the update button's label is changed to the re-upload text.
            viewHolder.tv_updateTitle.setText("重新上传");
        }
    }

    /**
     * Opens WebViewActivity for this record with data type Read_growrecord. Both the title and the
     * text content use it.
     */
    public void onTitleClick(MyCenterModel rnModel) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("objectId", rnModel.getId());
        intent.putExtra("dataType", Constant.Read_growrecord);
        context.startActivity(intent);
    }


    private void showManyImage(MyViewHolder viewHolder, String[] imageUrl) {
        viewHolder.recyclerview.setVisibility(View.VISIBLE);
        // A new PostResourcesAdapter is built on every bind from this record's image paths.
        PostResourcesAdapter adapter = new PostResourcesAdapter(context, imageUrl, 0);


        // Images are laid out in a vertical staggered grid of four columns.
        viewHolder.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        viewHolder.recyclerview.setItemAnimator(null);
        // The tag stored under R.id.recyclerview records that the divider decoration was already
        // added, so rebinding a recycled holder does not stack another decoration.
        if (viewHolder.recyclerview.getTag(R.id.recyclerview) == null) {
            viewHolder.recyclerview.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(context)
                            .colorResId(R.color.alpha)
                            .size(1) // 分割线大小
                            .showLastDivider()
                            .build()
            );
            viewHolder.recyclerview.setTag(R.id.recyclerview, Boolean.TRUE);
        }
        viewHolder.recyclerview.setAdapter(adapter);

        adapter.setRecyclerViewListener(new RecyclerViewListener() {

            @Override
            public void onItemClick(View v, int position) {
                // Opens the full-size pager at the tapped image's index within this record's
                // images.
                imageDisplay(imageUrl, position);
            }


            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 公开
     */
    private void publishClick(MyViewHolder viewHolder, MyCenterModel model) {
        viewHolder.tv_publish.setOnClickListener((v) -> {
            // The publish toggle always sends readScore "0".
            publishAudio(viewHolder, model, "0");
        });

    }

    /**
     * Posts the record id, current user id, readScore and beFrom to myCenter_publishRecord.do. The
     * request runs on the io scheduler and the result is handled on the main thread. Errors are
     * ignored: the error action does nothing, so no message is shown and Realm is not changed.
     */
    void publishAudio(MyViewHolder viewHolder, MyCenterModel model, String readScore) {
        String action = "myCenter_publishRecord.do";
        Map<String, String> map = new HashMap<>();
        map.put("objectId", model.getId());
        map.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        map.put("readScore", readScore);
        map.put("business.type", model.getBeFrom());

        retrofitService.normalObject(action, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        // A non-null success value becomes the new blogType, and the label follows
                        // it: TYPE_ZERO shows the publish label, any other value the unpublish
                        // label.
                        if (result != null && result.getSuccess() != null) {
                            String succ = result.getSuccess();
                            // Setters on a Realm-managed model must run inside a write
                            // transaction, so beginTransaction comes before the setters.
                            realm.beginTransaction();
                            model.setBlogType(succ);
                            model.setReadScore(readScore);
                            realm.copyToRealmOrUpdate(model);
                            realm.commitTransaction();
                            // Rebinding all rows refreshes the publish label of every visible row
                            // from the updated blogType.
                            notifyDataSetChanged();
                            if (succ.equals(Constant.TYPE_ZERO)) {
                                viewHolder.tv_publish.setText("公开");
                            } else {
                                viewHolder.tv_publish.setText("取消公开");
                            }
                            ToastHelper.showTextToast(context, "操作成功");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * The row that currently owns playback. Progress updates, completion, pause and stop all draw
     * into it.
     */
    MyViewHolder curViewHolder;
    /**
     * Set on any audio play click. handleProgress draws progress into the row only after it is
     * true.
     */
    boolean isHasPlaing;
    StringBuffer curPlayText = new StringBuffer();
    int curPos = 0;
    /**
     * 更新播放进度
     */
    Handler handleProgress = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int position = mediaPlayer.getCurrentPosition() / 1000;
            int duration = mediaPlayer.getDuration() / 1000;
            if (duration > 0) {
                curPlayText = new StringBuffer();
                curPlayText.append(TextUtils.showPlayTime(position)).append("/")
                        .append(TextUtils.showPlayTime(duration));
                if (isHasPlaing) {
                    curPos = curViewHolder.seekBar.getMax() * position / duration;
                    curViewHolder.seekBar.setProgress(curPos);
                    curViewHolder.tv_progress_show.setText(curPlayText.toString());
                }
            }
        }

    };

    /**
     * Records with timeSplit open the full audio pager at this row, after resetting any other
     * row's inline player. Records without it, and cache entries (the pager needs realmResults),
     * play inline.
     */
    private void playClick(MyViewHolder viewHolder, MyCenterModel myCenterModel, int position) {
        viewHolder.iv_audio_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHasPlaing = true; // 语音被播放过

                if (realmResults != null && myCenterModel.getTimeSplit() != null &&
                        myCenterModel.getTimeSplit().length() > 0) {
                    // If another row owns the player, that playback is stopped and the player
                    // reset. The other row's controls are then restored before the pager opens.
                    if (curViewHolder != null && !curViewHolder.equals(viewHolder)) {
                        stopAudio();
                        mediaPlayer.reset();
                        setCurViewHolder(); // 重新设置curViewHolder
                    }
                    // A null type makes showPlayPage keep only records with timeSplit and remap
                    // the row index into that filtered list.
                    showPlayPage(context, realmResults, position, null);
                } else {
                    playClick1(viewHolder, myCenterModel);
                }
            }
        });
    }

    /**
     * 重新设置curViewHolder
     */
    private void setCurViewHolder() {
        if (curViewHolder.seekBar != null) {
            curViewHolder.pb_audio_play.setVisibility(View.VISIBLE);
            curViewHolder.seekBar.setVisibility(View.GONE);
            curViewHolder.seekBar.setProgress(0);
        }
        curViewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
    }


    /**
     * Toggles inline playback. A null mTimer means no session exists, so the shared player is
     * reset, a 500 ms polling task starts and isRestart asks play_onclick to load the file. A
     * click on the owning row only toggles pause and resume. A click on a different row resets the
     * player, restores the old row and marks a restart. Each new start reports a read.
     */
    private void playClick1(MyViewHolder viewHolder, MyCenterModel myCenterModel) {
        isRestart = false;
        if (mTimer == null) {
            mediaPlayer = MyApplication.getInstance().getMediaPlayer(null);
            mediaPlayer.reset();
            mTimer = new Timer();
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
            mTimerTask = new MyTimerTask();
            mTimer.schedule(mTimerTask, 0, 500);
            viewHolder.pb_audio_play.setVisibility(View.GONE);
            viewHolder.seekBar.setVisibility(View.VISIBLE);
            isRestart = true;
            NetworkHelper.addReadCount(retrofitService, myCenterModel.getId(), Constant.Read_read);
        } else {
            if (curViewHolder == null || curViewHolder.equals(viewHolder)) {
                viewHolder.pb_audio_play.setVisibility(View.GONE);
                viewHolder.seekBar.setVisibility(View.VISIBLE);
            } else {
                mediaPlayer.reset();
                viewHolder.pb_audio_play.setVisibility(View.GONE);
                viewHolder.seekBar.setVisibility(View.VISIBLE);
                setCurViewHolder();
                isRestart = true;
                // Forcing isPlaying to false makes the flip below always start the new row, never
                // pause it.
                isPlaying = false;
                NetworkHelper.addReadCount(retrofitService, myCenterModel.getId(), Constant.Read_read);
            }
        }
        // The flipped state picks the action: true plays, false pauses.
        this.isPlaying = !this.isPlaying;
        if (isPlaying) {
            play_onclick(viewHolder, myCenterModel);
        } else {
            pause_onclick();
        }
    }

    boolean isPlaying;

    /**
     * 设置播放
     */
    public void play_onclick(MyViewHolder viewHolder, MyCenterModel myCenterModel) {
        try {
            if (isRestart) {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Resets the row to 00:00 over the full duration. It then calls playClick1
                        // for the same row: the timer still exists and isPlaying is false, so the
                        // flip sets it true and start() plays the track again from the beginning.
                        curViewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
                        isPlaying = false;
                        curViewHolder.seekBar.setProgress(0);
                        curPlayText = new StringBuffer();
                        int duration = mediaPlayer.getDuration() / 1000;
                        curPlayText.append("00:00").append("/")
                                .append(TextUtils.showPlayTime(duration));
                        curViewHolder.tv_progress_show.setText(curPlayText.toString());
                        playClick1(curViewHolder, myCenterModel);
                    }
                });
                // 取音频文件
                String audioPath = FileUtil.getAudioFileInfo(context, myCenterModel.getId(), myCenterModel.getMobileContent());
                // When no audio file is found, the session is stopped and nothing is played.
                if (audioPath == null) {
                    stopAudio();
                    return;
                }
                mediaPlayer.setDataSource(audioPath);
                // prepare() blocks until the player is ready, so start() below can follow at once.
                mediaPlayer.prepare();// 缓冲
            }
            mediaPlayer.start();
            curViewHolder = viewHolder;
            curViewHolder.iv_audio_play.setImageResource(R.drawable.audio_pause);
            curObjectId = myCenterModel.getId();
        } catch (Exception e) {
            e.printStackTrace();
            isPlaying = false;
            if (mTimer != null) {
                mTimerTask.cancel();
                mTimer.cancel();
                mTimer = null;
            }
        }
    }


    /**
     * 播放暂停
     */
    public void pause_onclick() {
        // Pauses only when the player is actually playing. The timer keeps running, but
        // MyTimerTask posts updates only while the player plays.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPlaying = false;
            curViewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
        }
    }


    private Timer mTimer;
    TimerTask mTimerTask;
    MediaPlayer mediaPlayer = null;
    boolean isRestart = false;
    /**
     * Id of the record that most recently started playing; stopAudio clears it.
     */
    String curObjectId = "";

    /**
     * 停止播放
     */
    public void stopAudio() {
        if (isPlaying) {
            mediaPlayer.pause();
            isPlaying = false;
            mTimerTask.cancel();
            mTimer.cancel();
            mTimer = null;
            curObjectId = "";
            if (curViewHolder.seekBar != null) {
                curViewHolder.pb_audio_play.setVisibility(View.VISIBLE);
                curViewHolder.seekBar.setVisibility(View.GONE);
                curViewHolder.seekBar.setProgress(0);
            }
        } else if (mTimer != null) {
            mTimerTask.cancel();
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 显示音频播放页面
     */
    public void showPlayPage(Context context, RealmResults<MyCenterModel> readRecordModels, int rowIndex, String type) {
        // With type Read_tradebook, every record is passed on. Otherwise only records with a
        // timeSplit are kept, and rowIndex is remapped from the full list to the filtered one. For
        // example, rows [A without split, B, C] with C clicked at index 2 give the list [B, C] and
        // rowIndex 1.
        List<MyCenterModel> mList = new ArrayList<>();
        if (type != null && type.equals(Constant.Read_tradebook)) {
            for (MyCenterModel rModel : readRecordModels) {
                mList.add(rModel);
            }
        } else {
            int i = 0;
            MyCenterModel readRecordModel = readRecordModels.get(rowIndex);
            for (MyCenterModel rModel : readRecordModels) {
                if (rModel.getTimeSplit() != null && rModel.getTimeSplit().length() > 0) {
                    mList.add(rModel);
                    if (readRecordModel.getId().equals(rModel.getId())) {
                        rowIndex = i;
                    }
                    i++;
                }
            }
        }

        String[] ids = new String[mList.size()];

        int i = 0;
        for (MyCenterModel rModel : mList) {
            ids[i++] = rModel.getId();
        }

        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("rowIndex", rowIndex);
        intent.putExtra("ids", ids);
        intent.putExtra("type", Constant.Read_audio);
        intent.putExtra("isNeedPay", false);
        intent.putExtra("isFromRecord", false);
        context.startActivity(intent);
        // Reports a read for the record the pager opens on.
        NetworkHelper.addReadCount(retrofitService, ids[rowIndex], Constant.Read_read);
    }

    /**
     * 设置滑动条点击监听事件
     */
    class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {
        int progress;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                this.progress = mediaPlayer.getDuration() * progress / seekBar.getMax();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            this.progress = mediaPlayer.getDuration() * seekBar.getProgress() / seekBar.getMax();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mediaPlayer.seekTo(progress);
        }
    }

    /**
     * Runs on the Timer's own thread, so it only posts a message and handleProgress changes the
     * views. It skips while the seek bar is pressed, so a drag in progress is not overwritten.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if (mediaPlayer != null && curViewHolder != null &&
                    curViewHolder.seekBar != null) {
                if (mediaPlayer.isPlaying() && curViewHolder != null && !curViewHolder.seekBar.isPressed()) {
                    handleProgress.sendEmptyMessage(0);
                }
            }
        }
    }


    /**
     * 删除确认
     */

    private void deleteClick(MyCenterModel model) {

        // Asks for confirmation first. Cache entries are deleted locally; live records are deleted
        // on the server.
        new com.bratavo.bfg.view.AlertDialog(context)
                .builder()
                .setTitle("温馨提示")
                .setMsg("是否确定删除")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (realmResults == null) {
                            deleteLocalRecord(model, true);
                        } else {
                            deleteNetworkRecord(model);
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();

    }

    /**
     * 删除网络记录
     */
    private void deleteNetworkRecord(MyCenterModel model) {
        // The endpoint is chosen by beFrom. A null beFrom or any value without its own case uses
        // myCenter_deleteGrowRecord.do.
        String type = model.getBeFrom();
        String url = "myCenter_deleteGrowRecord.do";
        if (type != null && type.equals(Constant.Read_read)) {
            url = "subject_deletePost.do";
        } else if (type != null && type.equals(Constant.Read_bookba)) {
            url = "bookba_deletePost.do";
        } else if (type != null && type.equals(Constant.Read_bookgroup)) {
            url = "blog_deleteArticle.do";
        } else if (type != null && type.equals(Constant.Read_microbook)) {
            url = "microBook_microBookDelete.do";
        }

        Map<String, String> map = new HashMap<>();
        map.put("objectId", model.getId());
        map.put("read.userId", MyApplication.getInstance().getUser_2().getId());

        retrofitService.normalObject(url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        // Only a success value of "1" removes the record from Realm. Any other
                        // response shows no message; the failure toast appears only on an error.
                        if (result != null && result.getSuccess().equals("1")) {
                            ToastHelper.showTextToast(context, "删除成功");

                            realm.beginTransaction();
                            model.removeFromRealm();
                            realm.commitTransaction();
                            notifyDataSetChanged();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastHelper.showTextToast(context, "删除失败");
                    }
                });
    }

    /**
     * 删除本地记录
     *
     * @param isTip 是否显示删除提示
     */
    public void deleteLocalRecord(MyCenterModel model, boolean isTip) {
        // Scans every cached entry and removes the first one whose id matches the model's id. If
        // nothing matches, no change or toast happens.
        RealmResults<CacheAudioModel> cacheAudioModels = realm.where(CacheAudioModel.class).findAll();
        if (cacheAudioModels != null) {
            for (CacheAudioModel cacheAudioModel : cacheAudioModels) {
                if (cacheAudioModel.getId().equals(model.getId())) {
                    realm.beginTransaction();
                    cacheAudioModel.removeFromRealm();
                    realm.commitTransaction();
                    notifyDataSetChanged();
                    if (isTip) {
                        ToastHelper.showTextToast(context, "删除成功");
                    }
                    break;
                }
            }
        }
    }

    /**
     * 查看大图
     */
    private void imageDisplay(String[] imageUrls, int position) {
        // The "postTop" type and these extras tell ImagePagerActivity to show the given image urls
        // starting at position.
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("urls", imageUrls);
        intent.putExtra("type", "postTop");
        context.startActivity(intent);
    }


    /**
     * Only swaps the list used for binding and counting. Passing null switches the adapter to
     * cache mode.
     */
    @Override
    public void updateRealmResults(RealmResults<MyCenterModel> queryAll) {
        realmResults = queryAll;
    }

    /**
     * Counts the cached entries when realmResults is null, otherwise the live records.
     */
    @Override
    public int getItemCount() {
        return realmResults == null ?  realmFailResults.size()
                : realmResults.size();
    }

    /**
     * The fields are package-private so the binding class can assign them. ButterKnife.bind fills
     * them from the row view when the holder is created.
     */
    class MyViewHolder extends RealmViewHolder {
        @BindView(R.id.ll_date1)
        LinearLayout ll_date1;
        @BindView(R.id.ll_date2)
        LinearLayout ll_date2;
        @BindView(R.id.tv_year)
        TextView tv_year;
        @BindView(R.id.tv_month)
        TextView tv_month;
        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.iv_video)
        ImageView iv_video;

        @BindView(R.id.iv_audio_play)
        ImageView iv_audio_play;
        @BindView(R.id.pb_audio_play)
        ProgressBar pb_audio_play;
        @BindView(R.id.seekBar)
        SeekBar seekBar;
        @BindView(R.id.tv_progress_show)
        TextView tv_progress_show;
        @BindView(R.id.tv_content)
        TextView tv_content;


        @BindView(R.id.iv_support)
        ImageView iv_support;
        @BindView(R.id.tv_support_count)
        TextView tv_support_count;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.tv_updateTitle)
        TextView tv_updateTitle;

        @BindView(R.id.tv_publish)
        TextView tv_publish;
        @BindView(R.id.linear_video)
        View linear_video;
        @BindView(R.id.linear_audio)
        View linear_audio;

        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.iv_res)
        ImageView iv_res;


        @BindView(R.id.item_checkbox)
        CheckBox item_checkbox; // 显示选择框


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
