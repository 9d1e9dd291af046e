/*
 * Registers a new account. doRegister checks username, password and nickname in that order and
 * stops at the first failure with a toast and a shake. register then posts the three values to the
 * server. If the reply's success field is "true", saveUser stores the user, and the screen opens
 * HomeActivity and finishes. dispatchTouchEvent hides the soft keyboard when a press starts
 * outside the three fields.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.model.result.ResultUserModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.InputHelper;
import com.bratavo.bfg.utils.SharePreferensHelper;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.utils.ViewAnimationUtil;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * RegisterActivity
 * 注册界面
 *
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_nickname)
    EditText et_nickname;

    /**
     * Dialog text shown while the registration request runs.
     */
    @BindString(R.string.register_loading)
    String register_loading;

    /**
     * Hidden by default in the layout's header; setupView makes it visible on this screen.
     */
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;

    /**
     * Set only after a successful registration, and then it points at the new user's Realm.
     */
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        setupView();
    }

    private void setupView() {
        layout_head_close_click.setVisibility(View.VISIBLE);

        // Password and nickname get a 10-character limit with a message; no limit is set on the
        // username.
        ValidationUtil.maxLengthToast(this, et_password, 10, "密码不能超过10位");
        ValidationUtil.maxLengthToast(this, et_nickname, 10, "姓名不能超过10位");
    }

    @OnClick({R.id.btn_register})
    void doRegister() {
        // Each input is trimmed first, so an entry of only spaces counts as empty.
        String userName = et_username.getText().toString().trim();
        /*检验用户名是否为空*/
        if (TextUtils.isEmpty(userName)) {
            ToastHelper.showTextToast(getApplicationContext(), R.string.username_hint);
            ViewAnimationUtil.viewShakeAnim(et_username, this);
            return;
        } else {
            String password = et_password.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastHelper.showTextToast(getApplicationContext(), R.string.password_hint);
                ViewAnimationUtil.viewShakeAnim(et_password, this);
                return;
            }
            // validationPassword is given the field and reports its own failure; on false nothing
            // else happens.
            boolean isSuccess = ValidationUtil.validationPassword(password, this, et_password);
            if (isSuccess) {
                String nickName = et_nickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    ToastHelper.showTextToast(getApplicationContext(), R.string.register_name);
                    ViewAnimationUtil.viewShakeAnim(et_nickname, this);
                } else {
                    register(userName, password, nickName);
                }
            }
        }
    }

    private void register(String userName, String password, String trueName) {
        // Nothing is sent if showDialog returns false.
        if (showDialog(register_loading)) {
            Map<String, String> options = new HashMap<>();
            options.put("user.username", userName);
            options.put("user.password", password);
            options.put("user.realName", trueName);

            retrofitService.registerUser(options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ResultUserModel>() {
                        @Override
                        public void call(ResultUserModel resultLogin) {
                            dismissDialog();
                            if (resultLogin != null) {
                                // A failure reply shows the server's message. A null reply or a
                                // network error shows the generic failure string.
                                if (resultLogin.getSuccess().equals("true")) {
                                    // The user is saved before HomeActivity starts, so the home
                                    // screen starts with it already stored.
                                    saveUser(resultLogin.getUser());
                                    toHomePage();
                                    ToastHelper.showTextToast(RegisterActivity.this, getString(R.string.register_success));
                                } else {
                                    ToastHelper.showTextToast(RegisterActivity.this, resultLogin.getMessage());
                                }
                            } else {
                                ToastHelper.showTextToast(RegisterActivity.this, getString(R.string.register_fail));
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissDialog();
                            ToastHelper.showTextToast(RegisterActivity.this, getString(R.string.register_fail));
                        }
                    });
        }
    }

    /**
     * Order matters. The user is kept in memory and saved as JSON, then a per-user Realm named
     * after the user id plus "-reado" is created. getRealm() must come after that so the user is
     * written into the new database.
     */
    private void saveUser(UserModel userModel) {
        MyApplication.getInstance().setUser(userModel);

        SharePreferensHelper.setCurrUser(this, MyApplication.getInstance().getGson().toJson(userModel));

        MyApplication.getInstance().createRealmDb(userModel.getId() + "-reado");

        realm = MyApplication.getInstance().getRealm();
        realm.beginTransaction();
        // Inserts or updates by the user's primary key, so an id already present is overwritten.
        realm.copyToRealmOrUpdate(userModel);
        realm.commitTransaction();
    }

    /**
     * Finishing after the fade keeps back from returning to the registration form.
     */
    private void toHomePage() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * Opens the registration agreement page in WebViewActivity.
     */
    @OnClick({R.id.tv_agree})
    void agreeRegister() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "http://app.example/protocal.html");
        startActivity(intent);
    }

    /**
     * For other actions it sends the event to the window and falls back to onTouchEvent. That
     * matches the normal Activity dispatch for events other than the down press.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // hide the soft keyboard when touching outside the input fields
            if (!InputHelper.isMotionInView(et_username, ev)
                    && !InputHelper.isMotionInView(et_password, ev)
                    && !InputHelper.isMotionInView(et_nickname, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // No focused view means no window token to hand to the keyboard manager.
                if (imm != null && v != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @OnClick({R.id.layout_head_back_click})
    void back() {
        finish();
    }

    /**
     * Unlike back, which finishes only this screen, close calls MyApplication.exit.
     */
    @OnClick({R.id.layout_head_close_click})
    void close() {
        MyApplication.getInstance().exit();
    }

}
