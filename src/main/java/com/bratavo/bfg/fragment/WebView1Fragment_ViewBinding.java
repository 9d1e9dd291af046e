/*
 * Assigns a WebView1Fragment's WebView from the layout to its webView field, and nulls it in
 * unbind, which may run only once.
 */
package com.bratavo.bfg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class WebView1Fragment_ViewBinding<T extends WebView1Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public WebView1Fragment_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, a call on the fragment's webView throws a NullPointerException.
    target.webView = null;

    this.target = null;
  }
}
