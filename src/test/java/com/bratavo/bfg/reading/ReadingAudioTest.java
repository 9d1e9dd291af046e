/*
 * Drives the audio-note and idea screens against the stub server. A user's own note is uploaded
 * from a read-aloud session, then published, withdrawn, renamed and deleted. Everyone's public
 * notes are searched, played, liked and recommended by an admin, and the idea list is opened and
 * paged. Server rows are made with insert, which writes straight into the stub server's store, and
 * several waits poll a row map for changes the app makes through the server.
 */
package com.bratavo.bfg.reading;

import static com.bratavo.bfg.reading.ReadingSessionTest.clickDialog;
import static com.bratavo.bfg.reading.ReadingSessionTest.clickInRow;
import static com.bratavo.bfg.reading.ReadingSessionTest.readAloud;
import static com.bratavo.bfg.reading.ReadingSessionTest.records;
import static com.bratavo.bfg.reading.ReadingSessionTest.withBook;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.discover.NewsTest;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.ui.FindMoreActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.ReadAudioListActivity;
import com.bratavo.bfg.ui.ReadIdeaActivity;
import com.bratavo.bfg.ui.ReadIdeaListActivity;
import com.bratavo.bfg.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class ReadingAudioTest {

    @Test
    public void myAudioNotesArePublishedRenamedAndDeleted() throws Exception {
        HomeActivity home = withBook("rd_audio");
        String userId = MyApplication.getInstance().getUser_2().getId();
        readAloud(home, 20);
        clickDialog("上传");
        // The upload does not finish within the click, so the test polls until the server holds
        // exactly one record for the user.
        Ui.waitFor(() -> records(userId).size() == 1);
        // The waits below poll this same map and expect it to change as the app publishes, renames
        // and deletes the note.
        Map<String, Object> note = records(userId).get(0);
        Ui.waitFor(() -> shadowOf(home).getNextStartedActivity() != null); // the task's card

        Ui.click(home, R.id.rl_circle);
        ((GridView) home.bookGroupFragment.getView().findViewById(R.id.gridview)).performItemClick(null, 1, 1); // "我的语音"
        ReadAudioListActivity audios = Ui.next(home, ReadAudioListActivity.class);
        // Waits until the local Realm holds the one note with mediaType "1", the audio type the
        // upload produced.
        Ui.waitFor(() -> MyApplication.getInstance().getRealm().where(ReadRecordModel.class)
                .equalTo("userId", userId).equalTo("mediaType", "1").count() == 1);

        clickInRow(audios, 0, R.id.tv_publish);
        // Publishing sets blogType to "2" on the server, and clicking the same button again puts
        // it back to "0".
        Ui.waitFor(() -> "2".equals(note.get("blogType")));
        clickInRow(audios, 0, R.id.tv_publish); // taken back
        Ui.waitFor(() -> "0".equals(note.get("blogType")));

        clickInRow(audios, 0, R.id.tv_updateTitle);
        Ui.type(audios, R.id.et_comment, "睡前读一本");
        Ui.click(audios, R.id.tv_submit);
        Ui.waitFor(() -> "睡前读一本".equals(note.get("title")));

        clickInRow(audios, 0, R.id.tv_delete);
        clickDialog("确定");
        Ui.waitForToast("删除成功");
        assertTrue(records(userId).isEmpty());
    }

    /** Stores a row (names and values in turn) in the server's table. */
    static Map<String, Object> insert(String table, String... fields) throws Exception {
        // A LinkedHashMap keeps the fields in the order they were given.
        Map<String, Object> row = new LinkedHashMap<>();
        // Fields alternate name and value, so insert("users", "id", "x", "username", "y") stores
        // {id=x, username=y}. An odd count throws when fields[i + 1] runs past the end.
        for (int i = 0; i < fields.length; i += 2) {
            row.put(fields[i], fields[i + 1]);
        }
        // Holds the store's monitor during the insert, so it does not interleave with other code
        // that synchronizes on the same store.
        synchronized (StubServer.get().store) {
            return StubServer.get().store.insert(table, row);
        }
    }

    /** A public audio note of another reader, as the server keeps it. */
    static Map<String, Object> publicAudio(String title) throws Exception {
        // mediaType "1" and blogType "2" mark a published audio note, as the first test's publish
        // step sets them. The counters start at "0" so that a play, a like and a recommendation
        // can each be seen turning one of them to "1". The title also names the stored file under
        // upload/.
        return insert("records", "userId", "rd_reader", "realName", "朗读者", "title", title, "mediaType", "1", "blogType", "2",
                "essence", "0", "audioTimeLen", "3", "readCount", "0", "supportCount", "0", "readScore", "0",
                "createTime", "2026-12-01 20:00:00", "mobileContent", "upload/" + title + ".mp3");
    }

    /** List row n (0 is the first row after the list's header), laid out. */
    static View row(Activity activity, int n) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview);
        // Measure and layout make the RecyclerView bind its rows. Without them
        // findViewHolderForAdapterPosition finds no holder and itemView cannot be read.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        // Adapter position 0 is the header, so row(audios, 0) reads adapter position 1.
        return list.findViewHolderForAdapterPosition(n + 1).itemView;
    }

    /** Everyone's audio notes (the club tab's "发现", then its audio entry), searched for "小熊". */
    static ReadAudioListActivity searchEveryonesAudio(HomeActivity home) {
        Ui.click(home, R.id.rl_circle);
        ((GridView) home.bookGroupFragment.getView().findViewById(R.id.gridview)).performItemClick(null, 4, 4);
        FindMoreActivity find = Ui.next(home, FindMoreActivity.class);
        Ui.click(find, R.id.layout_find_audio);
        ReadAudioListActivity audios = Ui.next(find, ReadAudioListActivity.class);
        Ui.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the first page comes before the search
        ((SearchView) audios.findViewById(R.id.searchView)).setQuery("小熊", true);
        // Exactly three items means one match. Its title line is the reader's realName, a
        // full-width colon and the title, "朗读者" + "：" + "小熊过河", as publicAudio stores them, and
        // "大象搬家" is filtered out.
        Ui.waitFor(() -> ((RecyclerView) audios.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 3 // header, row, footer
                && "朗读者：小熊过河".equals(((TextView) row(audios, 0).findViewById(R.id.tv_title)).getText().toString()));
        return audios;
    }

    @Test
    public void everyonesAudioNotesAreSearchedPlayedLikedAndRecommendedByTheAdmin() throws Exception {
        Map<String, Object> note = publicAudio("小熊过河");
        publicAudio("大象搬家");
        ReadAudioListActivity audios = searchEveryonesAudio(Ui.register("rd_listen", "secret1", "rd_listen"));
        assertEquals(View.GONE, row(audios, 0).findViewById(R.id.tv_essence).getVisibility()); // only the admin recommends

        // Every media source reports 3000 ms of duration and no preparation delay, so playback can
        // start within the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        clickInRow(audios, 0, R.id.iv_audio_play);
        Ui.waitFor(() -> row(audios, 0).findViewById(R.id.seekBar).getVisibility() == View.VISIBLE); // playing
        Ui.waitFor(() -> "1".equals(note.get("readCount"))); // the play is counted
        assertEquals("read_audio", RealmUtil.getCacheData((String) note.get("id"))); // and was scored first
        clickInRow(audios, 0, R.id.iv_audio_play); // pauses
        clickInRow(audios, 0, R.id.iv_audio_play); // plays on, not scored again
        clickInRow(audios, 0, R.id.iv_support);
        Ui.waitFor(() -> "1".equals(((TextView) row(audios, 0).findViewById(R.id.tv_support_count)).getText().toString()));
        Ui.click(audios, R.id.layout_head_back_click); // stops playing
        // Both counters are still "1", because the resumed play at the second click was not
        // counted again.
        assertEquals("1", note.get("supportCount"));
        assertEquals("1", note.get("readCount"));

        // The admin user is written straight into the server's users table with id "snsadmin",
        // then logged in like any other user.
        insert("users", "id", "snsadmin", "username", "rd_admin", "password", "secret1", "realName", "管理员");
        ReadAudioListActivity admin = searchEveryonesAudio(Ui.login("rd_admin", "secret1"));
        clickInRow(admin, 0, R.id.tv_essence); // "推荐"
        // Once recommended, the button's text turns to "取消" and the server row's essence becomes
        // "1".
        Ui.waitFor(() -> "取消".equals(((TextView) row(admin, 0).findViewById(R.id.tv_essence)).getText().toString()));
        assertEquals("1", note.get("essence"));
    }

    @Test
    public void theIdeaScreensShowTheirPostsAndOpenOne() {
        HomeActivity home = Ui.register("rd_idea", "secret1", "rd_idea");
        Ui.click(home, R.id.line_func5);
        ReadIdeaActivity ideas = Ui.next(home, ReadIdeaActivity.class);
        Ui.click(ideas, R.id.iv_readidea_func1);
        ReadIdeaListActivity list = Ui.next(ideas, ReadIdeaListActivity.class);
        Ui.waitFor(() -> MyApplication.getInstance().getRealm().where(ReadRecordModel.class)
                .equalTo("subjectId", "read_idea_001").count() == 3); // one of them paid content
        clickInRow(list, 1, R.id.tv_title); // newest first: the free idea-2 after the paid one
        WebViewActivity post = Ui.next(list, WebViewActivity.class);
        assertEquals("idea-2", post.getIntent().getStringExtra("objectId"));
    }

    @Test
    public void anIdeaSearchAfterPagingAsksForTheFirstPageOfItsMatches() throws Exception {
        Ui.register("rd_idea_search", "secret1", "rd_idea_search");
        // Makes eleven copies of the idea-2 row under subject idea_paging, each with its own id,
        // title and createTime. The createTime's day is i, zero-padded so that text order follows
        // i.
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> row = new LinkedHashMap<>(StubServer.get().store.row("records", "idea-2"));
            row.put("id", "paging-" + i);
            row.put("subjectId", "idea_paging");
            row.put("title", "创意" + i);
            row.put("createTime", String.format("2026-10-%02d 10:00:00", i));
            StubServer.get().store.insert("records", row);
        }
        ReadIdeaListActivity list = Robolectric.buildActivity(ReadIdeaListActivity.class,
                new Intent().putExtra("objectId", "idea_paging")).setup().get();
        // The first page brings 10 of the 11 rows, and scrolling to the end loads the 11th.
        Ui.waitFor(() -> list.adapter.getItemCount() == 10);
        NewsTest.scrollToEnd((RecyclerView) list.findViewById(R.id.recyclerview));
        Ui.waitFor(() -> list.adapter.getItemCount() == 11);

        // a note posted since then is on the first page of the search
        Map<String, Object> posted = new LinkedHashMap<>(StubServer.get().store.row("records", "paging-11"));
        // Copied from paging-11, the new row keeps subject idea_paging and the newest createTime;
        // only its id and title change.
        posted.put("id", "paging-new");
        posted.put("title", "新的创意");
        StubServer.get().store.insert("records", posted);
        ((SearchView) list.findViewById(R.id.searchView)).setQuery("新的", true);
        // One item, the new note: the search result replaces the 11 rows loaded by paging and
        // includes a row added after the first page was fetched.
        Ui.waitFor(() -> list.adapter.getItemCount() == 1);
    }
}
