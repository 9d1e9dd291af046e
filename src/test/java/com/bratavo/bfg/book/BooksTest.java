/*
 * Robolectric tests of the book features, mostly driven from HomeActivity's readStatFragment tab.
 * They cover the weekly theme and tags, ISBN scanning through QrActivity, the manual
 * AddBookActivity form with its image picker, category picker and search, the book list's filters
 * and paging, and the book detail tabs. Each test registers a fresh user and acts on views by id.
 * It checks results on screen, in the application's Realm and in rows of StubServer's store. The
 * static helpers at the end lay views out so RecyclerView rows exist, hand a started activity's
 * result back to its caller by hand, and idle the main looper after each click so posted work
 * runs.
 */
package com.bratavo.bfg.book;

import static com.bratavo.bfg.Ui.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.model.BookTagModel;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.ui.AddBookActivity;
import com.bratavo.bfg.ui.AddRecordActivity;
import com.bratavo.bfg.ui.BookClassSelectActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.ImagePagerActivity;
import com.bratavo.bfg.ui.QrActivity;
import com.bratavo.bfg.ui.ReadBookDetailActivity;
import com.bratavo.bfg.ui.ReadBookListActivity;
import com.bratavo.bfg.utils.RealmUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class BooksTest {

    @Test
    public void homeTabShowsTheWeeksThemeTagsAndOnlineLibraryAndOffersToScan() {
        HomeActivity home = Ui.register("book_home", "secret1", "读书人");
        View tab = home.readStatFragment.getView();
        TextView level = (TextView) tab.findViewById(R.id.tv_readLevel_title);
        // The level title and the online-library cache values are awaited, not read once; the
        // member flag "0" is read only after onlineBlogId has been cached.
        Ui.waitFor(() -> "线上绘本馆 本周主题：我的家人".equals(level.getText().toString()));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.item_read_level).getVisibility());
        Ui.waitFor(() -> "onlineLib1".equals(RealmUtil.getCacheData("onlineBlogId")));
        assertEquals("0", RealmUtil.getCacheData("isOnlineLibMember"));
        // Four BookTagModel rows of type persons are expected once the tags have loaded.
        Ui.waitFor(() -> tagCount() == 4);

        // No book yet: the book place scans one.
        assertEquals(View.GONE, tab.findViewById(R.id.rl_read_play).getVisibility());
        click(tab, R.id.scan_book);
        Ui.next(home, QrActivity.class);
    }

    @Test
    public void scannedCodeBecomesTheCurrentBookOrAsksToWait() {
        HomeActivity home = Ui.register("book_scan", "secret1", "扫书人");
        View tab = home.readStatFragment.getView();

        // This code is expected to be unknown to the server, so a dialog appears; its wait button
        // files a bookNotices row with the same ISBN.
        scan(home, "9780000000017");
        clickInDialog("书籍入库提醒", "等待添加");
        StubServer server = server();
        Ui.waitFor(() -> server.store.find("bookNotices", "ISBN", "9780000000017") != null);

        // This code is expected to match an existing book, so the current-book row becomes visible
        // with no dialog.
        scan(home, "9787532747853");
        Ui.waitFor(() -> tab.findViewById(R.id.rl_read_play).getVisibility() == View.VISIBLE);

        // Opened again, the tab shows that book, and the book place opens it.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab2 = again.readStatFragment.getView();
        Ui.waitFor(() -> tab2.findViewById(R.id.rl_read_play).getVisibility() == View.VISIBLE);
        click(tab2, R.id.scan_book);
        Intent detail = shadowOf(again).getNextStartedActivity();
        assertEquals(ReadBookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("s1", detail.getStringExtra("objectId"));
    }

    @Test
    public void unknownCodeOpensTheManualFormWhoseBookBecomesCurrent() throws Exception {
        HomeActivity home = Ui.register("book_form", "secret1", "录书人");
        Ui.waitFor(() -> tagCount() == 4);
        scan(home, "9780000000024");
        clickInDialog("书籍入库提醒", "马上添加");
        // The add-now button opens AddBookActivity, whose ISBN field already holds the scanned
        // code.
        AddBookActivity form = Ui.next(home, AddBookActivity.class);
        assertEquals("9780000000024", ((TextView) form.findViewById(R.id.ev_book_ISBN)).getText().toString());
        Ui.type(form, R.id.ev_book_title, "月亮，晚安");
        Ui.type(form, R.id.ev_book_author, "玛格丽特·怀兹·布朗");

        // The cover from the image picker.
        Ui.click(form, R.id.iv_picture);
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // The picker's answer is sent back by hand: RESULT_OK with a one-path list under
        // MultiImageSelectorActivity.EXTRA_RESULT.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture(form));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, paths));
        // Viewing the cover full screen keeps it.
        ((GridView) form.findViewById(R.id.gv_image)).performItemClick(null, 0, 0);
        // peekNextStartedActivity leaves the intent queued for Ui.next, while the copy kept here
        // is the request that the viewer's result is paired with.
        Intent view = shadowOf(form).peekNextStartedActivity();
        ImagePagerActivity viewer = Ui.next(form, ImagePagerActivity.class);
        Ui.click(viewer, R.id.layout_head_back_click);
        shadowOf(form).receiveResult(view, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());

        // The category from BookClassSelectActivity.
        Ui.click(form, R.id.layout_choose_class);
        Intent choose = shadowOf(form).peekNextStartedActivity();
        BookClassSelectActivity classes = Ui.next(form, BookClassSelectActivity.class);
        // Row 2 is the third tag row after the header; the form then shows 3-6岁, and the saved
        // book carries type persons2.
        clickRow(classes.findViewById(R.id.recyclerview), 2);
        Ui.click(classes, R.id.layout_tv_right_click);
        shadowOf(form).receiveResult(choose, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        assertEquals("3-6岁", ((TextView) form.findViewById(R.id.tv_class)).getText().toString());

        // Saving is expected to upload the cover (icon under upload/), create the subjects row and
        // make the home tab's current-book row visible.
        Ui.click(form, R.id.layout_tv_right_click);
        Ui.waitForToast("添加成功");
        assertTrue(form.isFinishing());
        Map<String, Object> book = server().store.find("subjects", "ISBN", "9780000000024");
        assertEquals("月亮，晚安", book.get("title"));
        assertEquals("persons2", book.get("type"));
        assertTrue(String.valueOf(book.get("icon")).startsWith("upload/"));
        assertEquals(View.VISIBLE, home.readStatFragment.getView().findViewById(R.id.rl_read_play).getVisibility());
    }

    @Test
    public void formRefusesNoTitleAndItsSearchFillsItFromAnExistingBook() {
        HomeActivity home = Ui.register("book_search", "secret1", "查书人");
        // The form is built directly with an ISBN under objectId, skipping the scan.
        AddBookActivity form = Robolectric.buildActivity(AddBookActivity.class,
                new Intent().putExtra("objectId", "9780000000031")).setup().get();
        // Three refusals in order: saving with no title, searching with an empty title, and
        // searching for a title with no match, each with its own toast.
        Ui.click(form, R.id.layout_tv_right_click);
        Ui.waitForToast("书名不能为空");
        Ui.click(form, R.id.btn_search);
        Ui.waitForToast("请输入书名！");
        Ui.type(form, R.id.ev_book_title, "没有这种书");
        Ui.click(form, R.id.btn_search);
        Ui.waitForToast("没有找到相应的图书！");

        Ui.type(form, R.id.ev_book_title, "小王子");
        Ui.click(form, R.id.btn_search);
        // Picking the first result fills the form from book s2. The author is copied and its field
        // disabled, and saving links the user's read to s2 rather than creating a subjects row for
        // the typed ISBN.
        clickRow(form.findViewById(R.id.recyclerview), 0);
        TextView author = (TextView) form.findViewById(R.id.ev_book_author);
        assertEquals("圣埃克苏佩里", author.getText().toString());
        assertFalse(author.isEnabled());
        Ui.click(form, R.id.layout_tv_right_click);
        Ui.waitForToast("添加成功");
        // The user's book is the existing one: no new book was made.
        assertNull(server().store.find("subjects", "ISBN", "9780000000031"));
        Map<?, ?> read = server().store.find("userReads", "userId", MyApplication.getInstance().getUser_2().getId());
        assertEquals("s2", ((Map<?, ?>) read.get("subject")).get("id"));
        assertEquals(View.VISIBLE, home.readStatFragment.getView().findViewById(R.id.rl_read_play).getVisibility());
    }

    @Test
    public void aClearedFormAddsTheTypedBookNotTheOneFoundBefore() {
        Ui.register("book_clear", "secret1", "清空人");
        AddBookActivity form = Robolectric.buildActivity(AddBookActivity.class,
                new Intent().putExtra("objectId", "9780000000031")).setup().get();
        Ui.type(form, R.id.ev_book_title, "小王子");
        Ui.click(form, R.id.btn_search);
        clickRow(form.findViewById(R.id.recyclerview), 0);
        // btn_clear after a search pick must drop the picked book, so the saved read's subject
        // carries the newly typed title.
        Ui.click(form, R.id.btn_clear);
        Ui.type(form, R.id.ev_book_title, "我自己的书");
        Ui.click(form, R.id.layout_tv_right_click);
        Ui.waitForToast("添加成功");
        Map<?, ?> read = server().store.find("userReads", "userId", MyApplication.getInstance().getUser_2().getId());
        assertEquals("我自己的书", ((Map<?, ?>) read.get("subject")).get("title"));
    }

    @Test
    public void bookListFiltersByAgeTabAndSearchAndOpensTheBookWithItsTabs() {
        HomeActivity home = Ui.register("book_list", "secret1", "看书人");
        Ui.waitFor(() -> tagCount() == 4);
        click(home.readStatFragment.getView(), R.id.line_func2);
        ReadBookListActivity list = Ui.next(home, ReadBookListActivity.class);
        View rows = list.findViewById(R.id.recyclerview);
        Ui.waitFor(() -> shows(rows, "小王子") && shows(rows, "猜猜我有多爱你"));

        TabLayout ages = (TabLayout) list.findViewById(R.id.age_tabs);
        // Tab 1 is expected to drop 小王子 and show 好饿的毛毛虫; back on tab 0, a submitted query narrows
        // the list to 小王子.
        ages.getTabAt(1).select();
        Ui.waitFor(() -> !shows(rows, "小王子") && shows(rows, "好饿的毛毛虫"));
        ages.getTabAt(0).select();
        ((SearchView) list.findViewById(R.id.searchView)).setQuery("小王子", true);
        Ui.waitFor(() -> shows(rows, "小王子") && !shows(rows, "好饿的毛毛虫"));

        clickRow(rows, 0);
        ReadBookDetailActivity detail = Ui.next(list, ReadBookDetailActivity.class);
        assertEquals("小王子", ((TextView) detail.findViewById(R.id.tv_book_name)).getText().toString());
        assertEquals("圣埃克苏佩里 译：李继宏", ((TextView) detail.findViewById(R.id.tv_book_author)).getText().toString());
    }

    @Test
    public void bookListAsksForTheNextPageWhenScrolledToTheEnd() {
        // Inserts 21 subjects, 翻页书10 to 翻页书30, with createTime seconds 10 to 30, holding the
        // store's monitor. With pages of 10 this gives 10, then 20, then 21 cached books.
        StubServer server = server();
        synchronized (server.store) {
            for (int i = 10; i < 31; i++) {
                Map<String, Object> book = new LinkedHashMap<>();
                book.put("title", "翻页书" + i);
                book.put("createTime", "2025-01-01 00:00:" + i);
                server.store.insert("subjects", book);
            }
        }
        HomeActivity home = Ui.register("book_pages", "secret1", "翻书人");
        click(home.readStatFragment.getView(), R.id.line_func2);
        ReadBookListActivity list = Ui.next(home, ReadBookListActivity.class);
        // The first page's answer comes before the search, so that it cannot replace the search's.
        Ui.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((SearchView) list.findViewById(R.id.searchView)).setQuery("翻页书", true);
        Ui.waitFor(() -> pageBooks() == 10);

        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview);
        // Scrolling to position 10 in a 400-pixel-high layout and reporting SCROLL_STATE_IDLE is
        // expected to request the second page; the same at 20 brings the one-book last page.
        rows.scrollToPosition(10);
        layout(rows, 400);
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Ui.waitFor(() -> pageBooks() == 20);
        // The last, partly filled page comes too.
        rows.scrollToPosition(20);
        layout(rows, 400);
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Ui.waitFor(() -> pageBooks() == 21);
    }

    /**
     * Counts cached ReadBookModel rows whose title contains 翻页书, which are only the paging books
     * inserted above.
     */
    static long pageBooks() {
        return MyApplication.getInstance().getRealm().where(ReadBookModel.class).contains("title", "翻页书").count();
    }

    @Test
    public void bookDetailShowsItsNotesAndIntroductionAndOpensTheNoteForm() {
        StubServer server = server();
        HomeActivity home = Ui.register("book_detail", "secret1", "评书人");
        // The note is inserted after registration because it carries the new user's id; subjectId
        // s3 ties it to the book opened below.
        synchronized (server.store) {
            Map<String, Object> note = new LinkedHashMap<>();
            note.put("subjectId", "s3");
            note.put("essence", "0");
            note.put("title", "毛毛虫吃了好多");
            note.put("realName", "评书人");
            note.put("userId", MyApplication.getInstance().getUser_2().getId());
            note.put("createTime", "2026-04-01 10:00:00");
            server.store.insert("records", note);
        }
        // Not cached here: the book comes from the server, as from a note's book link.
        ReadBookDetailActivity detail = Robolectric.buildActivity(ReadBookDetailActivity.class,
                new Intent().putExtra("objectId", "s3")).setup().get();
        Ui.waitFor(() -> "好饿的毛毛虫".equals(((TextView) detail.findViewById(R.id.tv_book_name)).getText().toString()));
        // Note rows read "realName：title", so the inserted note shows as 评书人：毛毛虫吃了好多.
        Ui.waitFor(() -> shows(detail.findViewById(R.id.vp_view), "评书人：毛毛虫吃了好多"));
        TabLayout tabs = (TabLayout) detail.findViewById(R.id.tabs);
        assertEquals("笔记", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(1).select();
        Ui.waitFor(() -> shows(detail.findViewById(R.id.vp_view), "一条毛毛虫吃了很多东西，最后变成了蝴蝶。"));

        // The header's right icon opens a dialog whose button starts AddRecordActivity with
        // objectId s3 and type read.
        Ui.click(detail, R.id.layout_iv_right_click);
        clickInDialog("发表读书笔记", "发表读书笔记");
        Intent write = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddRecordActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("s3", write.getStringExtra("objectId"));
        assertEquals("read", write.getStringExtra("type"));
    }

    @Test
    public void categoryPickNeedsOneChoiceAndASecondTapUnchecks() {
        Ui.register("book_class", "secret1", "选类人");
        Ui.waitFor(() -> tagCount() == 4);
        BookClassSelectActivity classes = Robolectric.buildActivity(BookClassSelectActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) classes.findViewById(R.id.recyclerview);
        // Tapping row 1 twice unchecks it, so the second save is refused too. ShadowToast.reset
        // clears the first toast so the second wait cannot be met by the old one.
        Ui.click(classes, R.id.layout_tv_right_click);
        Ui.waitForToast("请选择一个分类！");
        clickRow(rows, 1);
        clickRow(rows, 1);
        ShadowToast.reset();
        Ui.click(classes, R.id.layout_tv_right_click);
        Ui.waitForToast("请选择一个分类！");

        // Checking row 1 and then row 3 leaves only row 3 in the result: bookTagId persons3 and
        // bookTagTitle 6-12岁.
        clickRow(rows, 1);
        clickRow(rows, 3);
        Ui.click(classes, R.id.layout_tv_right_click);
        assertEquals(Activity.RESULT_OK, shadowOf(classes).getResultCode());
        assertEquals("persons3", shadowOf(classes).getResultIntent().getStringExtra("bookTagId"));
        assertEquals("6-12岁", shadowOf(classes).getResultIntent().getStringExtra("bookTagTitle"));
    }

    static long tagCount() {
        return MyApplication.getInstance().getRealm().where(BookTagModel.class).equalTo("type", "persons").count();
    }

    /** A picture file as the picker hands it back. */
    static String picture(Activity activity) throws Exception {
        // A 20×30 ARGB bitmap is PNG-encoded into cover.png under the activity's cache dir; the
        // absolute path is what the picker result carries.
        File file = new File(activity.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Clicks the list's row (0 is the first of the caller's rows; the list's header comes before). */
    static void clickRow(View list, int row) {
        // The list's header sits at layout position 0, so row 0 is position 1. Layout runs inside
        // the waited condition because the view holder exists only after the RecyclerView is laid
        // out with its adapter's data.
        RecyclerView rv = (RecyclerView) list;
        Ui.waitFor(() -> {
            layout(rv);
            return rv.findViewHolderForLayoutPosition(row + 1) != null;
        });
        rv.findViewHolderForLayoutPosition(row + 1).itemView.performClick();
        // Idling runs what the click posted to the main looper before the caller checks the
        // outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(View root, String text) {
        // root is laid out first so rows bound since the last pass are in the view tree before it
        // is searched for the text.
        layout(root);
        return find(root, text) != null;
    }

    private static void layout(View view) {
        // Default size is 1080×1920; the paging test passes 400 so that only a few rows are laid
        // out.
        layout(view, 1920);
    }

    private static void layout(View view, int height) {
        // Both specs are EXACTLY, so the view is measured at exactly 1080 by height pixels
        // whatever its layout params ask.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /**
     * StubServer.get declares IOException; it is rethrown unchecked so callers need no throws
     * clause.
     */
    static StubServer server() {
        try {
            return StubServer.get();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tab's scan: the camera reads the code, and its result goes back to HomeActivity. */
    static void scan(HomeActivity home, String code) {
        // layout_tv_right starts QrActivity; the request is peeked so it stays queued for Ui.next
        // and can later be paired with QrActivity's result.
        click(home.readStatFragment.getView(), R.id.layout_tv_right);
        Intent request = shadowOf(home).peekNextStartedActivity();
        QrActivity qr = Ui.next(home, QrActivity.class);
        // The code is handed to barcodeResult as an EAN_13 result with no raw bytes or points,
        // which must finish QrActivity; its result code and intent then go back to HomeActivity by
        // hand.
        qr.barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.EAN_13), null));
        assertTrue(qr.isFinishing());
        shadowOf(home).receiveResult(request, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
    }

    static void click(View root, int id) {
        View view = root.findViewById(id);
        // A missing view fails with its id in the message rather than a NullPointerException on
        // the click.
        assertNotNull("no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app's dialog with this title and presses its button. */
    static void clickInDialog(String title, String button) {
        // The wait ends when the latest dialog's decor view contains the title; the button is then
        // found by its text in that same dialog.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

}
