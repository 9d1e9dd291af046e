/*
 * Holds the settings of one share and carries them through. showPlatformPage lets the user choose
 * a platform, and share, reached from that page or called directly, sends the content. The
 * constructor is package-private, so only code in this package creates instances, while getContext
 * and share stay public for the page classes in other packages.
 */
package com.bratavo.bfg.onekeyshare;

import android.content.Context;
import android.content.res.Configuration;

import com.bratavo.bfg.onekeyshare.themes.classic.PlatformPage;
import com.bratavo.bfg.onekeyshare.themes.classic.land.PlatformPageLand;
import com.bratavo.bfg.onekeyshare.themes.classic.port.PlatformPagePort;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * One share, as OnekeyShare collected it: opens the platform page that fits the screen and shares
 * the content to the platform picked.
 */
public class OnekeyShareThemeImpl {

    private final Context context;
    private final Platform.ShareParams params;
    private final PlatformActionListener callback;
    private final boolean disableSSO;

    OnekeyShareThemeImpl(Context context, Platform.ShareParams params, PlatformActionListener callback,
                         boolean disableSSO) {
        this.context = context;
        this.params = params;
        this.callback = callback;
        this.disableSSO = disableSSO;
    }

    public Context getContext() {
        return context;
    }

    void showPlatformPage() {
        PlatformPage page;
        // Any orientation other than landscape, including undefined, gets the portrait page.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            page = new PlatformPageLand(this);
        } else {
            page = new PlatformPagePort(this);
        }
        page.onCreate();
    }

    /**
     * The callback hears how the share ended.
     */
    public void share(Platform platform) {
        // The SSO setting and the listener are applied before share is called, so the share runs
        // with them and its result reaches callback.
        platform.SSOSetting(disableSSO);
        platform.setPlatformActionListener(callback);
        platform.share(params);
    }
}
