/*
 * Shows book group posts from live Realm results as RecyclerView rows, and plays their audio
 * inline through one shared MediaPlayer. When bookGroupId is null a header view takes position 0
 * and data indexes shift down by one. Each bind picks a video, audio, link or text layout, fills
 * the support, time and delete controls, then restores the row's audio controls from adapter-wide
 * state: curObjectId, curViewHolder, curPos, curPlayText and isPlaying. A play click runs
 * playClick, then playClick1, then play_onclick or pause_onclick. A 500 ms Timer posts to
 * handleProgress, which moves the current row's seek bar on the Handler's thread, and
 * SeekBarChangeEvent seeks back. Support, delete and score requests run on the io scheduler, and
 * their results are written into Realm on the main thread.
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.fragment.BookGroupFragment;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupDetailModel;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.pusher.UiPlayerActivity;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.BookGroupDetailActivity;
import com.bratavo.bfg.ui.ImagePagerActivity;
import com.bratavo.bfg.ui.MicroBookActivity;
import com.bratavo.bfg.ui.ReadBookDetailActivity;
import com.bratavo.bfg.ui.ReadNewsListActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.FileUtil;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.StringHelper;
import com.bratavo.bfg.utils.TextUtils;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.AlertDialog;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Rows are BookGroupDetailModel items from Realm; the class also keeps its own realmResults
 * reference and indexes it directly, applying the header offset itself.
 */
public class BookGroupActiveAdapter extends RealmBasedRecyclerViewAdapter<BookGroupDetailModel, BookGroupActiveAdapter.MyViewHolder> {

    /**
     * Used only in all-groups mode (bookGroupId null), and only for adapter position 0.
     */
    private static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    /**
     * Set through setHeaderView; onCreateRealmViewHolder wraps it, and the MyViewHolder
     * constructor skips its view lookups when it is handed this view.
     */
    private View mHeaderView;
    private LayoutInflater layoutInflater;
    private Context context;
    private RecyclerViewListener recyclerViewListener;
    /**
     * Flipped by playClick1: true means the shared player was started for curObjectId. The
     * completion listener sets it to true just before calling playClick1, so the toggle lands on
     * false.
     */
    public boolean isPlaying;
    /**
     * Taken from the application in playClick1 when no timer exists, and reset before each new
     * data source is loaded.
     */
    MediaPlayer mediaPlayer = null;
    /**
     * Non-null means the progress timer is running. playClick1 reads a null timer as a first play
     * and gets a fresh player; stopAudio sets it back to null.
     */
    private Timer mTimer;
    TimerTask mTimerTask;
    /**
     * Set when a play button is clicked or when a bind finds the playing row; handleProgress
     * writes to the seek bar only once it is true.
     */
    boolean isHasPlaing;
    /**
     * True tells play_onclick to load and prepare a new source; false makes it resume the paused
     * clip with start().
     */
    boolean isRestart = false;
    /**
     * The holder showing the loaded clip. A bind that finds curObjectId reassigns it, so progress
     * follows whichever recycled holder now shows the clip.
     */
    MyViewHolder curViewHolder;
    List<String> list;
    Realm realm;
    /**
     * Id of the post whose audio is in the player; the empty string means none. Binds and
     * playClick1 compare it with the row's id.
     */
    String curObjectId = "";
    /**
     * Last "position/duration" text, replayed on the playing row when it is bound again.
     */
    StringBuffer curPlayText = new StringBuffer();
    /**
     * Last seek bar progress computed by handleProgress, on the seek bar's own max scale rather
     * than in seconds.
     */
    int curPos = 0;
    BookGroupFragment bookGroupFragment;
    Handler handler;
    /**
     * Null selects all-groups mode (header row, linear_bookgroup_all section); non-null selects
     * single-group mode (no header, linear_bookgroup_the section with read count).
     */
    String bookGroupId;
    RealmResults<BookGroupDetailModel> realmResults;

    public BookGroupActiveAdapter(RealmResults<BookGroupDetailModel> realmResults,
                                  Context context, BookGroupFragment bookGroupFragment, Handler handler, String bookGroupId) {
        super(context, realmResults, true, false, null);
        this.context = context;
        this.bookGroupFragment = bookGroupFragment;
        layoutInflater = LayoutInflater.from(context);
        // Backs every network call in this adapter: support, delete, read score and read count.
        // The field is declared further down.
        retrofitService = RetrofitUtil.createApi();
        this.realmResults = realmResults;
        // Every Realm write in this adapter uses this instance, from click handlers or from
        // results observed on the main thread.
        realm = MyApplication.getInstance().getRealm();
        this.handler = handler;
        this.bookGroupId = bookGroupId;
    }

    public void setRecyclerViewListener(RecyclerViewListener  recyclerListener) {
        this.recyclerViewListener = recyclerListener;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup parent, int viewType) {

        // The header holder wraps mHeaderView, so setHeaderView must run before position 0 is
        // created in all-groups mode.
        if (viewType == TYPE_HEADER){
            return new MyViewHolder(mHeaderView);
        }
        return new MyViewHolder(layoutInflater.inflate(R.layout.book_group_active, parent, false));

    }

