/*
 * Drives the club feed, the post detail page and the club page through the app's own activities
 * under Robolectric, and checks each outcome both on screen and in the stub server's store. Each
 * test registers its own accounts and builds its data through the UI or the news helpers. It then
 * acts as a second user or as the author. feedRow is the shared way into the home feed: it
 * switches to the circle tab, forces a large layout, fakes a pull-down drag to refresh, and only
 * then looks the row up by its text, so every call sees freshly loaded counts.
 */
package com.bratavo.bfg.club;

import static com.bratavo.bfg.club.ClubPageTest.openClub;
import static com.bratavo.bfg.club.ClubPageTest.postNote;
import static com.bratavo.bfg.club.ClubTest.clickInDialog;
import static com.bratavo.bfg.club.ClubTest.createClub;
import static com.bratavo.bfg.club.ClubTest.login;
import static com.bratavo.bfg.club.ClubTest.myClubs;
import static com.bratavo.bfg.club.ClubTest.open;
import static com.bratavo.bfg.club.ClubTest.row;
import static com.bratavo.bfg.club.ClubTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.discover.NewsTest;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

/** The home feed, a post's like and delete, and its comments. */
@RunWith(AppTestRunner.class)
public class PostTest {

    @Test
    public void feedPostIsLikedCommentedRepliedAndDeleted() throws Exception {
        HomeActivity author = Ui.register("clubq_a1", "secret1", "寅");
        com.bratavo.bfg.ui.BookGroupListActivity list = myClubs(author);
        createClub(list, "寅的书友圈", false, false);
        postNote(openClub(list, "寅的书友圈"), "寅的笔记");
        // This row map is kept and polled later for supportCount and commentCount, so those waits
        // expect find to hand back the stored row that the server goes on updating.
        Map<String, Object> post = StubServer.get().store.find("records", "title", "寅的笔记");
        String postId = (String) post.get("id");

        HomeActivity reader = Ui.register("clubq_b1", "secret1", "卯");
        // Feed rows read as the author's display name, a full-width colon and the title. The
        // reader is not the author, so the delete control is laid out but invisible.
        View item = feedRow(reader, "寅：寅的笔记");
        assertEquals(View.INVISIBLE, item.findViewById(R.id.tv_delete).getVisibility());
        tap(item.findViewById(R.id.iv_support));
        // Waits on the server row first. feedRow then refreshes the list, so the label read next
        // reflects the reloaded post.
        Ui.waitFor(() -> "1".equals(post.get("supportCount")));
        assertEquals("1", ((TextView) feedRow(reader, "寅：寅的笔记").findViewById(R.id.tv_support_count)).getText().toString());

        tap(feedRow(reader, "寅：寅的笔记").findViewById(R.id.tv_title));
        WebViewActivity web = open(reader, WebViewActivity.class);
        // Lets the comment tab's first load come back before writing (its page 1 replaces the cache).
        long settled = System.currentTimeMillis() + 1000;
        Ui.waitFor(() -> web.comment_view.fragment2.adapter != null && System.currentTimeMillis() > settled);
        TextView input = web.comment_view.findViewById(R.id.et_comment);
        // An empty submit must raise the empty-content toast, and the real comment is typed only
        // after that.
        tap(web.comment_view.findViewById(R.id.tv_submit));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        input.setText("写得好");
        tap(web.comment_view.findViewById(R.id.tv_submit));
        Ui.waitForToast("提交成功");
        assertEquals("1", web.comment_view.tv_comment_count.getText().toString());

        // Reply on the first comment's row makes the next submit a reply. The stored reply carries
        // that comment's id in replyComment, as checked below.
        tap(row(web.comment_view, "写得好").findViewById(R.id.item_tv_reply));
        input.setText("谢谢");
        tap(web.comment_view.findViewById(R.id.tv_submit));
        Ui.waitFor(() -> StubServer.get().store.find("comments", "content", "谢谢") != null);
        Map<String, Object> first = StubServer.get().store.find("comments", "content", "写得好");
        assertEquals(first.get("id"), StubServer.get().store.find("comments", "content", "谢谢").get("replyComment"));
        // Two comments now exist, the comment and its reply, yet the post's commentCount is "1",
        // so replies are not counted on the post.
        assertEquals("1", post.get("commentCount"));

        // Likes the comment itself: its own supportCount goes from 0 to 1 while the post's count
        // is left alone.
        tap(row(web.comment_view, "写得好").findViewById(R.id.item_ll_support));
        Ui.waitFor(() -> "1".equals(first.get("supportCount")));
        // A second like of the post takes the first one back.
        tap(web.comment_view.findViewById(R.id.line_support));
        // Worked through: the feed tap made the count 1, and this tap returns it to 0.
        Ui.waitFor(() -> "0".equals(post.get("supportCount")));

        tap(row(web.comment_view, "写得好").findViewById(R.id.item_tv_delete));
        clickInDialog("确定");
        Ui.waitForToast("删除成功");
        // Deleting the top comment leaves no comment row whose objectId is the post, and
        // commentCount drops back to 0.
        assertTrue(StubServer.get().store.rows("comments", c -> postId.equals(c.get("objectId"))).isEmpty());
        assertEquals("0", post.get("commentCount"));

        // Back as the author, whose own row has a usable delete control. The post counts as gone
        // only once its record row is removed from the store.
        View own = feedRow(login("clubq_a1"), "寅：寅的笔记");
        tap(own.findViewById(R.id.tv_delete));
        clickInDialog("确定");
        Ui.waitFor(() -> StubServer.get().store.row("records", postId) == null);
    }

