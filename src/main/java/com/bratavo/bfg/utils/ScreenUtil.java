/*
 * Returns the platform's status_bar_height dimension in pixels. getIdentifier gives 0 when that
 * resource is absent, hence the 0 fallback.
 */
package com.bratavo.bfg.utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * 状态栏高度（像素），系统未提供时为 0。
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
