package com.bratavo.bfg.listener;

import android.view.View;

/**
 * 点击事件监听
 */
public interface RecyclerViewListener {
    /**
     * item点击
     * @param view 根View
     * @param position 点击项位置
     */
    void onItemClick(View view, int position);

    /**
     * item长按
     * @param view 根View
     * @param position 长按项位置
     */
    void onItemLongClick(View view, int position);
}