    @Test
    public void anAuthorDeletesHisPublicJournalFromTheFeed() throws Exception {
        HomeActivity home = Ui.register("clubq_m1", "secret1", "未");
        // The brief's id is built from the signed-in user's id, so each registered user gets its
        // own brief. The two helpers create it and complete a publish share for it.
        String id = "brief-" + MyApplication.getInstance().getUser_2().getId();
        NewsTest.brief(id, MyApplication.getInstance().getUser_2().getId());
        NewsTest.shareCompleted("publish", id);
        // Publishing is done when the brief's ispublic field reads "public". Only then is it
        // expected in the feed, titled by the display name plus a fixed suffix.
        Ui.waitFor(() -> "public".equals(StubServer.get().store.row("briefs", id).get("ispublic")));
        tap(feedRow(home, "未的阅读时光精选").findViewById(R.id.tv_delete));
        clickInDialog("确定");
        Ui.waitForToast("删除成功");
        // Deleting from the feed removes the brief row outright, so the lookup returns null.
        assertEquals(null, StubServer.get().store.row("briefs", id));
    }

    @Test
    public void audioNoteIsUploadedAndPlaysInTheFeed() throws Exception {
        HomeActivity home = Ui.register("clubq_a2", "secret1", "辰");
        com.bratavo.bfg.ui.BookGroupListActivity list = myClubs(home);
        createClub(list, "辰的书友圈", false, false);
        com.bratavo.bfg.ui.BookGroupDetailActivity page = openClub(list, "辰的书友圈");
        ClubPageTest.menu(page, "发布笔记");
        com.bratavo.bfg.ui.AddRecordActivity add = open(page, com.bratavo.bfg.ui.AddRecordActivity.class);
        Ui.type(add, R.id.ev_record_title, "辰的朗读");
        // The audio icon starts a recorder activity. Instead of running it, the test answers its
        // intent with RESULT_OK and a mediaPath extra that names a small temp file.
        tap(add.findViewById(R.id.iv_audio));
        android.content.Intent recorder = Shadows.shadowOf(add).getNextStartedActivity();
        java.io.File mp3 = java.io.File.createTempFile("note", ".mp3");
        java.nio.file.Files.write(mp3.toPath(), new byte[]{'I', 'D', '3', 3});
        Shadows.shadowOf(add).receiveResult(recorder, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("mediaPath", mp3.getPath()));
        // The header's right-hand button submits the note, and the page finishing marks the upload
        // as done.
        tap(add.findViewById(R.id.layout_tv_right_click));
        Ui.waitFor(add::isFinishing);
        Map<String, Object> post = StubServer.get().store.find("records", "title", "辰的朗读");
        assertEquals("1", post.get("mediaType"));
        // mobileContent holds a path relative to the stub server's base URL. Downloading it and
        // reading back the first byte written above shows that the file's content was uploaded.
        String url = StubServer.get().baseUrl() + post.get("mobileContent");
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertEquals('I', in.read());
        }

