package com.bratavo.bfg.reading;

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

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.model.MyCenterModel;
import com.bratavo.bfg.ui.AddRecordActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.MyMindActivity;
import com.bratavo.bfg.ui.ReadBookDetailActivity;
import com.bratavo.bfg.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

@RunWith(AppTestRunner.class)
public class ReadingNotesTest {

    /** Writes a note of the book from the home tab: title, text and a picture from the picker. */
    static AddRecordActivity writeNote(HomeActivity home, String title) throws Exception {
        Ui.click(home, R.id.read_photo);
        AddRecordActivity add = Ui.next(home, AddRecordActivity.class);
        Ui.click(add, R.id.iv_picture);
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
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
        Ui.click(empty, R.id.layout_tv_right_click);
        Ui.waitForToast("标题不能为空");
        assertTrue(records(userId).isEmpty());

        writeNote(home, "月亮那么远");
        Map<String, Object> note = records(userId).get(0);
        assertEquals("月亮那么远", note.get("title"));
        assertEquals("read", note.get("beFrom"));
        assertEquals(ReadingSessionTest.BOOK, note.get("subjectId"));
        assertTrue(String.valueOf(note.get("prePicsPath")).startsWith("upload/"));
    }

    @Test
    public void myGrowthListsRenamesBriefsAndDeletesTheRecords() throws Exception {
        HomeActivity home = withBook("rd_grow");
        String userId = MyApplication.getInstance().getUser_2().getId();
        writeNote(home, "第一篇");
        Ui.click(home, R.id.layout_my_time);
        MyMindActivity mind = Ui.next(home, MyMindActivity.class);
        Ui.waitFor(() -> MyApplication.getInstance().getRealm().where(MyCenterModel.class)
                .equalTo("userId", userId).count() == 1);

        clickInRow(mind, 0, R.id.tv_updateTitle);
        Ui.type(mind, R.id.et_comment, "改过的题目");
        Ui.click(mind, R.id.tv_submit);
        Ui.waitForToast("操作成功");
        assertEquals("改过的题目", records(userId).get(0).get("title"));

        Ui.click(mind, R.id.layout_iv_right_click);
        clickDialog("预览微刊");
        Ui.waitFor(() -> shadowOf(mind).peekNextStartedActivity() != null);
        WebViewActivity brief = Ui.next(mind, WebViewActivity.class);
        assertTrue(brief.getIntent().getStringExtra("url").contains("/mbrief/"));

        clickInRow(mind, 0, R.id.tv_delete);
        clickDialog("确定");
        Ui.waitForToast("删除成功");
        assertTrue(records(userId).isEmpty());
        assertEquals(0, MyApplication.getInstance().getRealm().where(MyCenterModel.class).equalTo("userId", userId).count());
    }
}
