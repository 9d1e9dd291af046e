/*
 * Shows reading records from a Realm result list as rows of text, pictures, inline audio or video,
 * and wires each row's like, delete, publish, title and media taps to server calls or new screens.
 * Inline audio uses one MediaPlayer for the whole adapter. A Timer polls it every 500 ms and posts
 * to handleProgress, which writes progress into whichever holder is curViewHolder. curObjectId,
 * curPos and curPlayText let a recycled row show the same progress again when it is rebound. When
 * dataType is Read_idea, every media or title tap first goes through checkUserIsPay, which can
 * open payment or start a three-minute trial countdown.
 */
package com.bratavo.bfg.adapter;

import android.app.Activity;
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
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.pusher.UiPlayerActivity;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.ImagePagerActivity;
import com.bratavo.bfg.ui.ReadBookDetailActivity;
import com.bratavo.bfg.ui.TradeCheckActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.FileUtil;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.StringHelper;
import com.bratavo.bfg.utils.TextUtils;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.view.AlertDialog;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 读书记录列表
 */
public class ReadRecordAdapter extends RealmBasedRecyclerViewAdapter<ReadRecordModel, ReadRecordAdapter.MyViewHolder> {
    /**
     * Used to inflate rows and start activities. supportClick and setActivity cast it to Activity,
     * so the like path needs an Activity context.
     */
    private Context context;
    private LayoutInflater layoutInflater;
    private RecyclerViewListener recyclerViewListener;
    Realm realm;
    /**
     * Kept next to the base class's copy because binding, imageDisplay and getItemCount read this
     * field. updateRealmResults keeps the two in step.
     */
    RealmResults<ReadRecordModel> realmResults;
    RetrofitService retrofitService;
    Handler handler;
    /**
     * Read_idea turns on the payment check in checkUserIsPay. Read_idea or Read_mypay also hides
     * the author header in each row.
     */
    String dataType;
    List<String> list;