        // Robolectric's shadow player needs media info for a data source before it can prepare.
        // Here every source reports a 3000 ms duration and no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        tap(feedRow(home, "辰：辰的朗读").findViewById(R.id.iv_audio_play));
        Ui.waitFor(() -> home.bookGroupFragment.adapter.isPlaying);
        // The feed plays through the application's player, whose data source must be the uploaded
        // file's URL.
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(url),
                Shadows.shadowOf(MyApplication.getInstance().getMediaPlayer(null)).getDataSource());
        // Stops the playback that was started from the feed before the test ends.
        home.bookGroupFragment.adapter.stopAudio();
    }

    @Test
    public void clubNotesLoadTheNextPageAtTheEnd() throws Exception {
        HomeActivity home = Ui.register("clubq_a3", "secret1", "巳");
        com.bratavo.bfg.ui.BookGroupListActivity list = myClubs(home);
        String id = createClub(list, "巳的书友圈", false, false);
        com.bratavo.bfg.ui.BookGroupDetailActivity page = openClub(list, "巳的书友圈");
        // Eleven notes, one more than the first page of ten waited for below, so reaching the end
        // must fetch exactly one more.
        for (int i = 1; i <= 11; i++) {
            postNote(page, "笔记" + i);
        }
        HomeActivity reader = Ui.register("clubq_b3", "secret1", "午");
        // The second user is brought into the club by its id, and the club page opens from there.
        reader.inviteFriend(id);
        com.bratavo.bfg.ui.BookGroupDetailActivity again = open(reader, com.bratavo.bfg.ui.BookGroupDetailActivity.class);
        Ui.waitFor(() -> again.fragment1.realmResults.size() == 10);
        com.jcodecraeer.xrecyclerview.XRecyclerView notes = again.fragment1.recyclerview;
        // A 100 px high list shows only part of the ten rows. The measure, layout and scroll run
        // twice, so the second layout pass follows the first scroll to the last item.
        for (int i = 0; i < 2; i++) {
            notes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            notes.layout(0, 0, 1080, 100);
            notes.scrollToPosition(notes.getAdapter().getItemCount() - 1);
        }
        // Reporting an idle scroll at the end of the list is what asks for the next page.
        notes.onScrollStateChanged(android.support.v7.widget.RecyclerView.SCROLL_STATE_IDLE);
        Ui.waitFor(() -> again.fragment1.realmResults.size() == 11);
        // Index 10 holds 笔记1, the first note posted, so the notes are listed newest first.
        assertEquals("笔记1", again.fragment1.realmResults.get(10).getTitle());
    }

    /** The home circle tab, pulled down to refresh, and the row that shows the text. */
    static View feedRow(HomeActivity home, String text) {
        // Switches to the circle tab, then lays the list out 5000 px high so that rows further
        // down the feed are bound and can be found.
        Ui.click(home, R.id.rl_circle);
        View list = home.bookGroupFragment.recyclerview;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        long now = SystemClock.uptimeMillis();
        // The fake gesture is a press at y 10, moves to 200, 400 and 600, and a release at 600,
        // each 10 ms after the last and all at x 100. That is a 590 px downward drag, which the
        // list takes as a pull to refresh.
        float[] ys = {10, 200, 400, 600, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(now, now + i * 10, actions[i], 100, ys[i], 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs the work the drag queued on the main looper before the row is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return row(list, text);
    }
}
