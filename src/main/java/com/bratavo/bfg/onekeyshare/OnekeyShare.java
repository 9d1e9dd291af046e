package com.bratavo.bfg.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Collects what to share, then shares it: straight to the named platform in silent mode, else
 * through the platform page, where the user picks one.
 */
public class OnekeyShare {

    private final Platform.ShareParams params = new Platform.ShareParams();
    private PlatformActionListener callback;
    private String platform;
    private boolean silent;
    private boolean disableSSO;

    /**
     * 关闭sso授权
     */
    public void disableSSOWhenAuthorize() {
        disableSSO = true;
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setImagePath(String imagePath) {
        params.setImagePath(imagePath);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * A platform NAME such as Wechat.NAME.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * The platform page needs an Activity as context; a silent share to a named platform takes
     * any context.
     */
    public void show(Context context) {
        OnekeyShareThemeImpl themeImpl = new OnekeyShareThemeImpl(context, params, callback, disableSSO);
        if (silent && platform != null) {
            themeImpl.share(ShareSDK.getPlatform(platform));
        } else {
            themeImpl.showPlatformPage();
        }
    }
}
