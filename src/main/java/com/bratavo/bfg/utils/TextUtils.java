/*
 * Small static helpers for strings: a null-or-empty test, a whole-string mobile number match, and
 * a minutes:seconds display built from integer division and remainder.
 */
package com.bratavo.bfg.utils;

import java.util.regex.Pattern;

/**
 * 文本工具
 */
public class TextUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 是否为 11 位手机号码（1 开头，第二位 3-9）。
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 秒数显示为 "mm:ss"，如 95 显示为 "01:35"。
     */
    public static String showPlayTime(int seconds) {
        // Minutes do not wrap into hours, so 3725 seconds gives minutes 62 and seconds 5.
        return StringHelper.pad(seconds / 60) + ":" + StringHelper.pad(seconds % 60);
    }
}
