/*
 * Covers attaching media to a reading note: an audio recording, a video with a cover, and a set of
 * pictures. Each note is sent from the note form and then found in the book's notes list.
 * noteFromHome opens the form, returnTo hands a recorder's or pager's result back to it, and
 * seconds advances the main looper's clock. sendAndFindInTheBook sends the note and returns its
 * row on the book's page, and the sent record is then read from the stub server to check its media
 * type, file and timing.
 */
package com.bratavo.bfg.reading;

import static com.bratavo.bfg.reading.ReadingSessionTest.records;
import static com.bratavo.bfg.reading.ReadingSessionTest.withBook;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.ui.AddRecordActivity;
import com.bratavo.bfg.ui.AudioRecordActivity;
import com.bratavo.bfg.ui.FailRecordActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.ImagePagerActivity;
import com.bratavo.bfg.ui.ReadBookDetailActivity;
import com.bratavo.bfg.videoplayer.VideoActivity;
import com.bratavo.bfg.videoplayer.VideoRecorderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class ReadingMediaTest {

    /** The reading note screen, opened from the home tab for the user's book. */
    static AddRecordActivity noteFromHome(String user) throws Exception {
        HomeActivity home = withBook(user);
        Ui.click(home, R.id.read_photo);
        return Ui.next(home, AddRecordActivity.class);
    }

    /** Sends the note; the book's page opens and its notes list shows the note. Returns the note's row. */
    static View sendAndFindInTheBook(AddRecordActivity add, String title) {
        Ui.type(add, R.id.ev_record_title, title);
        Ui.click(add, R.id.layout_tv_right_click);
        Ui.waitForToast("添加成功");
        ReadBookDetailActivity book = Ui.next(add, ReadBookDetailActivity.class);
        View notes = book.findViewById(R.id.vp_view);
        // A row shows the author's realName, a full-width colon and the title.
        String row = MyApplication.getInstance().getUser_2().getRealName() + "：" + title;
        // The notes list fills in after the page's data arrives, so each poll measures and lays
        // the view out at 1080 by 1920 before searching it. Without a layout, rows added since the
        // last pass would not be there to find.
        Ui.waitFor(() -> {
            notes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            notes.layout(0, 0, 1080, 1920);
            return Ui.find(notes, row) != null;
        });
        // The search finds the text view, and its parent is the whole row, which callers search
        // for the progress text.
        return (View) Ui.find(notes, row).getParent();
    }

    /** Hands the result of the screen that activity started for a result back to it. */
    static void returnTo(Activity activity, Activity started) {
        // Pops the intent that activity last started for a result, then delivers the result intent
        // of started with RESULT_OK. started must have set that result before this is called.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, shadowOf(started).getResultIntent());
    }

    static void seconds(int count) {
        // Advances the main looper's clock by count seconds plus 50 ms, so seconds(3) idles 3050
        // ms and tasks due exactly at the last second also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(count * 1000L + 50));
    }

    @Test
    public void anAudioRecordedForANoteIsUploadedAndShowsInTheBooksNotes() throws Exception {
        AddRecordActivity add = noteFromHome("rd_media_a");
        Ui.click(add, R.id.iv_audio);
        AudioRecordActivity recorder = Ui.next(add, AudioRecordActivity.class);
        Ui.click(recorder, R.id.iv_audio_start);
        Thread.sleep(300); // the recorder writes its first buffers
        // Three seconds of recording give audioTimeLen "3" and the row's progress "00:00/00:03"
        // below.
        seconds(3);
        Ui.click(recorder, R.id.iv_audio_start);
        Ui.click(recorder, R.id.layout_video_ok);
        returnTo(add, recorder);

        View row = sendAndFindInTheBook(add, "晚安月亮");
        Map<String, Object> note = records(MyApplication.getInstance().getUser_2().getId()).get(0);
        assertEquals("1", note.get("mediaType"));
        assertTrue(String.valueOf(note.get("mobileContent")).endsWith(".mp3"));
        assertEquals("3", note.get("audioTimeLen"));
        assertEquals("00:00/00:03", ((TextView) row.findViewById(R.id.tv_progress_show)).getText().toString());
    }

    @Test
    public void aVideoTakenForANoteIsUploadedWithItsCoverAndShowsInTheBooksNotes() throws Exception {
        AddRecordActivity add = noteFromHome("rd_media_v");
        Ui.click(add, R.id.iv_video);
        VideoActivity camera = Ui.next(add, VideoActivity.class);
        Ui.click(camera, R.id.iv_video_start);
        // the device's decoder gives the take's frame, from which the cover is made
        String take = ((VideoRecorderView) camera.findViewById(R.id.movieRecorderView)).getmVecordFile().getPath();
        // The retriever reports a 40 by 30 video of zero duration whose frame at time 0 is a blank
        // 40 by 30 bitmap.
        ShadowMediaMetadataRetriever.addMetadata(take, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "40");
        ShadowMediaMetadataRetriever.addMetadata(take, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "30");
        ShadowMediaMetadataRetriever.addMetadata(take, MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
        ShadowMediaMetadataRetriever.addFrame(take, 0, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        Files.write(Paths.get(take), new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'}); // and its encoder writes the take
        // Five seconds of recording pass before the take is stopped and accepted.
        seconds(5);
        Ui.click(camera, R.id.iv_video_start);
        Ui.click(camera, R.id.layout_video_ok);
        returnTo(add, camera);
        // a first send fails: the note is kept as a draft and is sent again from the form
        ReadingSessionTest.offline(() -> {
            Ui.type(add, R.id.ev_record_title, "小猪佩奇");
            Ui.click(add, R.id.layout_tv_right_click);
            Ui.waitForToast("上传失败，前往草稿箱！");
        });
        // The failed send opened the draft screen, FailRecordActivity, from the form.
        assertEquals(FailRecordActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        // The same form is sent again, outside the failing block, and the note reaches the book's
        // page.
        sendAndFindInTheBook(add, "小猪佩奇");
        Map<String, Object> note = records(MyApplication.getInstance().getUser_2().getId()).get(0);
        // mediaType "2" marks the video, against "1" for audio in the test above.
        assertEquals("2", note.get("mediaType"));
        assertTrue(String.valueOf(note.get("mobileContent")).endsWith(".mp4"));
        assertTrue(String.valueOf(note.get("prePicsPath")).matches("upload/[^,]+")); // the cover, once
    }

    @Test
    public void picturesAreReorderedAndDeletedInThePagerAndTheFormSendsWhatIsLeft() throws Exception {
        AddRecordActivity add = noteFromHome("rd_media_p");
        Ui.click(add, R.id.iv_picture);
        Intent picker = shadowOf(add).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        // Writes three 40 by 30 PNG files, a, b and c, whose paths the picker's result returns
        // under "select_result".
        for (String name : new String[]{"a", "b", "c"}) {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(picture.getPath());
        }
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        GridView grid = (GridView) add.findViewById(R.id.gv_image);
        grid.performItemClick(null, 2, 2); // the third picture
        ImagePagerActivity pager = Ui.next(add, ImagePagerActivity.class);
        // The pager opens on the clicked picture, shown as position 3 of 3.
        assertEquals("3/3", ((TextView) pager.findViewById(R.id.indicator)).getText().toString());

        Ui.click(pager, R.id.tv_image_pre); // c moves before b: a, c, b
        ((android.support.v4.view.ViewPager) pager.findViewById(R.id.view_pager)).setCurrentItem(0);
        Ui.click(pager, R.id.delete_image_iv); // a goes: c, b
        Ui.click(pager, R.id.layout_head_back_click);
        returnTo(add, pager);

        // The form's grid now shows what the pager returned: c, then b.
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(((String) grid.getAdapter().getItem(0)).endsWith("c.png"));
        assertTrue(((String) grid.getAdapter().getItem(1)).endsWith("b.png"));
        sendAndFindInTheBook(add, "三张变两张");
        String pictures = (String) records(MyApplication.getInstance().getUser_2().getId()).get(0).get("prePicsPath");
        // The record stores picture paths comma-separated, two after the delete.
        assertEquals(2, pictures.split(",").length);
    }
}
