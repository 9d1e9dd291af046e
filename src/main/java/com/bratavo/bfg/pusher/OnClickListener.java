/*
 * Abstract click listener whose subclasses call isDoubleClick to ignore taps that come within 500
 * ms of the previous one. The last-click time is kept per listener instance.
 */
package com.bratavo.bfg.pusher;

import android.view.View;

/**
 * 自定义防止按钮多次点击的OnClickListener
 */
public abstract class OnClickListener implements View.OnClickListener {
    private long lastClickTime = 0;
    private final int SPACE_TIME = 500;
    public OnClickListener(){}

    /**
     * 判断是否为重复点击，用户需要避免按钮重复点击的逻辑，放在if (!isDoubleClick)里面执行
     */
    public boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick;
        // A gap of exactly 500 ms still counts as a double click, and 501 ms does not. The first
        // call returns false because lastClickTime starts at 0.
        isDoubleClick = !(currentTime - lastClickTime > SPACE_TIME);
        // Updated on rejected clicks too, so taps every 400 ms keep being rejected for as long as
        // they continue.
        lastClickTime = currentTime;
        return isDoubleClick;
    }
}
