package com.bratavo.bfg.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.FlippingLoadingDialog;

import io.realm.Realm;

/**
 * Base of the app's tab fragments: the server API, the user's Realm (assigned by the subclasses),
 * the page number of list tabs and the loading dialog.
 */
public class BaseFragment extends Fragment {

    protected RetrofitService retrofitService = RetrofitUtil.createApi();
    protected Realm realm;
    protected int pageNo = 1;
    private FlippingLoadingDialog flippingLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flippingLoadingDialog = new FlippingLoadingDialog(getActivity(), "请求提交中");
    }

    /**
     * Returns true only when the network is available; offline it only shows a toast. The dialog
     * is shown only if isShow is true, and a null text keeps its current text.
     */
    protected boolean showDialog(String text, boolean isShow) {
        if (!MyApplication.mIsNetWorkAvailable) {
            ToastHelper.showTextToast(getActivity(), "当前网络不可用,请设置.");
            return false;
        }
        if (isShow) {
            if (text != null) {
                flippingLoadingDialog.setText(text);
            }
            flippingLoadingDialog.show();
        }
        return true;
    }

    /**
     * Safe to call when the dialog was never shown.
     */
    protected void dismissDialog() {
        if (flippingLoadingDialog.isShowing()) {
            flippingLoadingDialog.dismiss();
        }
    }
}
