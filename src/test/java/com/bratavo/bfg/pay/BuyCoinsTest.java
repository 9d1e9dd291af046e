/*
 * Drives the coin top-up flow in Robolectric against the stub server and checks that neither
 * payment route leaves a paid order or adds coins. A newly registered user goes from the home
 * screen through the more-functions screen and the sum check to the top-up screen. The first pay
 * button is answered as failed. The second only creates an order, after which a reply intent built
 * here is handed to the payment entry screen and marks that order failed too. The helpers answer,
 * returnResult and orders are also used by PaidContentTest and RewardTest.
 */
package com.bratavo.bfg.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.MoreFuncActivity;
import com.bratavo.bfg.ui.PayReadoActivity;
import com.bratavo.bfg.ui.PayRecordActivity;
import com.bratavo.bfg.ui.TradeCheckActivity;
import com.bratavo.bfg.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class BuyCoinsTest {

    /** Answers TradeCheckActivity's sum check with the product it shows, then submits. */
    public static void answer(TradeCheckActivity check) {
        // Both factors are read from the screen rather than fixed, so the answer fits whatever
        // numbers the check drew: shown 3 and 7, "21" is typed. parseInt throws if either text is
        // not a whole number.
        int a = Integer.parseInt(((android.widget.TextView) check.findViewById(R.id.tv_random1)).getText().toString());
        int b = Integer.parseInt(((android.widget.TextView) check.findViewById(R.id.tv_random2)).getText().toString());
        Ui.type(check, R.id.et_check_number, "" + a * b);
        Ui.click(check, R.id.btn_pay_check);
    }

    /** Hands the finished screen's result to the screen that started it for a result. */
    static void returnResult(Activity from, Activity finished) {
        // The result is passed back by hand through receiveResult; the assertion makes sure the
        // screen has called finish, so its result code and intent are set before they are
        // forwarded.
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    static List<Map<String, Object>> orders(String userId) throws Exception {
        // The test reads index 0 and 1 of this list as the first and second order this user made.
        return StubServer.get().store.rows("payments", p -> userId.equals(p.get("userId")));
    }

    @Test
    public void buyingCoinsWithAlipayOrWechatStaysUnpaid() throws Exception {
        HomeActivity home = Ui.register("pay_buyer", "secret1", "买书币");
        // Read right after register, so it holds the new account's id, used below to filter the
        // server's rows.
        String userId = MyApplication.getInstance().getUser_2().getId();
        Ui.click(home, R.id.rl_my);
        Ui.click(home, R.id.layout_my_morefunc);
        MoreFuncActivity more = Ui.next(home, MoreFuncActivity.class);
        Ui.click(more, R.id.tv_third_reado);
        TradeCheckActivity check = Ui.next(more, TradeCheckActivity.class);
        answer(check);
        // The check was started for a result by the more-functions screen, which opens
        // PayReadoActivity only once that result reaches it.
        returnResult(more, check);
        PayReadoActivity pay = Ui.next(more, PayReadoActivity.class);

        // The second amount is chosen; the order made from it carries readCount "50".
        Ui.click(pay, R.id.tv_reado_value2);
        Ui.click(pay, R.id.btn_payreado);
        Ui.waitForToast("支付失败");
        // Waited for because the failed order is updated on the server after the toast; its state
        // goes to "2".
        Ui.waitFor(() -> "2".equals(orders(userId).get(0).get("state")));
        assertEquals("50", orders(userId).get(0).get("readCount"));

        // This route creates a second order that stays in state "0", and the user's readScore
        // stays "0".
        Ui.click(pay, R.id.btn_wechatreado);
        Ui.waitForToast("正常调起支付");
        assertEquals(2, orders(userId).size());
        assertEquals("0", orders(userId).get(1).get("state"));
        assertEquals("0", StubServer.get().store.row("users", userId).get("readScore"));

        // WeChat is not installed here; had it answered, it would report the failed payment so:
        PayResp resp = new PayResp();
        // ERR_COMM makes the reply a failed payment; toBundle writes the response fields into the
        // bundle the entry screen reads.
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        Intent fromWechat = new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"));
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWechat).setup().get();
        // The entry screen finishes as soon as it has handled the reply.
        assertTrue(entry.isFinishing());
        Ui.waitForToast("支付失败");
        Ui.waitFor(() -> "2".equals(orders(userId).get(1).get("state")));
        // No payment row of any user has reached state "1".
        assertTrue(StubServer.get().store.rows("payments", p -> "1".equals(p.get("state"))).isEmpty());

        // The top-up records hold no payment.
        Ui.click(pay, R.id.layout_iv_right);
        PayRecordActivity records = Ui.next(pay, PayRecordActivity.class);
        // The records screen shows a dialog while it loads, so rows are only read once it has
        // closed.
        Ui.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(RewardTest.records(records).isEmpty());
    }
}
