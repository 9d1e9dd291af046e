/*
 * Checks where the discover entries lead: the found tab's banner and shortcuts, the circle tab's
 * discover hub, the games page and the plain content viewer. Most steps click an entry and then
 * call started, which takes the next queued launch intent off the activity's shadow and checks its
 * target class. Each click must therefore be followed by its own check, in the same order. The row
 * helper, also used by the other discover tests, lays a list out tall enough that the wanted
 * position has a bound view.
 */
package com.bratavo.bfg.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.ui.BookGroupListActivity;
import com.bratavo.bfg.ui.FindMoreActivity;
import com.bratavo.bfg.ui.GamesActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.MicroBookActivity;
import com.bratavo.bfg.ui.ReadAudioListActivity;
import com.bratavo.bfg.ui.ReadBookListActivity;
import com.bratavo.bfg.ui.ReadNewsListActivity;
import com.bratavo.bfg.ui.ShowContentActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.view.BannerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class DiscoverTest {

    /** The intent the activity started last, without starting it. */
    static Intent started(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so the next call sees
        // the following launch. peekNextStartedActivity, used elsewhere, leaves it in place.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Lays the list out and returns the view of the row at the adapter position (the refresh header is 0). */
    static View row(RecyclerView list, int position) {
        // 20000 px high so that every row up to the one asked for is bound. A position never laid
        // out has no view holder, and the lookup then fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void foundTabShowsTheAdvertsAndOpensEachEntry() {
        HomeActivity home = Ui.register("disc_found", "secret1", "发现者");
        Ui.click(home, R.id.rl_found);
        assertTrue(home.foundFragment.isVisible());
        BannerLayout banner = (BannerLayout) home.findViewById(R.id.banner);
        // More than one page means the adverts have loaded.
        Ui.waitFor(() -> banner.pagerAdapter.getCount() > 1);

        // Clicking the first page's view must open the web page at the advert's resource URL, with
        // an ad- prefixed id.
        banner.pager.getChildAt(0).performClick();
        Intent advert = started(home, WebViewActivity.class);
        assertTrue(advert.getStringExtra("objectId").startsWith("ad-"));
        assertTrue(advert.getStringExtra("url").startsWith(Constant.RESOURCES_URL + "resources/adverts/"));

        // Each shortcut is clicked and its launch checked before the next one, matching the queue
        // order that started relies on.
        Ui.click(home, R.id.layout_find_audio);
        assertEquals("2", started(home, ReadAudioListActivity.class).getStringExtra("type"));
        Ui.click(home, R.id.layout_find_news);
        started(home, ReadNewsListActivity.class);
        Ui.click(home, R.id.layout_find_circle);
        assertEquals("myPublic", started(home, BookGroupListActivity.class).getStringExtra("type"));
        Ui.click(home, R.id.layout_find_lib);
        started(home, ReadBookListActivity.class);
        Ui.click(home, R.id.layout_find_microbook);
        started(home, MicroBookActivity.class);
        Ui.click(home, R.id.layout_find_games);
        // Games is actually opened rather than only checked, because its two entries are clicked
        // next.
        GamesActivity games = Ui.next(home, GamesActivity.class);
        Ui.click(games, R.id.layout_games_2048);
        assertTrue(started(games, WebViewActivity.class).getStringExtra("url").endsWith("games/2048/index.html"));
        Ui.click(games, R.id.layout_games_jfcz);
        assertTrue(started(games, WebViewActivity.class).getStringExtra("url").endsWith("games/jianfengchazhen/index.html"));
    }

    @Test
    public void circleTabOpensTheDiscoverHub() {
        HomeActivity home = Ui.register("disc_hub", "secret1", "发现者二");
        Ui.click(home, R.id.rl_circle);
        android.widget.GridView grid = (android.widget.GridView) home.findViewById(R.id.gridview);
        // Grid item 4 opens the hub, which repeats some of the found tab's shortcuts.
        grid.performItemClick(null, 4, 4);
        FindMoreActivity hub = Ui.next(home, FindMoreActivity.class);
        assertEquals("发现", ((TextView) hub.findViewById(R.id.layout_head_title)).getText().toString());
        Ui.click(hub, R.id.layout_find_news);
        started(hub, ReadNewsListActivity.class);
        Ui.click(hub, R.id.layout_find_microbook);
        started(hub, MicroBookActivity.class);
        Ui.click(hub, R.id.layout_find_audio);
        assertEquals("2", started(hub, ReadAudioListActivity.class).getStringExtra("type"));
        // The header's back control finishes the hub.
        Ui.click(hub, R.id.layout_head_back_click);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void showContentShowsItsTextAndClosesOnTap() {
        Intent intent = new Intent().putExtra("content", "第一章 读书的乐趣");
        intent.setClassName("com.bratavo.bfg", ShowContentActivity.class.getName());
        // Built straight from an intent carrying a content extra. The view must show that text,
        // and a tap on it finishes the activity.
        ShowContentActivity show = Robolectric.buildActivity(ShowContentActivity.class, intent).setup().get();
        assertEquals("第一章 读书的乐趣", ((TextView) show.findViewById(R.id.tv_content)).getText().toString());
        Ui.click(show, R.id.tv_content);
        assertTrue(show.isFinishing());
    }
}
