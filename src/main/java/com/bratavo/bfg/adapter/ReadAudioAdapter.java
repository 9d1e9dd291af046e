/*
 * Shows the user's read-aloud audio records from a Realm result set as RecyclerView rows, and
 * drives one shared MediaPlayer for playback inside the rows. Binding fills each row from its
 * ReadRecordModel and shows edit, delete, publish or recommend controls depending on the
 * activity's dataType and the logged-in user id. Clicks call server actions through Retrofit on
 * the IO scheduler, then write the reply back into Realm on the main thread. Playback state lives
 * in adapter fields (curViewHolder, curObjectId, isPlaying, curPos, curPlayText), shared by the
 * click handlers, the completion callback, a 500 ms Timer and the handler that moves the seek bar.
 * stopAudio ends the timer, so the next play loads a fresh source.
 */
package com.bratavo.bfg.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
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
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.ReadAudioListActivity;
import com.bratavo.bfg.ui.ReadBookDetailActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.FileUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.StringHelper;
import com.bratavo.bfg.utils.TextUtils;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.view.AlertDialog;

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
 * The base class receives the same result set as this class. This class also keeps its own
 * reference, and updateRealmResults keeps the two in step.
 */
public class ReadAudioAdapter extends RealmBasedRecyclerViewAdapter<ReadRecordModel, ReadAudioAdapter.MyViewHolder> {

    /**
     * Read by onBindRealmViewHolder and getItemCount. updateRealmResults replaces it before the
     * base class sees the new results.
     */
    RealmResults<ReadRecordModel> realmResults;
    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * The constructor casts the context to this activity. Its dataType, isOpenPopWin,
     * is_in_action_mode and modelList fields steer both binding and the click handlers.
     */
    public ReadAudioListActivity readAudioListActivity;

    private RecyclerViewListener recyclerViewListener;

    /**
     * Obtained from the application by playClick1 when no timer exists yet. Until then it is null,
     * and pause_onclick checks for that.
     */
    MediaPlayer mediaPlayer = null;

    /**
     * Non-null from the first playClick1 of a session until stopAudio. playClick1 treats its
     * absence as "no session", takes the player, resets it and starts a new progress timer.
     */
    private Timer mTimer;
    TimerTask mTimerTask;
    /**
     * isPlaying is flipped by playClick1 and cleared on pause, stop, completion or a play failure.
     * isHasPlaing gates seek bar updates in handleProgress. isRestart tells play_onclick to load a
     * new data source rather than resume.
     */
    boolean isPlaying;
    boolean isHasPlaing;
    boolean isRestart = false;

    List<String> list;

    RetrofitService retrofitService;

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    /**
     * Row that currently owns playback. Because RecyclerView reuses holders, onBindRealmViewHolder
     * moves this to whichever holder is now showing curObjectId.
     */
    MyViewHolder curViewHolder;
    Realm realm;
    Handler handler;

    public ReadAudioAdapter(RealmResults<ReadRecordModel> realmResults, Context context,
                            Handler handler) {

        super(context, realmResults, true, false, null);

        this.context = context;
        // Throws ClassCastException if the adapter is built with any other context type.
        readAudioListActivity = (ReadAudioListActivity) context;

        layoutInflater = LayoutInflater.from(context);

        this.realmResults = realmResults;

        // Shared Realm instance from the application. Every write below wraps it in an explicit
        // begin/commit transaction.
        realm = MyApplication.getInstance().getRealm();
        retrofitService = RetrofitUtil.createApi();

        this.handler = handler;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View v = layoutInflater.inflate(R.layout.read_audio, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);

        return viewHolder;
    }

    /**
     * Last "position/duration" text built by handleProgress or the completion listener. It is
     * reapplied when the playing row is bound again.
     */
    StringBuffer curPlayText = new StringBuffer();

