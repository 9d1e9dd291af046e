/*
 * Converts density-independent lengths to whole pixels using the screen density.
 */
package com.bratavo.bfg.utils;

import android.content.Context;

public class DpToPx {

    /**
     * dp 转为像素，四舍五入。
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Example: 3.3 dp at density 1.5 gives 4.95, plus 0.5, truncated to 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
