/*
 * Exercises the read-level list, the page-by-page player of a public audio note and the home tab's
 * background music, each from a freshly registered user. ShadowMediaPlayer.setMediaInfoProvider
 * gives every media source a fixed duration so that the app's players can prepare and play. Where
 * the app times a recording, the main looper's clock is advanced by hand. Private fields of views
 * are read through field to see state the screens do not display.
 */
package com.bratavo.bfg.reading;

import static com.bratavo.bfg.reading.ReadingReportTest.field;
import static com.bratavo.bfg.reading.ReadingSessionTest.clickInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.model.ReadLevelModel;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.ui.FindMoreActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.ImagePagerActivity;
import com.bratavo.bfg.ui.MyMindActivity;
import com.bratavo.bfg.ui.ReadAudioListActivity;
import com.bratavo.bfg.ui.ReadLevelActivity;
import com.bratavo.bfg.ui.SettingActivity;
import com.bratavo.bfg.ui.TradeAudioActivity;
import com.bratavo.bfg.view.HackyViewPager;
import com.bratavo.bfg.view.ReadMusicView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class ReadingLevelTest {

    @Test
    public void theReadLevelsAreListedAndALevelOpensItsPage() {
        HomeActivity home = Ui.register("rd_level", "secret1", "rd_level");
        Ui.click(home, R.id.line_func4);
        ReadLevelActivity levels = Ui.next(home, ReadLevelActivity.class);
        // Two cached levels mean the list's data has arrived, and an adapter count above 2 then
        // shows that its rows are bound.
        Ui.waitFor(() -> MyApplication.getInstance().getRealm().where(ReadLevelModel.class).count() == 2);
        Ui.waitFor(() -> ((RecyclerView) levels.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 2);
        clickInRow(levels, 0, R.id.iv_task_icon1);
        TradeAudioActivity page = Ui.next(levels, TradeAudioActivity.class);
        // The first row's icon opens the audio page of level "l2".
        assertEquals("l2", page.getIntent().getStringExtra("objectId"));
    }

    @Test
    public void aPublicAudioNotePlaysWithItsPagesAndATakePerPageIsShared() throws Exception {
        // the device's player knows the notes' audio: 15 s each
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        HomeActivity home = Ui.register("rd_player", "secret1", "rd_player");
        Ui.click(home, R.id.rl_circle);
        ((GridView) home.bookGroupFragment.getView().findViewById(R.id.gridview)).performItemClick(null, 4, 4); // "发现"
        FindMoreActivity find = Ui.next(home, FindMoreActivity.class);
        Ui.click(find, R.id.layout_find_audio);
        ReadAudioListActivity audios = Ui.next(find, ReadAudioListActivity.class);
        // Waits until the cache holds audio-book-2, the note played below.
        Ui.waitFor(() -> MyApplication.getInstance().getRealm().where(ReadRecordModel.class)
                .equalTo("id", "audio-book-2").count() == 1);
        clickInRow(audios, 0, R.id.iv_audio_play); // newest first: audio-book-2, with its page times
        ImagePagerActivity player = Ui.next(audios, ImagePagerActivity.class);
        HackyViewPager pages = (HackyViewPager) player.findViewById(R.id.view_pager);
        // The player is ready once its pager has an adapter with three pages; the loop below
        // records one take on each.
        Ui.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);

        // a take per page, read aloud, then the merged recording is shared
        String userId = MyApplication.getInstance().getUser_2().getId();
        for (int page = 0; page < 3; page++) {
            pages.setCurrentItem(page);
            Ui.click(player, R.id.iv_read_record);
            // Advances the main looper's clock by 4 s, running any tasks posted to it that fall
            // due in that span, so each take lasts about 4 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Ui.click(player, R.id.iv_read_record);
        }
        Ui.click(player, R.id.btn_share);
        Ui.waitForToast("上传记录成功！");
        Map<String, Object> take = ReadingSessionTest.records(userId).get(0);
        assertEquals("1", take.get("mediaType"));
        assertEquals(take.get("audioTimeLen"), take.get("readTimeLen")); // read for as long as the take
        // The shared take keeps the source note's page pictures, compared against the server's
        // stored audio-book-2 row.
        assertEquals(StubServer.get().store.row("records", "audio-book-2").get("prePicsPath"), take.get("prePicsPath"));
        Ui.next(player, MyMindActivity.class); // where it shows
    }

    @Test
    public void withTheMusicSwitchedOnTheHomeTabDownloadsTheMusicAndPlaysIt() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        HomeActivity home = Ui.register("rd_music", "secret1", "rd_music");
        // Waits for the first home tab's music view to load its paths before the setting is
        // changed.
        Ui.waitFor(() -> field(home.readStatFragment.getView().findViewById(R.id.readMusicView), "musicPaths") != null);
        Ui.click(home, R.id.rl_my);
        Ui.click(home, R.id.layout_my_setting);
        Ui.click(Ui.next(home, SettingActivity.class), R.id.switchId);
        // the home tab shows the music from the next start on
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ReadMusicView music = (ReadMusicView) again.readStatFragment.getView().findViewById(R.id.readMusicView);
        assertEquals(View.VISIBLE, music.getVisibility());
        Ui.waitFor(() -> field(music, "musicPaths") != null);
        // Clicking the first entry, "摇篮曲", downloads the track to 1.mp3 in external storage and
        // plays it.
        assertEquals("摇篮曲", ((TextView) music.findViewById(R.id.tv_music_name1)).getText().toString());
        music.findViewById(R.id.tv_music_name1).performClick();
        File first = new File(Environment.getExternalStorageDirectory(), "1.mp3");
        byte[] mp3 = Files.readAllBytes(first.toPath());
        // The downloaded file must start with a byte of all ones and a second byte whose top three
        // bits are set, checked with the masks 0xFF and 0xE0.
        assertTrue(mp3.length > 0 && (mp3[0] & 0xFF) == 0xFF && (mp3[1] & 0xE0) == 0xE0); // an MPEG frame
        MediaPlayer player = (MediaPlayer) field(music, "mediaPlayer");
        // The player's data source is the downloaded file's absolute path, so the music plays from
        // local storage.
        assertEquals(DataSource.toDataSource(first.getAbsolutePath()), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }
}
