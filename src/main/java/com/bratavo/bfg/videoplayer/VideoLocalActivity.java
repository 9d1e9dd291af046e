/*
 * Lists the device's videos in a three-column grid built in code, loading them on an io thread and
 * adding them to videoList on the main thread. The adapter reads that same list, so one
 * notifyDataSetChanged shows the new rows, and an empty-text view covers both an empty result and
 * a failed load. A tap returns the chosen entry to the caller as an activity result. buildView
 * must run before loadVideos, because the load callbacks use adapter and tv_empty, which only
 * buildView sets.
 */
package com.bratavo.bfg.videoplayer;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.VideoListAdapter;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.DpToPx;
import com.bratavo.bfg.utils.PhotoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Grid of the device's videos, newest first. A tap hands the video back to VideoActivity, which
 * plays it, under the keys VideoActivity itself uses: "mediaPath", "mediaImagePath" and
 * "mediaTimeLen" (seconds).
 */
public class VideoLocalActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /** Each entry: thumbnail file, duration in seconds, video file (the adapter reads 0 and 1). */
    private final List<String[]> videoList = new ArrayList<>();
    private VideoListAdapter adapter;
    private TextView tv_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets adapter and tv_empty, which the load callbacks started just below depend on.
        setContentView(buildView());
        MyApplication.getInstance().addActivity(this);
        loadVideos();
    }

    private View buildView() {
        int pad = DpToPx.dip2px(this, 12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        FrameLayout head = new FrameLayout(this);
        head.setBackgroundColor(getResources().getColor(R.color.app_color));
        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        head.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        TextView title = new TextView(this);
        title.setText("本地视频");
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        head.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(head, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DpToPx.dip2px(this, 48)));

        FrameLayout body = new FrameLayout(this);
        GridView gridView = new GridView(this);
        gridView.setNumColumns(3);
        gridView.setHorizontalSpacing(pad / 2);
        gridView.setVerticalSpacing(pad / 2);
        gridView.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        // The adapter gets the videoList instance itself, so later additions need no new adapter.
        adapter = new VideoListAdapter(this, videoList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        body.addView(gridView);
        tv_empty = new TextView(this);
        tv_empty.setText("没有找到本地视频");
        // Hidden until loading ends, so it does not flash while the query runs.
        tv_empty.setVisibility(View.GONE);
        body.addView(tv_empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Height 0 with weight 1 gives the body all the height left under the header.
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    /** The media store is read and the thumbnails are made off the main thread. */
    private void loadVideos() {
        Observable.fromCallable(new Callable<List<String[]>>() {
            @Override
            public List<String[]> call() {
                return queryVideos();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<String[]>>() {
            @Override
            public void call(List<String[]> videos) {
                // observeOn puts this on the main thread, so the list the adapter reads only
                // changes on the UI thread.
                videoList.addAll(videos);
                adapter.notifyDataSetChanged();
                tv_empty.setVisibility(videoList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // On failure nothing was added, so the grid stays empty and the empty text is
                // shown.
                tv_empty.setVisibility(View.VISIBLE);
            }
        });
    }

    private List<String[]> queryVideos() {
        List<String[]> videos = new ArrayList<>();
        // Asks only for the path (column 0) and the duration in ms (column 1), with the most
        // recently modified videos first.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION},
                null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
        // A null cursor yields an empty list, which the callback shows as the empty text.
        if (cursor == null) {
            return videos;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Whole seconds, truncated: a duration of 95500 ms becomes "95".
                String seconds = String.valueOf(cursor.getLong(1) / 1000);
                // The order thumbnail, seconds, path must match the indexes read in onItemClick
                // and by the adapter.
                videos.add(new String[]{PhotoUtil.getVideoPic(path), seconds, path});
            }
        } finally {
            // In finally, so the cursor is closed even if making a thumbnail throws.
            cursor.close();
        }
        return videos;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String[] video = videoList.get(position);
        Intent intent = new Intent();
        intent.putExtra("mediaPath", video[2]);
        intent.putExtra("mediaImagePath", video[0]);
        // The seconds were stored as text, so they are parsed back to an int for the caller.
        intent.putExtra("mediaTimeLen", Integer.parseInt(video[1]));
        // The caller receives RESULT_OK with the three extras when this activity finishes.
        setResult(RESULT_OK, intent);
        finish();
    }
}
