/*
 * Screen that lets the user pick one of four top-up amounts and pay for it through Alipay or
 * WeChat. Clicking an amount option stores the amount in selectPayCount and highlights that
 * option. Clicking a pay button calls doPay, which posts the user id, pay type and amount to the
 * server and receives the order payload in the result's data and a trade number in its message.
 * For Alipay the order string goes to PayTask on a worker thread, and mHandler on the main thread
 * turns the result into paySuccess or payFail. For WeChat the data is parsed as JSON into a PayReq
 * and sent through the IWXAPI instance created in setupView. selectPayCount and tradeNo are shared
 * by all these steps, so they must still hold the current order's values when a result arrives.
 */
package com.bratavo.bfg.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.PayResult;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 充值阅币
 */
public class PayReadoActivity extends BaseActivity {


    /**
     * Shows the user's balance, filled once in initToolBar from the user held by MyApplication.
     */
    @BindView(R.id.tv_reado_count)
    TextView tv_reado_count;
    //关闭按钮
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    //标题
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    //右边按钮
    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;
    //右边图标
    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;

    /**
     * The four amount options; each click sets selectPayCount to 5, 50, 98 or 198 and gives that
     * option alone the focused background.
     */
    @BindView(R.id.tv_reado_value1)
    TextView tv_reado_value1;
    @BindView(R.id.tv_reado_value2)
    TextView tv_reado_value2;
    @BindView(R.id.tv_reado_value3)
    TextView tv_reado_value3;
    @BindView(R.id.tv_reado_value4)
    TextView tv_reado_value4;

    /**
     * Created in setupView; wxPayOper registers the app on it and sends the request through it, so
     * setupView must have run before any WeChat payment.
     */
    private IWXAPI api;

    /**
     * Amount of the current selection, sent as payValue by doPay and passed on by paySuccess;
     * initToolBar sets it to 5, the first option's value, so paying without choosing orders 5.
     */
    private int selectPayCount = 0;


