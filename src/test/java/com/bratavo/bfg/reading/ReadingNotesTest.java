/*
 * Covers written reading notes and the user's growth record list against the stub server.
 * writeNote drives the note form from the home tab with a title, a text and one picked picture,
 * and it consumes the start of the book's page. The tests then check the stored record on the
 * server and the counts on the book's page. They also check renaming, publishing, deleting,
 * searching and paging in MyMindActivity. grown counts the records cached locally for a user, and
 * the tests use it to wait for the list to load.
 */
package com.bratavo.bfg.reading;

import static com.bratavo.bfg.reading.ReadingReportTest.row;
import static com.bratavo.bfg.reading.ReadingSessionTest.clickDialog;
import static com.bratavo.bfg.reading.ReadingSessionTest.clickInRow;
import static com.bratavo.bfg.reading.ReadingSessionTest.records;
import static com.bratavo.bfg.reading.ReadingSessionTest.withBook;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.model.MyCenterModel;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.ui.AddRecordActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.MyMindActivity;
import com.bratavo.bfg.ui.ReadBookDetailActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class ReadingNotesTest {

    /** Writes a note of the book from the home tab: title, text and a picture from the picker. */
    static AddRecordActivity writeNote(HomeActivity home, String title) throws Exception {
        Ui.click(home, R.id.read_photo);
        AddRecordActivity add = Ui.next(home, AddRecordActivity.class);
        Ui.click(add, R.id.iv_picture);
        // The picker is not run: its intent is taken from the form and a result is handed back
        // directly.
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        // The result carries one path under "select_result", the key from which the form reads its
        // picked pictures.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        Ui.type(add, R.id.ev_record_title, title);
        Ui.type(add, R.id.ev_record_content, "小兔子说：我爱你一直到月亮那里。");
        Ui.click(add, R.id.layout_tv_right_click);
        Ui.waitForToast("添加成功");
        // from the home tab, the book's page opens next
        assertEquals(ReadBookDetailActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        return add;
    }

    @Test
    public void aNoteFromTheHomeTabIsStoredWithItsPictureAndOpensTheBook() throws Exception {
        HomeActivity home = withBook("rd_note");
        String userId = MyApplication.getInstance().getUser_2().getId();
        Ui.click(home, R.id.read_photo);
        AddRecordActivity empty = Ui.next(home, AddRecordActivity.class);
        // Sending without a title is refused with a toast, and nothing reaches the server.
        Ui.click(empty, R.id.layout_tv_right_click);
        Ui.waitForToast("标题不能为空");
        assertTrue(records(userId).isEmpty());

        writeNote(home, "月亮那么远");
        Map<String, Object> note = records(userId).get(0);
        assertEquals("月亮那么远", note.get("title"));
        // beFrom "read" marks a written note, while ofBook counts sessions under "audio".
        assertEquals("read", note.get("beFrom"));
        assertEquals(ReadingSessionTest.BOOK, note.get("subjectId"));
        // The picture was uploaded, and its server path is stored.
        assertTrue(String.valueOf(note.get("prePicsPath")).startsWith("upload/"));

        // after a session and a second note, the book's page counts what was read and written for it
        ReadingSessionTest.readAloud(home, 10);
        clickDialog("上传");
        Ui.waitFor(() -> shadowOf(home).getNextStartedActivity() != null); // the task's card
        // Clears the toasts shown so far, so the check in the second writeNote sees only the new
        // "添加成功" rather than the first note's.
        org.robolectric.shadows.ShadowToast.reset();
        writeNote(home, "第二篇");
        // the app opened again: the book's page, opened from its cover, counts them
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until the cached book's record count matches the server's count of written notes
        // for the book.
        Ui.waitFor(() -> ofBook("read").equals(MyApplication.getInstance().getRealm().where(ReadBookModel.class)
                .equalTo("id", ReadingSessionTest.BOOK).findFirst().getRecordCount()));
        Ui.click(again, R.id.scan_book);
        ReadBookDetailActivity book = Ui.next(again, ReadBookDetailActivity.class);
        // the header's views (a note row in the pager has a tv_read_count too)
        assertEquals(ofBook("audio"), ((TextView) ReflectionHelpers.getField(book, "tv_read_count")).getText().toString());
        assertEquals(ofBook("read"), ((TextView) ReflectionHelpers.getField(book, "tv_read_record")).getText().toString());
    }

    /** How many sessions ("audio") or notes ("read") the server holds for the book. */
    private static String ofBook(String beFrom) throws Exception {
        // Counts rows of records whose subjectId is the test book and whose beFrom matches. The
        // count is returned as a string to compare with text views, so two written notes give "2"
        // for "read".
        return String.valueOf(StubServer.get().store.rows("records",
                r -> ReadingSessionTest.BOOK.equals(r.get("subjectId")) && beFrom.equals(r.get("beFrom"))).size());
    }

    @Test
    public void myGrowthListsRenamesBriefsAndDeletesTheRecords() throws Exception {
        HomeActivity home = withBook("rd_grow");
        String userId = MyApplication.getInstance().getUser_2().getId();
        writeNote(home, "第一篇");
        Ui.click(home, R.id.layout_my_time);
        MyMindActivity mind = Ui.next(home, MyMindActivity.class);
        // One cached MyCenterModel row for the user means the list has loaded the note just
        // written.
        Ui.waitFor(() -> MyApplication.getInstance().getRealm().where(MyCenterModel.class)
                .equalTo("userId", userId).count() == 1);

        clickInRow(mind, 0, R.id.tv_updateTitle);
        Ui.type(mind, R.id.et_comment, "改过的题目");
        Ui.click(mind, R.id.tv_submit);
        Ui.waitForToast("操作成功");
        // The rename is checked on the server's row, not only on screen.
        assertEquals("改过的题目", records(userId).get(0).get("title"));

        Ui.click(mind, R.id.layout_iv_right_click);
        clickDialog("预览微刊");
        WebViewActivity brief = Ui.next(mind, WebViewActivity.class);
        // The preview opens the web view on a URL containing /mbrief/.
        assertTrue(brief.getIntent().getStringExtra("url").contains("/mbrief/"));

        clickInRow(mind, 0, R.id.tv_delete);
        clickDialog("确定");
        Ui.waitForToast("删除成功");
        assertTrue(records(userId).isEmpty());
        // Deleting removes the record from the server and from the local cache.
        assertEquals(0, MyApplication.getInstance().getRealm().where(MyCenterModel.class).equalTo("userId", userId).count());
    }

    @Test
    public void myGrowthSearchesPagesAndPublishesAVoiceNote() throws Exception {
        HomeActivity home = Ui.register("rd_grow_pages", "secret1", "rd_grow_pages");
        String userId = MyApplication.getInstance().getUser_2().getId();
        for (int i = 1; i <= 11; i++) { // the user's records so far; the newest is a voice note
            // Seconds are zero-padded from 01 to 11, so a later i sorts later as text. Only i ==
            // 11 gets mediaType "1", the voice note, and all records start unpublished with
            // blogType "0".
            StubServer.get().store.insert("records", row("userId", userId, "title", "成长" + i, "beFrom", "read",
                    "createTime", String.format("2026-01-01 10:00:%02d", i), "mediaType", i == 11 ? "1" : "0", "blogType", "0"));
        }
        Ui.click(home, R.id.layout_my_time);
        MyMindActivity mind = Ui.next(home, MyMindActivity.class);
        // The first page holds 10 of the 11 records, so 成长1, the oldest, is not yet cached.
        Ui.waitFor(() -> grown(userId) == 10);
        clickInRow(mind, 0, R.id.tv_publish); // "公开"
        Ui.waitForToast("操作成功");
        // Row 0 is the newest, 成长11, the voice note, and publishing it sets blogType "2" on the
        // server.
        assertEquals("2", records(userId).stream().filter(r -> "成长11".equals(r.get("title"))).findFirst().get().get("blogType"));

        // the search finds "成长1" too, which the first page did not bring
        ((SearchView) mind.findViewById(R.id.searchView)).setQuery("成长1", true);
        Ui.waitFor(() -> MyApplication.getInstance().getRealm().where(MyCenterModel.class).equalTo("title", "成长1").count() == 1);

        // A fresh MyMindActivity starts again from the first page of 10.
        Ui.click(home, R.id.layout_my_time);
        XRecyclerView list = (XRecyclerView) Ui.next(home, MyMindActivity.class).findViewById(R.id.recyclerview);
        Ui.waitFor(() -> grown(userId) == 10);
        for (int i = 0; i < 2; i++) {
            // In a view 300 pixels high only some rows fit, so the list is laid out and scrolled
            // to its last item, twice, before the end is reported.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 300);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // the end of the list shows: the next page
        // The next page adds the 11th record to the cache.
        Ui.waitFor(() -> grown(userId) == 11);
    }

    static long grown(String userId) {
        // Counts the local cache, not the server, so the count rises as pages are loaded.
        return MyApplication.getInstance().getRealm().where(MyCenterModel.class).equalTo("userId", userId).count();
    }
}