    RetrofitService retrofitService;

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, final int position) {
        // pos is the data index and position is the adapter index. In all-groups mode adapter
        // position 3 reads realmResults.get(2), and position 0 is the header, which needs no
        // binding.
        int pos = position;

        if (bookGroupId == null) {
            if (position == 0) {
                return;
            }
            pos--;
        }
        final BookGroupDetailModel model = (BookGroupDetailModel) realmResults.get(pos);
        if (model != null) {
            // The data index, not the adapter position, goes down to showManyImage, so
            // imageDisplay later rereads the same model with realmResults.get(rowIndex).
            normalBookGroupView(viewHolder, model, pos);

            if (bookGroupId == null) {
                viewHolder.linear_bookgroup_all.setVisibility(View.VISIBLE);
                viewHolder.linear_bookgroup_the.setVisibility(View.GONE);
                allBookGroupView(viewHolder, model);
            } else {
                viewHolder.linear_bookgroup_all.setVisibility(View.GONE);
                viewHolder.linear_bookgroup_the.setVisibility(View.VISIBLE);
                theBookGroupView(viewHolder, model);
            }
        }
        // Checkbox and audio state are set on each bind because holders are recycled. Without
        // these calls a reused row would keep another post's check mark or play controls.
        recordChecked(viewHolder, model);
        operDataProblem(viewHolder, model);
        if (recyclerViewListener != null) {
            // The position is read when the click happens, and getLayoutPosition counts the
            // header. In all-groups mode, listeners therefore get the adapter position, which is
            // one more than the data index.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    recyclerViewListener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }
        // A new listener on each bind; its stored seek target belongs to that listener only.
        viewHolder.seekBar.setOnSeekBarChangeListener(new SeekBarChangeEvent());
    }

    /**
     * Chooses one of four bodies: video when mediaType is TYPE_TWO, inline audio when it is
     * TYPE_ONE, a link card when belong is TYPE_ONE, and plain text otherwise. The media type is
     * checked before belong.
     */
    private void normalBookGroupView(final MyViewHolder viewHolder, final BookGroupDetailModel model, int position) {
        final BookGroupDetailModel model2 = model;

        ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getUserIcon(), viewHolder.iv_icon);
        supportInit(viewHolder, model2);

        String urlCover = model.getPrePicsPath();
        String[] imageUrls = null;
        // prePicsPath is a comma-separated list, so "a.jpg,b.jpg" gives two urls. A null or empty
        // path leaves imageUrls null, and titleClick then falls back to the icon.
        if (urlCover != null && !urlCover.isEmpty()) {
            imageUrls = urlCover.split(",");
        }

        // Video posts never show the image grid; their first url is used as the video cover
        // further down.
        if (imageUrls == null || imageUrls.length == 0 || (model.getMediaType() != null && model.getMediaType().equals(Constant.TYPE_TWO))) {
            viewHolder.recyclerview.setVisibility(View.GONE);

            viewHolder.iv_res.setVisibility(View.GONE);
        } else {
            showManyImage(viewHolder, imageUrls, position);

        }
        // A final copy so the click listeners below can capture the array, which may be null.
        final String[] imageUrls1 = imageUrls;
        // The title reads "realName：title"; the link branch below replaces it with the real name
        // alone, because the link text already carries the title.
        viewHolder.tv_title.setText(model.getRealName() + "：" + model.getTitle());
        if (model.getMediaType() != null && model.getMediaType().equals(Constant.TYPE_TWO)) {
            viewHolder.linear_video.setVisibility(View.VISIBLE);
            viewHolder.linear_audio.setVisibility(View.GONE);
            viewHolder.linear_link.setVisibility(View.GONE);
            viewHolder.tv_content.setVisibility(View.GONE);
            // The cover is loaded only when the first url is non-empty; otherwise iv_video keeps
            // whatever it showed before.
            if (imageUrls != null && !imageUrls[0].isEmpty()) {
                ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + imageUrls[0], viewHolder.iv_video, ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
            }
            videoInit(viewHolder, model2, imageUrls1);
        } else if (model.getMediaType() != null && model.getMediaType().equals(Constant.TYPE_ONE)) {
            viewHolder.linear_audio.setVisibility(View.VISIBLE);
            viewHolder.linear_video.setVisibility(View.GONE);
            playClick(viewHolder, model2, position);
            viewHolder.tv_content.setVisibility(View.GONE);
            viewHolder.linear_link.setVisibility(View.GONE);
        } else if (model.getBelong() != null && model.getBelong().equals(Constant.TYPE_ONE)) {
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.iv_link, ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
            viewHolder.tv_link.setText(model.getTitle());
            viewHolder.tv_title.setText(model.getRealName());
            viewHolder.linear_link.setVisibility(View.VISIBLE);
            viewHolder.linear_video.setVisibility(View.GONE);
            viewHolder.tv_content.setVisibility(View.GONE);
            viewHolder.linear_audio.setVisibility(View.GONE);
            viewHolder.tv_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleClick(viewHolder, model2, imageUrls1);
                }
            });
            viewHolder.iv_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleClick(viewHolder, model2, imageUrls1);
                }
            });
        } else {
            viewHolder.linear_audio.setVisibility(View.GONE);
            viewHolder.linear_link.setVisibility(View.GONE);
            viewHolder.tv_content.setVisibility(View.VISIBLE);
            viewHolder.linear_video.setVisibility(View.GONE);
            viewHolder.tv_content.setText(model.getContent());
        }

        // These listeners are set after the branch, so in each layout the title and body open the
        // post through titleClick. The body is hidden for video, audio and link posts.
        viewHolder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleClick(viewHolder, model2, imageUrls1);
            }
        });
        viewHolder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleClick(viewHolder, model2, imageUrls1);
            }
        });
    }

    /**
     * The count is cleared first so a recycled row shows nothing unless the post's own count
     * parses above 0; "0" and empty both stay blank.
     */
    private void supportInit(final MyViewHolder viewHolder, final BookGroupDetailModel model) {
        viewHolder.tv_support_count.setText("");
        if (model.getSupportCount() != null && !model.getSupportCount().isEmpty()) {
            int count = Integer.parseInt(model.getSupportCount());
            if (count > 0) {
                viewHolder.tv_support_count.setText(model.getSupportCount());
            }
        }
        // The liked icon comes from a local Realm lookup by post id through RealmUtil, not from
        // the post's count.
        if (RealmUtil.isSupportTheObject(realm, model.getId())) {
            viewHolder.iv_support.setImageResource(R.drawable.hd_dianzan_enable);
        } else {
            viewHolder.iv_support.setImageResource(R.drawable.hd_dianzan_normal);
        }
        viewHolder.iv_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supportClick(viewHolder, model);
            }
        });
    }

    /**
     * Used only in all-groups mode. It fills the time, the source label and the delete button in
     * the linear_bookgroup_all section.
     */
    private void allBookGroupView(final MyViewHolder viewHolder, final BookGroupDetailModel model) {
        String time = model.getCreateTime();
        // A time with a "T" separator has each "T" replaced by a space before formatting.
        // indexOf(...) > 0 means a "T" at index 0 alone does not trigger the replace.
        if (time.indexOf("T") > 0) {
            time = time.replace("T", " ");
        }
        viewHolder.tv_time.setText(StringHelper.getTimeFormatText(DateTimeFormatter.formatAsStringDateTime(time)));
        // The source label shows only for bookgroup, read, microbook and news posts with a
        // non-empty blogName. These are the cases where subjectClick's non-null beFrom is already
        // checked.
        if (model.getBeFrom() != null && model.getBlogName() != null && !model.getBlogName().isEmpty() && (model.getBeFrom().equals(Constant.Read_bookgroup) ||
                model.getBeFrom().equals(Constant.Read_read) || model.getBeFrom().equals(Constant.Read_microbook) || model.getBeFrom().equals(Constant.Read_news))) {
            viewHolder.iv_data_from.setVisibility(View.VISIBLE);
            viewHolder.tv_data_from.setText(model.getBlogName());
            viewHolder.tv_data_from.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subjectClick(model);
                }
            });
        } else {
            viewHolder.iv_data_from.setVisibility(View.GONE);
            viewHolder.tv_data_from.setText("");
        }
        // Delete is offered to the post's author and to the user id "snsadmin". INVISIBLE keeps
        // the button's space in the layout, unlike GONE.
        String userId = MyApplication.getInstance().getUser_2().getId();
        if (userId != null && (userId.equals("snsadmin") || userId.equals(model.getUserId()))) {
            viewHolder.tv_delete.setVisibility(View.VISIBLE);
            viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteClick(model);
                }
            });
        } else {
            viewHolder.tv_delete.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Single-group counterpart of allBookGroupView: the same time and delete rules on the _the
     * views, with no source label, plus the read count.
     */
    private void theBookGroupView(final MyViewHolder viewHolder, final BookGroupDetailModel model) {
        String time = model.getCreateTime();
        if (time.indexOf("T") > 0) {
            time = time.replace("T", " ");
        }
        viewHolder.tv_time_the.setText(StringHelper.getTimeFormatText(DateTimeFormatter.formatAsStringDateTime(time)));
        String userId = MyApplication.getInstance().getUser_2().getId();
        if (userId != null && (userId.equals("snsadmin") || userId.equals(model.getUserId()))) {
            viewHolder.tv_delete_the.setVisibility(View.VISIBLE);
            viewHolder.tv_delete_the.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteClick(model);
                }
            });
        } else {
            viewHolder.tv_delete_the.setVisibility(View.INVISIBLE);
        }

        viewHolder.tv_read_count.setText(model.getReadCount());
    }

    /**
     * Restores the row's audio controls: the saved progress and text for the post in the player,
     * or an idle spinner and "00:00/length" for any other post.
     */
    private void operDataProblem(final MyViewHolder viewHolder, BookGroupDetailModel model) {

        //「标记是否有播放操作」
        if (curObjectId.equals(model.getId())) {//查询是否是同一个内容
            // Rebinding moves curViewHolder to this holder, so timer updates reach the row that
            // now shows the clip rather than a recycled one.
            curViewHolder = viewHolder;

            viewHolder.seekBar.setVisibility(View.VISIBLE);
            viewHolder.pb_audio_play.setVisibility(View.GONE);
            //赋值播放位置
            curViewHolder.seekBar.setProgress(curPos);
            curViewHolder.tv_progress_show.setText(curPlayText.toString());

            if (isPlaying) {
                viewHolder.iv_audio_play.setImageResource(R.drawable.audio_pause);
            } else {
                viewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
            }
            isHasPlaing = true;
        } else {
            viewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
            viewHolder.pb_audio_play.setVisibility(View.VISIBLE);
            viewHolder.seekBar.setVisibility(View.GONE);
            // Seconds come from audioTimeLen. For example "75" shows "00:00/" followed by
            // showPlayTime(75), while a null length or 0 shows no text.
            int seconds = 0;
            if (model != null && model.getAudioTimeLen() != null) {
                seconds = Integer.parseInt(model.getAudioTimeLen());
            }
            if (seconds > 0) {//0为未知长度
                StringBuffer tempsb = new StringBuffer();
                tempsb.append("00:00").append("/").append(TextUtils.showPlayTime(seconds));
                viewHolder.tv_progress_show.setText(tempsb.toString());
            } else {
                viewHolder.tv_progress_show.setText("");
            }
        }
    }

    /**
     * The checkboxes show only while the fragment is in action mode; membership of
     * bookGroupFragment.modelList holds the selection.
     */
    private void recordChecked(final MyViewHolder viewHolder, final BookGroupDetailModel model) {
        if (bookGroupFragment != null) {//选择后，设置是否选择
            if (!bookGroupFragment.is_in_action_mode) {
                viewHolder.item_checkbox.setVisibility(View.GONE);
            } else {
                viewHolder.item_checkbox.setVisibility(View.VISIBLE);
                // The listener is attached before setChecked, so setChecked can call it. Because
                // the checked value matches modelList membership, that call neither adds nor
                // removes anything.
                viewHolder.item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (!bookGroupFragment.modelList.contains(model)) {
                                bookGroupFragment.modelList.add(model);
                            }
                        } else {
                            bookGroupFragment.modelList.remove(model);
                        }
                    }
                });
                if (bookGroupFragment.modelList.contains(model)) {
                    viewHolder.item_checkbox.setChecked(true);
                } else {
                    viewHolder.item_checkbox.setChecked(false);
                }
            }
        }
    }

    /**
     * Builds a new four-column staggered grid adapter on each bind. rowIndex is the data index,
     * which imageDisplay uses to reread the post.
     */
    private void showManyImage(final MyViewHolder viewHolder, final String[] imageUrls, final int rowIndex) {
        viewHolder.iv_res.setVisibility(View.GONE);
        viewHolder.recyclerview.setVisibility(View.VISIBLE);
        final PostResourcesAdapter postResourcesAdapter = new PostResourcesAdapter(context, imageUrls, 0);
        viewHolder.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        viewHolder.recyclerview.setItemAnimator(null);
        // RecyclerView stacks decorations on each addItemDecoration call, so hasDivider keeps it
        // to one per holder across rebinds.
        if (!viewHolder.hasDivider) {
            viewHolder.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.alpha).size(1).showLastDivider().build());
            viewHolder.hasDivider = true;
        }
        viewHolder.recyclerview.setAdapter(postResourcesAdapter);
        postResourcesAdapter.setRecyclerViewListener(new RecyclerViewListener() {

            @Override
            public void onItemClick(View view, int position) {
                imageDisplay(imageUrls, position, rowIndex);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }


    /**
     * A post with timeSplit data opens the player page instead of the image pager; other posts
     * open the pager at the tapped image.
     */
    private void imageDisplay(String[] urls, int position, int rowIndex) {
        BookGroupDetailModel model = realmResults.get(rowIndex);
        if (model.getTimeSplit() != null && model.getTimeSplit().length() > 0) {//语音含图
            showPlayPage(model, rowIndex);
        } else {//普通图文
            Intent intent = new Intent(context, ImagePagerActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("urls", urls);//图片传入的数据
            intent.putExtra("type", "postTop");//普通图文
            context.startActivity(intent);
        }
    }

    /**
     * The whole video area opens UiPlayerActivity for this post id, with isLivePush false.
     */
    private void videoInit(final MyViewHolder viewHolder, final BookGroupDetailModel model, String[] imageUrls) {
        viewHolder.linear_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i1 = new Intent(context, UiPlayerActivity.class);
                i1.putExtra("objectId", model.getId());
                i1.putExtra("isLivePush", false);
                context.startActivity(i1);
            }
        });
    }


    /**
     * @Title: showPlayPage
     * @Description: 弹出播放页
     */
    private void showPlayPage(BookGroupDetailModel model, int rowIndex) {
        // Makes sure a ReadRecordModel with this id exists, and builds one from the post only when
        // none is found, so an existing record is left as it is. The query runs again after the
        // insert so the results hold the new record, and index 0 is passed on.
        RealmResults<ReadRecordModel> readRecordModels = realm.where(ReadRecordModel.class).equalTo("id", model.getId()).findAll();
        if (readRecordModels == null || readRecordModels.size() == 0) {
            ReadRecordModel rrModel = new ReadRecordModel();
            rrModel.setId(model.getId());
            rrModel.setPrePicsPath(model.getPrePicsPath());
            rrModel.setTimeSplit(model.getTimeSplit());
            rrModel.setContent(model.getMobileContent());
            rrModel.setEssence(model.getEssence());
            rrModel.setReadScore(model.getReadScore());
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(rrModel);
            realm.commitTransaction();
            readRecordModels = realm.where(ReadRecordModel.class).equalTo("id", model.getId()).findAll();
        }
        MyApplication.getInstance().getHomeActivity().showPlayPage1(context, readRecordModels, 0, null);
    }

    /**
     * The image picks the first post image, then the post icon, then the default share icon, and
     * RESOURCES_URL is prefixed to whichever is chosen.
     */
    private void titleClick(MyViewHolder viewHolder, BookGroupDetailModel model, String[] imageUrls) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String firstImg = null;
        if (imageUrls != null && imageUrls.length > 0) {
            firstImg = imageUrls[0];
        }
        if (firstImg == null) {
            firstImg = model.getIcon();
        }
        if (firstImg == null) {
            firstImg = Constant.SHARE_THE_DEFAULT_ICON_URL;
        }
        intent.putExtra("imgurl", Constant.RESOURCES_URL + firstImg);
        intent.putExtra("dataType", Constant.Read_bookgroup);
        intent.putExtra("isNeedComment", true);
        intent.putExtra("objectId", model.getId());
        intent.putExtra("createrId", model.getUserId());
        context.startActivity(intent);
    }

    /**
     * Called only from the source label, which allBookGroupView sets up only after checking beFrom
     * for null. Bookba and bookgroupactive sources open nothing.
     */
    private void subjectClick(BookGroupDetailModel model) {
        if (model.getBeFrom().equals(Constant.Read_news)) {//阅订新闻
            Intent intent = new Intent(context, ReadNewsListActivity.class);
            context.startActivity(intent);
        } else if (model.getBeFrom().equals(Constant.Read_microbook)) {//微书评
            Intent intent = new Intent(context, MicroBookActivity.class);
            context.startActivity(intent);
        } else if (model.getBeFrom().equals(Constant.Read_bookba)) {//书吧
            //无action
        } else if (model.getBeFrom().equals(Constant.Read_read)) {
            //来自阅读圈的内容
            Intent intent = new Intent(context, ReadBookDetailActivity.class);
            intent.putExtra("objectId", model.getBlogId());
            intent.putExtra("pid", model.getId());
            context.startActivity(intent);
        } else if (model.getBeFrom().equals(Constant.Read_bookgroup)) {
            //来自读者群
            Intent intent = new Intent(context, BookGroupDetailActivity.class);
            intent.putExtra("objectId", model.getBlogId());
            context.startActivity(intent);
        } else if (model.getBeFrom().equals(Constant.Read_bookgroupactive)) {//读者群活动

        }
    }

    /**
     * The endpoint is picked by beFrom and defaults to subject_support.do. A null beFrom takes the
     * default. The post id is sent as both objectId and post.id.
     */
    private void supportClick(final MyViewHolder viewHolder, final BookGroupDetailModel model) {
        String action = "subject_support.do";
        if (model.getBeFrom() != null && (model.getBeFrom().equals(Constant.Read_bookgroup) || model.getBeFrom().equals(Constant.Read_bookgroupactive))) {
            action = "blog_support.do";//读者群
        } else if (model.getBeFrom() != null && model.getBeFrom().equals(Constant.Read_news)) {//阅订新闻
            action = "news_support.do";
        } else if (model.getBeFrom() != null && model.getBeFrom().equals(Constant.Read_microbook)) {//微书评
            action = "microBook_support.do";
        }
        Map<String, String> options = new HashMap<>();
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("objectId", model.getId());
        options.put("post.id", model.getId());

        // The request runs on the io scheduler and the result arrives on the main thread, where
        // both the views and the Realm instance are used.
        retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        // On success "1", RealmUtil.support updates the icon and count views and
                        // returns the new count, which is saved on the model so a rebind shows it.
                        // The error callback does nothing, so a failed request leaves the row
                        // unchanged.
                        if (result != null && result.getSuccess().equals("1")) {
                            String strCount = RealmUtil.support(realm, viewHolder.iv_support, viewHolder.tv_support_count, result.getDatas());
                            realm.beginTransaction();
                            model.setSupportCount(strCount);
                            realm.copyToRealmOrUpdate(model);
                            realm.commitTransaction();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Asks for confirmation first. The endpoint defaults to blog_deleteArticle.do and is switched
     * for microbook, read and bookba sources.
     */
    private void deleteClick(final BookGroupDetailModel model) {
        new AlertDialog(context).builder().setTitle("温馨提示")
                .setMsg("是否确定删除")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String action = "blog_deleteArticle.do";

                        if (model.getBeFrom() != null && model.getBeFrom().equals(Constant.Read_microbook)) {//微书评话题
                            action = "microBook_microBookDelete.do";
                        } else if (model.getBeFrom() != null && model.getBeFrom().equals(Constant.Read_read)) {//终端阅读圈
                            action = "subject_deletePost.do";
                        } else if (model.getBeFrom() != null && model.getBeFrom().equals(Constant.Read_bookba)) {//书吧
                            action = "bookba_deletePost.do";
                        }

                        Map<String, String> options = new HashMap<>();
                        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
                        options.put("objectId", model.getId());
                        retrofitService.normalObject(action, options)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<HttpResultModel2>() {
                                    @Override
                                    public void call(HttpResultModel2 result) {
                                        // On success the post is removed from Realm in a
                                        // transaction. A reply other than "1" shows no message;
                                        // only a thrown error shows the failure toast.
                                        if (result != null && result.getSuccess().equals("1")) {
                                            ToastHelper.showTextToast(context, "删除成功");
                                            realm.beginTransaction();
                                            model.removeFromRealm();
                                            realm.commitTransaction();
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        ToastHelper.showTextToast(context, "删除失败");
                                    }
                                });
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }


    /**
     * Posts with timeSplit open the player page. If another row's clip was inline it is stopped
     * and reset first, and curObjectId is cleared so no row restores it on rebind. Other audio
     * posts play inline.
     */
    private void playClick(final MyViewHolder viewHolder, final BookGroupDetailModel model, final int rowIndex) {
        viewHolder.iv_audio_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHasPlaing = true;
                //语音页面
                if (model.getTimeSplit() != null && model.getTimeSplit().length() > 0) {
                    if (curViewHolder != null && !curViewHolder.equals(viewHolder)) {
                        stopAudio();
                        mediaPlayer.reset();//关闭正在播放的音频
                        setCurViewHolder();
                        curObjectId = "";
                    }
                    showPlayPage(model, rowIndex);
                } else {//普通语音
                    playClick1(viewHolder, model);//阅读+1
                }
            }
        });
    }

    /**
     * 
     * @param viewHolder
     * @param model
     * @Description: 增加阅读积分
     */
    public void plusReadScore(final MyViewHolder viewHolder, final BookGroupDetailModel model) {
        // Sends the play score for the post's author. Any non-null reply caches the id under
        // "read_audio" and then starts playback, so play waits for this request to finish.
        String action = "subject_audioPlayScore.do";
        Map<String, String> options = new HashMap<>();
        options.put("read.userId2", model.getUserId());
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("objectId", model.getId());
        options.put("readScore", model.getReadScore());
        retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        if (result != null) {
                            RealmUtil.cacheObject(model.getId(), "read_audio");
                            playClick1(viewHolder, model);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * There are three cases. With no timer (first play, or after stopAudio), the shared player is
     * fetched and reset, and a 500 ms progress timer is started. With a different row or post, the old
     * clip is reset and its row restored. With the same row, playback just toggles. The first two
     * cases also count a read and set isRestart, so play_onclick loads a new source instead of
     * resuming.
     */
    private void playClick1(final MyViewHolder viewHolder, final BookGroupDetailModel model) {

        // Cleared at the start so only the two branches that change the clip ask play_onclick to
        // reload.
        isRestart = false;
        if (mTimer == null) {//关闭播放后再打开
            mediaPlayer = MyApplication.getInstance().getMediaPlayer(null);
            // The player is reset before a new source is set.
            mediaPlayer.reset();//先闭再开
            mTimer = new Timer();
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
            mTimerTask = new MyTimerTask();
            // Ticks start at once and repeat every 500 ms until stopAudio cancels the timer.
            mTimer.schedule(mTimerTask, 0, 500);
            viewHolder.pb_audio_play.setVisibility(View.GONE);
            viewHolder.seekBar.setVisibility(View.VISIBLE);
            isRestart = true;
            NetworkHelper.addReadCount(retrofitService, model.getId(), Constant.Read_read);
        } else if ((curViewHolder != null && !curViewHolder.equals(viewHolder)) || !curObjectId.equals(model.getId())) {
            mediaPlayer.reset();//关闭正在播放的音频，然后播放当前的音频
            if (curViewHolder != null) {
                setCurViewHolder();
            }
            viewHolder.pb_audio_play.setVisibility(View.GONE);
            viewHolder.seekBar.setVisibility(View.VISIBLE);
            isRestart = true;
            // Set to false before the toggle below, so a switch of clips always lands on play and
            // never on pause.
            isPlaying = false;
            NetworkHelper.addReadCount(retrofitService, model.getId(), Constant.Read_read);
        } else {
            viewHolder.pb_audio_play.setVisibility(View.GONE);
            viewHolder.seekBar.setVisibility(View.VISIBLE);
        }
        // In the same-row case this flips the current state: a playing clip (true) becomes false
        // and goes to pause_onclick, and a paused one resumes.
        isPlaying = !isPlaying;
        if (isPlaying)  //播放
        {
            play_onclick(viewHolder, model);
        } else {
            pause_onclick();
        }
    }

    /**
     * Puts the previously playing row back to its idle look. The seekBar null check covers a
     * holder built from the header view, whose fields stay null.
     */
    private void setCurViewHolder() {//恢复原播放项的状态
        if (curViewHolder.seekBar != null) {
            curViewHolder.pb_audio_play.setVisibility(View.VISIBLE);
            curViewHolder.seekBar.setVisibility(View.GONE);
            curViewHolder.seekBar.setProgress(0);
        }
        curViewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
    }

    /**
     * @Title: play_onclick
     * @Description: 播放语音点击
     */
    public void play_onclick(final MyViewHolder viewHolder, final BookGroupDetailModel model) {
        // The source is set and prepared only when isRestart is true; otherwise start() resumes
        // the paused clip. prepare() runs on the calling thread. Any exception is printed and
        // the row is then shown as not playing.
        try {
            if (isRestart) {

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Shows the finished row as idle, with "00:00/" and the duration in
                        // seconds as its text, before handing it to playClick1.
                        curViewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
                        isPlaying = false;
                        curViewHolder.seekBar.setProgress(0);
                        curPlayText = new StringBuffer();
                        int duration = mediaPlayer.getDuration() / 1000;
                        curPlayText.append("00:00").append("/").append(TextUtils.showPlayTime(duration));
                        curViewHolder.tv_progress_show.setText(curPlayText.toString());
                        isPlaying = true;//playClick1 toggles it back to false and takes the pause path
                        playClick1(curViewHolder, model);
                    }
                });

                // A null url from FileUtil stops the timer through stopAudio and returns before
                // start().
                String url = FileUtil.getAudioFileInfo(context, model.getId(), model.getMobileContent());
                if (url == null) {
                    stopAudio();
                    return;
                }

                mediaPlayer.setDataSource(url);
                mediaPlayer.prepare();
            }
            mediaPlayer.start();

            // Set only after start(), so the timer and the completion listener now act on this
            // row.
            curViewHolder = viewHolder;
            //图片设置
            curViewHolder.iv_audio_play.setImageResource(R.drawable.audio_pause);

            curObjectId = model.getId();//记录播放内容的id
        } catch (Exception e) {
            e.printStackTrace();
            isPlaying = false;
            viewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
        }
    }

    /**
     * 
     * @Title: pause_onclick
     * @Description: 暂停播放按钮
     */
    public void pause_onclick() {

        // Does nothing unless the player is actually playing, so isPlaying and the icon are left
        // as they were in that case.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();

            isPlaying = false;

            curViewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
        }
    }

    /**
     * @Title: stopAudio
     * @Description: 停止播放音频
     */
    public void stopAudio() {
        // When playing, it pauses, cancels the timer, clears curObjectId and resets the row's
        // controls. Otherwise it only cancels any timer. Either way mTimer ends as null, so the
        // next playClick1 fetches and resets the player again.
        if (isPlaying) {
            mediaPlayer.pause();
            isPlaying = false;
            //取消计时器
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
     * Runs on the Timer's own thread and touches no view; it only posts to handleProgress. Ticks
     * are skipped while the user holds the seek bar.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                if (curViewHolder != null) {
                    if (curViewHolder.seekBar != null && mediaPlayer.isPlaying() && curViewHolder != null) {
                        if (!curViewHolder.seekBar.isPressed()) {//拖动进度条时不更新进度
                            handleProgress.sendEmptyMessage(0);
                        }
                    }
                }
            }
        }

    }

    /**
     * A Handler built with no Looper argument uses the Looper of the thread that created the
     * adapter, so handleMessage runs there rather than on the timer thread.
     */
    Handler handleProgress = new Handler() {
        public void handleMessage(Message msg) {
            int position = mediaPlayer.getCurrentPosition() / 1000;
            int duration = mediaPlayer.getDuration() / 1000;
            if (duration > 0) {
                curPlayText = new StringBuffer();
                curPlayText.append(TextUtils.showPlayTime(position)).append("/").append(TextUtils.showPlayTime(duration));
                if (isHasPlaing) {
                    // Multiplying before dividing keeps integer precision: with max 100, position
                    // 30 and duration 120 this gives 100*30/120 = 25, whereas dividing first would
                    // give 0.
                    curPos = curViewHolder.seekBar.getMax() * position / duration;
                    //位置进度
                    //赋值播放位置
                    curViewHolder.seekBar.setProgress(curPos);
                    curViewHolder.tv_progress_show.setText(curPlayText.toString());
                }
            }
        }

    };

    //改变位置点击
    class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {
        /**
         * Seek target in milliseconds, passed to seekTo when the drag ends.
         */
        int progress;

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            // Only changes made by the user are stored; a drag start stores the current position.
            // The player only seeks on release. progress * duration overflows int once it passes
            // Integer.MAX_VALUE: with max 100, that happens for clips longer than about 5.9 hours.
            if (fromUser) {
                // For example, progress 50 of max 100 on a 200000 ms clip stores 100000 ms.
                this.progress = progress * mediaPlayer.getDuration()
                        / bar.getMax();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            this.progress = bar.getProgress() * mediaPlayer.getDuration()
                    / bar.getMax();
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // 当滑动条停止拖动时，触发该事件处理
            mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public int getItemCount() {
        // All-groups mode adds one row for the header at position 0.
        if (bookGroupId == null) {
            return realmResults.size() + 1;
        } else {
            return realmResults.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (bookGroupId == null) {
            return position == 0 ? TYPE_HEADER : TYPE_NORMAL;
        } else {
            return TYPE_NORMAL;
        }
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Announces the header as an insert at position 0, which fits the extra count that
        // getItemCount adds in all-groups mode.
        notifyItemInserted(0);
    }

    /**
     * Holds the views of one row; for the header view every field stays null and only itemView is
     * used.
     */
    class MyViewHolder extends RealmViewHolder {
        ImageView iv_icon;
        TextView tv_title;//标题
        View linear_audio;
        ImageView iv_audio_play;
        ImageView iv_video;
        View linear_video;
        ImageView iv_video_play;
        ProgressBar pb_audio_play;
        SeekBar seekBar;
        TextView tv_progress_show;

        View linear_link;
        ImageView iv_link;
        TextView tv_link;
        TextView tv_content;
        ImageView iv_support;
        TextView tv_support_count;
        TextView tv_time;
        TextView tv_time_the;
        ImageView iv_data_from;
        TextView tv_data_from;
        TextView tv_delete;
        TextView tv_delete_the;
        TextView tv_readscore;
        RecyclerView recyclerview;
        ImageView iv_res;
        TextView tv_read_count;
        LinearLayout linear_bookgroup_all;
        LinearLayout linear_bookgroup_the;
        CheckBox item_checkbox;
        /**
         * Per holder, not per post, so a recycled holder keeps its single divider.
         */
        boolean hasDivider;

        public MyViewHolder(View view) {
            super(view);

            // The header layout has none of these ids, so the lookups run only for inflated post
            // rows.
            if (view != mHeaderView) {
                iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                linear_audio = (View) view.findViewById(R.id.linear_audio);
                iv_audio_play = (ImageView) view.findViewById(R.id.iv_audio_play);
                iv_video = (ImageView) view.findViewById(R.id.iv_video);
                linear_video = (View) view.findViewById(R.id.linear_video);
                iv_video_play = (ImageView) view.findViewById(R.id.iv_video_play);
                pb_audio_play = (ProgressBar) view.findViewById(R.id.pb_audio_play);
                seekBar = (SeekBar) view.findViewById(R.id.seekBar);
                tv_progress_show = (TextView) view.findViewById(R.id.tv_progress_show);
                linear_link = (View) view.findViewById(R.id.linear_link);
                iv_link = (ImageView) view.findViewById(R.id.iv_link);
                tv_link = (TextView) view.findViewById(R.id.tv_link);
                tv_content = (TextView) view.findViewById(R.id.tv_content);
                iv_support = (ImageView) view.findViewById(R.id.iv_support);
                tv_support_count = (TextView) view.findViewById(R.id.tv_support_count);
                tv_time = (TextView) view.findViewById(R.id.tv_time);
                tv_time_the = (TextView) view.findViewById(R.id.tv_time_the);
                iv_data_from = (ImageView) view.findViewById(R.id.iv_data_from);
                tv_data_from = (TextView) view.findViewById(R.id.tv_data_from);
                tv_delete = (TextView) view.findViewById(R.id.tv_delete);
                tv_delete_the = (TextView) view.findViewById(R.id.tv_delete_the);
                tv_readscore = (TextView) view.findViewById(R.id.tv_readscore);
                recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
                iv_res = (ImageView) view.findViewById(R.id.iv_res);
                tv_read_count = (TextView) view.findViewById(R.id.tv_read_count);
                linear_bookgroup_all = (LinearLayout) view.findViewById(R.id.linear_bookgroup_all);
                linear_bookgroup_the = (LinearLayout) view.findViewById(R.id.linear_bookgroup_the);
                item_checkbox = (CheckBox) view.findViewById(R.id.item_checkbox);
            }

            ButterKnife.bind(this, view);
        }
    }


}
