/*
 * Wraps the raw result map from an Alipay payment call, keeping its status and result strings. It
 * also offers a fire-and-forget request that asks the server to cancel an unfinished order.
 */
package com.bratavo.bfg.utils;

import com.bratavo.bfg.retrofit.RetrofitService;

import java.util.HashMap;
import java.util.Map;

import rx.schedulers.Schedulers;

/**
 * 支付宝支付结果：resultStatus 为 "9000" 表示支付成功，result 为支付宝返回的结果串。
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null.
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    /**
     * 支付未完成（失败或取消）时通知服务器作废这笔订单。
     */
    public static void payCancel(RetrofitService retrofitService, String tradeNo) {
        // Without a trade number, no request is made. Request errors are only logged.
        if (tradeNo == null) {
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("tradeNo", tradeNo);
        retrofitService.normalObject("reward_payCancel.do", options)
                .subscribeOn(Schedulers.io())
                .subscribe(r -> { }, throwable -> LogUtil.e("PayResult", "取消订单失败"));
    }
}
