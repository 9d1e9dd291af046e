package com.bratavo.bfg.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
	/** called before share content to platform */
	void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
