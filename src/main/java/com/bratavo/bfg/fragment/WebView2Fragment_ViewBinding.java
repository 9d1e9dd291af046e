/*
 * Binds WebView2Fragment's annotated fields to views in its inflated layout and sends taps on the
 * comment title view to toTitleClick through a debounced listener. The title view is also kept
 * privately so unbind can detach that listener. unbind then nulls every bound field and the
 * target, so a second call throws.
 */
package com.bratavo.bfg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.R;

public class WebView2Fragment_ViewBinding<T extends WebView2Fragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the title view's click listener, which captures target.
   */
  private View view2131297009;

  @UiThread
  public WebView2Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.iv_empty = Utils.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
    target.tv_onlinecount = Utils.findRequiredViewAsType(source, R.id.tv_onlinecount, "field 'tv_onlinecount'", TextView.class);
    target.iv_usericon = Utils.findRequiredViewAsType(source, R.id.iv_usericon, "field 'iv_usericon'", ImageView.class);
    // This lookup throws if the id is missing, and the description names both the field and the
    // click method for that error.
    View view = Utils.findRequiredView(source, R.id.line_pinglun_title, "field 'line_pinglun_title' and method 'toTitleClick'");
    target.line_pinglun_title = view;
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTitleClick();
      }
    });
    target.tv_origin_id = Utils.findRequiredView(source, R.id.tv_origin_id, "field 'tv_origin_id'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so the listener field below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.iv_empty = null;
    target.tv_onlinecount = null;
    target.iv_usericon = null;
    target.line_pinglun_title = null;
    target.tv_origin_id = null;

    view2131297009.setOnClickListener(null);
    view2131297009 = null;

    this.target = null;
  }
}
