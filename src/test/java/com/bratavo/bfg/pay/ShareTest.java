/*
 * Checks the share sheet of a reading report opened in the web view screen. Both share entries
 * must be offered. Choosing the friend entry must write the report's title with a not-shared note
 * to standard error and start no other screen. Standard error is swapped for an in-memory stream
 * around the click so that the test can read what was written.
 */
package com.bratavo.bfg.pay;

import static com.bratavo.bfg.Ui.find;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(AppTestRunner.class)
public class ShareTest {

    @Test
    public void sharingAReportGivesItsTitleToWechatAndNothingIsShared() {
        HomeActivity home = Ui.register("pay_sharer", "secret1", "分享者");
        Intent report = new Intent(home, WebViewActivity.class)
                .putExtra("isNeedComment", true).putExtra("dataType", Constant.Read_microbook)
                .putExtra("microBookType", Constant.Read_ranking).putExtra("objectId", "report-2")
                .putExtra("read.userId2", MyApplication.getInstance().getUser_2().getId())
                .putExtra("title", "我的读书报告").putExtra("content", "我的读书报告")
                .putExtra("url", "http://reading-app.example/report-2.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, report).setup().get();
        Ui.click(web, R.id.layout_iv_right_click);
        // The share sheet is the most recent dialog, and its entries are found by their text in
        // the dialog's view tree.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(sheet, "分享到朋友圈") != null && find(sheet, "我的微书馆") != null);

        ByteArrayOutputStream said = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // Auto-flush is on, so the printed text is already in the buffer when it is read below.
        System.setErr(new PrintStream(said, true));
        try {
            find(sheet, "分享到微信好友").performClick();
        } finally {
            // Restored in finally, so a click that throws does not leave later tests writing into
            // the buffer.
            System.setErr(err);
        }
        // The captured text is also the failure message, so a failing run shows what was printed.
        assertTrue(said.toString(), said.toString().contains("我的读书报告\" 未分享到 Wechat"));
        assertNull(shadowOf(web).getNextStartedActivity());
    }
}
