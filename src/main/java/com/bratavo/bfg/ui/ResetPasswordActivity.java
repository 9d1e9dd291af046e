/*
 * Resets a user's password through three server calls started from the UI. setupView fills the
 * phone field and takes userName from the intent. getVerificationCode checks the phone and asks
 * the server to send a code. doReset validates phone, code and password; then checkCodeValid asks
 * the server to accept the code, and only on success resetPassword posts the username and new
 * password and opens LoginActivity. doReset writes the phone, verification_code and password
 * fields, and the later steps read them from there.
 */
package com.bratavo.bfg.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.model.result.ResultUserModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.utils.ViewAnimationUtil;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;//手机号
    @BindView(R.id.et_password)
    EditText et_password;//密码
    @BindView(R.id.et_check_code)
    EditText et_check_code;//验证码
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindString(R.string.login_loading_code)
    String login_loading_code;
    @BindString(R.string.reset_loading)
    String reset_loading;
    /**
     * Starts as the "mobile" extra and is overwritten by doReset with the trimmed field text.
     */
    String phone;
    /**
     * Written by doReset just before checkCodeValid, which sends it to the server.
     */
    String verification_code;
    /**
     * Written by doReset and read later by resetPassword.
     */
    String password;
    /**
     * From the "userName" extra; it is sent with all three server calls.
     */
    String userName;

    private String verificationCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setupView();
    }

    private void setupView() {
        layout_head_close_click.setVisibility(View.VISIBLE);
        ValidationUtil.maxLengthToast(this, et_password, 10, "密码不能超过10位");
        userName = getIntent().getStringExtra("userName");
        // The phone extra is only a starting value; the user can edit it before either button
        // acts.
        phone = getIntent().getStringExtra("mobile");
        et_phone.setText(phone);
    }

    //获得验证码
    @OnClick(R.id.btn_check_code)
    void getVerificationCode(Button btn_check_code) {
        // This local shadows the field, so asking for a code does not change the phone stored by
        // doReset.
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showTextToast(getApplicationContext(), R.string.phone_hint);
            ViewAnimationUtil.viewShakeAnim(et_phone, this);
            return;
        }
        // Fully qualified because Android's TextUtils is imported; doReset does not repeat this
        // format check.
        if (!com.bratavo.bfg.utils.TextUtils.isMobileNO(phone)) {
            ToastHelper.showTextToast(getApplicationContext(), R.string.phone_validation);
            ViewAnimationUtil.viewShakeAnim(et_phone, this);
            return;
        }
        requestPhoneCode(phone);
    }

    //请求服务器获取手机验证码
    private void requestPhoneCode(String phoneNumber) {
        // The request is sent only when showDialog returns true.
        if (showDialog(login_loading_code)) {
            // The call runs on the io scheduler and is handled on the main thread, where the
            // toasts and dialog changes take place.
            retrofitService.sendMegCode(userName, phoneNumber).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ResultUserModel>() {
                        @Override
                        public void call(ResultUserModel resultLogin) {
                            dismissDialog();
                            if (resultLogin != null) {
                                // Success is compared as the string "true"; any other value shows
                                // the server's message.
                                if (resultLogin.getSuccess().equals("true")) {
                                    ToastHelper.showTextToast(ResetPasswordActivity.this, getString(R.string.phone_code_success));
                                } else {
                                    ToastHelper.showTextToast(ResetPasswordActivity.this, resultLogin.getMessage());
                                }
                            } else {//获取数据失败
                                ToastHelper.showTextToast(ResetPasswordActivity.this, getString(R.string.phone_code_fail));
                            }
                        }
                    }, new Action1<Throwable>() {
                        // Any error closes the dialog and shows the generic failure text.
                        @Override
                        public void call(Throwable throwable) {//获取验证码出现异常
                            dismissDialog();
                            ToastHelper.showTextToast(ResetPasswordActivity.this, getString(R.string.phone_code_fail));
                        }
                    });
        }
    }

    //执行重置
    @OnClick(R.id.btn_reset)
    void doReset() {
        // The checks run in field order phone, code, password and stop at the first empty one,
        // shaking that field.
        phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showTextToast(getApplicationContext(), R.string.phone_hint);
            ViewAnimationUtil.viewShakeAnim(et_phone, this);
            return;
        }
        verification_code = et_check_code.getText().toString().trim();
        if (TextUtils.isEmpty(verification_code)) {
            ToastHelper.showTextToast(getApplicationContext(), R.string.verification_hint);
            ViewAnimationUtil.viewShakeAnim(et_check_code, this);
            return;
        }
        password = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastHelper.showTextToast(getApplicationContext(), R.string.password_hint);
            ViewAnimationUtil.viewShakeAnim(et_password, this);
            return;
        }
        // Only a password accepted by validationPassword goes on to the server check.
        boolean isSuccess = ValidationUtil.validationPassword(password, this, et_password);
        if (isSuccess) {
            checkCodeValid();
        }
    }

    //检查验证码
    private void checkCodeValid() {
        if (showDialog(reset_loading)) {//重置接口
            // The code is checked against userName, not against the phone number.
            retrofitService.checkCodeValid(userName, verification_code).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ResultUserModel>() {
                        @Override
                        public void call(ResultUserModel resultLogin) {
                            dismissDialog();
                            if (resultLogin != null) {
                                // Only an accepted code leads to resetPassword, which starts after
                                // this dialog has been dismissed.
                                if (resultLogin.getSuccess().equals("true")) {
                                    resetPassword();
                                } else {
                                    ToastHelper.showTextToast(ResetPasswordActivity.this, resultLogin.getMessage());
                                }
                            } else {//获取数据失败
                                ToastHelper.showTextToast(ResetPasswordActivity.this, getString(R.string.reset_fail));
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {//重置出现异常
                            dismissDialog();
                            ToastHelper.showTextToast(ResetPasswordActivity.this, getString(R.string.reset_fail));
                        }
                    });
        }
    }

    //重置密码
    private void resetPassword() {
        String url = "user_updateUser.do";
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        // Each value is sent as a text/plain body keyed by its form name, user.username or
        // user.password.
        requestBodyMap.put("user.username", RequestBody.create(MediaType.parse("text/plain"), userName));
        requestBodyMap.put("user.password", RequestBody.create(MediaType.parse("text/plain"), password));

        retrofitService.postData2(url, requestBodyMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 resultLogin) {
                        dismissDialog();
                        if (resultLogin != null) {
                            if (resultLogin.getSuccess().equals("true")) {//获取数据成功
                                // The login page is opened first and the success toast, with this
                                // activity as context, follows.
                                toLoginPage();
                                ToastHelper.showTextToast(ResetPasswordActivity.this, getString(R.string.reset_password_success));
                            } else {
                                ToastHelper.showTextToast(ResetPasswordActivity.this, resultLogin.getMessage());
                            }
                        } else {//获取数据失败
                            ToastHelper.showTextToast(ResetPasswordActivity.this, getString(R.string.reset_fail));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {//重置出现异常
                        dismissDialog();
                        ToastHelper.showTextToast(ResetPasswordActivity.this, getString(R.string.reset_fail));
                    }
                });

    }

    private void toLoginPage() {
        pageJumpAndFinish(this, LoginActivity.class);
    }

    //关闭当前界面
    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
    }

    //退出应用
    @OnClick(R.id.layout_head_close_click)
    void close() {
        // Exits through the application, unlike back, which only finishes this screen.
        MyApplication.getInstance().exit();
    }
}