    @Override
    public void onBindRealmViewHolder(final ReadAudioAdapter.MyViewHolder viewHolder, final int position) {
        // Read from this adapter's own reference, which updateRealmResults keeps current.
        final ReadRecordModel model = realmResults.get(position);

        if (model != null) {
            // The model holds a relative icon path. Constant.RESOURCES_URL is prefixed to it to
            // form the address the image loader fetches.
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.iv_icon);

            viewHolder.iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iconClick(viewHolder, model);
                }
            });

            // Cleared first because holders are reused. A null, empty, zero or negative count
            // leaves the text blank; for example "0" shows nothing and "3" shows 3.
            viewHolder.tv_support_count.setText("");
            if (model.getSupportCount() != null && !model.getSupportCount().isEmpty()) {
                int supportCount = Integer.parseInt(model.getSupportCount());
                if (supportCount > 0) {
                    viewHolder.tv_support_count.setText(model.getSupportCount());
                }
            }

            // The liked icon reflects the record stored in local Realm, not a field of the model.
            if (RealmUtil.isSupportTheObject(realm, model.getId())) {
                viewHolder.iv_support.setImageResource(R.drawable.hd_dianzan_enable);
            } else {
                viewHolder.iv_support.setImageResource(R.drawable.hd_dianzan_normal);
            }

            // The id may be null. Every use below checks for null first and then hides the owner
            // and admin controls.
            final String userId = MyApplication.getInstance().getUser_2().getId();

            // Reattached on every bind, so the listener captures this row's model and bind
            // position.
            playClick(viewHolder, model, position);

            // When dataType is "2", titles get the author's name as a prefix, only the "snsadmin"
            // id sees the recommend toggle, and title editing is hidden. Otherwise the admin and
            // the record's own author get edit, delete and publish controls.
            if (readAudioListActivity.dataType.equals("2")) {

                viewHolder.tv_title.setText(model.getRealName() + "：" + model.getTitle());

                if (userId != null && userId.equals("snsadmin")) {
                    viewHolder.tv_essence.setVisibility(View.VISIBLE);
                    viewHolder.tv_essence.setText("推荐");

                    // An essence value of "1" means the record is already recommended, so the
                    // button offers to cancel it.
                    if (model.getEssence() != null && model.getEssence().equals("1")) {
                        viewHolder.tv_essence.setText("取消");
                    }

                    viewHolder.tv_essence.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            essenceClick(viewHolder, model);
                        }
                    });
                } else {
                    viewHolder.tv_essence.setVisibility(View.GONE);
                }

                viewHolder.tv_updateTitle.setVisibility(View.GONE);

            } else {

                viewHolder.tv_title.setText(model.getTitle());

                if (userId != null && (userId.equals("snsadmin") || userId.equals(model.getUserId()))) {

                    viewHolder.tv_updateTitle.setVisibility(View.VISIBLE);
                    viewHolder.tv_delete.setVisibility(View.VISIBLE);

                    deleteClick(viewHolder, model);

                    viewHolder.tv_publish.setVisibility(View.VISIBLE);
                    viewHolder.tv_publish.setText("公开");

                    // The button label follows Constant.TYPE_TWO, the value publishAudio stores
                    // when it sets the public state.
                    if (model.getBlogType() != null && model.getBlogType().equals(Constant.TYPE_TWO)) {
                        viewHolder.tv_publish.setText("取消公开");
                    }

                    publishClick(viewHolder, model);

                } else {
                    viewHolder.tv_updateTitle.setVisibility(View.GONE);
                    // INVISIBLE, unlike GONE, keeps the space these buttons take, so the row
                    // layout does not shift.
                    viewHolder.tv_delete.setVisibility(View.INVISIBLE);
                    viewHolder.tv_publish.setVisibility(View.INVISIBLE);
                }
            }

            // The stored createTime string is first parsed to a Date, then StringHelper formats it
            // for display.
            Date createTime = DateTimeFormatter.formatAsStringDateTime(model.getCreateTime());
            viewHolder.tv_time.setText(StringHelper.getTimeFormatText(createTime));

            viewHolder.tv_read_count.setText(model.getReadCount());

            viewHolder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleClick(viewHolder, model);
                }
            });

            supportClick(viewHolder, model);
        }

        // The checkbox shows only while the activity's action mode is on. Checked models are
        // collected in the activity's modelList.
        if (!readAudioListActivity.is_in_action_mode) {
            viewHolder.item_checkbox.setVisibility(View.GONE);
        } else {
            viewHolder.item_checkbox.setVisibility(View.VISIBLE);
            // The listener is set before setChecked below, so restoring the checked state fires
            // it. The contains check keeps modelList free of duplicates when that happens.
            viewHolder.item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (!readAudioListActivity.modelList.contains(model)) {
                            readAudioListActivity.modelList.add(model);
                        }
                    } else {
                        readAudioListActivity.modelList.remove(model);
                    }
                }
            });

            if (readAudioListActivity.modelList.contains(model)) {
                viewHolder.item_checkbox.setChecked(true);
            } else {
                viewHolder.item_checkbox.setChecked(false);
            }
        }

        // The holder showing the record now loaded in the player takes over as curViewHolder. It
        // gets the last progress, text and play/pause icon, so scrolling away and back keeps the
        // playing row's state.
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

            // Turns seek bar updates in handleProgress back on for this holder.
            isHasPlaing = true;

        } else { // 在recyclerview内，那些正在播放的音乐，滑出屏幕后，状态还原。

            // Any other row is reset to its idle look: play icon, progress bar showing, seek bar
            // hidden. Otherwise a reused holder would keep another record's playback state.
            viewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
            viewHolder.pb_audio_play.setVisibility(View.VISIBLE);
            viewHolder.seekBar.setVisibility(View.GONE);

            // The stored length goes to the same formatter that receives whole seconds elsewhere.
            // A length of zero or less shows no text; a positive one shows "00:00/" followed by
            // the formatted length.
            int timeLen = Integer.parseInt(model.getAudioTimeLen());
            if (timeLen > 0) {
                StringBuffer tempsb = new StringBuffer();
                tempsb.append("00:00").append("/").append(TextUtils.showPlayTime(timeLen));
                viewHolder.tv_progress_show.setText(tempsb.toString());
            } else {
                viewHolder.tv_progress_show.setText("");
            }
        }

        // The title-edit click passes the title view and the holder's current layout position, not
        // the bind-time position, to the listener.
        if (null != recyclerViewListener) {
            viewHolder.tv_updateTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    recyclerViewListener.onItemClick(viewHolder.tv_title, pos);
                }
            });
        }

        // A new listener is attached on each bind, and every one of them seeks the single shared
        // player.
        viewHolder.seekBar.setOnSeekBarChangeListener(new SeekBarChangeEvent());
    }

    private void iconClick(final MyViewHolder viewHolder, final ReadRecordModel model) {
        // Every click handler in this class does nothing while the activity's isOpenPopWin flag is
        // set.
        if (!readAudioListActivity.isOpenPopWin) {
            Intent intent = new Intent(context, ReadBookDetailActivity.class);
            // The detail page receives the record's subjectId, not the record's own id.
            intent.putExtra("objectId", model.getSubjectId());
            context.startActivity(intent);
        }
    }

    private void titleClick(final MyViewHolder viewHolder, final ReadRecordModel model) {
        if (!readAudioListActivity.isOpenPopWin) {

            Intent intent = new Intent(context, WebViewActivity.class);

            String imgUrl = Constant.RESOURCES_URL + model.getIcon();

            // The share text is built from the author's name and the subject name around fixed
            // Chinese wording.
            String content = model.getRealName() + "读《" + model.getSubjectName() + "》书的语音笔记";

            intent.putExtra("content", content);
            intent.putExtra("imgurl", imgUrl);
            intent.putExtra("objectId", model.getId());
            intent.putExtra("createrId", model.getUserId());
            intent.putExtra("dataType", Constant.Read_read);
            intent.putExtra("isNeedComment", true);
            context.startActivity(intent);

            // Pauses in-row playback once the detail page has been started.
            pause_onclick();
        }
    }

    private void essenceClick(final MyViewHolder viewHolder, final ReadRecordModel model) {
        if (!readAudioListActivity.isOpenPopWin) {
            String action = "subject_updateEssence.do";
            Map<String, String> options = new HashMap<>();
            options.put("read.userId", model.getUserId());
            options.put("objectId", model.getId());
            retrofitService.normalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {
                            // Any reply other than success resets both the button and the model to
                            // "not recommended". The toast is shown in both cases.
                            if (result != null && result.getSuccess().equals("1")) {
                                viewHolder.tv_essence.setText("取消");
                                model.setEssence("1");
                            } else {
                                viewHolder.tv_essence.setText("推荐");
                                model.setEssence("0");
                            }

                            ToastHelper.showTextToast(context, "操作成功");

                            // The new essence value is written back so it survives the next read
                            // from Realm.
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(model);
                            realm.commitTransaction();
                        }
                    }, new Action1<Throwable>() {
                        // Network errors are ignored, which leaves both the row and the model
                        // unchanged.
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
    }

    private void supportClick(final MyViewHolder viewHolder, final ReadRecordModel model) {
        viewHolder.iv_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when the popup flag is clear and ValidationUtil.isLogin returns
                // true.
                if (!readAudioListActivity.isOpenPopWin && ValidationUtil.isLogin((Activity) context)) {
                    String action = "subject_support.do";
                    Map<String, String> options = new HashMap<>();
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
                                        // The like icon, the count view and the server data go to
                                        // RealmUtil.support. The count string it returns is stored
                                        // on the model in the transaction that follows.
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
            }
        });
    }

    private void deleteClick(final MyViewHolder viewHolder, final ReadRecordModel model) {
        viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!readAudioListActivity.isOpenPopWin) {
                    // The delete request is sent only from the confirm button; the cancel button
                    // has an empty handler.
                    new AlertDialog(context).builder().setTitle("温馨提示").setMsg("是否确定删除")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String action = "subject_deletePost.do";
                                    Map<String, String> options = new HashMap<>();
                                    options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
                                    options.put("objectId", model.getId());
                                    retrofitService.normalObject(action, options)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Action1<HttpResultModel2>() {
                                                @Override
                                                public void call(HttpResultModel2 result) {
                                                    if (result != null && result.getSuccess().equals("1")) {

                                                        // If the deleted record is the one loaded in the
                                                        // player, playback stops first so the timer no
                                                        // longer drives its row.
                                                        if (curObjectId.equals(model.getId())) {
                                                            stopAudio();
                                                        }

                                                        realm.beginTransaction();
                                                        // After the model is removed from Realm the whole
                                                        // list is refreshed. The home activity's stats
                                                        // fragment then rebuilds its report.
                                                        model.removeFromRealm();
                                                        realm.commitTransaction();

                                                        ToastHelper.showTextToast(context, "删除成功");
                                                        notifyDataSetChanged();
                                                        MyApplication.getInstance().getHomeActivity().readStatFragment.makeReport();

                                                    }
                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {

                                                }
                                            });
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Toggles the record's public state on the server. A datas value of "1" sets TYPE_ZERO and
     * offers publish again; any other value sets TYPE_TWO and offers unpublish. readScore is
     * stored on the model in the same transaction.
     */
    void publishAudio(final MyViewHolder viewHolder, final ReadRecordModel model, final String readScore) {
        if (!readAudioListActivity.isOpenPopWin) {
            String action = "subject_audioPublic.do";
            Map<String, String> options = new HashMap<>();
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            options.put("objectId", model.getId());
            options.put("readScore", readScore);
            retrofitService.normalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {
                            if (result != null && result.getSuccess().equals("1")) {
                                // The reply's data is compared as text with toString.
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

                                MyApplication.getInstance().getHomeActivity().readStatFragment.makeReport();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
    }

    private void publishClick(final MyViewHolder viewHolder, final ReadRecordModel model) {
        viewHolder.tv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!readAudioListActivity.isOpenPopWin) {
                    // The publish button always sends a readScore of "0", and that value is also
                    // written to the model.
                    publishAudio(viewHolder, model, "0");
                }
            }
        });
    }

    /**
     * There are three routes. A record with timeSplit text opens the home activity's play page,
     * after any other playing row is stopped. A record cached as "read_audio" plays in the row
     * directly. Any other record goes through plusReadScore, which reports the play before
     * starting it.
     */
    private void playClick(final MyViewHolder viewHolder, final ReadRecordModel model, final int pos) {
        viewHolder.iv_audio_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!readAudioListActivity.isOpenPopWin) {

                    isHasPlaing = true;

                    if (model.getTimeSplit() != null && model.getTimeSplit().length() > 0) {

                        // 如果有已经播放的，先停止播放，再重置状态
                        if (curViewHolder != null && !curViewHolder.equals(viewHolder)) {
                            stopAudio();
                            // reset returns the shared player to idle, because stopAudio only
                            // pauses it.
                            mediaPlayer.reset();
                            setCurViewHolder();
                        }

                        // The whole result set and this row's bind position go to the home
                        // activity's player.
                        MyApplication.getInstance().getHomeActivity().showPlayPage1(context, realmResults, pos, null);

                    } else if ("read_audio".equals(RealmUtil.getCacheData(model.getId()))) {
                        playClick1(viewHolder, model);
                    } else { // a first play is scored (plusReadScore marks it), then starts
                        plusReadScore(viewHolder, model);
                    }
                }
            }
        });
    }

    /**
     * Sends the author's id (userId2), the listener's id and the record's score. Any non-null
     * reply, success or not, caches the "read_audio" mark, so later taps on this record skip the
     * call, and then starts playback.
     */
    public void plusReadScore(final MyViewHolder viewHolder, final ReadRecordModel model) {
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
     * Three cases decide whether the player needs a new source. With no timer, it takes the
     * application's player, resets it and starts the progress timer. With a different current row,
     * it resets the player, restores the old row and forces isPlaying false so the toggle below
     * starts playback. With the same row it only toggles. Both new-source cases count one read
     * with the server.
     */
    private void playClick1(final MyViewHolder viewHolder, final ReadRecordModel model) {

        isRestart = false;

        if (mTimer == null) {
            mediaPlayer = MyApplication.getInstance().getMediaPlayer(null);
            mediaPlayer.reset();
            mTimer = new Timer();
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
            mTimerTask = new MyTimerTask();
            // No delay, then every 500 ms. The task runs on the timer's thread and only posts a
            // message.
            mTimer.schedule(mTimerTask, 0, 500);
            viewHolder.pb_audio_play.setVisibility(View.GONE);
            viewHolder.seekBar.setVisibility(View.VISIBLE);

            // Makes play_onclick install the listeners and load a new source instead of resuming.
            isRestart = true;

            // 开始播放时阅读数+1，并通知服务器
            NetworkHelper.addReadCount(retrofitService, model.getId(), Constant.Read_read);

        } else if (curViewHolder != null && !curViewHolder.equals(viewHolder)) {

            // 如果有已经播放的，停止播放，并把信息同步到界面中
            mediaPlayer.reset();

            viewHolder.pb_audio_play.setVisibility(View.GONE);
            viewHolder.seekBar.setVisibility(View.VISIBLE);

            setCurViewHolder();

            isRestart = true;
            isPlaying = false;

            // 开始播放时阅读数+1，并通知服务器
            NetworkHelper.addReadCount(retrofitService, model.getId(), Constant.Read_read);

        } else {
            viewHolder.pb_audio_play.setVisibility(View.GONE);
            viewHolder.seekBar.setVisibility(View.VISIBLE);
        }

        // Example: tapping the playing row (isPlaying true) flips it to false and pauses. After
        // the switch branch forces false, the flip gives true and a fresh play.
        isPlaying = !isPlaying;

        if (isPlaying) {
            play_onclick(viewHolder, model);
        } else {
            pause_onclick();
        }
    }

    /**
     * Resets curViewHolder to its idle look. Both callers check that curViewHolder is non-null
     * before calling.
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
     * Installs the listeners and loads a source only when isRestart is set. Otherwise start
     * resumes from the paused position.
     */
    public void play_onclick(final MyViewHolder viewHolder, final ReadRecordModel model) {

        try {
            if (isRestart) {

                // On completion the row is reset to 00:00/total, and playClick1 runs again with
                // isPlaying false and the same holder. The same-row branch then flips isPlaying to
                // true, and play_onclick calls start without reloading, so the track loops.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        curViewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
                        isPlaying = false;
                        curViewHolder.seekBar.setProgress(0);

                        // 状态还原
                        curPlayText = new StringBuffer();
                        int duration = mediaPlayer.getDuration() / 1000;
                        curPlayText.append("00:00").append("/").append(TextUtils.showPlayTime(duration));
                        curViewHolder.tv_progress_show.setText(curPlayText.toString());

                        // 再次播放
                        playClick1(curViewHolder, model);
                    }
                });

                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        return true;
                    }
                });

                // FileUtil resolves the data source from the record id and its mobile content. A
                // null result ends the session instead of playing.
                String url = FileUtil.getAudioFileInfo(context, model.getId(), model.getMobileContent());
                if (url == null) {
                    stopAudio();
                    return;
                }

                mediaPlayer.setDataSource(url);
                // prepare is synchronous and returns once the source is ready. Its exceptions land
                // in the catch below.
                mediaPlayer.prepare();
            }

            mediaPlayer.start();
            // The row and curObjectId are recorded only after start returns, so binding can
            // restore this record's state.
            curViewHolder = viewHolder;

            curViewHolder.iv_audio_play.setImageResource(R.drawable.audio_pause);
            curObjectId = model.getId();

        } catch (Exception e) {
            e.printStackTrace();
            isPlaying = false;
            ToastHelper.showTextToast(context, "播放失败");
        }
    }

    public void pause_onclick() {
        // Does nothing when the player is absent or not playing, so calling it from titleClick
        // while idle has no effect.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPlaying = false;

            curViewHolder.iv_audio_play.setImageResource(R.drawable.audio_play);
        }
    }

    int curPos = 0;

    /**
     * Acts while a timer exists, whether the player is playing or paused. Clearing
     * mTimer sends the next playClick1 down the first-playback path.
     */
    public void stopAudio() {
        // Only pauses the player and never resets it. The paths that load a new source call reset
        // themselves.
        if (mTimer != null) {

            if (isPlaying) {
                mediaPlayer.pause();
            }
            isPlaying = false;
            mTimerTask.cancel();
            mTimer.cancel();

            mTimer = null;
            // Once this is cleared, binding no longer marks any row as the playing one.
            curObjectId = "";

            if (curViewHolder != null && curViewHolder.seekBar != null) {
                curViewHolder.pb_audio_play.setVisibility(View.VISIBLE);
                curViewHolder.seekBar.setVisibility(View.GONE);
                curViewHolder.seekBar.setProgress(0);
            }
        }
    }

    @Override
    public void updateRealmResults(RealmResults<ReadRecordModel> rResults) {
        // Assigned before the base class is updated, so any rebinding it triggers reads the new
        // results.
        realmResults = rResults;
        super.updateRealmResults(rResults);
    }

    @Override
    public int getItemCount() {
        // Counts from this adapter's own reference, giving 0 when that reference is null.
        return realmResults == null ? 0 : realmResults.size();
    }

    /**
     * The fields are assigned by ReadAudioAdapter$MyViewHolder_ViewBinding through
     * ButterKnife.bind. They stay non-private because that class writes them directly.
     */
    class MyViewHolder extends RealmViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_audio_play)
        ImageView iv_audio_play;
        @BindView(R.id.pb_audio_play)
        ProgressBar pb_audio_play;
        @BindView(R.id.seekBar)
        SeekBar seekBar;
        @BindView(R.id.tv_progress_show)
        TextView tv_progress_show;
        @BindView(R.id.iv_support)
        ImageView iv_support;
        @BindView(R.id.tv_support_count)
        TextView tv_support_count;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_readscore)
        TextView tv_readscore;
        @BindView(R.id.tv_updateTitle)
        TextView tv_updateTitle;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.tv_publish)
        TextView tv_publish;
        @BindView(R.id.tv_essence)
        TextView tv_essence;
        @BindView(R.id.tv_read_count)
        TextView tv_read_count;
        @BindView(R.id.item_checkbox)
        CheckBox item_checkbox;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Id of the record loaded in the player. play_onclick sets it after start, stopAudio clears
     * it, and binding and delete compare against it.
     */
    String curObjectId = "";

    /**
     * 定时器
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // Touches no views itself. It posts to handleProgress only while the player is playing
            // and the user is not pressing the seek bar, so progress updates do not fight a drag.
            if (mediaPlayer != null
                    && curViewHolder != null
                    && curViewHolder.seekBar != null
                    && mediaPlayer.isPlaying()
                    && curViewHolder != null
                    && !curViewHolder.seekBar.isPressed()) {

                handleProgress.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Created with the looper of the thread that builds the adapter, so handleMessage and its view
     * updates run on that thread.
     */
    Handler handleProgress = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            final int position = mediaPlayer.getCurrentPosition() / 1000;
            final int duration = mediaPlayer.getDuration() / 1000;

            if (duration > 0) {
                curPlayText = new StringBuffer();
                curPlayText.append(TextUtils.showPlayTime(position)).append("/").append(TextUtils.showPlayTime(duration));

                if (isHasPlaing) {

                    // Maps seconds onto the bar's scale. For example, position 30, duration 120
                    // and max 100 give 30 × 100 / 120 = 25. Multiplying before dividing keeps
                    // early positions from rounding to 0.
                    curPos = curViewHolder.seekBar.getMax() * position / duration;
                    curViewHolder.seekBar.setProgress(curPos);
                    curViewHolder.tv_progress_show.setText(curPlayText.toString());
                }
            }
        }
    };

    /**
     * 拖动条停止拖动时
     */
    class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {
        /**
         * Target position in milliseconds, recomputed when a drag starts and on every change made
         * by the user. Example: duration 120000 ms, progress 25 and max 100 give
         * 30000. The player seeks only when the drag ends, not on each step.
         */
        int progress;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            if (fromUser) {
                // Only changes made by the user update the target, so the progress set by
                // handleProgress is ignored here.
                this.progress = mediaPlayer.getDuration() * progress / seekBar.getMax();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            // Seeds the target from the bar's current position, so a press without movement seeks
            // to where the bar already stands.
            this.progress = mediaPlayer.getDuration() * seekBar.getProgress() / seekBar.getMax();
        }

        // 滑动停止，处理逻辑
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            //滑块滑动停止，此时再改变播放的状态
            mediaPlayer.seekTo(progress);
        }
    }
}
