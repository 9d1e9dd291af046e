/*
 * Full-screen dialog base using the app's dialog theme; back dismisses it, but a touch outside its
 * window does not.
 */
package com.bratavo.bfg.view;

import android.app.Dialog;
import android.content.Context;

import com.bratavo.bfg.R;

public class BaseDialog extends Dialog {
	private Context mContext;

	public BaseDialog(Context context) {
		super(context, R.style.Theme_Light_FullScreenDialogAct);
		initViews();
		initEvents();
		setCancelable(true);
		setCanceledOnTouchOutside(false);
	}

	private void initEvents() {
	}

	private void initViews() {
	}
	
}
