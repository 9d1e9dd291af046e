/*
 * Checks that paid content gives a free portion and then demands coins a user without coins cannot
 * pay. One test opens notes from the idea list. A free note opens plainly. The paid note first
 * opens as a trial, remembered in the local cache under "pay-idea-1". Opened again, it leads to
 * the sum check asking 10 coins, which refuses. The other test opens a paid audio book in the
 * image pager. The audio plays through the first two pages. On the third page it stops and asks 20
 * coins, and stays stopped after the check is left unpaid. The helper title finds list rows once
 * the server's page has been bound.
 */
package com.bratavo.bfg.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.model.TradeRecordModel;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.ImagePagerActivity;
import com.bratavo.bfg.ui.ReadIdeaActivity;
import com.bratavo.bfg.ui.ReadIdeaListActivity;
import com.bratavo.bfg.ui.TradeCheckActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.RealmUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class PaidContentTest {

    /** The title of the list's row n (0 is the first), once the server's page shows. */
    static View title(ReadIdeaListActivity list, int n) {
        // Rows are measured and laid out by hand so the adapter binds them into child views that
        // can be searched; the 1000 by 4000 box bounds how many rows get bound.
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview);
        Ui.waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 4000);
            for (int i = 0; i < rows.getChildCount(); i++) {
                // Children without a tv_title view are not counted as rows.
                if (rows.getChildAt(i).findViewById(R.id.tv_title) != null) {
                    return true;
                }
            }
            return false;
        });
        // The loop has no bound of its own, so the caller must ask for a row that is already
        // bound. n is counted down over titled rows only: for n = 1 the first titled row takes n
        // to 0 and is passed over, the second is returned.
        for (int i = 0; ; i++) {
            View title = rows.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && n-- == 0) {
                return title;
            }
        }
    }

    @Test
    public void aPaidNoteGivesATrialThenAsksForPaymentAndStaysLockedUnpaid() throws Exception {
        HomeActivity home = Ui.register("pay_listener", "secret1", "听众");
        String userId = MyApplication.getInstance().getUser_2().getId();
        Ui.click(home, R.id.line_func5);
        ReadIdeaActivity idea = Ui.next(home, ReadIdeaActivity.class);
        Ui.click(idea, R.id.iv_readidea_func1);
        ReadIdeaListActivity list = Ui.next(idea, ReadIdeaListActivity.class);

        // A free note (no price) opens and is answered as open: no trial is kept for it.
        title(list, 1).performClick();
        Ui.next(list, WebViewActivity.class);
        // First open: the server says unpaid, so the trial starts (and is remembered).
        title(list, 0).performClick();
        Ui.next(list, WebViewActivity.class);
        // Waited for because the trial mark is cached after the server answers; the free note's id
        // gets no cache entry.
        Ui.waitFor(() -> userId.equals(RealmUtil.getCacheData("pay-idea-1")));
        assertEquals(null, RealmUtil.getCacheData("idea-2"));

        // After the trial the note asks for payment; the buyer has no coins, so it stays locked.
        title(list, 0).performClick();
        TradeCheckActivity check = Ui.next(list, TradeCheckActivity.class);
        assertEquals("此内容需要支付10个书币", ((TextView) check.findViewById(R.id.tv_pay_name)).getText().toString());
        BuyCoinsTest.answer(check);
        Ui.waitForToast("书币不足，请先充值");
        // The refused check stays open, the list starts nothing, the trial mark is kept and no
        // reward row exists for this user.
        assertFalse(check.isFinishing());
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        assertEquals(userId, RealmUtil.getCacheData("pay-idea-1"));
        assertEquals(0, StubServer.get().store.rows("rewards", w -> userId.equals(w.get("userId"))).size());
    }

    @Test
    public void aPaidShopAudioStopsAfterTheFreePagesAndStaysStoppedUnpaid() throws Exception {
        HomeActivity home = Ui.register("pay_pager", "secret1", "试听者");
        String audio = Constant.RESOURCES_URL + "resources/audio/1.mp3";
        // The shadow player needs media info for a data source before it can prepare it; this
        // gives the book's audio a 15000 ms length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(15000, 0));
        // The read-level shop (TradeAudioView) opens a paid audio book's pages so:
        TradeRecordModel book = new TradeRecordModel();
        book.setId("audio-book-1");
        // A one-item list with index 0 and Read_tradebook opens this book's pages in the image
        // pager.
        home.showPlayPage2(home, Collections.singletonList(book), 0, Constant.Read_tradebook);
        ImagePagerActivity pager = Ui.next(home, ImagePagerActivity.class);
        ViewPager pages = (ViewPager) pager.findViewById(R.id.view_pager);
        // The stub server serves this book as three pages.
        Ui.waitFor(() -> pages.getAdapter().getCount() == 3);
        // The application's shared player is the one the pager plays, so its state can be checked
        // here.
        MediaPlayer player = MyApplication.getInstance().getMediaPlayer(null);
        Ui.waitFor(player::isPlaying);

        pages.setCurrentItem(1);
        // One second of main-looper time passes so any delayed work runs; on page 1 the audio
        // keeps playing and nothing is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(player.isPlaying());
        assertEquals(null, shadowOf(pager).peekNextStartedActivity());
        // Moving to page 2, the third page, stops the audio at once and opens the check.
        pages.setCurrentItem(2);
        assertFalse(player.isPlaying());
        TradeCheckActivity check = Ui.next(pager, TradeCheckActivity.class);
        assertEquals("此内容需要支付20个书币", ((TextView) check.findViewById(R.id.tv_pay_name)).getText().toString());
        BuyCoinsTest.answer(check);
        Ui.waitForToast("书币不足，请先充值");
        assertFalse(check.isFinishing());
        // Backing out of the unpaid check finishes it; its result is forwarded to the pager, which
        // after another second still has not resumed playback.
        Ui.click(check, R.id.layout_head_back_click);
        BuyCoinsTest.returnResult(pager, check);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(player.isPlaying());
    }
}
