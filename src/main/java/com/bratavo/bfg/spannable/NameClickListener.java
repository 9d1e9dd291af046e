/*
 * Click handler for a user-name span that keeps the span text and user id it was built with; its
 * click callback currently does nothing.
 */
package com.bratavo.bfg.spannable;

import android.text.SpannableString;

/**
 * spannable中的name的点击listener
 */

public class NameClickListener implements ISpanClick {
	private SpannableString userName;
	private String userId;
	
	public NameClickListener(SpannableString userName, String userId){
		this.userName = userName;
		this.userId = userId;
	}

	@Override
	public void onClick(int spanFlag) {
	}
	
}