    public ReadRecordAdapter(RealmResults<ReadRecordModel> realmResults, Context context, Handler handler, String dataType) {
        super(context, realmResults, true, false, null);
        this.context = context;
        // Must run after context is assigned, because setActivity casts context to find a
        // ReadBookDetailActivity.
        setActivity();
        layoutInflater = LayoutInflater.from(context);
        this.realmResults = realmResults;
        // The same Realm instance is used for the like lookups and for the write transactions
        // after like, publish and delete succeed.
        realm = MyApplication.getInstance().getRealm();
        retrofitService = RetrofitUtil.createApi();
        this.handler = handler;
        this.dataType = dataType;
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerListener) {
        this.recyclerViewListener = recyclerListener;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params. The
        // RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.read_record, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Stays null until playClick1 first runs with no active timer and fetches the player from
     * MyApplication.
     */
    MediaPlayer mediaPlayer = null;
    /**
     * True when the next play_onclick must load a new data source and prepare it. False means it
     * only resumes the current source.
     */
    boolean isRestart = false;
    /**
     * Id of the record whose audio is loaded into the player. An empty string means none. Binding
     * compares row ids against it to restore the playing row.
     */
    String curObjectId = "";
    /**
     * Last "position/duration" text written by handleProgress. A rebound playing row shows it so
     * the text does not fall back to zero.
     */
    StringBuffer curPlayText = new StringBuffer();
    /**
     * Last seek bar progress set by handleProgress, reapplied when the playing row is rebound.
     */
    int curPos = 0;
    String firstImg;
    //临时model，用于付费交易的记录
    ReadRecordModel tryModel;

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, final int position) {
        // The block below fills text, media and buttons only when the result list has a record at
        // this position.
        final ReadRecordModel model = realmResults.get(position);
        if (model != null) {
            // In idea and my-pay lists the author header is hidden. Other lists load the avatar
            // from RESOURCES_URL plus the icon path.
            if (dataType != null && (dataType.equals(Constant.Read_idea) || dataType.equals(Constant.Read_mypay))) {
                viewHolder.linear_user_info.setVisibility(View.GONE);
            } else {
                //用户头像
                ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getUserIcon(), viewHolder.iv_icon);
            }
            // Cleared first because holders are recycled. A count is shown only when it parses to
            // more than zero: "3" shows "3", while "0" or an empty string leaves the view blank.
            viewHolder.tv_support_count.setText("");
            if (model.getSupportCount() != null && !model.getSupportCount().isEmpty()) {
                int supportCount = Integer.parseInt(model.getSupportCount());
                if (supportCount > 0) {
                    viewHolder.tv_support_count.setText(model.getSupportCount());
                }
            }
            // The liked icon comes from a local Realm lookup by record id, not from the server row
            // data.
            if (RealmUtil.isSupportTheObject(realm, model.getId())) {
                viewHolder.iv_support.setImageResource(R.drawable.hd_dianzan_enable);
            } else {
                viewHolder.iv_support.setImageResource(R.drawable.hd_dianzan_normal);
            }

            // prePicsPath holds a comma-separated list, so "a.jpg,b.jpg" gives two urls. A null or
            // empty path leaves imageUrls null.
            String[] imageUrls = null;
            if (model.getPrePicsPath() != null && !model.getPrePicsPath().isEmpty()) {
                imageUrls = model.getPrePicsPath().split(",");
            }
            // Starts as the author's icon and is replaced by the first picture when the grid is
            // shown. rowImg takes a final copy because the click listeners run later, after the
            // next bind has already overwritten this field.
            firstImg = model.getUserIcon();
            // The picture grid is used only for non-video records. A video record instead uses its
            // first picture as the cover below.
            if (imageUrls != null && imageUrls.length != 0 &&
                    (model.getMediaType() == null || !model.getMediaType().equals(Constant.TYPE_TWO))) {
                showManyImage(viewHolder, imageUrls, position);
                firstImg = imageUrls[0];
            } else {
                viewHolder.recyclerview.setVisibility(View.GONE);
                viewHolder.iv_res.setVisibility(View.GONE);
            }
            final String rowImg = firstImg;
            // Binding calls getUser_2().getId() directly, so it requires getUser_2() to return a
            // user object.
            String userId = MyApplication.getInstance().getUser_2().getId();
            viewHolder.tv_title.setText(model.getRealName() + "：" + model.getTitle());
            // Three layouts are chosen by media type. TYPE_TWO is video, showing a cover and
            // launching the player. TYPE_ONE is audio, showing the inline player and the publish
            // toggle. Any other value shows plain text content.
            if (model.getMediaType() != null && model.getMediaType().equals(Constant.TYPE_TWO)) {//视频
                viewHolder.tv_publish.setVisibility(View.INVISIBLE);
                viewHolder.linear_video.setVisibility(View.VISIBLE);
                viewHolder.linear_audio.setVisibility(View.GONE);
                viewHolder.tv_content.setVisibility(View.GONE);
                if (imageUrls != null && !imageUrls[0].isEmpty()) {
                    ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + imageUrls[0],
                            viewHolder.iv_video,
                            ImageLoaderUtil.getDisplayImageOptions(
                                    R.drawable.icon_default, true,
                                    false));
                }
                videoInit(viewHolder, model, imageUrls);
            } else if (model.getMediaType() != null && model.getMediaType().equals(Constant.TYPE_ONE)) {
                viewHolder.linear_audio.setVisibility(View.VISIBLE);
                viewHolder.linear_video.setVisibility(View.GONE);
                playClick(viewHolder, model, position);
                viewHolder.tv_content.setVisibility(View.GONE);
                //作者和系统分配号可以公开语音笔记
                if (userId != null && (userId.equals("snsadmin") || userId.equals(model.getUserId()))) {
                    viewHolder.tv_publish.setVisibility(View.VISIBLE);
                    viewHolder.tv_publish.setText("公开");
                    if (model.getBlogType() != null && model.getBlogType().equals(Constant.TYPE_TWO)) {
                        viewHolder.tv_publish.setText("取消公开");
                    }
                    publishClick(viewHolder, model);
                } else {
                    viewHolder.tv_publish.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.tv_publish.setVisibility(View.INVISIBLE);
                viewHolder.linear_audio.setVisibility(View.GONE);
                viewHolder.linear_video.setVisibility(View.GONE);
                viewHolder.tv_content.setVisibility(View.VISIBLE);
                viewHolder.tv_content.setText(model.getContent());
            }

            //发表时间
            Date createTime = DateTimeFormatter.formatAsStringDateTime(model.getCreateTime());
            viewHolder.tv_time.setText(StringHelper.getTimeFormatText(createTime));
            //阅读量
            viewHolder.tv_read_count.setText(model.getReadCount());
            //作者和系统分配号可以删除记录
            if (userId != null && (userId.equals("snsadmin") || userId.equals(model.getUserId()))) {
                viewHolder.tv_delete.setVisibility(View.VISIBLE);
                deleteClick(viewHolder, model);
            } else {
                viewHolder.tv_delete.setVisibility(View.INVISIBLE);
            }
            // essence picks the role label: TYPE_NINE, TYPE_SIX and TYPE_THREE each have a fixed
            // label, and anything else clears it. getEssence must be non-null, because equals is
            // called on it.
            if (model.getEssence().equals(Constant.TYPE_NINE)) {
                viewHolder.tv_role_flag.setText("作者解读");
            } else if (model.getEssence().equals(Constant.TYPE_SIX)) {
                viewHolder.tv_role_flag.setText("专家导读");
            } else if (model.getEssence().equals(Constant.TYPE_THREE)) {
                viewHolder.tv_role_flag.setText("原声朗读");
            } else {
                viewHolder.tv_role_flag.setText("");
            }
            //标题
            viewHolder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleClick(viewHolder, model, rowImg);
                }
            });
            viewHolder.tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleClick(viewHolder, model, rowImg);
                }
            });
            //点赞
            supportClick(viewHolder, model);
        }
        // Shows and syncs the multi-select checkbox when the host activity is in action mode.
        setCheckBox(viewHolder, model);
        //音频初始化
        if (curObjectId.equals(model.getId())) {
            curViewHolder = viewHolder;
            viewHolder.seekBar.setVisibility(View.VISIBLE);
            viewHolder.pb_audio_play.setVisibility(View.GONE);
            curViewHolder.seekBar.setProgress(curPos);
            curViewHolder.tv_progress_show.setText(curPlayText.toString());
            if (isPlaying) {
                viewHolder.iv_audio_play.setImageResource(R.drawable.audio_pause);
            } else {
                viewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
            }
            isHasPlaing = true;
        } else {
            // A row that does not hold the player shows the idle state. Its text is "00:00/" plus
            // the formatted audioTimeLen, or blank when the length is missing or zero. isHasPlaing
            // is one shared flag, so the row bound last decides whether handleProgress updates the
            // seek bar.
            viewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
            viewHolder.pb_audio_play.setVisibility(View.VISIBLE);
            viewHolder.seekBar.setVisibility(View.GONE);
            String tempLen = model.getAudioTimeLen();
            if (tempLen == null || tempLen.isEmpty()) {
                tempLen = "0";
            }
            int timeLen = Integer.parseInt(tempLen);
            if (timeLen > 0) {
                StringBuffer tempsb = new StringBuffer();
                tempsb.append("00:00").append("/").append(TextUtils.showPlayTime(timeLen));
                viewHolder.tv_progress_show.setText(tempsb.toString());
            } else {
                viewHolder.tv_progress_show.setText("");
            }
            isHasPlaing = false;
        }

        // The position is read at click time with getLayoutPosition, so rows inserted or removed
        // after binding do not shift the reported index.
        if (recyclerViewListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    recyclerViewListener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }
        // A new listener is attached on every bind. Dragging any row's seek bar seeks the one
        // shared mediaPlayer.
        viewHolder.seekBar.setOnSeekBarChangeListener(new SeekBarChangeEvent());
    }

    /**
     * Tapping the video area opens UiPlayerActivity with the record id, but only once
     * checkUserIsPay returns true.
     */
    private void videoInit(final MyViewHolder viewHolder, final ReadRecordModel model, String[] imageUrls) {
        viewHolder.linear_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkUserIsPay(model)) {
                    Intent intent = new Intent(context, UiPlayerActivity.class);
                    intent.putExtra("objectId", model.getId());
                    intent.putExtra("business.type", Constant.Read_read);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the detail and share data for WebViewActivity. Audio records get the voice-note
     * wording, and use the record icon as the image when they have no pictures. Other records get
     * the reading-note wording and the row image passed in.
     */
    private void titleClick(MyViewHolder viewHolder, ReadRecordModel model, String firstImg) {
        if (checkUserIsPay(model)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            String imgUrl = Constant.RESOURCES_URL + firstImg;
            String content = "";
            if ((model.getMediaType() != null && (model.getMediaType().equals(Constant.TYPE_ONE)))) {
                content = model.getRealName() + "读《" + model.getSubjectName() + "》书的语音笔记";
                if (model.getPrePicsPath() == null || model.getPrePicsPath().trim().length() == 0) {
                    imgUrl = Constant.RESOURCES_URL + model.getIcon();
                }
            } else {
                content = model.getRealName() + "读《" + model.getSubjectName() + "》的读书笔记";
            }
            intent.putExtra("content", content);
            intent.putExtra("imgurl", imgUrl);
            intent.putExtra("objectId", model.getId());
            intent.putExtra("createrId", model.getUserId());
            intent.putExtra("dataType", Constant.Read_read);
            intent.putExtra("isNeedComment", true);
            context.startActivity(intent);
            // Inline audio is paused after the detail page is launched, so it does not keep
            // playing behind that page.
            pause_onclick();
        }
    }

    /**
     * Requires login. The record id is sent both as objectId and as post.id. When success is "1",
     * RealmUtil.support updates the icon and count views and returns the new count string, which
     * is then saved on the record. Any error only shows a toast.
     */
    private void supportClick(final MyViewHolder viewHolder, final ReadRecordModel model) {
        viewHolder.iv_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ValidationUtil.isLogin((Activity) context)) {
                    String action = "subject_support.do";
                    Map<String, String> options = new HashMap<String, String>();
                    options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
                    options.put("objectId", model.getId());
                    options.put("post.id", model.getId());
                    retrofitService.normalObject(action, options)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<HttpResultModel2>() {
                                @Override
                                public void call(HttpResultModel2 result) {
                                    if (result != null && result.getSuccess().equals("1")) {
                                        //更新数据库
                                        String strCount = RealmUtil.support(realm, viewHolder.iv_support, viewHolder.tv_support_count, result.getDatas());

                                        // The count is written inside a transaction because the
                                        // record is a Realm object. The write runs on the main
                                        // thread, because the result is observed there.
                                        realm.beginTransaction();
                                        model.setSupportCount(strCount);
                                        realm.copyToRealmOrUpdate(model);
                                        realm.commitTransaction();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    ToastHelper.showTextToast(context, "点赞失败");
                                }
                            });
                }
            }
        });
    }

    /**
     * Deletes only after the dialog is confirmed and the server returns success "1". Cancel does
     * nothing.
     */
    private void deleteClick(final MyViewHolder viewHolder, final ReadRecordModel model) {
        viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog(context).builder()
                        .setTitle("温馨提示").setMsg("是否确定删除")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String action = "subject_deletePost.do";
                                Map<String, String> options = new HashMap<String, String>();
                                options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
                                options.put("objectId", model.getId());
                                retrofitService.normalObject(action, options)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<HttpResultModel2>() {
                                            @Override
                                            public void call(HttpResultModel2 result) {
                                                if (result != null && result.getSuccess().equals("1")) {
                                                    // If the deleted record's audio is loaded, playback
                                                    // is stopped first, so the timer and curObjectId no
                                                    // longer point at the removed row.
                                                    if (curObjectId.equals(model.getId())) {
                                                        stopAudio();
                                                    }
                                                    realm.beginTransaction();
                                                    model.removeFromRealm();
                                                    realm.commitTransaction();
                                                    // A full refresh is used after the Realm removal
                                                    // because the row's position is not tracked here.
                                                    ReadRecordAdapter.this.notifyDataSetChanged();
                                                    ToastHelper.showTextToast(context, "删除成功");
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
        });
    }

    /**
     * Each field is bound by ButterKnife from the read_record layout. All these ids must exist in
     * that layout for binding to succeed.
     */
    class MyViewHolder extends RealmViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_role_flag)
        TextView tv_role_flag;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_publish)
        TextView tv_publish;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_res)
        ImageView iv_res;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_read_count)
        TextView tv_read_count;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.iv_support)
        ImageView iv_support;
        @BindView(R.id.tv_support_count)
        TextView tv_support_count;
        @BindView(R.id.linear_audio)
        View linear_audio;
        @BindView(R.id.linear_video)
        View linear_video;
        @BindView(R.id.iv_video)
        ImageView iv_video;
        @BindView(R.id.linear_user_info)
        View linear_user_info;
        @BindView(R.id.seekBar)
        SeekBar seekBar;
        @BindView(R.id.iv_audio_play)
        ImageView iv_audio_play;
        @BindView(R.id.tv_progress_show)
        TextView tv_progress_show;
        @BindView(R.id.pb_audio_play)
        ProgressBar pb_audio_play;
        @BindView(R.id.tv_readscore)
        TextView tv_readscore;
        @BindView(R.id.item_checkbox)
        CheckBox item_checkbox;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Toggles whether an audio note is public. Server data "1" means it is now not public:
     * TYPE_ZERO and label "公开". Any other value means public: TYPE_TWO and label "取消公开". The read
     * score is stored either way. Network errors are ignored.
     */
    void publishAudio(final MyViewHolder viewHolder, final ReadRecordModel model, final String readScore) {
        String action = "subject_audioPublic.do";
        Map<String, String> options = new HashMap<String, String>();
        options.put("objectId", model.getId());
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("readScore", readScore);
        retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        if (result != null && result.getSuccess().equals("1")) {
                            // The toString call requires datas to be non-null whenever success is
                            // "1".
                            String audioType = result.getDatas().toString();
                            realm.beginTransaction();
                            if (audioType != null && audioType.equals("1")) {
                                model.setBlogType(Constant.TYPE_ZERO);
                                viewHolder.tv_publish.setText("公开");
                            } else {
                                model.setBlogType(Constant.TYPE_TWO);
                                viewHolder.tv_publish.setText("取消公开");
                            }
                            model.setReadScore(readScore);
                            realm.copyToRealmOrUpdate(model);
                            realm.commitTransaction();
                            ToastHelper.showTextToast(context, "操作成功");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    private void publishClick(final MyViewHolder viewHolder, final ReadRecordModel model) {
        viewHolder.tv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle always sends a read score of "0".
                publishAudio(viewHolder, model, "0");
            }
        });
    }

    /**
     * Lays pictures out in a four-column vertical staggered grid. The decoration added last time
     * is kept in the view tag and removed first. Without that, a holder bound three times would
     * carry three dividers.
     */
    private void showManyImage(MyViewHolder holder, final String[] urls, final int rowIndex) {
        holder.iv_res.setVisibility(View.GONE);
        holder.recyclerview.setVisibility(View.VISIBLE);
        PostResourcesAdapter postResourcesAdapter = new PostResourcesAdapter(context, urls, 0);
        holder.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        holder.recyclerview.setItemAnimator(null);
        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.alpha).size(1).showLastDivider().build();
        if (holder.recyclerview.getTag() instanceof RecyclerView.ItemDecoration) {
            holder.recyclerview.removeItemDecoration((RecyclerView.ItemDecoration) holder.recyclerview.getTag());
        }
        holder.recyclerview.addItemDecoration(itemDecoration);
        holder.recyclerview.setTag(itemDecoration);
        holder.recyclerview.setAdapter(postResourcesAdapter);
        // Picture taps go to imageDisplay with the tapped index and the row index captured at bind
        // time.
        postResourcesAdapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                imageDisplay(urls, position, rowIndex);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * The record is read again by row index. A record with timeSplit opens the home activity's
     * play page with the whole list. Otherwise ImagePagerActivity opens at the tapped picture.
     */
    private void imageDisplay(String[] urls, int position, int rowIndex) {
        ReadRecordModel model = realmResults.get(rowIndex);
        if (checkUserIsPay(model)) {
            if (model.getTimeSplit() != null && model.getTimeSplit().length() > 0) {
                MyApplication.getInstance().getHomeActivity().showPlayPage1(context, realmResults, rowIndex, null);
            } else {
                Intent intent = new Intent(context, ImagePagerActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("urls", urls);
                intent.putExtra("objectId", model.getId());
                intent.putExtra("type", "postTop");
                context.startActivity(intent);
            }
        }
    }

    /**
     * For records with timeSplit, if another row holds the inline player, it is stopped, reset and
     * returned to idle before the home play page opens. Records without timeSplit play inline
     * through playClick1.
     */
    private void playClick(final MyViewHolder viewHolder, final ReadRecordModel model, final int pos) {
        viewHolder.iv_audio_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkUserIsPay(model)) {
                    isHasPlaing = true;
                    if (model.getTimeSplit() != null && model.getTimeSplit().length() > 0) {
                        if (curViewHolder != null && !curViewHolder.equals(viewHolder)) {
                            stopAudio();
                            mediaPlayer.reset();
                            setCurViewHolder();
                        }
                        MyApplication.getInstance().getHomeActivity().showPlayPage1(context, realmResults, pos, null);
                    } else {
                        playClick1(viewHolder, model);
                    }
                }
            }
        });
    }

    /**
     * Sends the author id, the listener id, the record id and its read score. Any non-null reply
     * caches the id under "read_audio" and then starts inline playback. Errors are ignored.
     */
    public void plusReadScore(final MyViewHolder viewHolder, final ReadRecordModel model) {
        String action = "subject_audioPlayScore.do";
        Map<String, String> options = new HashMap<String, String>();
        options.put("read.userId2", model.getUserId());
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("objectId", model.getId());
        options.put("readScore", model.getReadScore());
        retrofitService.normalObject(action, options).subscribeOn(Schedulers.io())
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
     * Decides between three cases. With no timer, no session exists yet: the player is fetched and
     * reset, a 500 ms poll starts, and a read is counted. A different row resets the player and
     * returns the old row to idle. The same row just toggles. Example: tap A plays it, tap A again
     * pauses it, tap B reloads and plays B.
     */
    private void playClick1(MyViewHolder viewHolder, final ReadRecordModel model) {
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
            //记录阅读量
            NetworkHelper.addReadCount(retrofitService, model.getId(), Constant.Read_read);
        } else {
            if (curViewHolder != null && !curViewHolder.equals(viewHolder)) {
                mediaPlayer.reset();
                viewHolder.pb_audio_play.setVisibility(View.GONE);
                viewHolder.seekBar.setVisibility(View.VISIBLE);
                setCurViewHolder();
                isRestart = true;
                // isPlaying is forced to false so that the toggle below always lands on play for a
                // newly chosen row.
                isPlaying = false;
                //记录阅读量
                NetworkHelper.addReadCount(retrofitService, model.getId(), Constant.Read_read);
            } else {
                viewHolder.pb_audio_play.setVisibility(View.GONE);
                viewHolder.seekBar.setVisibility(View.VISIBLE);
            }
        }
        // Flipping here makes the same tap alternate between play_onclick and pause_onclick.
        isPlaying = !isPlaying;
        if (isPlaying) {
            play_onclick(viewHolder, model);
        } else {
            pause_onclick();
        }
    }

    /**
     * The holder now showing the inline player. The timer, handleProgress, the completion
     * listener, pause_onclick and stopAudio all write into it.
     */
    MyViewHolder curViewHolder;
    boolean isPlaying;

    /**
     * Returns the previously active row to its idle look. Callers run it before curViewHolder is
     * replaced.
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
     * On a restart it installs a completion listener, resolves the local audio path through
     * FileUtil, and calls setDataSource and then a blocking prepare. A null path stops the session
     * without playing. Without a restart, start simply resumes from the paused position.
     */
    public void play_onclick(final MyViewHolder viewHolder, final ReadRecordModel model) {
        try {
            if (isRestart) {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        curViewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
                        ReadRecordAdapter.this.isPlaying = false;
                        curViewHolder.seekBar.setProgress(0);
                        curPlayText = new StringBuffer();
                        int duration = mediaPlayer.getDuration() / 1000;
                        curPlayText.append("00:00").append("/").append(TextUtils.showPlayTime(duration));
                        curViewHolder.tv_progress_show.setText(curPlayText.toString());
                        // Completion resets the display and calls playClick1 on the same holder.
                        // isPlaying was just cleared, so the toggle lands on play and start() runs
                        // again, which plays the completed track from the beginning.
                        playClick1(curViewHolder, model);
                    }
                });
                String url = FileUtil.getAudioFileInfo(context, model.getId(), model.getMobileContent());
                if (url == null) {
                    stopAudio();
                    return;
                }
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepare();
            }
            mediaPlayer.start();
            curViewHolder = viewHolder;
            curViewHolder.iv_audio_play.setImageResource(R.drawable.audio_pause);
            curObjectId = model.getId();
        } catch (Exception e) {
            e.printStackTrace();
            isPlaying = false;
            curViewHolder = viewHolder;
            stopAudio();
        }
    }

    /**
     * Does nothing unless the player exists and is playing. The timer and curObjectId are kept, so
     * the next tap on the same row resumes where it paused.
     */
    public void pause_onclick() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPlaying = false;
            curViewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
        }
    }

    /**
     * Pauses rather than stops, which is why playClick1 resets the player before loading a new
     * source. The view reset and the clearing of curObjectId run only when a timer exists.
     */
    public void stopAudio() {
        if (isPlaying) {
            mediaPlayer.pause();
            isPlaying = false;
        }
        if (mTimer != null) {
            mTimerTask.cancel();
            mTimer.cancel();
            mTimer = null;
            curObjectId = "";
            if (curViewHolder.seekBar != null) {
                curViewHolder.pb_audio_play.setVisibility(View.VISIBLE);
                curViewHolder.seekBar.setVisibility(View.GONE);
                curViewHolder.seekBar.setProgress(0);
            }
        }
    }

    private Timer mTimer;
    TimerTask mTimerTask;

    /**
     * Runs on the Timer thread and touches no views. It only posts a message, and skips posting
     * while the seek bar is pressed so polling does not fight the user's drag.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if (mediaPlayer != null && curViewHolder!= null && curViewHolder.seekBar != null) {
                if (mediaPlayer.isPlaying() && curViewHolder!= null && !curViewHolder.seekBar.isPressed()) {
                    handleProgress.sendEmptyMessage(0);
                }
            }
        }
    }

    /**
     * The no-argument Handler runs on the looper of the thread that builds the adapter, so view
     * updates happen there and not on the Timer thread.
     */
    Handler handleProgress = new Handler() {
        public void handleMessage(Message msg) {
            // Both values are converted to whole seconds. When the duration is zero or less,
            // nothing is updated, which also avoids dividing by zero.
            int position = mediaPlayer.getCurrentPosition() / 1000;
            int duration = mediaPlayer.getDuration() / 1000;
            if (duration > 0) {
                curPlayText = new StringBuffer();
                curPlayText.append(TextUtils.showPlayTime(position)).append("/")
                        .append(TextUtils.showPlayTime(duration));
                if (isHasPlaing) {
                    // Scales seconds to the seek bar range. With max 100, position 30 and duration
                    // 120, the progress is 100*30/120 = 25.
                    curPos = curViewHolder.seekBar.getMax() * position / duration;
                    curViewHolder.seekBar.setProgress(curPos);
                    curViewHolder.tv_progress_show.setText(curPlayText.toString());
                }
            }
        }
    };

    @Override
    public int getItemCount() {
        return realmResults.size();
    }

    /**
     * Non-null only when the context is a ReadBookDetailActivity. It turns on checkbox selection
     * backed by that activity's modelList.
     */
    public ReadBookDetailActivity readBookDetailActivity;

    /**
     * The cast sits inside a try, so a context that is not an Activity is caught and leaves the
     * field null.
     */
    private void setActivity() {
        try {
            Activity activity = (Activity) context;
            if (activity instanceof ReadBookDetailActivity) {
                readBookDetailActivity = (ReadBookDetailActivity) context;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The new listener is set before setChecked, so the programmatic check fires this row's own
     * model. The contains guard and remove keep modelList free of duplicates, instead of letting a
     * recycled row's old listener change another record.
     */
    private void setCheckBox(MyViewHolder holder, final ReadRecordModel model) {
        if (readBookDetailActivity != null) {
            if (!readBookDetailActivity.is_in_action_mode) {
                holder.item_checkbox.setVisibility(View.GONE);
            } else {
                holder.item_checkbox.setVisibility(View.VISIBLE);
                holder.item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (!readBookDetailActivity.modelList.contains(model)) {
                                readBookDetailActivity.modelList.add(model);
                            }
                        } else {
                            readBookDetailActivity.modelList.remove(model);
                        }
                    }
                });
                if (readBookDetailActivity.modelList.contains(model)) {
                    holder.item_checkbox.setChecked(true);
                } else {
                    holder.item_checkbox.setChecked(false);
                }
            }
        }
    }

    /**
     * Lets handleProgress write into curViewHolder only when the row bound last is the playing
     * one.
     */
    boolean isHasPlaing;
    /**
     * 检查用户购买权限
     * true  有权限
     * false  无权限
     */
    private boolean checkUserIsPay(final ReadRecordModel model) {
        boolean isAuthPlay = true;
        if (dataType != null && (dataType.equals(Constant.Read_idea))) {
            tryModel = new ReadRecordModel();
            tryModel.setId(model.getId());
            tryModel.setUserId(model.getUserId());
            tryModel.setReadScore(model.getReadScore());
            final String objectId = model.getId();
            String tryUserId = RealmUtil.getCacheData(objectId);

            String userId = "";
            if (MyApplication.getInstance().getUser_2() != null) {
                userId = MyApplication.getInstance().getUser_2().getId();
            } else {//未登录用户，使用设备id
                userId = DeviceUtil.getUniquePsuedoID();
            }
            // A cached trial by this user means the free listen was already used, so the tap is
            // refused and payment opens.
            if (tryUserId != null && tryUserId.equals(userId)) {//已试听过，进入支付
                isAuthPlay = false;
                payCheck();
            } else {
                String action = "reward_isUserPayBook.do";
                Map<String, String> options = new HashMap<String, String>();
                options.put("objectId", objectId);
                options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
                final String payUserId = userId;
                retrofitService.normalObject(action, options)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<HttpResultModel2>() {
                            @Override
                            public void call(HttpResultModel2 result) {
                                // A success value of TYPE_ZERO records the trial user and starts
                                // the three-minute countdown. Other replies and errors leave the
                                // tap allowed with no timer.
                                if (result != null && result.getSuccess().equals(Constant.TYPE_ZERO)) {
                                    //记录试听并开始试听计时
                                    RealmUtil.cacheObject(objectId, payUserId);
                                    setTryPlayTimer();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
            }
        }
        return isAuthPlay;
    }

    private void payCheck() {//非付费用户，进入统一支付对话框
        String result = tryModel.getUserId() + "@" + Constant.Read_tradebook
                + "@" + tryModel.getId();
        Intent intent = new Intent(context, TradeCheckActivity.class);
        intent.putExtra("business.type", Constant.Read_tradebook);
        intent.putExtra("result", result);
        intent.putExtra("payReado", tryModel.getReadScore());
        context.startActivity(intent);
    }

    /**
     * Offers a purchase once the trial ends. "马上购买" reuses payCheck with the current tryModel, and
     * "果断放弃" only closes the dialog.
     */
    private void tryEndTip() {
        new AlertDialog(context).builder()
                .setTitle("试听结束提醒").setMsg("本内容已经试听结束，如果喜欢请前去购买永久听！")
                .setPositiveButton("马上购买", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payCheck();
                    }
                }).setNegativeButton("果断放弃", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * Runs on the Timer thread, so it only posts to tryEndHandler to do UI work on the adapter's
     * thread.
     */
    class TryTimerTask extends TimerTask {
        @Override
        public void run() {
            tryEndHandler.sendEmptyMessage(0);
        }
    }

    Timer tryPlayTimer;
    TryTimerTask tryTimerTask;

    /**
     * Cancels any earlier timer and task first, so only one trial countdown is ever pending.
     * 180000 ms is three minutes after the trial is recorded.
     */
    private void setTryPlayTimer() {
        if (tryPlayTimer != null) {
            tryPlayTimer.cancel();
        }
        tryPlayTimer = new Timer();
        if (tryTimerTask != null) {
            tryTimerTask.cancel();
        }
        tryTimerTask = new TryTimerTask();
        tryPlayTimer.schedule(tryTimerTask, 180000);
    }

    /**
     * When the trial ends, it closes the video player and backs out of the picture pager and the
     * web page through their static instances, then stops inline audio and shows the purchase
     * prompt. Finally it drops the timer so a later trial can start a new one.
     */
    Handler tryEndHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (UiPlayerActivity.instance != null) {
                UiPlayerActivity.instance.finish();
            }
            if (ImagePagerActivity.instance != null) {
                ImagePagerActivity.instance.back();
            }
            if (WebViewActivity.instance != null) {
                WebViewActivity.instance.back();
            }
            stopAudio();
            tryEndTip();
            if (tryPlayTimer != null) {
                tryPlayTimer.cancel();
                tryPlayTimer = null;
            }
            if (tryTimerTask != null) {
                tryTimerTask.cancel();
                tryTimerTask = null;
            }
        }
    };

    /**
     * The local field is updated before the base class call, so any binding or item count it
     * triggers already reads the new results.
     */
    @Override
    public void updateRealmResults(RealmResults<ReadRecordModel> rResults) {
        realmResults = rResults;
        super.updateRealmResults(rResults);
    }

    /**
     * Converts seek bar units to milliseconds for the shared player. With max 100, progress 25 and
     * duration 120000 ms, the seek goes to 30000 ms.
     */
    class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {
        int progress;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            if (fromUser) {
                this.progress = progress * mediaPlayer.getDuration()
                        / seekBar.getMax();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Seeds progress from the current position, so a touch with no drag seeks to where the
            // bar already is.
            this.progress = seekBar.getProgress() * mediaPlayer.getDuration()
                    / seekBar.getMax();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // seekTo()的参数是相对与影片时间的数字，而不是与seekBar.getMax()相对的数字
            mediaPlayer.seekTo(progress);
        }
    }
}
