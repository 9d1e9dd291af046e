// Stand-in for ShareSDK (cn.sharesdk, the sharing SDK): not served by any registry; only the members this app calls.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

/**
 * Sharing to the WeChat moments.
 */
public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
