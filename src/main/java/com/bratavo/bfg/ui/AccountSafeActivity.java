/*
 * Shows the signed-in user's account name and bound mobile number, and opens
 * UserInfoModifyActivity either to change the password or to change the mobile number. onCreate
 * inflates the layout, binds the annotated views through ButterKnife, registers the screen with
 * MyApplication, and then fills in the texts. Binding must come before setView because setView
 * writes into the bound fields. The mobile edit is started for a result, so the value it returns
 * replaces the shown number without reloading the user.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.ui.base.BaseActivity;

public class AccountSafeActivity extends BaseActivity {

	/**
	 * Matched in onActivityResult so that only the mobile edit's result updates the screen; the
	 * password edit is started without a result.
	 */
	private static final int REQUEST_CODE_MOBILE = 1;
	public static final String TAG = "AccountSafeActivity";

	@BindView(R.id.tv_setting_baseinfo_account)
	TextView account;
	@BindView(R.id.tv_setting_password_change)
	TextView changePwd;
	@BindView(R.id.tv_setting_binding_mobile)
	TextView bindMobile;
	@BindView(R.id.layout_head_close_click)
	View layout_head_close_click;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_safe);
		ButterKnife.bind(this);
		MyApplication.getInstance().addActivity(this);
		setView();
	}

	private void setView() {
		UserModel user = MyApplication.getInstance().getUser_2();
		// When the user has no mobile number, the layout's own text stays in place instead of
		// being overwritten with null.
		if(user.getMobile() != null) {
			bindMobile.setText(user.getMobile());
		}
		account.setText(user.getUsername());
		// The close control is made visible here; close() exits through MyApplication, while
		// back() finishes only this screen.
		layout_head_close_click.setVisibility(View.VISIBLE);
	}
	
	@OnClick(R.id.setting_password_change) void setting_pwd() {
		Intent intent = new Intent(this, UserInfoModifyActivity.class);
		// The "dataType" extra tells the edit screen which value is being changed, so the key and
		// the values "password" and "mobile" must match what UserInfoModifyActivity reads.
		intent.putExtra("dataType", "password");
    	startActivity(intent);
	}
	
	@OnClick(R.id.setting_binding_mobile) void setting_mobile() {
		Intent intent = new Intent(this, UserInfoModifyActivity.class);
		intent.putExtra("dataType", "mobile");
    	startActivityForResult(intent, REQUEST_CODE_MOBILE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled edit, or a result for another request code, leaves the displayed number
		// unchanged; only RESULT_OK for REQUEST_CODE_MOBILE reads the "object" extra.
		if(resultCode == RESULT_OK && requestCode ==REQUEST_CODE_MOBILE) {
			String object = data.getStringExtra("object");
			bindMobile.setText(object);
		}
	}
	
	@OnClick(R.id.layout_head_back_click) void back() {
		finish();
	}
	
	@OnClick(R.id.layout_head_close_click) void close() {
		MyApplication.getInstance().exit();
	}
}