    /**
     * The what code of the Message posted by the Alipay worker thread; mHandler acts on this value
     * only.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_reado);
        // Binding must follow setContentView so the views exist, and precede setupView, whose
        // initToolBar writes to the bound views.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);//Activity管理
        setupView();
    }

    private void setupView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        initToolBar();
    }

    private void initToolBar (){
        // The backgrounds are not changed here, so the options look as the layout defines them
        // until one is clicked.
        selectPayCount = 5;
        layout_head_close_click.setVisibility(View.VISIBLE);
        layout_head_title.setText("充值书币");
        layout_iv_right_click.setVisibility(View.VISIBLE);
        layout_iv_right.setImageResource(R.drawable.show_news);
        UserModel userModel = MyApplication.getInstance().getUser_2();
        tv_reado_count.setText(userModel.getReadScore());
    }

    //右边充值记录按钮
    @OnClick(R.id.layout_iv_right)
    void showPayReadoRecord(){
        Intent showPayRecordIntent = new Intent(this,PayRecordActivity.class);
        showPayRecordIntent.putExtra("business.type","1");
        startActivity(showPayRecordIntent);
    }

    @OnClick(R.id.tv_reado_value1)
    void readoClick1(){
        selectPayCount = 5;
        setSelectBackGroupColor(1);
    }

    @OnClick(R.id.tv_reado_value2)
    void readoClick2(){
        selectPayCount = 50;
        setSelectBackGroupColor(2);
    }

    @OnClick(R.id.tv_reado_value3)
    void readoClick3(){
        selectPayCount = 98;
        setSelectBackGroupColor(3);
    }

    @OnClick(R.id.tv_reado_value4)
    void readoClick4(){
        selectPayCount = 198;
        setSelectBackGroupColor(4);
    }

    //支付
    @OnClick(R.id.btn_payreado)
    void aliPay(){
        doPay(Constant.TYPE_ONE);
    }

    @OnClick(R.id.btn_wechatreado)
    void wechatPay(){
        // doPay treats every type other than Constant.TYPE_ONE as WeChat, so TYPE_TWO reaches
        // wxPayOper.
        doPay(Constant.TYPE_TWO);
    }

    /**
     * Trade number of the latest order; set when doPay's response arrives, handed to
     * PayResult.payCancel by payFail and then cleared.
     */
    String tradeNo;
    private void doPay(final String payType){
        final String action = "reward_getPayInfo.do";
        Map<String ,String > options = new HashMap<>();
        options.put("read.userId",MyApplication.getInstance().getUser_2().getId());
        options.put("payType",payType);
        // The amount travels as a decimal string, e.g. selectPayCount 98 becomes "98".
        options.put("payValue",""+selectPayCount);
        // Nothing is sent when showDialog returns false; both callbacks dismiss the dialog first,
        // so it closes on success, null result and error alike.
        if(showDialog("处理中，请稍后...")) {
            // The request runs on the io scheduler while both callbacks run on the main thread,
            // where they may touch views and start the pay SDKs.
            retrofitService.normalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 httpResultModel2) {
                            dismissDialog();
                            // A null result only shows the toast; payFail is not called, so
                            // tradeNo keeps its previous value.
                            if (httpResultModel2 != null) {
                                // data carries the provider payload (an Alipay order string or a
                                // WeChat JSON object), and message carries the trade number later
                                // used to cancel the order.
                                String retStr = httpResultModel2.getData().toString();
                                tradeNo = httpResultModel2.getMessage().toString();
                                if(payType.equals(Constant.TYPE_ONE)){
                                    alipay(retStr);
                                }else{
                                    // Only the WeChat path caches the trade number and amount
                                    // through RealmUtil; the Alipay path keeps them in this
                                    // activity's fields, which mHandler's handling reads.
                                    RealmUtil.cacheObject("tradeNo",tradeNo);
                                    RealmUtil.cacheObject("payValue",""+selectPayCount);
                                    wxPayOper(retStr);
                                }
                            }
                            else {
                                ToastHelper.showTextToast(PayReadoActivity.this, "请求失败！");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissDialog();
                            ToastHelper.showTextToast(PayReadoActivity.this, "请求失败！");
                        }
                    });
        }
    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo
     */
    public void alipay(final String orderInfo) {
        // PayTask.payV2 blocks until the payment flow ends, so it runs on a new thread; the result
        // map goes to mHandler because handling it shows toasts and may finish the activity on the
        // main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayReadoActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * handleMessage runs on the main looper; a SDK_PAY_FLAG message's obj must be the Map from
     * payV2.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     * 同步返回需要验证的信息
                     */
                    String resultInfo = payResult.getResult();

                    // Any other status, including null, goes to payFail, which cancels the order
                    // with the stored tradeNo.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(PayReadoActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        paySuccess();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(PayReadoActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        payFail();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };


    /**
     * A JSON object without a retcode key is taken as a prepaid order and turned into a PayReq;
     * one that has retcode is taken as an error whose retmsg is shown.
     */
    private void wxPayOper(String str) {
        try {
            JSONObject json = new JSONObject(str);
            // Every field below is read with getString, so a missing key throws JSONException and
            // ends in the catch block, which calls payFail.
            if (null != json && !json.has("retcode")) {
                PayReq req = new PayReq();
                // 微信开放平台审核通过的应用APPID
                req.appId = json.getString("appid");
                // 微信支付分配的商户号
                req.partnerId = json.getString("partnerid");
                // 微信返回的支付交易会话ID
                req.prepayId = json.getString("prepayid");
                // 随机字符串，不长于32位
                req.nonceStr = json.getString("noncestr");
                // 时间戳
                req.timeStamp = json.getString("timestamp");
                // 商家根据财付通文档填写的数据和签名
                req.packageValue = "Sign=WXPay";
                // 商家根据微信开放平台文档对数据做的签名
                req.sign = json.getString("sign");
                // 在支付之前，先将应用注册到微信
                Toast.makeText(PayReadoActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                api.registerApp("YOUR_WECHAT_APP_ID");
                // 将支付请求发送给微信
                api.sendReq(req);
            } else {
                // If retmsg is absent too, getString throws here before the payFail below, and the
                // catch block calls payFail instead, so it still runs once.
                Log.d("PAY_GET", "返回错误" + json.getString("retmsg"));
                Toast.makeText(PayReadoActivity.this, "返回错误" + json.getString("retmsg"), Toast.LENGTH_SHORT).show();
                payFail();
            }
        } catch (Exception e) {
            // Invalid JSON, a missing key or any exception while sending ends here; the message is
            // logged and shown and the order is cancelled.
            Log.e("PAY_GET", "异常：" + e.getMessage());
            Toast.makeText(PayReadoActivity.this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            payFail();
        }

    }

    private void paySuccess() {
        // Passes the purchased amount to myFragment.getReadScore on the home activity, so
        // MyApplication must still hold that activity, then closes this screen.
        MyApplication.getInstance().getHomeActivity().myFragment.getReadScore(selectPayCount);
        finish();
    }

    private void payFail() {
        // tradeNo is cleared after the cancel so a later failure before a new order passes null
        // rather than an already cancelled number.
        PayResult.payCancel(retrofitService, tradeNo);
        tradeNo = null;
    }

    /**
     * Index 1 to 4 makes that option focused and the other three unfocused; any other index leaves
     * all four unchanged.
     */
    private void setSelectBackGroupColor(int selectIndex){
        if(selectIndex == 1){
            tv_reado_value1.setBackgroundResource(R.drawable.bg_edittext_focused);
            tv_reado_value2.setBackgroundResource(R.drawable.bg_edittext_nofocused);
            tv_reado_value3.setBackgroundResource(R.drawable.bg_edittext_nofocused);
            tv_reado_value4.setBackgroundResource(R.drawable.bg_edittext_nofocused);
        }else if(selectIndex == 2){
            tv_reado_value1.setBackgroundResource(R.drawable.bg_edittext_nofocused);
            tv_reado_value2.setBackgroundResource(R.drawable.bg_edittext_focused);
            tv_reado_value3.setBackgroundResource(R.drawable.bg_edittext_nofocused);
            tv_reado_value4.setBackgroundResource(R.drawable.bg_edittext_nofocused);
        }else if(selectIndex == 3){
            tv_reado_value1.setBackgroundResource(R.drawable.bg_edittext_nofocused);
            tv_reado_value2.setBackgroundResource(R.drawable.bg_edittext_nofocused);
            tv_reado_value3.setBackgroundResource(R.drawable.bg_edittext_focused);
            tv_reado_value4.setBackgroundResource(R.drawable.bg_edittext_nofocused);
        }else if(selectIndex == 4){
            tv_reado_value1.setBackgroundResource(R.drawable.bg_edittext_nofocused);
            tv_reado_value2.setBackgroundResource(R.drawable.bg_edittext_nofocused);
            tv_reado_value3.setBackgroundResource(R.drawable.bg_edittext_nofocused);
            tv_reado_value4.setBackgroundResource(R.drawable.bg_edittext_focused);
        }
    }

    @OnClick(R.id.tv_custum_server)
    void custumServer(){
        // Opens WebViewActivity with a fixed customer-service page address in the url extra.
        Intent webIntent = new Intent(this,WebViewActivity.class);
        webIntent.putExtra("url","http://bookshop.example/customServices.html");
        startActivity(webIntent);
    }

    /**************************************
     顶部Toolbar
     *************************************/
    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_head_close_click)
    void close() {
        // Unlike back, which finishes only this screen, close hands over to MyApplication.exit();
        // its control is made visible in initToolBar.
        MyApplication.getInstance().exit();
    }
}
