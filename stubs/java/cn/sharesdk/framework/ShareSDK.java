// Stand-in for ShareSDK (cn.sharesdk, the sharing SDK): not served by any registry; only the members this app calls.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * The platforms this app shares to: WeChat friends and WeChat moments.
 */
public class ShareSDK {

    /**
     * There is no service to set up here.
     */
    public static void initSDK(Context context) {
    }

    public static Platform[] getPlatformList() {
        return new Platform[]{new Wechat(), new WechatMoments()};
    }

    /**
     * The platform called name, or null for a name no platform has.
     */
    public static Platform getPlatform(String name) {
        for (Platform platform : getPlatformList()) {
            if (platform.getName().equals(name)) {
                return platform;
            }
        }
        return null;
    }
}
