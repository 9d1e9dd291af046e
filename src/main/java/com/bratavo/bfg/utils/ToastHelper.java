/*
 * Shows short text toasts through one shared static Toast, cancelling the previous one before each
 * new toast so only the latest stays on screen.
 */
package com.bratavo.bfg.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具：新的提示出现时取消上一条，不会排队。
 */
public class ToastHelper {

    private static Toast toast;

    public static void showTextToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // Built on the application context, so the static field never holds the caller's Activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showTextToast(Context context, int resId) {
        showTextToast(context, context.getString(resId));
    }
}
