/*
 * Edits one field of the current user's profile: sign, mobile, name, birthday or password, chosen
 * by the "dataType" intent extra. initView fills the input from the user held by MyApplication.
 * setting_save posts the edited value, together with the user's id and username, to the server. On
 * a successful reply, operationLogin stores the returned user in the application, in shared
 * preferences and in Realm, then finishes with RESULT_OK. dataType is read in onCreate, before any
 * other method branches on it, and the save, touch handling and date picker all depend on it.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.InputHelper;
import com.bratavo.bfg.utils.SharePreferensHelper;
import com.bratavo.bfg.utils.TextUtils;
import com.bratavo.bfg.utils.ToastHelper;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserInfoModifyActivity extends BaseActivity {

    public static final String TAG = "UserInfoModifyActivity";

    @BindView(R.id.info_content)
    EditText infoContent;
    @BindView(R.id.info_password)
    EditText infoPassword;

    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;

    private Realm realm;
    UserModel user;
    /**
     * Set by initView from the user's stored value for the chosen field; operationLogin sends it
     * back to the caller under the "object" extra.
     */
    String temp = null;
    /**
     * The empty default is replaced in onCreate by the intent extra, and every branch below
     * compares against that value.
     */
    private String dataType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_modify);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // This must run before initView, which chooses the field to show from this value.
        dataType = getIntent().getStringExtra("dataType");

        initView();
    }

    private void initView() {
        // The user is read from MyApplication through getUser_2 on every call, including the
        // second call that operationLogin makes after storing the server's user.
        user = MyApplication.getInstance().getUser_2();

        if (dataType.equals("sign")) {
            // Layout height is given in pixels, so the signature input becomes 200 pixels tall to
            // leave room for longer text.
            ViewGroup.LayoutParams lp=infoContent.getLayoutParams();
            lp.height=200;
            infoContent.setLayoutParams(lp);
            if (user.getSignName() != null) {
                temp = user.getSignName();
            }
        } else if (dataType.equals("mobile")) {
            // In mobile mode the input only accepts a numeric keyboard.
            infoContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (user.getMobile() != null) {
                temp = user.getMobile();
            }
        } else if (dataType.equals("name")) {
            if (user.getRealName() != null) {
                temp = user.getRealName();
            }
        } else if (dataType.equals("birthday")) {
            if (user.getBirthday() != null) {
                temp = user.getBirthday();
            }
        } else if (dataType.equals("password")) {
            // Password mode swaps which input is visible and leaves temp unset, so no existing
            // value is prefilled.
            infoPassword.setVisibility(View.VISIBLE);
            infoContent.setVisibility(View.GONE);
        }
        // Only a non-null stored value is written into the input; otherwise the input keeps
        // whatever text the layout gives it.
        if (temp != null) {
            infoContent.setText(temp);
        }
        layout_head_close_click.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_save)
    void setting_save() {
        String action = "user_updateUser.do";
        // Each part is sent as a text/plain body keyed by the "user.*" parameter name, and id and
        // username are always included so the server knows which account to change.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();

        requestBodyMap.put("user.id", RequestBody.create(MediaType.parse("text/plain"), user.getId()));
        requestBodyMap.put("user.username", RequestBody.create(MediaType.parse("text/plain"), user.getUsername()));

        // This local variable shadows the field temp of the same name, and in password mode it is
        // replaced below by the password input's text.
        String temp = infoContent.getText().toString().trim();
        if (dataType.equals("sign")) {
            requestBodyMap.put("user.signName", RequestBody.create(MediaType.parse("text/plain"), temp));
        } else if (dataType.equals("mobile")) {
            String mobile = infoContent.getText().toString().trim();
            // A number that TextUtils.isMobileNO rejects ends the save with a toast, and nothing
            // is sent.
            boolean boo = TextUtils.isMobileNO(mobile);
            if (!boo) {
                ToastHelper.showTextToast(this, "手机号码无效");
                return;
            }
            requestBodyMap.put("user.mobile", RequestBody.create(MediaType.parse("text/plain"), temp));
        } else if (dataType.equals("name")) {
            requestBodyMap.put("user.realName", RequestBody.create(MediaType.parse("text/plain"), temp));
        } else if (dataType.equals("birthday")) {
            requestBodyMap.put("user.birthday", RequestBody.create(MediaType.parse("text/plain"), temp));
        } else if (dataType.equals("password")) {
            temp = infoPassword.getText().toString().trim();
            // After trimming, a password made only of spaces becomes empty and is rejected with a
            // toast before any request is built.
            if (temp == null || temp.trim().isEmpty()) {
                ToastHelper.showTextToast(this, "密码不能为空");
                return;
            }
            requestBodyMap.put("user.password", RequestBody.create(MediaType.parse("text/plain"), temp));
        }

        // The request is sent only when showDialog returns true, and both the success and the
        // error callback dismiss that dialog.
        if (showDialog("加载中,请稍后")) {

            // The post runs on the IO scheduler while both callbacks run on the main thread, where
            // toasts and view changes are allowed.
            retrofitService.postData2(action, requestBodyMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {
                            dismissDialog();
                            // A reply whose success value is not exactly "true" only closes the
                            // dialog, showing no message and keeping the screen open.
                            if (result != null && result.getSuccess().equals("true")) {
                                ToastHelper.showTextToast(UserInfoModifyActivity.this, "更新成功");
                                operationLogin(result);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissDialog();
                            ToastHelper.showTextToast(UserInfoModifyActivity.this, "更新失败");
                        }
                    });
        }
    }

    /**
     * Stores the returned user in three places: the application object, shared preferences as Gson
     * JSON, and Realm through copyToRealmOrUpdate. It then refreshes the view and sets RESULT_OK.
     * The activity finishes in every case, but when the reply carries no user, no result is set.
     */
    private void operationLogin(HttpResultModel2 result) {
        UserModel userModel = result.getUser();
        if (userModel != null) {
            MyApplication.getInstance().setUser(userModel);
            SharePreferensHelper.setCurrUser(this, MyApplication.getInstance().getGson().toJson(userModel));
            realm = MyApplication.getInstance().getRealm();
            // Realm accepts writes only inside a transaction, so the copy sits between
            // beginTransaction and commitTransaction.
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(userModel);
            realm.commitTransaction();
            initView();

            Intent intent = new Intent();
            intent.putExtra("object", temp);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Tapping the input hands it and the support fragment manager to DateTimeFormatter.dateSelect,
     * but only in birthday mode.
     */
    @OnClick(R.id.info_content)
    void birthday() {
        if (dataType.equals("birthday")) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            DateTimeFormatter.dateSelect(infoContent, null, fragmentManager);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, the keyboard is hidden when the touch lands outside the input being
        // edited, and the event then takes the normal super path.
        if (MotionEvent.ACTION_DOWN == ev.getAction()) {
            View v = getCurrentFocus();
            if (dataType.equals("birthday")) {
                // the birthday field uses a date picker, so the keyboard is left alone
            } else if (dataType.equals("password")) {
                if (!InputHelper.isMotionInView(infoPassword, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && v != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            } else {
                if (!InputHelper.isMotionInView(infoContent, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && v != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // Any other action skips super.dispatchTouchEvent and goes straight to the window, falling
        // back to onTouchEvent when no view consumes it, so superclass overrides of
        // dispatchTouchEvent only see ACTION_DOWN.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Back closes only this screen.
     */
    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
    }

    /**
     * Close calls MyApplication.exit rather than just finishing this screen.
     */
    @OnClick(R.id.layout_head_close_click)
    void close() {
        MyApplication.getInstance().exit();
    }
}
