/*
 * Adapts the platform list for the page's grid. Each cell is a centered TextView labelled with the
 * platform, and clicking it hands that platform back to the page, which closes and shares.
 * Subclasses supply only the column count.
 */
package com.bratavo.bfg.onekeyshare.themes.classic;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * One cell per platform, showing its name; a click shares to it.
 */
public abstract class PlatformPageAdapter extends BaseAdapter {

    private final PlatformPage page;
    private final ArrayList<Object> models;

    protected PlatformPageAdapter(PlatformPage page, ArrayList<Object> models) {
        this.page = page;
        this.models = models;
    }

    /**
     * Cells in one row of the page's grid.
     */
    public abstract int getColumnCount();

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Casting a recycled view to TextView holds because this adapter creates only TextViews.
        // The click listener is set again below, so a reused cell shares to its new platform, not
        // its old one.
        TextView cell = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
        // Every model must be a Platform, or this cast throws ClassCastException.
        final Platform platform = (Platform) models.get(position);
        cell.setGravity(Gravity.CENTER);
        // The 30 is in pixels, not dp, so the cell height varies with screen density.
        cell.setPadding(0, 30, 0, 30);
        cell.setText(label(platform));
        cell.setOnClickListener(v -> page.onPlatformClick(platform));
        return cell;
    }

    private static String label(Platform platform) {
        // Only the two WeChat platforms get display labels; any other platform shows its raw name.
        if (Wechat.NAME.equals(platform.getName())) {
            return "微信好友";
        }
        if (WechatMoments.NAME.equals(platform.getName())) {
            return "微信朋友圈";
        }
        return platform.getName();
    }
}
