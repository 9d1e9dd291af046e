/*
 * Covers recording a video from a reading note and choosing one from the device, under Robolectric
 * with the main looper's clock moved by hand. videoFromNote opens AddRecordActivity and the
 * VideoActivity its video button starts, and seconds advances time while a take runs. The note's
 * request is answered with VideoActivity's own result intent. The local chooser reads its one
 * video from Videos, registered as the media store's content provider in the second test.
 */
package com.bratavo.bfg.discover;

import static com.bratavo.bfg.discover.DiscoverTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.ui.AddRecordActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.videoplayer.VideoActivity;
import com.bratavo.bfg.videoplayer.VideoLocalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(AppTestRunner.class)
public class VideoTest {

    /** The device's media store, holding one 7-second video. */
    public static class Videos extends ContentProvider {
        /**
         * Lives in the JVM's temp directory. The second test creates the file before the chooser
         * lists it, and the chosen path must equal its getPath().
         */
        static final File FILE = new File(System.getProperty("java.io.tmpdir"), "walk.mp4");

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores uri, selection and order: every query gets the same single row of path and
            // 7000 milliseconds. MatrixCursor throws if projection does not have exactly two
            // columns, and those columns must be path then duration for the values to land right.
            // 7000 ms is what shows as 00:07 and comes back as mediaTimeLen 7.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{FILE.getPath(), 7000L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Read-only: an insert gives back no uri, and deletes and updates touch 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A reading note being written, as a book's page opens it; its video button opens VideoActivity. */
    static VideoActivity videoFromNote(Activity[] note) {
        // The last five digits of nanoTime give each call its own user name, from up to 100000
        // different suffixes.
        Ui.register("disc_video" + System.nanoTime() % 100000, "secret1", "拍视频");
        Intent intent = new Intent().putExtra("type", Constant.Read_read).putExtra("objectId", "s1");
        intent.setClassName("com.bratavo.bfg", AddRecordActivity.class.getName());
        // note is an out-parameter: the caller gets the note screen through note[0] and the video
        // screen as the return value.
        note[0] = Robolectric.buildActivity(AddRecordActivity.class, intent).setup().get();
        Ui.click(note[0], R.id.iv_video);
        return Ui.next(note[0], VideoActivity.class);
    }

    static void seconds(int count) {
        // Time moves count seconds plus 100 ms, so seconds(5) idles 5100 ms and the take ends just
        // past 5 whole seconds. The long literal keeps the product from overflowing int.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(count * 1000L + 100));
    }

    @Test
    public void aRecordedVideoGoesBackToTheNote() {
        Activity[] note = new Activity[1];
        VideoActivity video = videoFromNote(note);
        // The note's start-for-result request is taken now so it can be answered at the end with
        // the video's result.
        Intent asked = shadowOf(note[0]).getNextStartedActivityForResult().intent;
        Ui.click(video, R.id.iv_video_start);
        seconds(5);
        Ui.click(video, R.id.iv_video_start);
        assertEquals(View.VISIBLE, video.findViewById(R.id.layout_video_ok).getVisibility());
        // The finished take outlives the screen going to the background and back.
        video.onPause();
        video.onResume();
        Ui.click(video, R.id.layout_video_ok);
        assertTrue(video.isFinishing());
        Intent result = shadowOf(video).getResultIntent();
        assertTrue(new File(result.getStringExtra("mediaPath")).isFile());
        // 5.1 seconds went by between start and stop, so the length must be at least 5.
        assertTrue(result.getIntExtra("mediaTimeLen", 0) >= 5);

        shadowOf(note[0]).receiveResult(asked, Activity.RESULT_OK, result);
        // Answering the note with RESULT_OK adds the video as the one item in its image grid.
        assertEquals(1, ((GridView) note[0].findViewById(R.id.gv_image)).getAdapter().getCount());
    }

    @Test
    public void aTooShortTakeIsDroppedAndALocalVideoCanBeChosen() throws Exception {
        VideoActivity video = videoFromNote(new Activity[1]);
        Ui.click(video, R.id.iv_video_start);
        seconds(2);
        Ui.click(video, R.id.iv_video_start);
        // 2.1 seconds is too short. A toast says so, and the confirm layout stays INVISIBLE, not
        // GONE.
        assertEquals("视频录制时间太短", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, video.findViewById(R.id.layout_video_ok).getVisibility());

        Videos.FILE.createNewFile();
        // Registers Videos under MediaStore's authority, so the chooser's media queries reach it.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        Ui.click(video, R.id.tv_head_select);
        Intent choose = started(video, VideoLocalActivity.class);
        VideoLocalActivity local = Robolectric.buildActivity(VideoLocalActivity.class, choose).setup().get();
        GridView videos = findGrid(local.getWindow().getDecorView());
        Ui.waitFor(() -> videos.getAdapter().getCount() == 1);
        // getView with no convertView builds a fresh cell for position 0, whose time label is read
        // and which is then clicked.
        View cell = videos.getAdapter().getView(0, null, videos);
        assertEquals("00:07", ((TextView) cell.findViewById(R.id.grid_time)).getText().toString());
        videos.performItemClick(cell, 0, 0);
        Intent chosen = shadowOf(local).getResultIntent();
        assertEquals(Videos.FILE.getPath(), chosen.getStringExtra("mediaPath"));
        assertEquals(7, chosen.getIntExtra("mediaTimeLen", 0));

        shadowOf(video).receiveResult(choose, Activity.RESULT_OK, chosen);
        // A chosen local video shows the confirm layout just as a long enough take does.
        assertEquals(View.VISIBLE, video.findViewById(R.id.layout_video_ok).getVisibility());
    }

    static GridView findGrid(View view) {
        // Depth-first in child order, view itself included: the first GridView met is returned, or
        // null if the tree has none.
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                GridView found = findGrid(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
