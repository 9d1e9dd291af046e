/*
 * Form helpers that pair each check with feedback to the user. A failed input check shows a toast
 * through ToastHelper and shakes the given view through ViewAnimationUtil, while isLogin opens
 * LoginActivity when no user id is stored. maxLengthToast only attaches a TextWatcher and returns
 * at once; the toast fires later, on edits.
 */
package com.bratavo.bfg.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.ui.LoginActivity;

/**
 * 表单辅助工具类
 */
public class ValidationUtil {

	/**
	 * 表单非空判断
	 * 
	 * @Title: validationInput
	 * @param etContent
	 * @param toast
	 * @param view
	 * @param context
	 * @return boolean
	 */
	public static final boolean validationInput(String etContent, String toast, View view, Context context) {
		boolean flag = false;
		// The result is the inverse of validationPassword: true here means the content was empty
		// and the check failed.
		if (TextUtils.isEmpty(etContent)) {
			ToastHelper.showTextToast(context, toast);
			ViewAnimationUtil.viewShakeAnim(view, context);
			flag = true;
		}
		return flag;
	}

	/**
	 * 密码输入规则判断
	 */
	public static final boolean validationPassword(String password, Context context, View view) {
		boolean flag = true;
		// password must be non-null; fewer than 4 characters fails, and true means valid.
		if (password.length() < 4) {
			flag = false;
			ToastHelper.showTextToast(context, "密码必须大于等于4位");
			ViewAnimationUtil.viewShakeAnim(view, context);
		}
		return flag;
	}

	/**
	 * 输入框文本长度监听，达到最大长度时显示提示
	 * 
	 * @param context
	 * @param editText
	 * @param length
	 *            最大文本长度
	 * @param toast
	 *            提示toast
	 */
	public static final void maxLengthToast(final Context context, final EditText editText, final int length,
			final String toast) {
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String content = editText.getText().toString().trim();
				// Length is measured after trimming and must equal the limit exactly, so the toast
				// shows each time an edit lands on that length, not while the text is over it.
				if (content.length() == length) {
					ToastHelper.showTextToast(context, toast);
				}
			}
		});
	}

	/**
	 * 判断用户是否登录
	 * 
	 * @param activity
	 * @return boolean
	 */
	public static boolean isLogin(Activity activity) {
		boolean isLogin = false;
		// A user object with a null or empty id counts as logged out.
		if (MyApplication.getInstance().getUser_2() != null) {
			String userId = MyApplication.getInstance().getUser_2().getId();
			if (userId != null && userId.length() > 0) {
				isLogin = true;
			}
		}
		// When the user is not logged in, this starts LoginActivity from the caller's activity
		// before returning false.
		if (!isLogin) {
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
		}
		return isLogin;
	}
}
