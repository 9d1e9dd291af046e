/*
 * Reads the app's own version name and version code from the package manager, and derives a device
 * id from build fields.
 */
package com.bratavo.bfg.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.UUID;

/**
 * 设备与版本信息
 */
public class DeviceUtil {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this case is rethrown unchecked rather
            // than handled.
            throw new IllegalStateException(e);
        }
    }

    public static String getVerName(Context context) {
        return packageInfo(context).versionName;
    }

    public static int getVerCode(Context context) {
        return packageInfo(context).versionCode;
    }

    /**
     * 由设备硬件信息生成的伪唯一标识，同一台设备每次相同，不需要任何权限。
     */
    public static String getUniquePsuedoID() {
        String devInfo = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        // Each 32-bit hash code is widened to a long to form one UUID half. The id depends only on
        // these build fields.
        return new UUID(devInfo.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }
}
