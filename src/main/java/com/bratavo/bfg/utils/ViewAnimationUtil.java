package com.bratavo.bfg.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bratavo.bfg.R;

/**
 * 视图动画工具类
 */
public class ViewAnimationUtil {

	/**
	 * 视图抖动
	 * 
	 * @Title: viewShakeAnim
	 * @param view
	 * @param context
	 */
	public static final void viewShakeAnim(View view, Context context) {
		// The shake animation is loaded fresh on each call.
		Animation shakeAnim = AnimationUtils.loadAnimation(context, R.anim.shake);
		view.startAnimation(shakeAnim);
	}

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
		// Same contract as ValidationUtil.validationInput: true means the input was empty.
		boolean flag = false;
		if (TextUtils.isEmpty(etContent)) {
			ToastHelper.showTextToast(context, toast);
			viewShakeAnim(view, context);
			flag = true;
		}
		return flag;
	}
}
