/*
 * Callback contract that a clickable text span uses to report which span flag was tapped.
 */
package com.bratavo.bfg.spannable;

/**
 * spannable的ClickableSpan的回调接口
 */

public interface ISpanClick {

	void onClick(final int spanFlag) ;

}
