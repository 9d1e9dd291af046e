/*
 * Stores the logged-in user's JSON under one key in a private SharedPreferences file. setCurrUser
 * writes it, getCurrUser reads it back, and cancelUser deletes it, after which getCurrUser returns
 * null.
 */
package com.bratavo.bfg.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 当前登录用户（UserModel 的 JSON）保存在 SharedPreferences 中。
 */
public class SharePreferensHelper {

    private static final String PREFS_NAME = "login_info";
    private static final String KEY_CURR_USER = "curr_user";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 没有保存的用户时返回 null。
     */
    public static String getCurrUser(Context context) {
        return prefs(context).getString(KEY_CURR_USER, null);
    }

    public static void setCurrUser(Context context, String userJson) {
        // commit writes synchronously and returns only after the value is stored.
        prefs(context).edit().putString(KEY_CURR_USER, userJson).commit();
    }

    public static void cancelUser(Context context) {
        prefs(context).edit().remove(KEY_CURR_USER).commit();
    }
}
