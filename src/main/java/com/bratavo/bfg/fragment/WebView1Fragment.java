package com.bratavo.bfg.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratavo.bfg.R;

/**
 * 原文 tab of CommentView: shows the page "url" (report, news, brief, micro book or library page).
 * WebViewActivity reloads it with loadUrl and blanks webView when it closes.
 */
public class WebView1Fragment extends Fragment {
    @BindView(R.id.webView)
    public WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview_show1, container, false);
        ButterKnife.bind(this, view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view instead of another browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        loadUrl(getArguments().getString("url"));
        return view;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
