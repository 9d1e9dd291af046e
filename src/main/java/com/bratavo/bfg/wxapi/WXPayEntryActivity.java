/*
 * Receives the result of a WeChat payment. The WeChat SDK's handleIntent reads the intent that
 * opened or reused this activity and calls back onResp. For a pay response it shows a toast. On
 * success it reads the cached pay amount and passes it to the home activity's fragment. On failure
 * or cancel it reads the cached trade number, reports the cancellation through PayResult and then
 * closes the screen.
 */
package com.bratavo.bfg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.utils.PayResult;
import com.bratavo.bfg.utils.RealmUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;
    TextView tv_pay_result1, tv_pay_result2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        tv_pay_result1 = (TextView) findViewById(R.id.tv_pay_result1);
        tv_pay_result2 = (TextView) findViewById(R.id.tv_pay_result2);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Dispatches the launching intent so that onResp runs for the response that opened this
        // screen.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent when the running instance is
        // reused. That intent is then dispatched the same way as in onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are not acted on; only responses are.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        try {
            // 5: response to a WeChat pay request
            if (resp.getType() == 5) {
                if (resp.errCode == 0) {//支付成功
                    Toast.makeText(this, "充值成功！", Toast.LENGTH_SHORT).show();
                    // A missing or empty cached amount skips the credit. A non-numeric one makes
                    // parseFloat throw into the outer catch, which also skips finish().
                    String payValue = RealmUtil.getCacheData("payValue");
                    if (payValue != null && !payValue.isEmpty()) {
                        float selectPayCount = Float.parseFloat(payValue);
                        MyApplication.getInstance().getHomeActivity().myFragment.getReadScore(selectPayCount);
                    }
                }
                else {//支付失败
                    // Code -2 gets the cancel toast and every other nonzero code the failure
                    // toast. Both paths go on to report the cached trade number.
                    if (resp.errCode == -2) {
                        Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
                    }

                    String tradeNo = RealmUtil.getCacheData("tradeNo");
                    if (tradeNo != null && !tradeNo.isEmpty()) {
                        PayResult.payCancel(RetrofitUtil.createApi(), tradeNo);
                    }
                }
                // Only pay responses close the activity; responses of other types leave it open.
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
