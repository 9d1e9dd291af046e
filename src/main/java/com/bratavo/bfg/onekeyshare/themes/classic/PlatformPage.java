package com.bratavo.bfg.onekeyshare.themes.classic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.widget.GridView;

import com.bratavo.bfg.onekeyshare.OnekeyShareThemeImpl;

import java.util.ArrayList;
import java.util.Arrays;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * The dialog with a grid of the platforms to share to. Subclasses pick the screen orientation the
 * page keeps while it is shown, and the adapter that lays the grid out for it.
 */
public abstract class PlatformPage {

    private final OnekeyShareThemeImpl impl;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private Dialog dialog;

    public PlatformPage(OnekeyShareThemeImpl impl) {
        this.impl = impl;
    }

    /**
     * Shows the page. On an Activity the requested orientation holds until the page is closed,
     * then the Activity's own returns.
     */
    public void onCreate() {
        Context context = impl.getContext();
        PlatformPageAdapter adapter = newAdapter(new ArrayList<Object>(Arrays.asList(ShareSDK.getPlatformList())));
        GridView grid = new GridView(context);
        grid.setNumColumns(adapter.getColumnCount());
        grid.setAdapter(adapter);
        dialog = new Dialog(context);
        dialog.setTitle("分享到");
        dialog.setContentView(grid);
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            final int activityOrientation = activity.getRequestedOrientation();
            activity.setRequestedOrientation(orientation);
            dialog.setOnDismissListener(d -> activity.setRequestedOrientation(activityOrientation));
        }
        dialog.show();
    }

    protected void requestPortraitOrientation() {
        orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    protected void requestLandscapeOrientation() {
        orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * models: the platforms shown, in order.
     */
    protected abstract PlatformPageAdapter newAdapter(ArrayList<Object> models);

    /**
     * Closes the page and shares to the platform picked.
     */
    void onPlatformClick(Platform platform) {
        dialog.dismiss();
        impl.share(platform);
    }
}
