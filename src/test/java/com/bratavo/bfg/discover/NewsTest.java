/*
 * Drives the app's Discover screens for reading news and public digests under Robolectric, against
 * the stub server that Ui.register and StubServer reach. The news test pages through the list,
 * opens an item and likes it, then reopens the list to see the like counted. The digest test
 * inserts rows straight into the stub store and fires ShareUtil's share callback by reflection. It
 * then checks that only the owner's digest turns public and shows in the microbook list.
 * scrollToEnd, text, brief and shareCompleted are static so other test classes can call them.
 */
package com.bratavo.bfg.discover;

import static com.bratavo.bfg.discover.DiscoverTest.row;
import static com.bratavo.bfg.discover.DiscoverTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.MicroBookActivity;
import com.bratavo.bfg.ui.ReadNewsListActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ShareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.sharesdk.framework.PlatformActionListener;
import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class NewsTest {

    /** Scrolls a short list to its end and lets it come to rest, as a user's fling does. */
    public static void scrollToEnd(RecyclerView list) {
        // scrollToPosition only takes effect at the list's next layout, so the second pass lays
        // out again to apply the first pass's scroll. The exact specs give the list a fixed size
        // of 1080 by 400 pixels to lay its rows into.
        for (int i = 0; i < 2; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 400);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        // The idle state is handed to the list's own hook directly; the test that calls this then
        // waits for the next page, so that is what this call has to set off.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if row has
     * no view with that id.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newsListPagesOpensAnItemAndCountsItsLikes() {
        HomeActivity home = Ui.register("disc_news", "secret1", "读新闻");
        Ui.click(home, R.id.rl_found);
        Ui.click(home, R.id.layout_find_news);
        ReadNewsListActivity news = Ui.next(home, ReadNewsListActivity.class);
        RecyclerView list = (RecyclerView) news.findViewById(R.id.recyclerview);
        // refresh header, headline banner, 10 news of page 1, footer
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("全民阅读周开幕", text(row(list, 1), R.id.banner_title));
        assertEquals("阅读资讯11", text(row(list, 2), R.id.tv_name));

        scrollToEnd(list);
        // Page 2 adds one row. Rows 2 to 11 hold page 1's ten items, from 阅读资讯11 down, so the
        // single new item lands at row 12 and the footer moves to 13.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 14);
        assertEquals("阅读资讯1", text(row(list, 12), R.id.tv_name));

        row(list, 2).performClick();
        Intent open = started(news, WebViewActivity.class);
        assertEquals("news-11", open.getStringExtra("objectId"));
        assertEquals(Constant.Read_news, open.getStringExtra("dataType"));
        assertTrue(open.getBooleanExtra("isNeedComment", false));
        // The started intent is only recorded, not run, so the page is built here from it, and the
        // like is given on that page.
        WebViewActivity page = org.robolectric.Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        Ui.click(page, R.id.line_support);
        Ui.waitForToast("赞成功");

        // Opening the list again from home loads it afresh. A support count of 1 on row 2 shows
        // the like reached the server, and the name check confirms it is the same item.
        Ui.click(home, R.id.layout_find_news);
        ReadNewsListActivity again = Ui.next(home, ReadNewsListActivity.class);
        RecyclerView list2 = (RecyclerView) again.findViewById(R.id.recyclerview);
        Ui.waitFor(() -> "1".equals(text(row(list2, 2), R.id.tv_support_count)));
        assertEquals("阅读资讯11", text(row(list2, 2), R.id.tv_name));
    }

    @Test
    public void sharedDigestBecomesAPublicJournalOnlyByItsOwner() throws Exception {
        HomeActivity home = Ui.register("disc_micro", "secret1", "微刊作者");
        String me = MyApplication.getInstance().getUser_2().getId();
        // Notes digests made by this user and by another (the clubs' digest job makes these rows).
        Map<String, Object> mine = brief("brief-" + me, me);
        Map<String, Object> other = brief("brief-other-" + me, "live-teacher");
        // Both shares are reported as completed, but only the digest whose userId is the current
        // user may turn public. The test reads ispublic from the returned maps, so it counts on
        // the server's change showing up in them.
        shareCompleted("publish", "brief-" + me);
        shareCompleted("publish", "brief-other-" + me);
        Ui.waitFor(() -> "public".equals(mine.get("ispublic")));
        // The title starts with the nickname given at registration.
        assertEquals("微刊作者的阅读时光精选", mine.get("title"));
        assertEquals(null, other.get("ispublic"));

        Ui.click(home, R.id.rl_found);
        Ui.click(home, R.id.layout_find_microbook);
        MicroBookActivity micro = Ui.next(home, MicroBookActivity.class);
        RecyclerView list = (RecyclerView) micro.findViewById(R.id.recyclerview);
        Ui.waitFor(() -> list.getAdapter().getItemCount() > 2);
        // Waiting for more than 2 and then asserting exactly 3 also fails if the list has grown
        // past 3 by then.
        assertEquals(3, list.getAdapter().getItemCount());
        row(list, 1).performClick();
        Intent open = started(micro, WebViewActivity.class);
        assertEquals("brief-" + me, open.getStringExtra("objectId"));
        assertEquals(me, open.getStringExtra("createrId"));
        assertEquals(Constant.Read_microbook, open.getStringExtra("dataType"));
    }

    /**
     * The map keeps its columns in insertion order. The insert runs under the store's monitor, so
     * it does not interleave with other code that locks the same store; the caller keeps what
     * insert returns to watch the row.
     */
    public static Map<String, Object> brief(String id, String userId) throws Exception {
        Map<String, Object> brief = new LinkedHashMap<>();
        brief.put("id", id);
        brief.put("userId", userId);
        synchronized (StubServer.get().store) {
            return StubServer.get().store.insert("briefs", brief);
        }
    }

    /** What the sharing service reports after a share went through: ShareUtil's callback tells the server. */
    public static void shareCompleted(String operType, String objectId) throws Exception {
        // The callback is an inner class of ShareUtil, so its constructor takes the enclosing
        // ShareUtil as a first parameter, here ShareUtil.getInstance().
        Class<?> type = Class.forName(ShareUtil.class.getName() + "$OneKeyShareCallback");
        Constructor<?> make = type.getDeclaredConstructor(ShareUtil.class, String.class, String.class, Context.class);
        // setAccessible lets the test call the constructor whatever its declared access.
        // onComplete then runs with no platform, action 0 and no result map, so everything the
        // test supplies goes through operType and objectId.
        make.setAccessible(true);
        ((PlatformActionListener) make.newInstance(ShareUtil.getInstance(), operType, objectId,
                RuntimeEnvironment.getApplication())).onComplete(null, 0, null);
    }
}
