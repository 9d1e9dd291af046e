// Stand-in for the Alipay SDK (com.alipay.sdk): not served by any registry; only the members this app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Billing: no payment can be made here, so every order comes back unpaid (resultStatus "4000", not the paid code "9000"). */
public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers with the keys resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付服务不可用");
        return result;
    }
}
