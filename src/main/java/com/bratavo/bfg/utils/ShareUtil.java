/*
 * Starts ShareSDK one-key share sessions for either a link with an image or a plain image, then
 * reports each completed share to the server. Both share methods initialise the SDK, fill an
 * OnekeyShare, attach a fresh OneKeyShareCallback carrying operType and objectId, and show it. On
 * completion the callback posts message 12 to its Handler, and handleMessage calls shareComplete.
 * shareComplete picks an endpoint and parameters from operType and sends a Retrofit request. A
 * non-null reply may refresh the home task fragment and notify a visible RemindActivity.
 */
package com.bratavo.bfg.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.onekeyshare.OnekeyShare;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.RemindActivity;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ShareUtil {

    private static ShareUtil instance;

    /**
     * Creates the single instance lazily, without synchronisation, and returns that same object on
     * every later call.
     */
    public static final ShareUtil getInstance() {
        if (instance == null) {
            instance = new ShareUtil();
        }
        return instance;
    }

    /**
     * 分享内容
     *
     * @param title
     * @param text
     * @param titleUrl
     * @param imgUrl
     * @param platform
     * @param objectId 任务Id或者小微书Id
     */
    public void shareShow(Context context, String title, String text, String titleUrl, String imgUrl,
                              String platform, String objectId, String operType) {
        // Falls back to the default share icon when the image is null, blank or exactly the bare
        // resource base URL; for example "  " becomes Constant.SHARE_THE_DEFAULT_ICON_URL.
        if (imgUrl == null
                || imgUrl.trim().isEmpty()
                || imgUrl.equals(Constant.RESOURCES_URL)) {
            imgUrl = Constant.SHARE_THE_DEFAULT_ICON_URL;
        }
        // The SDK is initialised on every call, before the share is built.
        ShareSDK.initSDK(context);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(titleUrl);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(text);
        // imageUrl网络图片rul
        oks.setImageUrl(imgUrl);
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl(titleUrl);
        // Each share gets its own callback, so a completion reports that share's operType and
        // objectId.
        OneKeyShareCallback oneKeyShareCallback = new OneKeyShareCallback(operType, objectId, context);
        oks.setCallback(oneKeyShareCallback);
        // A platform name sends the share straight to that platform in silent mode; with null,
        // setSilent is never called and the share GUI is shown.
        if (platform != null) {
            oks.setPlatform(platform);
            oks.setSilent(true);
        }
        // 启动分享GUI
        oks.show(context);
    }

    /**
     * 分享图文
     *
     * @param title
     * @param text
     * @param imagePath
     * @param platform
     * @param objectId  任务Id或者小微书Id
     */
    public void shareImg(Context context, String title, String text, String imagePath,
                         String platform, String objectId, String operType) {
        // Unlike shareShow, this sets no titleUrl or url and substitutes no default image.
        // imagePath must not be null, because indexOf is called on it. A path containing the
        // resource base URL or the fixed site prefix is passed as an image URL; anything else is
        // passed as a local file path.
        ShareSDK.initSDK(context);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(text);

        //网络图片或者是本地图片都用image来分享
        if (imagePath.indexOf(Constant.RESOURCES_URL) >= 0
                || imagePath.indexOf("http://readlo.com/") >= 0) {
            //网络图片
            oks.setImageUrl(imagePath);
        } else {
            //本地图片
            oks.setImagePath(imagePath);

        }

        OneKeyShareCallback oneKeyShareCallback = new OneKeyShareCallback(operType, objectId, context);
        oks.setCallback(oneKeyShareCallback);
        if (platform != null) {
            oks.setPlatform(platform);
            oks.setSilent(true);
        }
        // 启动分享GUI
        oks.show(context);
    }

    /**
     * Only onComplete leads to a server report; errors are just printed and cancels do nothing.
     */
    class OneKeyShareCallback implements PlatformActionListener {

        private String operType;
        Context context;
        private String objectId;

        OneKeyShareCallback(String operType, String objectId, Context context) {
            this.operType = operType;
            this.context = context;
            this.objectId = objectId;
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // Completion is not reported here but handed to the Handler; 12 is the only message
            // value it acts on.
            handler.sendEmptyMessage(12);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {

        }

        /**
         * The no-argument Handler constructor binds to the looper of the thread that builds this
         * callback, which is the thread calling shareShow or shareImg.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 12:
                        shareComplete();
                }
            }
        };

        /**
         * By default the report goes to microBook_microBookUpdate.do with oper_type and objectId.
         */
        private void shareComplete() {
            RetrofitService retrofitService = RetrofitUtil.createApi();
            String s_url = "microBook_microBookUpdate.do";
            Map<String, String> options = new HashMap<>();
            // "wx_tree" switches to task_showTree.do with a fixed taskId and both user ids, and
            // sends no oper_type. "wx_taskfu" sends oper_type "publish". Any other value,
            // including null, is sent as oper_type unchanged.
            if (operType != null
                    && operType.equals("wx_tree")) {
                //阅读树的分享，调的另外一个接口
                s_url = "task_showTree.do";
                options.put("taskId", "10005001");
                options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
                options.put("read.userId2", MyApplication.getInstance().getUser_2().getId());
            } else {
                if (operType != null
                        && operType.equals("wx_taskfu")) {
                    options.put("oper_type", "publish");
                } else {
                    options.put("oper_type", operType);
                }
            }
            // objectId and read.userId are added on every branch; for "wx_tree", read.userId
            // rewrites the same id that was already put.
            options.put("objectId", objectId);
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            // The request runs on the io scheduler, and its result is handled on the Android main
            // thread.
            retrofitService.normalObject(s_url, options).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel2>() {
                @Override
                public void call(HttpResultModel2 resultModel2) {
                    // A null result causes no UI update.
                    if (resultModel2 != null) {
                        if (operType != null
                                && operType.equals("wx_taskfu")) {
                            //任务浮层，调完成接口
                            MyApplication.getInstance().getHomeActivity().taskFragment.getFu();
                        }

                        //如果当前的activity是助读...
                        if (MyApplication.getInstance().getActivity() != null &&
                                MyApplication.getInstance().getActivity() instanceof RemindActivity) {
                            RemindActivity remindActivity = (RemindActivity)
                                    MyApplication.getInstance().getActivity();
                            remindActivity.shareSuccess();
                        }
                    }
                }
            }, new Action1<Throwable>() {
                // A request error ends here with no further action.
                @Override
                public void call(Throwable throwable) {
                }
            });
        }
    }

}
