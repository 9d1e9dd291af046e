/*
 * Sign-in screen: it validates the two text fields, calls the login service off the main thread,
 * and on success stores the returned user in the application object, in shared preferences as
 * JSON, and as the name of a per-user Realm. Whether it then opens the home screen or simply
 * closes depends on whether the signed-in username matches the one held before the request. It
 * also offers password recovery by username and a guest sign-up that ends with RESULT_OK to the
 * caller. A touch outside both fields hides the keyboard.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.model.result.ResultUserModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.InputHelper;
import com.bratavo.bfg.utils.SharePreferensHelper;
import com.bratavo.bfg.utils.TextUtils;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ViewAnimationUtil;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity{



	/**
	 * Views are injected by ButterKnife.bind in onCreate, so they are null until that call.
	 */
	@BindView(R.id.et_username)
	EditText et_username;
	@BindView(R.id.et_password)
	EditText et_password;
	@BindView(R.id.layout_head_title)
	TextView layout_head_title;
	
	@BindView(R.id.layout_tv_right_click)
	View layout_tv_right_click;
	@BindView(R.id.layout_tv_right)
	TextView layout_tv_right;
	
	@BindString(R.string.login_loading)
	String login_loading;
	/**
	 * Only set by saveUser, from the application's Realm after the per-user database has been
	 * created.
	 */
	private Realm realm;
	
	boolean isClear;
	boolean isDisplay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		ButterKnife.bind(this);
		MyApplication.getInstance().addActivity(LoginActivity.this);
		// Must run after bind, since it writes into the bound title and username views.
		intitToolBar();
	}


	/**
	 * Each field is trimmed first, so input made only of spaces counts as empty. The username is
	 * checked before the password, and validationInput returning true stops the method before any
	 * request is sent.
	 */
	@OnClick(R.id.btn_login)
	void doLogin(){
		String userName = et_username.getText().toString().trim();
		if (ViewAnimationUtil.validationInput(userName,
				getResources().getString(R.string.username_hint), et_username, LoginActivity.this)) {
			return;
		}
		String password = et_password.getText().toString().trim();
		if (ViewAnimationUtil.validationInput(password,
				getResources().getString(R.string.password_hint), et_password, LoginActivity.this)) {
			return;
		}
		login(userName, password);

	}
	
	
	/**
	 * 登录
	 * 
	 */
	private void login(String userName,String password) {
		// When showDialog returns false no request is made. Otherwise the call runs on an IO
		// thread and both callbacks run on the main thread, each dismissing the dialog before
		// touching views. A null result and any thrown error end in the same failure toast.
		if (showDialog(login_loading)) {
			retrofitService.login(userName, password)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<ResultUserModel>() {
						@Override
						public void call(ResultUserModel resultLogin) {
							dismissDialog();

							if (resultLogin != null) {
								loginHandle(resultLogin);

							}else {
								ToastHelper.showTextToast(LoginActivity.this, getString(R.string.login_fail));
							}

						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							dismissDialog();
							ToastHelper.showTextToast(LoginActivity.this, getString(R.string.login_fail));
						}
					});
		}
	}
	
	private void loginHandle(ResultUserModel resultLogin){
		// Success is a string compared with "true", so any other value, such as "TRUE" or "1",
		// shows the server's message instead.
		boolean isSuccess = resultLogin.getSuccess().equals("true");
		if (isSuccess) {
			operationLogin(resultLogin);
		}else {
			ToastHelper.showTextToast(LoginActivity.this, resultLogin.getMessage());
		}
	}
	
	private void operationLogin(ResultUserModel resultLogin){
		// Read before setUser replaces it, so toHomePage can compare the earlier user with the new
		// one.
		UserModel preUser = MyApplication.getInstance().getUser_2();
		UserModel userModel = resultLogin.getUser();
		// If the reply has no user, nothing is stored and toHomePage runs with the application
		// user unchanged.
		if (userModel != null) {
			MyApplication.getInstance().setUser(userModel);
			SharePreferensHelper.setCurrUser(LoginActivity.this, MyApplication.getInstance().getGson().toJson(userModel));
			MyApplication.getInstance().createRealmDb(userModel.getId()+"-reado");
		}
		toHomePage(preUser);
	}
	
	
	private void toHomePage(UserModel preUser) {
		UserModel newUser = MyApplication.getInstance().getUser_2();
		// Example: with no earlier user, or earlier "alice" and new "bob", the application's exit
		// is called and the home screen opens. Signing in again as "alice" only closes this screen
		// and returns to whatever opened it.
		if(preUser == null || !preUser.getUsername().equals(newUser.getUsername())){
			MyApplication.getInstance().exit();
			pageJumpAndFinish(LoginActivity.this, HomeActivity.class);
		}else{
			finish();
		}
		// Shown in both branches, after the navigation call.
		ToastHelper.showTextToast(LoginActivity.this,
				getString(R.string.login_success));
	}


	/**
	 * 注册
	 * 
	 */
	@OnClick(R.id.tv_register)
	void doRegister() {
		Intent intent = new Intent(this, RegisterActivity.class);
		startActivity(intent);
		// A fade replaces the default activity animation when the registration screen opens.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		MyApplication.getInstance().addActivity(LoginActivity.this);
	}
	
	/**
	 * 忘记密码
	 */
	@OnClick(R.id.tv_forgot_password)
	void resetPassword(){
		String userName = et_username.getText().toString().trim();
		// Only the username is sent. The reply's user record supplies the mobile number and the
		// username handed on to ResetPasswordActivity.
		if(userName == null || userName.isEmpty()){
			ToastHelper.showTextToast(this, "请输入登录账号");
			return;
		}
		retrofitService.findBackPwd(userName)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<ResultUserModel>() {
					@Override
					public void call(ResultUserModel resultLogin) {
						if(resultLogin != null && resultLogin.getUser() != null) {
							String mobile = resultLogin.getUser().getMobile();
							// The reset screen opens only when the returned mobile passes
							// isMobileNO. Otherwise, and when the reply has no user, the server's
							// message is shown, with a fixed failure text when the reply itself is
							// null.
							if (TextUtils.isMobileNO(mobile)) {
								Intent intent = new Intent(LoginActivity.this, ResetPasswordActivity.class);
								intent.putExtra("mobile", mobile);
								intent.putExtra("userName", resultLogin.getUser().getUsername());
								startActivity(intent);
								overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
							} else {
								ToastHelper.showTextToast(LoginActivity.this, resultLogin.getMessage());
							}
						}else {
							ToastHelper.showTextToast(LoginActivity.this,
									resultLogin != null ? resultLogin.getMessage() : "找回密码失败");
						}

					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						ToastHelper.showTextToast(LoginActivity.this, "找回密码失败");
					}
				});

	}

	/**
	 * 初始化工具栏
	 * 
	 */
	private void intitToolBar() {
		layout_head_title.setText("登录");
		// Prefills the username field from the application's current user when it has a username.
		UserModel userModel = MyApplication.getInstance().getUser_2();
		if(userModel != null && userModel.getUsername() != null){
			et_username.setText(userModel.getUsername());
		}
		String temp = getIntent().getStringExtra("type");
		// The guest-trial action on the right of the header is made visible only when the starting
		// intent carries type "tempUser"; tapping it calls registerTempUser.
		if(temp != null && temp.equals("tempUser")){
			layout_tv_right_click.setVisibility(View.VISIBLE);
			layout_tv_right.setText("先体验一下");
		}
	}

	
	@OnClick(R.id.layout_tv_right_click)
	void registerTempUser(){
		// Builds a guest account from the device's pseudo ID as username and a fresh random UUID
		// as password, so repeated taps send the same username with a different password each
		// time.
		Map<String,String> options = new HashMap<String,String>();
		options.put("user.username", DeviceUtil.getUniquePsuedoID());
		options.put("user.password", UUID.randomUUID().toString());
		options.put("user.realName","guest");
		options.put("user.source","temp");
		retrofitService.registerUser(options)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<ResultUserModel>() {
					@Override
					public void call(ResultUserModel resultLogin) {
						dismissDialog();
						// On success the reply's user goes straight to saveUser; any other reply,
						// or an error, shows the trial-failed toast.
						if(resultLogin != null && resultLogin.getSuccess().equals("true")) {
							saveUser(resultLogin.getUser());
						}else{
							ToastHelper.showTextToast(LoginActivity.this, "体验失败");
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						dismissDialog();
						ToastHelper.showTextToast(LoginActivity.this, "体验失败");
					}
				});
	}
	
	/**
	 * Guest sign-in. As in operationLogin, the Realm is named after the id, and the user
	 * is written into that Realm before the caller receives RESULT_OK.
	 */
	private void saveUser(UserModel userModel) {
		MyApplication.getInstance().setUser(userModel);
		SharePreferensHelper.setCurrUser(LoginActivity.this, MyApplication.getInstance().getGson().toJson(userModel));
		MyApplication.getInstance().createRealmDb(userModel.getId()+"-reado");
		// Fetched only after createRealmDb, so it refers to the database named for this user.
		realm = MyApplication.getInstance().getRealm();
		realm.beginTransaction();
		realm.copyToRealmOrUpdate(userModel);
		realm.commitTransaction();
		Intent intent = new Intent();
		this.setResult(RESULT_OK, intent);
		finish();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean re;
		// Only ACTION_DOWN is inspected. A press outside both edit fields hides the keyboard of
		// whatever view has focus, and the event still goes through the normal Activity dispatch.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			
			if (!InputHelper.isMotionInView(et_username,ev) && !InputHelper.isMotionInView(et_password,ev)
					) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null && v != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			re = super.dispatchTouchEvent(ev);
		} else if (getWindow().superDispatchTouchEvent(ev)) {
			re = true;
		} else {
			re = onTouchEvent(ev);
		}
		return re;
	}
	
	/**
	 * 在线客服
	 */
	
	@OnClick(R.id.tv_custum_server)
	void custumServer() {
		// Opens the customer-service page in WebViewActivity by passing its address as the "url"
		// extra.
		Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
		intent.putExtra("url","http://app-service.example/customServices.html");
		startActivity(intent);
	}
	
	
	@OnClick(R.id.layout_head_back_click)
	void back(){
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
