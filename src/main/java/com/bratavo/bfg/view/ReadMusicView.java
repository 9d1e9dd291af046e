/*
 * Shows four track labels, fetches their names and download URLs from one server action, saves the
 * files under external storage and plays the tapped one in a loop. Data flows requestData →
 * operationList → downMusic, and each saved file goes through loadMusicComplete. That method swaps
 * the new list into musicPaths only once every slot holds an .mp3 path, then deletes files the new
 * list no longer uses. Label taps set curIndex and curTextView before playCheck, which pauses,
 * plays or asks the user to wait; stop and onDetachedFromWindow share one MediaPlayer. The server
 * response and download results are delivered on the main thread, so the path arrays and views are
 * touched only there.
 */
package com.bratavo.bfg.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.utils.FileUtil;
import com.bratavo.bfg.utils.ToastHelper;

import io.realm.Realm;

import java.io.File;
import java.util.Arrays;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReadMusicView extends LinearLayout {
    TextView tv_music_name1, tv_music_name2, tv_music_name3,
            tv_music_name4;
    public View btn_share;
    View layout_music_update;
    /**
     * True from construction so the first response fills the labels; the refresh button clears it,
     * so later responses refresh only the files.
     */
    boolean isInit = false;
    private Realm realm;
    View pro_music_load;
    /**
     * Local paths currently playable, indexed by curIndex - 1; null until the first complete set
     * of downloads has been switched in.
     */
    String[] musicPaths;
    /**
     * Slots being filled by the current download round; each downMusic call allocates a fresh
     * array sized to the URL count.
     */
    String[] newMusicPaths;
    /**
     * Tapped label number, 1 to 4, set just before playCheck.
     */
    int curIndex = 0;
    MediaPlayer mediaPlayer;
    TextView curTextView;
    /**
     * Label currently highlighted as playing; comparing it with curTextView tells a second tap on
     * the same label from a new choice.
     */
    TextView preCurTextView;

    protected RetrofitService retrofitService;

    public ReadMusicView(Context context) {
        super(context);
        initUI();
    }

    public ReadMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    private void initUI() {
        isInit = true;
        retrofitService = RetrofitUtil.createApi();
        realm = MyApplication.getInstance().getRealm();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View music_view = inflater.inflate(R.layout.music_view, this);
        tv_music_name1 = (TextView) music_view.findViewById(R.id.tv_music_name1);
        // Each label click records its own 1-based index, so label 2 plays musicPaths[1].
        tv_music_name1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curTextView = tv_music_name1;
                curIndex = 1;
                playCheck();
            }
        });
        tv_music_name2 = (TextView) music_view.findViewById(R.id.tv_music_name2);
        tv_music_name2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curTextView = tv_music_name2;
                curIndex = 2;
                playCheck();
            }
        });
        tv_music_name3 = (TextView) music_view.findViewById(R.id.tv_music_name3);
        tv_music_name3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curTextView = tv_music_name3;
                curIndex = 3;
                playCheck();
            }
        });
        tv_music_name4 = (TextView) music_view.findViewById(R.id.tv_music_name4);
        tv_music_name4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curTextView = tv_music_name4;
                curIndex = 4;
                playCheck();
            }
        });
        layout_music_update = music_view.findViewById(R.id.layout_music_update);
        layout_music_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshing keeps the current names and only downloads the file list again.
                isInit = false;
                requestData();
            }
        });
        btn_share = music_view.findViewById(R.id.btn_share);
        pro_music_load = music_view.findViewById(R.id.pro_music_load);
        requestData();
    }

    public void requestData() {
        try {
            String action = "readLevel_getMusic.do";
            // The request runs on the io scheduler and its result arrives on the main thread,
            // where the views can be updated; a failed request is ignored and leaves the current
            // state unchanged.
            retrofitService.normalObject(action, null).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {
                            if (null != result) {
                                operationList(result);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void operationList(HttpResultModel2 result) {
        try {
            if (isInit) {
                // Names arrive as one '@'-separated string, for example "A@B@C@D"; any count other
                // than four, such as "A@B@C", leaves the labels unchanged.
                String data = result.getData().toString();
                if (null != data) {
                    String[] names = data.split("@");
                    if (null != names && names.length == 4) {
                        tv_music_name1.setText(names[0]);
                        tv_music_name2.setText(names[1]);
                        tv_music_name3.setText(names[2]);
                        tv_music_name4.setText(names[3]);
                    }
                }
            }
            // The file list is processed whether or not the names were applied, so a refresh still
            // downloads.
            String datas = result.getDatas().toString();
            if (datas != null) {
                downMusic(datas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void playCheck() {
        if (this.curTextView != null) {
            if (this.preCurTextView != null) {
                // The previous highlight is cleared up front, so at most one label shows as
                // selected.
                this.preCurTextView.setTextColor(getResources().getColor(R.color.text_color_gray));
                this.preCurTextView.setBackgroundResource(R.color.read_head_bg);
            }
            boolean isSame = false;
            if (this.preCurTextView != null && this.preCurTextView == this.curTextView) {
                isSame = true;
            }
            if (isSame) {
                // A second tap on the playing label pauses it and forgets the highlight, so the
                // next tap on it starts again. A second tap while not playing falls through and
                // restarts from the beginning.
                if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                    this.mediaPlayer.pause();
                    this.preCurTextView = null;
                    return;
                }
            }
            // With no complete set yet (musicPaths null), or an empty slot, the user gets a
            // still-loading toast instead of playback.
            if (this.musicPaths != null && !this.musicPaths[this.curIndex - 1].isEmpty()) {
                playMusic(musicPaths[this.curIndex - 1]);
                this.curTextView.setTextColor(getResources().getColor(R.color.white));
                this.curTextView.setBackgroundResource(R.drawable.text_bord);
                this.preCurTextView = this.curTextView;
            } else {
                ToastHelper.showTextToast(getContext(), "音乐还在加载中...");
            }
        }
    }

    /**
     * Acts only while playing; a paused player keeps its label state.
     */
    public void stop() {
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            if (this.curTextView != null) {
                this.curTextView.setTextColor(getResources().getColor(R.color.text_color_gray));
                this.curTextView.setBackgroundResource(R.color.read_head_bg);
            }
            this.curTextView = null;
            this.preCurTextView = null;
        }
    }

    private void downMusic(String paths) {
        try {
            // The progress view replaces the refresh button until the round finishes or a download
            // fails.
            pro_music_load.setVisibility(VISIBLE);
            layout_music_update.setVisibility(GONE);
            // This local array of URLs shadows the field, which still holds the playable files
            // during the download.
            String[] musicPaths = paths.split("@");
            newMusicPaths = new String[musicPaths.length];
            String filePath = "";
            for (int i = 0; i < musicPaths.length; i++) {
                String path = musicPaths[i];
                // The name keeps its leading slash, so "a/b/x.mp3" becomes "/x.mp3" and the file
                // path is the storage root plus "/x.mp3". URLs that end in the same name share one
                // file.
                String fileName = path.substring(path.lastIndexOf("/"));
                filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + fileName;
                File file = new File(filePath);
                // A file already on disk is reused and its slot completes at once; only missing
                // files start a download task.
                if (!file.exists()) {
                    MyAsyncTask task = new MyAsyncTask(path, filePath, i);
                    task.execute();
                } else {
                    loadMusicComplete(i, filePath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads one file off the main thread, then reports its slot. A failed download removes any
     * partial file, leaves its slot empty and shows the refresh button again.
     */
    class MyAsyncTask extends AsyncTask<Void, Integer, Integer> {
        private String urlStr = "";
        private String filePath = "";
        private int index;
        MyAsyncTask(String urlStr, String filePath, int index) {
            this.urlStr = urlStr;this.filePath = filePath; this.index = index;
        }
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(Void... params) {
            try {
                // Returns 1 on success and null on failure; onPostExecute branches on that.
                FileUtil.downloadUpdateFile(urlStr, filePath);
                return 1;
            } catch (Exception e) {
                e.printStackTrace();
                new File(filePath).delete();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            if (result != null) {
                loadMusicComplete(index,filePath);
            } else {
                pro_music_load.setVisibility(GONE);
                layout_music_update.setVisibility(VISIBLE);
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Fills one slot, then scans them all. With four slots and one still null, or holding a path
     * without ".mp3", the set is incomplete and the progress view stays.
     */
    private void loadMusicComplete(int index,String path){
        newMusicPaths[index] = path;
        boolean isComp = true;
        for (String opath: newMusicPaths) {
            if(opath == null || opath.indexOf(".mp3") < 0){
                isComp = false;
                break;
            }
        }
        if(isComp){
            // The files in the previous list that the new one does not reuse are deleted before
            // musicPaths switches to the new one.
            deleteFiles();
            // The two fields then share one array; the next downMusic replaces newMusicPaths with
            // a new array, so the playable list is unaffected.
            musicPaths = newMusicPaths;
            pro_music_load.setVisibility(GONE);
            layout_music_update.setVisibility(VISIBLE);
        }
    }

    /**
     * Compares paths as exact strings: an old file is kept only if the new list names the
     * identical path. A failure stops the loop without undoing deletions already made.
     */
    private void deleteFiles(){
       try {
           if(musicPaths != null){
               for (String path: musicPaths) {
                   File file = new File(path);
                   if(file.exists() && !Arrays.asList(newMusicPaths).contains(path)){
                       file.delete();
                   }
               }
           }
       }catch (Exception e){
            e.printStackTrace();
       }
    }

    private void playMusic(String url) {
        try {
            if (this.mediaPlayer == null) {
                this.mediaPlayer = new MediaPlayer();
            }
            // The player is reused across tracks, so it is reset before each new source. prepare
            // is synchronous, and looping keeps the track repeating until paused.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // stop resets the label state before the player is released and dropped; a later playMusic
        // creates a new one.
        stop();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }
}
