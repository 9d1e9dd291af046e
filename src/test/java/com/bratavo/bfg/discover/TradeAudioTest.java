/*
 * Checks the audio picture-book lists that TradeAudioView shows: first on the home screen, then in
 * a category's shop screen reached through DirectoryActivity's search. Rows come from
 * DiscoverTest.row, and the records behind them are read from the view's tradeRecordModels field,
 * so list positions can be matched to record ids. Each started intent is inspected before the next
 * screen is built, covering playback, pricing, payment and search.
 */
package com.bratavo.bfg.discover;

import static com.bratavo.bfg.discover.DiscoverTest.row;
import static com.bratavo.bfg.discover.DiscoverTest.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.model.TradeRecordModel;
import com.bratavo.bfg.ui.DirectoryActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.ReadBookDetailActivity;
import com.bratavo.bfg.ui.ImagePagerActivity;
import com.bratavo.bfg.ui.TradeAudioActivity;
import com.bratavo.bfg.ui.TradeCheckActivity;
import com.bratavo.bfg.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(AppTestRunner.class)
public class TradeAudioTest {

    /**
     * Looks inside tradeAudioView first, so a recyclerview with the same id elsewhere under parent
     * is not picked.
     */
    static RecyclerView audios(View parent) {
        return (RecyclerView) parent.findViewById(R.id.tradeAudioView).findViewById(R.id.recyclerview);
    }

    /** The records the screen's TradeAudioView lists. */
    static List<TradeRecordModel> shown(Activity screen) {
        // Read by reflection; the generic return is taken as List<TradeRecordModel> unchecked, and
        // a missing field throws.
        return ReflectionHelpers.getField(screen.findViewById(R.id.tradeAudioView), "tradeRecordModels");
    }

    @Test
    public void homeAudioBookPlaysWithItsPages() {
        HomeActivity home = Ui.register("disc_audio", "secret1", "听绘本");
        RecyclerView list = audios(home.getWindow().getDecorView());
        Ui.waitFor(() -> list.getAdapter().getItemCount() >= 4);
        // Other tests' public audio notes may stand before the operator's books: find the book.
        List<TradeRecordModel> books = shown(home);
        int at = 0;
        // Walks the records until the wanted id; if it is absent, books.get runs past the end and
        // throws.
        while (!"audio-book-2".equals(books.get(at).getId())) {
            at++;
        }
        // The record at index at sits in row at + 1. With two notes first, at is 2, row 3 is
        // clicked and rowIndex must be 2.
        row(list, at + 1).findViewById(R.id.grid_image).performClick();
        // peek reads the started intent without taking it off the queue, so it stays there for
        // Ui.next below.
        Intent play = shadowOf(home).peekNextStartedActivity();
        assertEquals(Constant.Read_audio, play.getStringExtra("type"));
        assertEquals(Constant.Read_tradebook, play.getStringExtra("business.type"));
        assertEquals(at, play.getIntExtra("rowIndex", -1));
        assertEquals("audio-book-2", play.getStringArrayExtra("ids")[at]);

        ImagePagerActivity pager = Ui.next(home, ImagePagerActivity.class);
        TextView indicator = (TextView) pager.findViewById(R.id.indicator);
        // Only the last character is compared, so any indicator text ending in 3 passes.
        Ui.waitFor(() -> indicator.getText().toString().endsWith("3"));
    }

    @Test
    public void aCategoryListsItsAudioBooksAndThePaidOnesAskForPayment() {
        HomeActivity home = Ui.register("disc_trade", "secret1", "买绘本");
        Ui.click(home, R.id.line_func3);
        DirectoryActivity categories = Ui.next(home, DirectoryActivity.class);
        ((SearchView) categories.findViewById(R.id.searchView)).setQuery("绘本", true);
        RecyclerView tags = BrandTest.list(categories);
        Ui.waitFor(() -> tags.getAdapter().getItemCount() == 3);
        row(tags, 1).performClick();
        Intent open = shadowOf(categories).peekNextStartedActivity();
        assertEquals("cat-picture", open.getStringExtra("objectId"));
        assertEquals(Constant.TYPE_THREE, open.getStringExtra("tag.type"));

        TradeAudioActivity shop = Ui.next(categories, TradeAudioActivity.class);
        RecyclerView list = audios(shop.getWindow().getDecorView());
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Before layout_task_change2 is clicked, row 1 shows no pay button at all.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.btn_pay_reado).getVisibility());

        Ui.click(shop, R.id.layout_task_change2);
        // && short-circuits, so row(list, 1) is only read once the list has a holder at position
        // 1. The price text on that row then shows the change took effect.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(1) != null
                && "30个书币".equals(((TextView) row(list, 1).findViewById(R.id.btn_pay_reado)).getText().toString()));
        // Row 2 holds audio-book-1. The payment result joins the owner id, the business type and
        // the book id with @, and the price sent is 20.
        row(list, 2).findViewById(R.id.btn_pay_reado).performClick();
        Intent pay = started(shop, TradeCheckActivity.class);
        assertEquals(Constant.Read_tradebook, pay.getStringExtra("business.type"));
        assertEquals("live-teacher@tradebook@audio-book-1", pay.getStringExtra("result"));
        assertEquals("20", pay.getStringExtra("payReado"));

        // a search shows only the book it names
        ((SearchView) shop.findViewById(R.id.searchView)).setQuery("毛毛虫", true);
        // Three rows with one record among them. As on the home screen, record 0 sits in row 1,
        // which the cover click below relies on.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("audio-book-2", shown(shop).get(0).getId());
        // its cover opens the book it reads
        row(list, 1).findViewById(R.id.grid_image).performClick();
        ReadBookDetailActivity book = Ui.next(shop, ReadBookDetailActivity.class);
        Ui.waitFor(() -> "好饿的毛毛虫".equals(((TextView) book.findViewById(R.id.tv_book_name)).getText().toString()));
    }
}
