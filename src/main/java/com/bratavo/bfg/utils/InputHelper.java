/*
 * Hit-tests a touch event against a view's area in screen coordinates.
 */
package com.bratavo.bfg.utils;

import android.view.MotionEvent;
import android.view.View;

public class InputHelper {

    /**
     * 触摸点是否落在 view 的屏幕区域内（用于点击输入框以外时收起键盘）。
     */
    public static boolean isMotionInView(View view, MotionEvent event) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        // The view position and getRawX/getRawY are both screen-absolute, so nesting doesn't
        // matter. Edges are inclusive: a 300×50 view at (100, 200) accepts x 100–400 and y
        // 200–250.
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }
}
