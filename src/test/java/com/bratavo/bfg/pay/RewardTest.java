/*
 * Checks coin rewards from a giver to an author, against the stub server's data. In the first test
 * the patron's readScore is set directly on the server. A reward of 30 from a report opened in the
 * web view moves the coins. Both users' record screens then show the reward. In the second test a
 * reward link opens WelcomeActivity while the app is marked as running. The sum check that follows
 * rejects a wrong answer, an empty amount and an amount the giver lacks coins for. No score
 * changes. The helper records reads name and coins from PayRecordActivity rows, and BuyCoinsTest
 * uses it as well.
 */
package com.bratavo.bfg.pay;

import static com.bratavo.bfg.Ui.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.LoginActivity;
import com.bratavo.bfg.ui.PayRecordActivity;
import com.bratavo.bfg.ui.TradeCheckActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.ui.WelcomeActivity;
import com.bratavo.bfg.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class RewardTest {

    static Map<String, Object> user(String id) throws Exception {
        // Returns the server's live row, so a put on it changes the stored user in place.
        return StubServer.get().store.row("users", id);
    }

    @Test
    public void rewardFromACommentViewMovesTheCoins() throws Exception {
        Ui.register("pay_patron", "patron1", "书友赞助人");
        String patronId = MyApplication.getInstance().getUser_2().getId();
        // Coins come only from billing, which answers unpaid here: as only a test may, this test
        // gives the patron coins on the server.
        synchronized (StubServer.get().store) {
            user(patronId).put("readScore", "1000");
        }
        // Registering the author makes the author the current user, so the patron logs in again
        // afterwards.
        Ui.register("pay_author", "secret1", "作者");
        String authorId = MyApplication.getInstance().getUser_2().getId();
        HomeActivity home = login("pay_patron", "patron1");
        // Mirrors the "1000" written above, so the expected balance after the reward is 1000 - 30
        // = 970.
        int patronCoins = 1000;

        // The reading report of the ranking list (ReadRankingActivity.shwoReadReport) opens so:
        Intent report = new Intent(home, WebViewActivity.class)
                .putExtra("isNeedComment", true).putExtra("dataType", Constant.Read_microbook)
                .putExtra("microBookType", Constant.Read_ranking).putExtra("objectId", "report-1")
                .putExtra("createrId", authorId).putExtra("title", "读书报告")
                .putExtra("url", "http://reading-app.example/report-1.html");
        // The web view is built directly from the intent above; with isNeedComment set it offers
        // the reward button clicked next.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, report).setup().get();
        Ui.click(web, R.id.line_reward);
        TradeCheckActivity check = Ui.next(home, TradeCheckActivity.class);
        // The amount is typed before the sum is answered, since answering submits at once.
        Ui.type(check, R.id.et_reado_count, "30");
        BuyCoinsTest.answer(check);

        Ui.waitForToast("打赏成功！");
        assertTrue(check.isFinishing());
        // Scores are stored as strings: the patron drops to "970" and the author, who started at
        // zero, holds "30".
        assertEquals(String.valueOf(patronCoins - 30), user(patronId).get("readScore"));
        assertEquals("30", user(authorId).get("readScore"));

        // Records: the giver's rewards given, then the receiver's rewards received.
        Ui.click(home, R.id.rl_my);
        Ui.click(home, R.id.layout_name_readscore);
        PayRecordActivity given = Ui.next(home, PayRecordActivity.class);
        // The second tab of the records lists the rewards given.
        Ui.click(given, R.id.btn_make2);
        Ui.waitFor(() -> records(given).contains("作者 30个书币"));
        HomeActivity authorHome = login("pay_author", "secret1");
        Ui.click(authorHome, R.id.rl_my);
        Ui.click(authorHome, R.id.layout_name_readscore);
        PayRecordActivity received = Ui.next(authorHome, PayRecordActivity.class);
        // The author's list must be exactly this one row, the reward received from the patron.
        Ui.waitFor(() -> records(received).equals(Collections.singletonList("书友赞助人 30个书币")));
    }

    /** The rows PayRecordActivity shows: name and coins. */
    static List<String> records(Activity records) {
        RecyclerView list = (RecyclerView) records.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.tv_col2);
            if (name != null) {
                rows.add(name.getText() + " " + ((TextView) list.getChildAt(i).findViewById(R.id.tv_col3)).getText());
            }
        }
        return rows;
    }

    @Test
    public void rewardLinkRefusesAnEmptyAmountAndAGiverWithTooFewCoins() throws Exception {
        Ui.register("pay_author2", "secret1", "作者二");
        String authorId = MyApplication.getInstance().getUser_2().getId();
        HomeActivity home = Ui.register("pay_poor", "secret1", "没书币");
        String giverId = MyApplication.getInstance().getUser_2().getId();

        // The app is running (its task on top) when the reward link opens WelcomeActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("phone", Context.MODE_PRIVATE)
                .edit().putBoolean("firststart", false).commit();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(home, HomeActivity.class);
        shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // The link is the fixed prefix, the author's id and a fixed suffix joined together.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bfg://type01" + authorId + "@read@record-1"));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, link).setup().get();
        assertTrue(welcome.isFinishing());
        TradeCheckActivity check = Ui.next(home, TradeCheckActivity.class);

        // A wrong sum is rejected with a toast before any amount is checked.
        Ui.type(check, R.id.et_check_number, "100");
        Ui.click(check, R.id.btn_pay_check);
        assertEquals("请输入正确的答案！", ShadowToast.getTextOfLatestToast());
        // Now the sum is right, but no amount was typed, so the check asks for more than zero
        // coins.
        BuyCoinsTest.answer(check);
        assertEquals("请输入大于零的书币数！", ShadowToast.getTextOfLatestToast());
        Ui.type(check, R.id.et_reado_count, "5");
        BuyCoinsTest.answer(check);
        // With 5 coins requested and none held, the check refuses and stays open.
        Ui.waitForToast("书币不足，请先充值");
        assertFalse(check.isFinishing());
        // Neither the giver's nor the author's readScore has moved from "0".
        assertEquals("0", user(giverId).get("readScore"));
        assertEquals("0", user(authorId).get("readScore"));
    }
}
