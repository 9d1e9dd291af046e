// Stand-in for ShareSDK (cn.sharesdk, the sharing SDK): not served by any registry; only the members this app calls.
package cn.sharesdk.framework;

/**
 * A place to share to. No sharing service is reachable here, so share() shares nothing and says so
 * to the listener through onError.
 */
public abstract class Platform {

    private static final int ACTION_SHARE = 1;

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Nobody signs in here, so whether SSO is disabled changes nothing.
     */
    public void SSOSetting(boolean disable) {
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE,
                    new Throwable("没有分享服务，\"" + params.title + "\" 未分享到 " + getName()));
        }
    }

    /**
     * What to share.
     */
    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String imagePath;
        private String imageUrl;
        private String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
