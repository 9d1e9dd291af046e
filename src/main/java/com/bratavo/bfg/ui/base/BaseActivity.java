package com.bratavo.bfg.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.FlippingLoadingDialog;

import java.util.List;

/**
 * Base of the app's screens: the server API, paging state for list screens and the loading dialog.
 */
public class BaseActivity extends FragmentActivity {

    protected RetrofitService retrofitService = RetrofitUtil.createApi();
    /**
     * Pages are 1-based. pageSize stays 0 until a first page has arrived; list screens then set it
     * and totalPages from the answer.
     */
    protected int pageNo = 1, totalPages = 1, pageSize = 0;
    private FlippingLoadingDialog flippingLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flippingLoadingDialog = new FlippingLoadingDialog(this, "请求提交中");
    }

    /**
     * Returns true only when the network is available, and then shows the loading dialog with
     * text (a null text keeps the current one). Offline it only shows a toast.
     */
    protected boolean showDialog(String text) {
        if (!MyApplication.mIsNetWorkAvailable) {
            ToastHelper.showTextToast(this, "当前网络不可用,请设置.");
            return false;
        }
        if (text != null) {
            flippingLoadingDialog.setText(text);
        }
        flippingLoadingDialog.show();
        return true;
    }

    /**
     * Removes the fragments that a recreated screen got back in its fragment_container, so that
     * the ones it adds anew do not stand over them.
     */
    protected void removeRestoredFragments(FragmentTransaction ft) {
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        if (restored != null) {
            for (Fragment f : restored) {
                if (f != null && f.getId() == R.id.fragment_container) {
                    ft.remove(f);
                }
            }
        }
    }

    /**
     * Safe to call when the dialog was never shown.
     */
    protected void dismissDialog() {
        if (flippingLoadingDialog.isShowing()) {
            flippingLoadingDialog.dismiss();
        }
    }

    /**
     * Opens cls and closes the given screen.
     */
    protected void pageJumpAndFinish(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }
}
