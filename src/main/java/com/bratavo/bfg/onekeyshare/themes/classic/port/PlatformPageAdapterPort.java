package com.bratavo.bfg.onekeyshare.themes.classic.port;

import com.bratavo.bfg.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

/**
 * Four platforms a row, for the narrow portrait screen.
 */
public class PlatformPageAdapterPort extends PlatformPageAdapter {

    public PlatformPageAdapterPort(PlatformPagePort page, ArrayList<Object> models) {
        super(page, models);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }
}
