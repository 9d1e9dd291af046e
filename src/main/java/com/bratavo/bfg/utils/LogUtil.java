/*
 * A thin gate over android.util.Log: info and error messages reach the log only while the shared
 * isDebug flag is true.
 */
package com.bratavo.bfg.utils;

import android.util.Log;

/**
 * 日志工具：isDebug 为 false 时不输出。
 */
public class LogUtil {

    /**
     * Public and mutable. Every call stays silent until some code sets this to true.
     */
    public static boolean isDebug = false;

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }
}
