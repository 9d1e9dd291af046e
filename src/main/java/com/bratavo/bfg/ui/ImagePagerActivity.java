/*
 * Shows a swipeable pager of images from the launching intent and, depending on the "type" extra,
 * runs it in one of three modes: a plain viewer where pages can be deleted or reordered, a
 * read-along mode that plays a record's audio with each page tied to a time slice, or a recording
 * mode that records one MP3 per page and uploads the merged result. The urls array feeds
 * SamplePagerAdapter, while urllist is a mutable mirror of it, so every edit rebuilds urls from
 * urllist before the adapter is refreshed. In read-along mode a 500 ms Timer posts to
 * handleProgress on the main thread, which either advances pages at the audiolist cut points or
 * rewinds the audio to the current page's slice. Pages from index 2 on are gated by a pay check
 * that opens TradeCheckActivity and resumes playback on a RESULT_OK return. Leaving through back()
 * hands the current urllist back to the caller.
 */
package com.bratavo.bfg.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.carpediem.homer.funswitch.FunSwitch;
import com.czt.mp3recorder.MP3Recorder;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.FileUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.StringHelper;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.view.ActionSheetDialog;
import com.bratavo.bfg.view.AlertDialog;
import com.bratavo.bfg.view.HackyViewPager;
import com.bratavo.bfg.view.ReadMusicView;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePagerActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener {

    /**
     * urls is what the adapter pages over; objectIds holds the record ids that rowIndex indexes
     * into when switching records.
     */
    String[] urls, objectIds;
    DisplayImageOptions options;
    SamplePagerAdapter samplePagerAdapter;
    /**
     * Index of the current page, shared by the pay gate, the audio slicing in playTimeByPic and
     * the per-page recording arrays.
     */
    int position;
    /**
     * isNeedPay gates pages from index 2 on, isTopicRecord chooses the membership dialog over the
     * per-record payment screen, isFromRecord forces the server pay check, and isRecording is true
     * between a successful startRecord and stopRecord.
     */
    boolean isTopicRecord,isNeedPay,isFromRecord,isRecording;
    /**
     * Page that the delete button removes; it is updated on every page selection and starts at 0.
     */
    int deleteposition;
    /**
     * Request code shared by both payment flows (goPayReado and payCheck), so either one returning
     * RESULT_OK runs refreshPage.
     */
    public static final int code_pay_reado = 1;
    /**
     * urllist mirrors urls for editing; audiolist holds the record's cut points in whole seconds,
     * one per page, where entry i is the end of page i and entry i-1 its start.
     */
    List urllist,audiolist;
    String type;
    /**
     * When true, the next playAudio call resets the player and loads the source again;
     * pause_onclick sets it false so that a resume continues from the paused spot.
     */
    boolean isRestart=true;
    /**
     * mediaPlayer plays the record's audio and is obtained from MyApplication; myMediaPlayer plays
     * the user's own per-page recordings.
     */
    MediaPlayer mediaPlayer = null;
    MediaPlayer myMediaPlayer = null;
    /**
     * curModel is the record being played or recorded against; readRecordModel is looked up in
     * goPayReado and saved again after a successful payment.
     */
    ReadRecordModel curModel,readRecordModel;
    TimerTask mTimerTask;
    private boolean isMyAudio = false;
    /**
     * Time of the first recording in a session; it fills the start and end time fields of the
     * upload and is cleared after a successful upload.
     */
    Date startDate;
    @BindView(R.id.tv_image_pre)
    View tv_image_pre;
    @BindView(R.id.tv_image_next)
    View tv_image_next;
    @BindView(R.id.et_pages)
    EditText et_pages;
    @BindView(R.id.layout_changeImage)
    View layout_changeImage;
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.indicator)
    TextView indicator;
    @BindView(R.id.view_pager)
    HackyViewPager mViewPager;
    @BindView(R.id.delete_image_iv)
    ImageView deleteimage;
    @BindView(R.id.iv_read_play_pre)
    ImageView iv_read_play_pre;
    @BindView(R.id.iv_read_play_next)
    ImageView iv_read_play_next;
    @BindView(R.id.rl_read_play)
    View rl_read_play;
    @BindView(R.id.layout_read_music)
    View layout_read_music;
    @BindView(R.id.iv_read_play)
    ImageView iv_read_play;
    @BindView(R.id.iv_read_record)
    ImageView iv_read_record;
    @BindView(R.id.iv_myrecord_play)
    ImageView iv_myrecord_play;
    @BindView(R.id.tv_audio_wave)
    TextView tv_audio_wave;
    @BindView(R.id.iv_audio_pre)
    ImageView iv_audio_pre;
    @BindView(R.id.switch_auto)
    FunSwitch switch_auto;
    @BindView(R.id.layout_myrecord)
    View layout_myrecord;
    @BindView(R.id.readMusicView)
    ReadMusicView readMusicView;
    /**
     * 电子书列表中的位置
     */
    int rowIndex;
    public static ImagePagerActivity instance;

    /**
     * A null mTimer means progress polling is stopped; initTimer depends on this to avoid
     * scheduling a second timer.
     */
    private Timer mTimer;
    private Realm realm;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        setContentView(R.layout.activity_image_pager);
        ButterKnife.bind(this);
        instance = this;

        MyApplication.getInstance().addActivity(this);
        // Realm instance shared through the application; it is used to save fetched and paid
        // records.
        realm = MyApplication.getInstance().getRealm();
        // Uses the placeholder for empty or failed URIs and caches in memory and on disk, which
        // the long-press save needs because it reads the disk cache. It also keeps full-size
        // ARGB_8888 bitmaps without scaling and applies EXIF rotation.
        options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.empty_photo).showImageOnFail(R.drawable.empty_photo).resetViewBeforeLoading(true)
                .cacheOnDisk(true).cacheInMemory(true).cacheOnDisc(true).imageScaleType(ImageScaleType.NONE)
                .bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true).displayer(new SimpleBitmapDisplayer()).build();

        setupData();
    }

    private void setupData() {
        urls = getIntent().getStringArrayExtra("urls");
        objectIds = getIntent().getStringArrayExtra("ids");
        // The previous and next record buttons are only useful when there is more than one record
        // id to step through.
        if (objectIds != null && objectIds.length > 1) {
            iv_read_play_next.setVisibility(VISIBLE);
            iv_read_play_pre.setVisibility(VISIBLE);
        }
        type = getIntent().getStringExtra("type");
        isNeedPay = getIntent().getBooleanExtra("isNeedPay", false);
        isFromRecord = getIntent().getBooleanExtra("isFromRecord", false);
        position = getIntent().getIntExtra("position", 0);

        // Chooses the mode: "postTop" or "myAudio" turns on recording; Constant.Read_audio turns
        // on read-along playback and loads the record at rowIndex; any other type, including a
        // missing one, is the editable viewer with the delete button.
        if (StringHelper.isText(type)&&(type.equals("postTop")||type.equals("myAudio"))){//帖子录制(头顶录制)
            isMyAudio=true;
            deleteimage.setVisibility(GONE);

        }else if (StringHelper.isText(type)&&type.equals(Constant.Read_audio)){
            rowIndex = getIntent().getIntExtra("rowIndex", 0);
            deleteimage.setVisibility(GONE);
            rl_read_play.setVisibility(VISIBLE);
            switch_auto.setVisibility(VISIBLE);
            initPlayData();

        }else {
            deleteimage.setVisibility(VISIBLE);
        }

        // In read-along mode, prePlay may already have replaced urls with the record's own pages;
        // urllist is built from whatever urls holds now. With no urls, urllist stays null and the
        // adapter shows zero pages.
        if (urls != null) {
            urllist = new ArrayList(Arrays.asList(urls));
            setImageChangeButton();
            if (isMyAudio)
                intiRecordData();
        }

            // The adapter is created in every mode, even when urls is null, because getCount
            // treats null as an empty list.
            initAdapter();

    }

    private void intiRecordData() {
        // For "myAudio" the objectId extra is the subject id sent with the upload; for "postTop"
        // it is a record id, and the upload takes its subject from curModel instead.
        if (StringHelper.isText(type)&& type.equals("myAudio")){
            subjectId=getIntent().getStringExtra("objectId");
        }else {
            String objectId=getIntent().getStringExtra("objectId");
            if (objectId!=null){
                curModel = MyApplication.getInstance().getRealm().where(ReadRecordModel.class).equalTo("id", objectId).findFirst();
            }
        }

        // Shows the recording controls and the timer text and hides the book play button, since
        // recording mode does not play the record's audio.
        rl_read_play.setVisibility(VISIBLE);
        iv_read_play.setVisibility(GONE);
        tv_audio_wave.setVisibility(VISIBLE);
        iv_read_record.setVisibility(VISIBLE);
        layout_read_music.setVisibility(VISIBLE);


    }


    private void initAdapter() {
        samplePagerAdapter = new SamplePagerAdapter();
        mViewPager.setAdapter(samplePagerAdapter);
        mViewPager.setOnPageChangeListener(this);
        // The indicator starts at page 1; setCurrentItem then moves to the position extra, and
        // onPageSelected refreshes the indicator whenever the page actually changes.
        CharSequence text = getString(R.string.viewpager_indicator, 1, mViewPager.getAdapter().getCount());
        indicator.setText(text);
        mViewPager.setCurrentItem(position);
        samplePagerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int pos) {
        // Stores the page both for delete and for playback, then shows "pos+1 of count" in the
        // indicator.
        final CharSequence text = getString(R.string.viewpager_indicator, pos + 1, mViewPager.getAdapter().getCount());
        deleteposition = pos;
        position = pos;
        indicator.setText(text);
        boolean blocked = checkUserAllowed();
        // Clearing the auto flag lets playTimeByPic(true) seek to the start of the new page's
        // slice; for example, with cut points 5, 12 and 20, selecting page 2 seeks to 12 s.
        isAutoChangePageing=false;
        // A page behind the paywall stays paused: seeking to it would start the audio again.
        if (!blocked) playTimeByPic(true);
        // Plays the user's recording for this page when all pages have one, then refreshes the
        // reorder buttons for the new position.
        checkMyAudio();
        setImageChangeButton();
    }

    @OnClick(R.id.delete_image_iv)
    void deleteImage() {
        CharSequence text = null;
        // The last remaining image is removed and the screen is closed through back(), which
        // returns an empty list. Otherwise the image at deleteposition is removed and the pager
        // stays at that index, so deleting index 1 of 4 shows "2 of 3" with the former third
        // image.
        if (urllist != null && urllist.size() > 0) {
            if (urllist.size() == 1) {
                urllist.remove(0);
                back();
            } else {
                urllist.remove(deleteposition);
                if (urllist.size() == 1) {
                    text = getString(R.string.viewpager_indicator, 1, 1);
                } else {
                    text = getString(R.string.viewpager_indicator, deleteposition + 1, urllist.size());
                }
            }
            urls = (String[]) urllist.toArray(new String[urllist.size()]);
            indicator.setText(text);
            // A fresh adapter forces the pager to drop every cached page view built from the old
            // urls.
            samplePagerAdapter = new SamplePagerAdapter();
            mViewPager.setAdapter(samplePagerAdapter);
            mViewPager.setCurrentItem(deleteposition);
            samplePagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns the possibly edited list of urls as RESULT_OK before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("urls", (ArrayList<String>) urllist);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Landscape hides the play bar and toolbar and goes fullscreen; portrait shows both again
        // and leaves fullscreen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 当前为横屏， 在此添加处理代码
            rl_read_play.setVisibility(GONE);
            toolbar.setVisibility(View.GONE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        } else {
            rl_read_play.setVisibility(VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onConfigurationChanged(newConfig);
    }


    private void initPlayData() {
        // A cached record without audio content counts as missing, so it is fetched from the
        // server; otherwise it plays straight from Realm.
        String curObjectId = objectIds[rowIndex];
        curModel = MyApplication.getInstance().getRealm().where(ReadRecordModel.class).equalTo("id", curObjectId).findFirst();
        if (curModel == null||curModel.getMobileContent() == null || curModel.getMobileContent().isEmpty()) {
            loadReadRecord(curObjectId);
        } else {
            prePlay();
        }
    }

    /**
     * The fetched record is played before it is saved. copyToRealmOrUpdate replaces any existing
     * row with the same primary key. Errors show a toast.
     */
    private void loadReadRecord(String objectId) {
        try {
            String action = "subject_getAudioPost.do";
            Map<String, String> options = new HashMap<>();
            options.put("objectId", objectId);
            // The app version name is sent under the key "ios_version".
            options.put("ios_version", DeviceUtil.getVerName(this));
            // The request runs on the io scheduler and its callbacks run on the main thread, which
            // the UI updates and the Realm transaction need.
            retrofitService.normalObject(action, options).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {
                            // A null result or a result without data does nothing: there is no
                            // toast and no playback.
                            if (result != null && result.getDatas() != null) {
                                curModel = NetworkHelper.getObject(result.getDatas(), ReadRecordModel.class);
                                prePlay();
                                realm.beginTransaction();
                                realm.copyToRealmOrUpdate(curModel);
                                realm.commitTransaction();

                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastHelper.showTextToast(ImagePagerActivity.this, "加载失败！");
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prePlay() {

        // Records whose essence is TYPE_THREE use the recording layout: the record-switch arrows
        // are hidden and the recording controls shown.
        if (curModel.getEssence() != null && curModel.getEssence().equals(Constant.TYPE_THREE))
            initMusic();
        // prePicsPath is a comma list of pages and timeSplit an "@" list of cut points in seconds;
        // for example, "a,b,c" with "5@12@20" gives page 0 as 0-5 s, page 1 as 5-12 s and page 2
        // as 12-20 s. timeSplit must be present whenever prePicsPath is.
        if (curModel.getPrePicsPath() != null) {
            urls = curModel.getPrePicsPath().split(",");
            urllist = new ArrayList<>(Arrays.asList(urls));
            audiolist=new ArrayList<>(Arrays.asList(curModel.getTimeSplit().split("@")));
        }
        // Forces playAudio to reset the player and load the new record's content instead of
        // resuming the previous one.
        isRestart = true;
        iv_read_play.setImageResource(R.drawable.book_listen_stop);
        playAudio(curModel.getMobileContent());
        // On the first call from setupData the adapter does not exist yet, so no refresh is done.
        // On later record switches the pages are rebuilt and the pager returns to page 0.
        if (samplePagerAdapter!=null){
            samplePagerAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(0);
            CharSequence text = getString(R.string.viewpager_indicator, 1, mViewPager.getAdapter().getCount());
            indicator.setText(text);
        }

        // Starts progress polling and checks payment status for the newly loaded record.
        initTimer();
        checkUserIsPay();
    }

    private void initMusic() {
        iv_read_play_next.setVisibility(GONE);
        iv_read_play_pre.setVisibility(GONE);
        layout_read_music.setVisibility(VISIBLE);
        tv_audio_wave.setVisibility(VISIBLE);
        iv_read_record.setVisibility(VISIBLE);
    }

    private void initTimer() {
        // Only creates a timer when none is running, so repeated play calls don't stack tasks. A
        // cancelled Timer can't be reused, which is why pause_onclick sets it to null.
        if (mTimer == null) {
            mTimer = new Timer();
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
            mTimerTask = new MyTimerTask();
            // Starts immediately and runs every 500 ms.
            mTimer.schedule(mTimerTask, 0, 500);
        }
    }

    @OnClick(R.id.iv_read_play_pre)
    public void bookPlayPreClick() {
        // Moves to the previous record when one exists; below index 0 it clamps back to 0 and
        // shows a toast instead of loading.
        rowIndex--;
        if (rowIndex >= 0)
            initPlayData();
        if (rowIndex < 0) {
            rowIndex = 0;
            ToastHelper.showTextToast(this, "亲，这是第一个了！");
        }

    }

    @OnClick(R.id.iv_read_play_next)
    public void bookPlayNextClick() {
        // Moves to the next record when one exists; past the end it clamps to the last index and
        // shows a toast. Playback completion also calls this to auto-advance.
        rowIndex++;
        if (rowIndex < objectIds.length)
            initPlayData();
        if (rowIndex >= objectIds.length) {
            rowIndex = objectIds.length - 1;
            ToastHelper.showTextToast(this, "亲，这是最后一个了！");
        }
    }

    @OnClick(R.id.iv_audio_pre)
    public void iv_audio_pre() {
        // Jumps back to the first page; when the page changes, onPageSelected seeks the audio and
        // replays the page's own recording.
        position=0;
        mViewPager.setCurrentItem(position);
    }


    @OnClick(R.id.iv_read_play)
    public void bookPlayClick() {
        if (curModel == null) {
            ToastHelper.showTextToast(this, "加载失败！");
            return;
        }
        // Toggles playback. Pausing sets the author icon for TYPE_THREE records and the play icon
        // otherwise.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            pause_onclick();
            if (curModel.getEssence().equals(Constant.TYPE_THREE))
                iv_read_play.setImageResource(R.drawable.audio_author);
            else
                iv_read_play.setImageResource(R.drawable.book_listen_play);
        } else {
            initTimer();
            // After a pause isRestart is false, so playAudio skips the reset and prepare steps and
            // start() resumes from the paused spot. This depends on getAudioFileInfo returning
            // non-null for a null url.
            if (isRestart) {
                playAudio(curModel.getMobileContent());
            } else{
                playAudio(null);
            }
            iv_read_play.setImageResource(R.drawable.book_listen_stop);
        }
    }

    private void playAudio(String url) {
        try {
            // Resolves a playable source for the current record id and url; a null result skips
            // playback entirely.
            String fileInfo = FileUtil.getAudioFileInfo(this, objectIds[rowIndex], url);
            if (fileInfo != null) {
                if (mediaPlayer == null) {
                    mediaPlayer = MyApplication.getInstance().getMediaPlayer(null);
                }
                // Listeners, reset and the synchronous prepare only run for a fresh start, so a
                // resume keeps the prepared source and position.
                if(isRestart) {
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // At the end of a record it advances to the next one only when auto
                            // play is on, another record exists and the record is not TYPE_THREE;
                            // otherwise it only resets the play icon.
                            if (switch_auto.getStatus() && rowIndex < objectIds.length - 1 && !curModel.getEssence().equals(Constant.TYPE_THREE))
                                bookPlayNextClick();
                            else {
                                if (curModel.getEssence().equals(Constant.TYPE_THREE))
                                    iv_read_play.setImageResource(R.drawable.audio_author);
                                else
                                    iv_read_play.setImageResource(R.drawable.book_listen_play);
                            }
                        }
                    });
                    // Restarts playback once a seek lands; reSetStart depends on this, since it
                    // pauses and seeks but never starts.
                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(fileInfo);
                    mediaPlayer.prepare();
                }

                // Stops any active recording and the user's own playback first, so only one audio
                // source runs at a time.
                stopRecord();
                stopMyAudio();
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pause_onclick() {
        if (mediaPlayer != null) {
            // isRestart becomes false only when something was actually playing, so a pause while
            // stopped still leads to a full reload on the next play.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                isRestart = false;
            }
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread and only posts a message while audio plays, so the page
            // logic in handleProgress runs on the main thread.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                handleProgress.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and can touch the
     * views and the pager.
     */
    Handler handleProgress = new Handler() {
        public void handleMessage(Message msg) {
            // With auto play on, the audio drives the pages forward; with it off, the current
            // page's slice loops.
            if (switch_auto.getStatus()) {
                isAutoChangePageing=true;
                autoPlay();
            }else {
                isAutoChangePageing=false;
                playTimeByPic(false);
            }
        }
    };

    /**
     * True while auto play drives the pages; it is cleared on page selection and when an image
     * finishes loading. While it is true, playTimeByPic returns at once.
     */
    boolean isAutoChangePageing;

    private void playTimeByPic(boolean isMove) {
        if (isAutoChangePageing)return;
        // A record with zero or one cut point has no per-page slices to enforce.
        if (audiolist == null || audiolist.size() <= 1)return;
        int startTime=0;
        // The slice start is the previous page's cut point, or 0 for page 0; entries must parse as
        // integers.
        if (position<=0) {
            position=0;
        }else{
            startTime =Integer.parseInt(audiolist.get(position-1).toString());
        }
        try {
            if (isMove) {
                reSetStart(startTime);//移动页情况
            }else {
                // The slice end is the current page's cut point, or the full duration when
                // position runs past urllist (position is then clamped to the last page). For
                // example, with cut points 5, 12 and 20 and position 1, reaching 12 s seeks back
                // to 5 s.
                int endTime=mediaPlayer.getDuration()/1000;
                int curTime=mediaPlayer.getCurrentPosition()/1000;
                if (position >= urllist.size()) {
                    position = urllist.size() - 1;
                } else {
                    endTime=Integer.parseInt(audiolist.get(position).toString());
                }
                if (curTime>=endTime)reSetStart(startTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reSetStart(int startTime) {
        try {
            // Pauses, then seeks; the seek-complete listener set in playAudio starts playback
            // again. startTime is in seconds, so it is scaled to milliseconds.
            mediaPlayer.pause();
            mediaPlayer.seekTo(startTime*1000);
            iv_read_play.setImageResource(R.drawable.book_listen_stop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 音频自动轮播图
     */
    private void autoPlay() {
        // Scans from the current page for the first cut point more than 500 ms past the playhead;
        // that index is the page being heard. For example, at 6200 ms with cut points 5, 12 and
        // 20, index 1 (12000 > 6700) is selected.
        if (audiolist != null&&audiolist.size()>1){
            int curTime=mediaPlayer.getCurrentPosition();
            for (int i=position;i<audiolist.size();i++){
                int time=Integer.parseInt(audiolist.get(i).toString())*1000;
                if (time>curTime+500) {
                    // The pay gate is checked against the page shown before the move. The loop
                    // stops at the first later cut point even when the move is blocked.
                    if(!checkUserAllowed()){
                        position=i;
                        mViewPager.setCurrentItem(position);
                    }
                    break;
                }
            }
        }
    }

    private boolean checkUserAllowed() {
        boolean result=false;
        // The first two pages (indices 0 and 1) are free. From index 2 on, an unpaid user is
        // paused and prompted, and each call while blocked shows the prompt again. mediaPlayer
        // must exist whenever isNeedPay is true.
        if (isNeedPay && position >=2) {
            mediaPlayer.pause();
            if (isTopicRecord) {
                tryEndTip();
            } else {
                goPayReado();
            }
            result=true;
        }
        return result;
    }

    private void checkUserIsPay() {
        // Topic records depend on the cached membership flag, so no request is made. Other records
        // that came from a record list or are flagged as paid ask the server.
        if (curModel != null && curModel.getTopicStatus() != null && curModel.getTopicStatus().equals(Constant.TYPE_ONE)) {
            isTopicRecord = true;
            String isMember = RealmUtil.getCacheData("isOnlineLibMember");
            if (isMember != null && isMember.equals(Constant.TYPE_ONE)) {
                isNeedPay = false;
            }else{
                isNeedPay = true;
            }
        } else if (isFromRecord || isNeedPay) {
            String action = "reward_isUserPayBook.do";
            Map<String, String> options = new HashMap<>();
            options.put("objectId", curModel.getId());
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            retrofitService.normalObject(action, options).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {
                            // A success value of "0" means the record is not paid. Errors are
                            // ignored, so isNeedPay keeps its previous value, and until the reply
                            // arrives the gate uses the old value.
                            if (result != null && result.getSuccess().equals("0")) {
                                isNeedPay = true;
                            } else {
                                isNeedPay = false;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    }
            );
        }
    }

    public void goPayReado() {
        // Only runs for a logged-in user. It loads the current record from Realm again and passes
        // "userId@type@recordId" along with the record's read score as the payReado extra.
        if (ValidationUtil.isLogin(this)) {
            readRecordModel = realm.where(ReadRecordModel.class).equalTo("id", objectIds[rowIndex]).findFirst();
            String result = readRecordModel.getUserId() + "@" + Constant.Read_tradebook + "@" + readRecordModel.getId();
            Intent intent = new Intent(this, TradeCheckActivity.class);
            intent.putExtra("business.type", Constant.Read_tradebook);
            intent.putExtra("result", result);
            intent.putExtra("payReado", readRecordModel.getReadScore());
            startActivityForResult(intent, code_pay_reado);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from one of the two payment flows unlocks playback.
        if (resultCode == RESULT_OK && requestCode == code_pay_reado) {
            refreshPage();
        }

    }

    private void refreshPage() {
        // Caching the membership flag makes later checkUserIsPay calls for topic records skip the
        // paywall.
        if (isTopicRecord)
            RealmUtil.cacheObject("isOnlineLibMember", Constant.TYPE_ONE);
        isNeedPay = false;
        // Resumes the audio paused by the gate, then saves the record fetched in goPayReado.
        mediaPlayer.start();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(readRecordModel);
        realm.commitTransaction();
    }


    private void tryEndTip(){
        // Shown for topic records at the gate: the positive button opens the membership purchase,
        // the negative one leaves the screen.
        new AlertDialog(this).builder().setTitle("试听结束提醒").setMsg("本内容已经试听结束，如果喜欢请前去购买线上绘本馆会员！")
                .setPositiveButton("马上购买", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payCheck();
                    }
                })
                .setNegativeButton("果断放弃", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        back();
                    }
                })
                .show();

    }

    private void payCheck() {
        // Membership purchase: the user part of the result is left empty and the group id and
        // price come from cached values.
        String result = "@" + Constant.Read_bookgroup + "@" + RealmUtil.getCacheData("onlineBlogId");
        Intent intent = new Intent(this, TradeCheckActivity.class);
        intent.putExtra("business.type", Constant.Read_bookgroup);
        intent.putExtra("result", result);
        intent.putExtra("payReado", RealmUtil.getCacheData("onlineBlogPayCount"));
        startActivityForResult(intent, code_pay_reado);
    }


    public void shareRecord() {
        // The upload only starts when showDialog returns true.
        if (showDialog("上传中,请稍后")) {
            Map<String, RequestBody> optionsMap = makeMap();
            retrofitService.addReadRecord(optionsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {
                            dismissDialog();
                            // Clearing the recording arrays and startDate makes the next recording
                            // start fresh arrays and a new start time. The user is then sent to
                            // MyMindActivity with their own id.
                            if (result != null && result.getSuccess().equals(Constant.TYPE_ONE)) {
                                recordFiles = null;
                                recordTimeLens=null;
                                startDate=null;
                                readMusicView.btn_share.setVisibility(GONE);
                                readMusicView.stop();
                                ToastHelper.showTextToast(ImagePagerActivity.this, "上传记录成功！");
                                Intent intent=new Intent(ImagePagerActivity.this, MyMindActivity.class);
                                intent.putExtra("objectId",MyApplication.getInstance().getUser_2().getId());
                                startActivity(intent);

                            }else{
                                ToastHelper.showTextToast(ImagePagerActivity.this, "上传记录失败！");
                            }
                        }
                    },
                    new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissDialog();
                            ToastHelper.showTextToast(ImagePagerActivity.this, "上传记录失败！");
                        }
                    }
            );
        }
    }

    private Map<String, RequestBody> makeMap() {
        // The LinkedHashMap keeps the multipart parts in insertion order. The subject comes from
        // subjectId in "myAudio" mode and from curModel otherwise.
        Map<String, RequestBody> optionsMap = new LinkedHashMap<>();
        optionsMap.put("userReadRecord.subject.id", RequestBody.create(MediaType.parse("text/plain"), subjectId==null?curModel.getSubjectId():subjectId));
        optionsMap.put("userReadRecord.startTime",RequestBody.create(MediaType.parse("text/plain"),DateTimeFormatter.formatAsSqlDateTime(startDate)));

        List FileList = new ArrayList();
        int totalTime=0;
        StringBuffer timeSplit = null;
        // Requires a recording for every page. Each pass adds that page's length in ms to a
        // running total and writes the cut point as total/1000+1 seconds, so recordings of 4200 ms
        // and 3500 ms give totals 4200 and 7700 and the split "5@8", the same format the player
        // reads.
        for (int i = 0; i < urllist.size(); i++) {
            FileList.add(new File(recordFiles[i]));
            totalTime+=recordTimeLens[i];
            int mSecond=totalTime/1000 +1;
            if (timeSplit == null){
                timeSplit = new StringBuffer("").append(mSecond);
            } else{
                timeSplit.append("@").append(mSecond);
            }
        }

        if (timeSplit != null)
            optionsMap.put("post.timeSplit", RequestBody.create(MediaType.parse("text/plain"), timeSplit.toString()));
        // The total length uses the same rounding, 7700 ms giving 8; the page files are then
        // merged in page order into one "_00.mp3" file.
        totalTime=totalTime/1000 +1;
        String newPath = FileUtil.getAudioFileName() + "_00.mp3";
        FileUtil.audioMerge(newPath, FileList);

        optionsMap.put("post.audioTimeLen",RequestBody.create(MediaType.parse("text/plain"),""+totalTime));
        optionsMap.put("userReadRecord.endTime",RequestBody.create(MediaType.parse("text/plain"),DateTimeFormatter.addDateMinut(startDate, totalTime)));
        optionsMap.put("read.userId", RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getId()));
        // The key closes the name quote, so the part's Content-Disposition header also carries a
        // fileName for the merged MP3.
        optionsMap.put("file\"; fileName=\"" + newPath.substring(newPath.lastIndexOf("/") + 1),
                RequestBody.create(MediaType.parse("audio/mp3"), new File(newPath)));
        optionsMap.put("post.title",RequestBody.create(MediaType.parse("text/plain"), "语音读书笔记"));
        optionsMap.put("post.subject.id",RequestBody.create(MediaType.parse("text/plain"),subjectId==null?curModel.getSubjectId():subjectId));
        optionsMap.put("post.creater", RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getId()));
        if (curModel!=null)
            optionsMap.put("curPostId", RequestBody.create(MediaType.parse("text/plain"), curModel.getId()));
        optionsMap.put("ios_version", RequestBody.create(MediaType.parse("text/plain"),DeviceUtil.getVerName(this)));

        return optionsMap;
    }


    @OnClick(R.id.iv_read_record)
    void record(){
        // Tapping toggles recording. A page that already has a recording asks for confirmation
        // before it is overwritten.
        if (!isRecording){
            if (isHasMyAudio()){
                checkOldAudit();
            }else {
                startRecord();
            }
        }else {
            stopRecord();
        }
    }

    private void checkOldAudit() {
        new AlertDialog(this).builder().setTitle("朗读提醒").setMsg("你确定放弃刚才已经朗读的语音？")
                .setPositiveButton("放弃", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Discarding clears this page's slot and deletes the file at path, which
                        // isHasMyAudio has just set to this page's recording, then records again.
                        recordFiles[position]="";
                        recordTimeLens[position]=0;
                        iv_myrecord_play.setVisibility(View.INVISIBLE);
                        FileUtil.deleteFile(new File(path));
                        stopMyAudio();
                        startRecord();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }


    /**
     * One slot per page, created on the first recording and sized to urllist at that moment. A
     * slot is filled only by a recording longer than 3 s.
     */
    private String[] recordFiles = null;
    private int[] recordTimeLens = null;
    private int lowAudioTimeLen=1;
    /**
     * Elapsed recording time in ms, counted by recordRunnable ticks of timeInv (100 ms) rather
     * than read from a clock.
     */
    private int recordAudioTimeLen=0;

    private int timeInv = 100;
    private String subjectId=null;

    private void startRecord(){
        try {
            iv_read_record.setImageResource(R.drawable.book_listen_stop);

            //停止播放
            iv_read_play.setImageResource(R.drawable.audio_author);
            // Stops the book audio and locks the pager, because each recording is stored under
            // position and the page must not change mid-recording.
            pause_onclick();
            mViewPager.setLocked(true);

            if (startDate==null)
                startDate=new Date();

            if (recordFiles == null) {
                recordTimeLens = new int[urllist.size()];
                recordFiles = new String[urllist.size()];
            }

            recordAudioTimeLen=0;
            // One file per page, for example "..._2.mp3" for page 2; the name is reused when a
            // page is recorded again.
            path = FileUtil.getAudioFileName() +"_"+position+".mp3";



            if (mRecorder == null) {
                mRecorder = new MP3Recorder(new File(path));
            }

            // The timer tick is posted before the recorder starts, so a failed start has to remove
            // it again, which the catch does.
            recordHandler.postDelayed(recordRunnable, timeInv);
            mRecorder.start();

            isRecording=true;

        } catch (IOException e) {
            e.printStackTrace();
            recordHandler.removeCallbacks(recordRunnable);
            mRecorder = null;
            mViewPager.setLocked(false);
            iv_read_record.setImageResource(R.drawable.audio_my);
            ToastHelper.showTextToast(this, "录音失败！");
        }
    }

    private void stopRecord(){
        if (mRecorder != null) {
            //停止录制
            iv_read_record.setImageResource(R.drawable.audio_my);
            mViewPager.setLocked(false);

            mRecorder.stop();
            // Recordings of 3 s or less are deleted and leave the page's slot as it was.
            if(recordAudioTimeLen>3000) {
                iv_myrecord_play.setVisibility(View.VISIBLE);
                recordTimeLens[position] = recordAudioTimeLen;
                recordFiles[position] = path;
            }else{
                ToastHelper.showTextToast(this,"时间太短了！");
                FileUtil.deleteFile(new File(path));
            }

            recordHandler.removeCallbacks(recordRunnable);//停止计时
            mRecorder = null;
            isRecording=false;

        }

        // Completeness is checked whenever the arrays exist, including calls from playAudio: every
        // slot must be non-null and contain ".mp3", so a slot cleared to "" counts as missing.
        if (recordFiles != null) {
            boolean isComplete=true;
            for (String sPath : recordFiles) {
                if (sPath == null || !sPath.contains(".mp3")) {
                    isComplete=false;
                    break;
                }
            }

            if (isComplete){
                readMusicView.btn_share.setVisibility(View.VISIBLE);
                readMusicView.btn_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareRecord();
                    }
                });
            }
            // Complete recordings only enable page-by-page playback in recording mode.
            isRecordAudioComplete=isMyAudio&&isComplete?true:false;
            setPreMyAudio();
        }


    }


    private void setPreMyAudio() {
        // Only ever shows the replay-from-start and auto switches; nothing here hides them.
        if (isRecordAudioComplete){
            iv_audio_pre.setVisibility(View.VISIBLE);
            switch_auto.setVisibility(View.VISIBLE);
        }
    }


    Handler recordHandler=new Handler();
    Runnable recordRunnable=new Runnable() {
        public void run() {
            try {
                // Reposts itself each tick and shows the time as zero-padded mm:ss; for example,
                // 75300 ms gives 75 s and "01:15".
                recordHandler.postDelayed(this,timeInv);
                recordAudioTimeLen=recordAudioTimeLen+timeInv;
                int allSeconds = recordAudioTimeLen/ 1000;
                int ss=allSeconds%60;
                int mm=allSeconds/60;
                tv_audio_wave.setText(""+mm/10+mm%10+":"+ss/10+ss%10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private MP3Recorder mRecorder;
    private String path = null;
    private boolean isRecordAudioComplete=false;

    private boolean isHasMyAudio() {
        boolean isHasAudio=false;
        if (recordFiles != null) {
             // Also sets path to this page's recording (possibly null or ""), which playAudio()
             // and checkOldAudit then use.
             path = recordFiles[position];
            if (path != null && !path.isEmpty())
                isHasAudio = true;
        }
        return isHasAudio;
    }

    private void checkMyAudio() {
        boolean isHasAudio = isHasMyAudio();
        if (isHasAudio) {
            iv_myrecord_play.setVisibility(View.VISIBLE);
            // Because playAudio() toggles, a running playback is stopped first so the call always
            // starts the new page's recording.
            if (isRecordAudioComplete) {
                if (myMediaPlayer != null && myMediaPlayer.isPlaying())
                    stopMyAudio();
                playAudio();
            }
        } else {
            iv_myrecord_play.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.iv_myrecord_play)
    void playAudio() {
        // 开始播放
        try {

            //停止播放
            iv_read_play.setImageResource(R.drawable.audio_author);
            // Stops the book audio and the music view so the user's recording plays alone.
            pause_onclick();
            readMusicView.stop();

            if (myMediaPlayer != null && myMediaPlayer.isPlaying()) {
                stopMyAudio();
            } else {
                if (myMediaPlayer == null) {
                    myMediaPlayer = new MediaPlayer();
                    myMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // With all pages recorded and auto on, finishing a page moves to the
                            // next one, whose onPageSelected plays that page's recording; at the
                            // last page it stops.
                            if (isRecordAudioComplete &&switch_auto.getStatus() && position < recordFiles.length-1) {
                                position++;
                                mViewPager.setCurrentItem(position);
                            } else {
                                stopMyAudio();
                            }
                        }
                    });
                }
                myMediaPlayer.reset();
                // Plays whatever path holds, set by the last isHasMyAudio or startRecord call.
                myMediaPlayer.setDataSource(path);
                myMediaPlayer.prepare();
                myMediaPlayer.start();
                // Starts the speaker icon animation half a second after playback begins.
                myAudioHandler.postDelayed(myRunnable, 500);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopMyAudio() {
        if (myMediaPlayer != null) {
            // Pauses instead of releasing so the player can be reset and reused; the icon
            // animation is reset to its resting frame.
            myMediaPlayer.pause();
            playAudioCount = 0;
            myAudioHandler.removeCallbacks(myRunnable);//停止刷新
            iv_myrecord_play.setImageResource(R.drawable.audio_play3);
        }
    }


    private int playAudioCount = 0;
    Handler myAudioHandler=new Handler();
    Runnable myRunnable=new Runnable() {
        public void run() {
            try {
                // Cycles three icon frames every 500 ms, then resets the counter so the cycle
                // repeats.
                myAudioHandler.postDelayed(this,500);
                playAudioCount++;
                if(playAudioCount==1){
                    iv_myrecord_play.setImageResource(R.drawable.audio_play1);
                }else if(playAudioCount==2){
                    iv_myrecord_play.setImageResource(R.drawable.audio_play2);
                }else if(playAudioCount==3){
                    iv_myrecord_play.setImageResource(R.drawable.audio_play3);
                    playAudioCount=0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void setImageChangeButton() {
        // The move-image buttons appear only for the "image" type with more than one page; the
        // previous one is hidden on the first page and the next one on the last page.
        if (StringHelper.isText(type) && type.equals("image") && urllist != null && urllist.size() > 1) {
            layout_changeImage.setVisibility(View.VISIBLE);
            if (position == 0) {
                tv_image_pre.setVisibility(View.GONE);
            } else {
                tv_image_pre.setVisibility(View.VISIBLE);
            }
            if (urllist != null && position == urllist.size() - 1) {
                tv_image_next.setVisibility(View.GONE);
            } else {
                tv_image_next.setVisibility(View.VISIBLE);
            }
        } else {
            layout_changeImage.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_image_pre)
    public void imageChangePre() {
        // Reorders rather than navigates: moves the current image one slot toward the start.
        changeImage(position - 1);

    }

    @OnClick(R.id.tv_image_next)
    public void imageChangeNext() {
        // Moves the current image one slot toward the end; the next button is hidden on the last
        // page, which keeps the target in range.
        changeImage(position + 1);
    }

    @OnClick(R.id.list_check_iv)
    public void imageChangeTo() {
        String pages = et_pages.getText().toString();
        int page;
        try {
            // Non-numeric input becomes 0 and is rejected; a 1-based page from 1 to size moves the
            // current image to that slot.
            page = Integer.parseInt(pages);
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page > 0 && page <= urllist.size()) {

            changeImage(page - 1);
        } else {
            ToastHelper.showTextToast(this, "输入的页数无效！");
        }
    }

    private void changeImage(int pos) {
        // Moves the image at position to pos; for example, [A,B,C] at position 0 with pos 1
        // becomes [B,A,C] and the pager follows A to index 1.
        Object temp = urllist.get(position);
        urllist.remove(position);
        urllist.add(pos, temp);
        urls = (String[]) urllist.toArray(new String[urllist.size()]);
        mViewPager.setCurrentItem(pos);
        samplePagerAdapter.notifyDataSetChanged();//数据更新改变position
    }


    class SamplePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls == null ? 0 : urls.length;
        }

        private int mChildCount = 0;

        @Override
        public void notifyDataSetChanged() {
            // Records how many page views must be rebuilt before asking the pager to re-query
            // positions.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // The default getItemPosition keeps existing views. Returning POSITION_NONE for the
            // next mChildCount calls makes the pager destroy and recreate them, so changed urls
            // show up.
            if (mChildCount > 0) {
                mChildCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Values that aren't URLs are first built into image URLs, then turned into the
            // original-size image address.
            String url = urls[position];
            if (!StringHelper.isUrl(url))
                url = StringHelper.getImageUrl_B(url);
            final String imageUrl = StringHelper.getOriginalImage(url);
            ImageLoader.getInstance().displayImage(imageUrl, photoView, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    // A finished image load clears the auto-page flag, so per-page looping in
                    // playTimeByPic works again.
                    isAutoChangePageing=false;
                }
                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            }, new ImageLoadingProgressListener() {
                @Override
                public void onProgressUpdate(String imageUri, View view, int current, int total) {
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    DiskCache diskCache = ImageLoader.getInstance().getDiscCache();
                    // The long press looks the image up in the disk cache by its formatted URL.
                    // Only an image already cached can be saved; with no cached file nothing
                    // happens. Returning false leaves the long click unconsumed.
                    File file = diskCache.get(StringHelper.formatUrl(imageUrl));
                    if (file != null) {
                        String path = file.getPath();
                        if (path != null) {
                            showBottomDialog(path);
                        } else {
                            ToastHelper.showTextToast(ImagePagerActivity.this, "无法保存图片");
                        }
                    }
                    return false;
                }
            });
            photoView.setOnPhotoTapListener((new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (StringHelper.isText(type) && !type.equals(Constant.Read_audio)) {
                    }
                }

                public void onOutsidePhotoTap() {
                    if (StringHelper.isText(type) && !type.equals(Constant.Read_audio)) {
                    }
                }
            }));
            // Each page is a full-size PhotoView, returned as the key object that isViewFromObject
            // compares by identity.
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean ret = true;
        // Back is consumed on both down and up but acts only on ACTION_UP, so back() runs once per
        // press; other keys go to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                back();
            }
        } else {
            ret = super.dispatchKeyEvent(event);
        }
        return ret;
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @OnClick(R.id.back_rl)
    public void back() {
        // Stops both players and the music view before returning the edited urllist as RESULT_OK.
        pause_onclick();
        stopMyAudio();
        if (readMusicView!=null){
            readMusicView.stop();
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("urls", (ArrayList<String>) urllist);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.go_next)
    void close() {
        // Stops all audio and then hands off to MyApplication.exit() instead of finishing only
        // this screen.
        pause_onclick();
        stopMyAudio();
        if (readMusicView!=null){
            readMusicView.stop();
        }
        MyApplication.getInstance().exit();
    }

    @Override
    protected void onDestroy() {
        // Stops the recording ticker and any active recorder, and releases the player this
        // activity created for its own recordings.
        recordHandler.removeCallbacks(recordRunnable);
        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder = null;
        }
        myAudioHandler.removeCallbacks(myRunnable);
        if (myMediaPlayer != null) {
            myMediaPlayer.release();
            myMediaPlayer = null;
        }
        super.onDestroy();
    }


    private void showBottomDialog(final String imagePath) {
        // Offers a single save item; back does not dismiss the sheet, a touch outside does.
        new ActionSheetDialog(ImagePagerActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                .addSheetItem("保存图片", ActionSheetDialog.SheetItemColor.APP_COLOR, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveImage(imagePath);
                    }
                }).show();
    }


    private void saveImage(String imagePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        try {
            ContentResolver cr = getContentResolver();
            // The current time in ms is the title of the saved gallery image; the DCIM path with
            // that title is then scanned. Any failure shows the error toast instead of the success
            // one.
            String title = String.valueOf(System.currentTimeMillis());
            MediaStore.Images.Media.insertImage(cr, bitmap, title, "");
            // 最后通知图库更新
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
            MediaScannerConnection.scanFile(this, new String[]{path + "/" + title}, null, null);
            ToastHelper.showTextToast(this, getString(R.string.post_image_save_success));
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showTextToast(this, getString(R.string.post_image_save_error));
        }
    }
}
