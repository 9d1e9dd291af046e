/*
 * Guards a paid action behind a small arithmetic check: two random digits are shown, and the user
 * must type their product. The "business.type" extra sets the title, the success text and which
 * price fields are shown. After a correct answer with a business type present, the user id, record
 * type and object id are parsed from the "@"-separated "result" extra and sent with the amount to
 * "reward_rewardUser.do". On success the screen shows the hint, sets RESULT_OK for purchase,
 * membership and renewal types, and finishes. With no business type, a correct answer alone
 * returns RESULT_OK.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.StringHelper;
import com.bratavo.bfg.utils.ToastHelper;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TradeCheckActivity extends BaseActivity{
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.tv_random1)
    TextView tv_random1;
    @BindView(R.id.tv_random2)
    TextView tv_random2;
    @BindView(R.id.et_check_number)
    EditText et_check_number;
    @BindView(R.id.liner_pay_reado)
    View liner_pay_reado;
    @BindView(R.id.et_reado_count)
    EditText et_reado_count;
    @BindView(R.id.tv_pay_name)
    TextView tv_pay_name;

    private Realm realm;

    /**
     * dataType selects the branch in setupView, userReward and rewardSuccess; hintName is the
     * success toast and stays null for unrecognised types.
     */
    private String dataType = null, hintName;
    /**
     * The expected answer, the product of the two shown digits.
     */
    private int result = 0;
    /**
     * Split on "@" into index 0 user id, 1 record type and 2 object id; index 2 is also the cache
     * key cleared after a book purchase.
     */
    private String rewardResult = null;
    /**
     * The amount of coins to pay; purchase types take it from the intent, and the reward type
     * reads it from et_reado_count at submit time.
     */
    String payReado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_check);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setupView();
    }

    private void setupView(){
        layout_head_close_click.setVisibility(View.VISIBLE);

        String title = getIntent().getStringExtra("title");
        // Default title for a plain check; each recognised business type replaces it.
        if(title == null)
            title = "操作权限验证";
        dataType = getIntent().getStringExtra("business.type");
        // Only the reward type shows the amount input; the other types show a fixed price sentence
        // built from payReado.
        if(dataType != null && dataType.equals(Constant.Read_userreward)) {
            rewardResult = getIntent().getStringExtra("result");
            hintName = "打赏成功！";
            title = "打赏知识";

            liner_pay_reado.setVisibility(View.VISIBLE);
            tv_pay_name.setVisibility(View.VISIBLE);
        } else if(dataType != null && dataType.equals(Constant.Read_tradebook)) {
            rewardResult = getIntent().getStringExtra("result");
            payReado = getIntent().getStringExtra("payReado");
            hintName = "购买成功！";
            title = "购买内容";

            tv_pay_name.setVisibility(View.VISIBLE);
            tv_pay_name.setText("此内容需要支付" + payReado + "个书币");
        } else if(dataType != null && dataType.equals(Constant.Read_bookgroup)) {
            rewardResult = getIntent().getStringExtra("result");
            payReado = getIntent().getStringExtra("payReado");
            hintName = "购买成功！";
            title = "成为会员";

            tv_pay_name.setVisibility(View.VISIBLE);
            tv_pay_name.setText("成为该会员需要支付" + payReado + "个书币");
        } else if(dataType != null && dataType.equals(Constant.Read_lib)) {
            rewardResult = getIntent().getStringExtra("result");
            payReado = getIntent().getStringExtra("payReado");
            hintName = "续期成功！";
            title = "续期一年";

            tv_pay_name.setVisibility(View.VISIBLE);
            tv_pay_name.setText("账号到期，续期一年需要支付" + payReado + "个书币");
        }

        layout_head_title.setText(title);
        initData();
    }

    /**
     * Each digit is in 0..9, so the answer is in 0..81; for example 7 and 8 give 56. Both
     * backgrounds are cast to GradientDrawable, so the layout must give these views shape
     * drawables. The colour index passed to StringHelper is in 0..11.
     */
    private void initData(){
        Random random = new Random();
        int result1 = random.nextInt(10);
        tv_random1.setText("" + result1);

        int result2 = random.nextInt(10);
        tv_random2.setText("" + result2);

        result = result1 * result2;
        int result3 = random.nextInt(12);
        GradientDrawable myGrad = (GradientDrawable) tv_random1.getBackground();
        myGrad.setColor(StringHelper.getBackBgroudColor(result3, 3));

        result3 = random.nextInt(12);
        GradientDrawable myGrad1 = (GradientDrawable) tv_random2.getBackground();
        myGrad1.setColor(StringHelper.getBackBgroudColor(result3, 3));
    }

    @OnClick(R.id.tv_doCheck)
    void doCheck(){
        // Empty input only shows a toast; the numbers are not regenerated, so the user can try
        // again.
        if(et_check_number.getText() == null || et_check_number.getText().toString().isEmpty()){
            ToastHelper.showTextToast(this, "请输入正确的答案！");
        }else{
            int input = Integer.parseInt(et_check_number.getText().toString());
            if(input != result){
                ToastHelper.showTextToast(this, "请输入正确的答案！");
            }else {
                // An empty or missing business type makes this a plain verification that just
                // returns RESULT_OK to the caller.
                if(dataType != null && !dataType.isEmpty()) {
                    userReward();
                }else {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    private void userReward(){

        // Only the reward type reads its amount from the input field, and an empty field stops the
        // submit before any request is sent.
        if (dataType != null && dataType.equals(Constant.Read_userreward)) {
            if(et_reado_count.getText() == null || et_reado_count.getText().toString().isEmpty()){
                ToastHelper.showTextToast(this, "请输入大于零的书币数！");
                return;
            }
            payReado = et_reado_count.getText().toString();
        }

        if(rewardResult == null || rewardResult.isEmpty()){
            ToastHelper.showTextToast(this, "操作失败！");
            return;
        }

        // Elements 0 to 2 are used below, so rewardResult must contain at least three
        // "@"-separated parts.
        final String[] str = rewardResult.split("@");
        // The request is sent only when showDialog returns true.
        if(showDialog("请稍后...")) {
            String action = "reward_rewardUser.do";
            Map<String, String> options = new HashMap<>();
            options.put("userReward.rewardCount", payReado);
            options.put("userReward.recordType", str[1]);
            options.put("userReward.userId", str[0]);
            options.put("objectId", str[2]);
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            options.put("business.type", dataType);

            // The call runs on the io scheduler and is observed on the main thread, so the
            // callbacks can touch views and show toasts directly.
            retrofitService.normalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel2>() {
                @Override
                public void call(HttpResultModel2 result) {
                    dismissDialog();
                    if (result != null) {
                        String success = result.getSuccess();
                        // TYPE_ONE means success and leads to rewardSuccess; TYPE_ZERO shows the
                        // server's message; any other non-null flag shows hintName without
                        // finishing. A null result only dismisses the dialog.
                        if (success != null && success.equals(Constant.TYPE_ONE)) {
                            rewardSuccess();
                        } else if (success != null && success.equals(Constant.TYPE_ZERO)) {
                            ToastHelper.showTextToast(TradeCheckActivity.this, result.getMessage());
                        } else {
                            ToastHelper.showTextToast(TradeCheckActivity.this, hintName);
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // On a network error the dialog is dismissed and a failure toast is shown; the
                    // user stays on the page and can submit again.
                    dismissDialog();
                    ToastHelper.showTextToast(TradeCheckActivity.this, "操作失败！");
                }
            });
        }
    }

    /**
     * Shows the success text, sets the result that matches the business type, and closes the
     * screen.
     */
    private void rewardSuccess(){
        ToastHelper.showTextToast(this, hintName);

        // RESULT_OK makes TradeAudioActivity refresh its list. The cache entry keyed by the object
        // id is removed only when it holds the current user's id.
        if(dataType != null && dataType.equals(Constant.Read_tradebook)) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);

            String[] results = rewardResult.split("@");
            if(results.length == 3){
                String tryUserId = RealmUtil.getCacheData(results[2]);
                String userId = MyApplication.getInstance().getUser_2().getId();
                if(tryUserId != null && tryUserId.equals(userId)){
                    RealmUtil.removeCacheData(results[2]);
                }
            }
        } else if(dataType != null && (dataType.equals(Constant.Read_bookgroup) || dataType.equals(Constant.Read_lib))) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @OnClick(R.id.layout_head_back_click)
    void back(){
        finish();
    }

    @OnClick(R.id.layout_head_close_click)
    void close() {
        // Exits through the application object instead of returning a result to the caller.
        MyApplication.getInstance().exit();
    }
}
