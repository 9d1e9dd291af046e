/*
 * Landscape variant of the classic platform page. It asks for landscape orientation before the
 * shared page setup runs, and supplies the landscape adapter for the page's model list.
 */
package com.bratavo.bfg.onekeyshare.themes.classic.land;

import com.bratavo.bfg.onekeyshare.OnekeyShareThemeImpl;
import com.bratavo.bfg.onekeyshare.themes.classic.PlatformPage;
import com.bratavo.bfg.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

public class PlatformPageLand extends PlatformPage {
    public PlatformPageLand(OnekeyShareThemeImpl themeImpl) {
        super(themeImpl);
    }

    public void onCreate() {
        // The request comes ahead of super.onCreate, so it is made before any of the base page's
        // creation work.
        requestLandscapeOrientation();
        super.onCreate();
    }

    protected PlatformPageAdapter newAdapter(ArrayList<Object> models) {
        return new PlatformPageAdapterLand(this, models);
    }
}
