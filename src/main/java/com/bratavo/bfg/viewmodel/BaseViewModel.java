/*
 * Base for view models: each instance creates its own Retrofit service and loading dialog, and
 * showDialog gates every request on network availability.
 */
package com.bratavo.bfg.viewmodel;

import android.content.Context;

import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.FlippingLoadingDialog;

public class BaseViewModel {

    protected RetrofitService retrofitService;
    Context context;
    FlippingLoadingDialog flippingLoadingDialog;

    public BaseViewModel(Context context) {
        this.context = context;
        flippingLoadingDialog = new FlippingLoadingDialog(context, "请求提交中");
        retrofitService = RetrofitUtil.createApi();
    }

    /**
     * Offline, shows a toast and returns false so the caller sends nothing. Online, shows the
     * dialog only when isShow is true, replacing its text when text is non-null, and returns true.
     */
    protected boolean showDialog(String text,boolean isShow) {
        boolean permission = false;
        if (!NetworkHelper.isNetworkAvailable(context)) {
            ToastHelper.showTextToast(context, "当前网络不可用,请设置.");
        } else {
            if (isShow) {
                if (text != null) {
                    flippingLoadingDialog.setText(text);
                }
                flippingLoadingDialog.show();
            }
            permission = true;
        }
        return permission;
    }

    /**
     * Dismisses only when showing, so a call after showDialog(..., false) does nothing.
     */
    protected void dismissDialog() {
        if (flippingLoadingDialog.isShowing()) {
            flippingLoadingDialog.dismiss();
        }
    }


}
