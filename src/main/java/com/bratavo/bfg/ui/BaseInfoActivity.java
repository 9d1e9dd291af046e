/*
 * Shows the signed-in user's profile from MyApplication.getUser_2(): icon, account, real name,
 * birthday and whether a signature exists. Each item opens another screen to change it. Name,
 * birthday and signature edits go to UserInfoModifyActivity with a dataType extra and come back as
 * an "object" string shown in place. The icon goes through the image picker and
 * NetworkHelper.setIcon. Other actions open QrMakeActivity for the user and offer back and
 * close-all.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class BaseInfoActivity extends BaseActivity{
	/**
	 * Last picked icon path list, as returned under select_result.
	 */
	private ArrayList<String> mSelectPath;

	@BindView(R.id.layout_head_close_click)
	View layout_head_close_click;
	
	public static final String TAG = "BaseInfoActivity";
	/**
	 * Request codes that route onActivityResult back to the item being edited.
	 */
	private static final int REQUEST_CODE_BIRTHDAY = 1;
	private static final int REQUEST_CODE_NAME = 2;
	private static final int REQUEST_CODE_SIGN = 3;
	private static final int REQUEST_CODE_ICON = 4;

	@BindView(R.id.tv_setting_baseinfo_account)
	TextView account;
	@BindView(R.id.tv_setting_baseinfo_birthday)
	TextView baseinfoBirthday;
	@BindView(R.id.iv_setting_baseinfo_icon)
	ImageView baseinfoIcon;
	@BindView(R.id.tv_setting_baseinfo_name)
	TextView baseinfoName;
	@BindView(R.id.tv_setting_baseinfo_sign)
	TextView baseinfoSign;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_baseinfo);
		ButterKnife.bind(this);
		// Registers this screen with MyApplication, the same object whose exit() the close button
		// calls.
		MyApplication.getInstance().addActivity(this);
		setView();
	}

	/**
	 * Fields left null in the user model keep the layout's default text; the signature is shown
	 * only as signed or unsigned, never its text.
	 */
	private void setView()
	{
		UserModel user = MyApplication.getInstance().getUser_2();
		if (user.getIcon() != null)
		{
			ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + user.getIcon(), baseinfoIcon);
		}
		if (user.getUsername() != null)
		{
			account.setText(user.getUsername());
		}
		if (user.getRealName() != null)
		{
			baseinfoName.setText(user.getRealName());
		}
		if (user.getBirthday() != null)
		{
			baseinfoBirthday.setText(user.getBirthday());
		}
		if (user.getSignName() != null)
		{
			baseinfoSign.setText("已签名");
		}
		else
		{
			baseinfoSign.setText("未签名");
		}
		account.setText(user.getUsername());
		layout_head_close_click.setVisibility(View.VISIBLE);

	}

	@OnClick(2131297351)
	void setting_myQrcode() {
		UserModel userModel = MyApplication.getInstance().getUser_2();
		Intent intent = new Intent(BaseInfoActivity.this, QrMakeActivity.class);
		// Packs id, icon, real name and signature in this fixed order, sent with type "user"; a
		// missing signature becomes an empty string.
		String[] str = new String[4];
		str[0] = userModel.getId();
		str[1] = userModel.getIcon();
		str[2] = userModel.getRealName();
		str[3] = (userModel.getSignName() == null) ? "" : userModel.getSignName();
		intent.putExtra("models", str);
		intent.putExtra("type", "user");
		startActivity(intent);
	}

	// 选择头像
	@OnClick(value = R.id.tv_setting_baseinfo_icon)
	void setting_icon() {
		Intent intent = new Intent(this, MultiImageSelectorActivity.class);
		intent.putExtra("show_camera", true);
		intent.putExtra("max_select_count", 1);
		intent.putExtra("select_count_mode", 1);
		// mSelectPath用于记录上一次选择的数据
		if (mSelectPath != null && mSelectPath.size() > 0) {
			intent.putExtra("default_list", mSelectPath);
		}
		startActivityForResult(intent, REQUEST_CODE_ICON);
	}

	// 设置昵称
	@OnClick(value = R.id.tv_setting_baseinfo_name)
	void setting_name() {
		Intent intent = new Intent(this, UserInfoModifyActivity.class);
		intent.putExtra("dataType", "name");
		startActivityForResult(intent, REQUEST_CODE_NAME);
	}

	// 出生年月
	@OnClick(value = R.id.tv_setting_baseinfo_birthday)
	void setting_birthday() {
		Intent intent = new Intent(this, UserInfoModifyActivity.class);
		intent.putExtra("dataType", "birthday");
		startActivityForResult(intent, REQUEST_CODE_BIRTHDAY);
	}

	// 设置个性签名
	@OnClick(value = R.id.tv_setting_baseinfo_sign)
	void setting_sign() {
		Intent intent = new Intent(this, UserInfoModifyActivity.class);
		intent.putExtra("dataType", "sign");
		startActivityForResult(intent, REQUEST_CODE_SIGN);
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
			// Each editing screen returns its value under "object"; for the icon request it is
			// unused and the picker's select_result list is read instead.
			String object = data.getStringExtra("object");
			if (requestCode == REQUEST_CODE_NAME) {
				baseinfoName.setText(object);
			} else if (requestCode == REQUEST_CODE_BIRTHDAY) {
				baseinfoBirthday.setText(object);
			} else if (requestCode == REQUEST_CODE_SIGN) {
				// A null result shows unsigned, any other value signed.
				baseinfoSign.setText(object != null ? "已签名" : "未签名");
			} else if (requestCode == REQUEST_CODE_ICON) {
			    mSelectPath = data.getStringArrayListExtra("select_result");
				// The new selection is kept for the next picker launch, and NetworkHelper.setIcon
				// receives the user id, the list and the icon view.
				NetworkHelper.setIcon(this, retrofitService, MyApplication.getInstance().getUser_2().getId(), mSelectPath, "userIcon", baseinfoIcon);
			}

        }
    }

	/**
	 * Closes only this screen; close() below calls MyApplication.exit() instead.
	 */
	@OnClick(2131296886)
	void back() {
		this.finish();
	}

	@OnClick(2131296889)
	void close() {
		MyApplication.getInstance().exit();
	}
}
