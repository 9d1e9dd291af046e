package com.bratavo.bfg.onekeyshare.themes.classic.land;

import com.bratavo.bfg.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

/**
 * Six platforms a row, for the wide landscape screen.
 */
public class PlatformPageAdapterLand extends PlatformPageAdapter {

    public PlatformPageAdapterLand(PlatformPageLand page, ArrayList<Object> models) {
        super(page, models);
    }

    @Override
    public int getColumnCount() {
        return 6;
    }
}
