/*
 * Builds Universal Image Loader display options from three switches. One drawable serves as the
 * placeholder for loading, empty-URI and failure. One flag turns memory and disk caching on or off
 * together. A third adds an optional circular displayer. Every result shares exact scaling, 16-bit
 * bitmaps and EXIF-aware orientation.
 */
package com.bratavo.bfg.utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

public class ImageLoaderUtil {

    /**
     * drawableRes 为加载中、地址为空和失败时显示的图（0 为不显示）；isCache 是否缓存到内存和磁盘；
     * isRound 是否显示为圆形（头像）。
     */
    public static DisplayImageOptions getDisplayImageOptions(int drawableRes, boolean isCache, boolean isRound) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .cacheInMemory(isCache)
                .cacheOnDisk(isCache)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true);
        // A value of 0 means no placeholder, so all three states are left without a drawable.
        if (drawableRes != 0) {
            builder.showImageOnLoading(drawableRes).showImageForEmptyUri(drawableRes).showImageOnFail(drawableRes);
        }
        if (isRound) {
            builder.displayer(new CircleBitmapDisplayer());
        }
        return builder.build();
    }
}
