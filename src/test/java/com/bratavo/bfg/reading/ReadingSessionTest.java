/*
 * Robolectric tests of a reading session on the home tab: recording from a faked microphone,
 * uploading the record with its audio, and resending failed uploads from the drafts. withBook
 * seeds a book with a cover in the stub store and registers a user who scans it. read feeds the
 * AudioRecord shadow a square wave at a chosen level and advances the main looper's clock.
 * clickDialog, clickInRow and offline drive dialogs, list rows and a dropped connection.
 * ReadingReportTest reuses these helpers. The tests check the stub server's records and Realm's
 * CacheAudioModel drafts after each step.
 */
package com.bratavo.bfg.reading;

import static com.bratavo.bfg.Ui.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.model.CacheAudioModel;
import com.bratavo.bfg.model.UserReadModel;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.AddRecordActivity;
import com.bratavo.bfg.ui.FailRecordActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.MoreFuncActivity;
import com.bratavo.bfg.ui.RemindActivity;
import com.squareup.okhttp.Interceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit.Retrofit;
import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class ReadingSessionTest {
    static final String BOOK = "rd-book";

    /**
     * A new user who has scanned a book on the home tab (the scan result goes to addBook). The book
     * has a cover, without which the tab hides its reading controls.
     */
    static HomeActivity withBook(String name) throws Exception {
        // Copies the stub's s1 subject under BOOK with its own ISBN and a cover path. The
        // containsKey check stops a second call from inserting it again.
        Map<String, Map<String, Object>> subjects = StubServer.get().store.table("subjects");
        if (!subjects.containsKey(BOOK)) {
            Map<String, Object> book = new LinkedHashMap<>(subjects.get("s1"));
            book.put("id", BOOK);
            book.put("ISBN", "9780000000007");
            book.put("icon", "resources/covers/rd-book.png");
            StubServer.get().store.insert("subjects", book);
        }
        HomeActivity home = Ui.register(name, "secret1", name);
        // Scans the seeded ISBN. The wait holds until Realm has the user's read entry for BOOK, so
        // later steps find the book on the tab.
        home.readStatFragment.addBook("9780000000007");
        Ui.waitFor(() -> MyApplication.getInstance().getRealm().where(UserReadModel.class)
                .equalTo("subject.id", BOOK).findFirst() != null);
        return home;
    }

    /** Reads aloud (the microphone hears a voice) for the given seconds, then stops. */
    static void readAloud(HomeActivity home, int seconds) throws InterruptedException {
        // An amplitude of 3000 is heard as a voice. aSilentSessionAsksNothingAndUploadsNothing
        // uses 20 and gets no upload button.
        read(home, seconds, (short) 3000);
    }

    /** Reads for the given seconds while the microphone hears that level, then stops. */
    static void read(HomeActivity home, int seconds, short level) throws InterruptedException {
        // The permission is granted before recording starts, so the app's permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offset, int size, boolean isBlocking) {
                for (int i = 0; i < size; i++) {
                    // Samples alternate between +level and -level. Returning size tells the
                    // recorder that every read filled the whole buffer.
                    audioData[offset + i] = (short) (i % 2 == 0 ? level : -level);
                }
                return size;
            }
        });
        // as the system tells a shown window's views (Robolectric does not): the chronometer ticks
        home.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // The first click on the play control starts the session. The second one below stops it,
        // and the app then shows its dialog.
        Ui.click(home, R.id.read_play_status);
        // Thread.sleep waits in real time, which idleFor does not.
        Thread.sleep(400); // the recorder reads its first buffers
        // idleFor advances the paused main looper's clock by the given seconds, running every
        // chronometer tick due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Ui.click(home, R.id.read_play_status);
    }

    static void clickDialog(String text) {
        // The latest dialog is searched for the button's text. The assertion names any text that
        // is missing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        button.performClick();
        // Runs whatever the click posted to the main looper before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view of that id (0: the row) in list row n (0 is the first row after the list's header). */
    static void clickInRow(Activity activity, int row, int id) {
        // Idling first lets pending adapter updates land before the list is measured and laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview);
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        // row + 1 skips the list header. findViewHolderForAdapterPosition returns null for a
        // position that was not laid out.
        View item = list.findViewHolderForAdapterPosition(row + 1).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<Map<String, Object>> records(String userId) throws Exception {
        // The server's records for one user, read straight from the stub store.
        return StubServer.get().store.rows("records", row -> userId.equals(row.get("userId")));
    }

    /** The connection to the server drops while the code runs. */
    static void offline(Runnable code) throws Exception {
        // Reaches RetrofitUtil's private static singleton by reflection. It then adds an
        // interceptor to its OkHttp client that throws IOException on every request.
        Field field = RetrofitUtil.class.getDeclaredField("singleton");
        field.setAccessible(true);
        List<Interceptor> interceptors = ((Retrofit) field.get(null)).client().interceptors();
        Interceptor drop = chain -> {
            throw new IOException("网络中断");
        };
        interceptors.add(drop);
        try {
            code.run();
        } finally {
            // The finally block removes the same interceptor instance even when code throws, so
            // later steps reach the stub again.
            interceptors.remove(drop);
        }
    }

    @Test
    public void aSessionReadAloudUploadsItsRecordWithTheAudio() throws Exception {
        HomeActivity home = withBook("rd_session");
        String userId = MyApplication.getInstance().getUser_2().getId();
        // Ninety seconds of voice are followed by the upload.
        readAloud(home, 90);
        clickDialog("上传");
        Ui.waitFor(() -> records(userId).size() == 1);
        Map<String, Object> record = records(userId).get(0);
        assertEquals(BOOK, record.get("subjectId"));
        assertEquals("1", record.get("mediaType"));
        // audioTimeLen is compared as the string the stub stored.
        assertEquals("91", record.get("audioTimeLen"));
        assertTrue(String.valueOf(record.get("mobileContent")).endsWith(".mp3"));
        assertNotNull(record.get("startTime"));
        assertNotNull(record.get("readTimeLen"));
        Map<?, ?> read = StubServer.get().store.rows("userReads", r -> userId.equals(r.get("userId"))).get(0);
        // userReads keeps the book's counts for the week, as strings.
        assertEquals("1", read.get("readTimes")); // the week figures of the book
        // the record counts for the user's task: the task tab shows its step card
        Ui.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent card = shadowOf(home).getNextStartedActivity();
        assertEquals(RemindActivity.class.getName(), card.getComponent().getClassName());
        // The step card opened for the task carries the uploaded record's id.
        assertEquals(record.get("id"), card.getStringExtra("objectId"));
    }

    @Test
    public void aSilentSessionAsksNothingAndUploadsNothing() throws Exception {
        HomeActivity home = withBook("rd_quiet");
        // Level 20 is too quiet to count as reading.
        read(home, 30, (short) 20);
        shadowOf(Looper.getMainLooper()).idle();
        // Whatever dialog showed last must offer no upload button, and no record reaches the stub.
        assertEquals(null, find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上传"));
        assertTrue(records(MyApplication.getInstance().getUser_2().getId()).isEmpty());
    }

    @Test
    public void aFailedUploadIsKeptAsADraftAndSentAgainFromTheDrafts() throws Exception {
        HomeActivity home = withBook("rd_draft");
        String userId = MyApplication.getInstance().getUser_2().getId();
        offline(() -> {
            // Runnable.run cannot throw checked exceptions, so the InterruptedException is
            // wrapped.
            try {
                readAloud(home, 30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            clickDialog("上传");
            Ui.waitForToast("上传失败，前往草稿箱！");
        });
        // After the failed upload, the drafts screen opens and Realm keeps one CacheAudioModel.
        FailRecordActivity drafts = Ui.next(home, FailRecordActivity.class);
        assertEquals(1, MyApplication.getInstance().getRealm().where(CacheAudioModel.class).count());
        clickInRow(drafts, 0, R.id.tv_updateTitle); // "重新上传"
        Ui.waitForToast("操作成功");
        // A successful resend deletes the draft from Realm and leaves exactly one record on the
        // stub.
        assertEquals(0, MyApplication.getInstance().getRealm().where(CacheAudioModel.class).count());
        assertEquals(1, records(userId).size());
    }

    @Test
    public void aNoteWithAudioThatFailsIsSentAgainFromMoreFunctionsDrafts() throws Exception {
        HomeActivity home = withBook("rd_draft_note");
        String userId = MyApplication.getInstance().getUser_2().getId();
        Ui.click(home, R.id.read_photo);
        AddRecordActivity add = Ui.next(home, AddRecordActivity.class);
        Ui.type(add, R.id.ev_record_title, "读后感");
        // The audio button starts an activity for a recording. Its result is supplied below with a
        // small temporary mp3 and a timeSplit of "2@4".
        Ui.click(add, R.id.iv_audio);
        File mp3 = File.createTempFile("note", ".mp3");
        Files.write(mp3.toPath(), new byte[]{'I', 'D', '3', 3});
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("mediaPath", mp3.getPath()).putExtra("timeSplit", "2@4"));
        offline(() -> {
            // The note is saved while offline, so it fails and goes to the drafts.
            Ui.click(add, R.id.layout_tv_right_click);
            Ui.waitForToast("上传失败，前往草稿箱！");
        });
        Ui.click(home, R.id.rl_my);
        Ui.click(home, R.id.layout_my_morefunc);
        MoreFuncActivity more = Ui.next(home, MoreFuncActivity.class);
        Ui.click(more, R.id.tv_my_fail_record);
        FailRecordActivity drafts = Ui.next(more, FailRecordActivity.class);
        // Any media source now reports a 3000 ms duration, so the shadow player can prepare and
        // play the draft's audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        clickInRow(drafts, 0, R.id.iv_audio_play); // a draft's paged audio plays in its row
        View row = ((RecyclerView) drafts.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(1).itemView;
        // While playing, the row's play icon shows the pause drawable.
        assertEquals(R.drawable.audio_pause,
                shadowOf(((ImageView) row.findViewById(R.id.iv_audio_play)).getDrawable()).getCreatedFromResId());
        clickInRow(drafts, 0, R.id.tv_updateTitle); // "重新上传"
        Ui.waitForToast("操作成功");
        assertEquals(0, MyApplication.getInstance().getRealm().where(CacheAudioModel.class).count());
        Map<String, Object> note = records(userId).get(0);
        assertEquals("读后感", note.get("title"));
        // The resent note keeps its title and the beFrom value "read".
        assertEquals("read", note.get("beFrom"));
        assertTrue(String.valueOf(note.get("mobileContent")).endsWith(".mp3"));
    }
}
