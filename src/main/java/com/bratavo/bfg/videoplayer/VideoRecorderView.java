package com.bratavo.bfg.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;

/**
 * The camera pane of VideoActivity. There is no camera on this host: the view is a black preview
 * area, and a take is an empty file in the app's storage while the view counts the seconds. At
 * RECORD_MAX_TIME seconds the take stops by itself and the listener is told.
 */
public class VideoRecorderView extends FrameLayout {
    /** Five minutes, as VideoActivity's "已录制5分钟！" says. */
    private static final int RECORD_MAX_TIME = 300;

    private final Handler handler = new Handler();
    private File mVecordFile;
    private int timeCount;
    private OnRecordFinishListener onRecordFinishListener;

    public interface OnRecordFinishListener {
        void onRecordFinish();
    }

    public VideoRecorderView(Context context) {
        this(context, null);
    }

    public VideoRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** No camera to open here; the black pane stands for its preview. */
    public void initCamera() {
    }

    /** Starts a new take in a new file; the seconds count from 0. */
    public void record(OnRecordFinishListener onRecordFinishListener) throws IOException {
        this.onRecordFinishListener = onRecordFinishListener;
        mVecordFile = new File(getContext().getFilesDir(), "video_" + System.currentTimeMillis() + ".mp4");
        mVecordFile.createNewFile();
        timeCount = 0;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            timeCount++;
            if (timeCount >= RECORD_MAX_TIME) {
                stop();
                if (onRecordFinishListener != null) {
                    onRecordFinishListener.onRecordFinish();
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /** Ends the take; the file and the second count stay readable. */
    public void stop() {
        handler.removeCallbacks(tick);
    }

    /** Seconds recorded in the current take. */
    public int getTimeCount() {
        return timeCount;
    }

    /** The file of the last take, or null before the first one. */
    public File getmVecordFile() {
        return mVecordFile;
    }
}
