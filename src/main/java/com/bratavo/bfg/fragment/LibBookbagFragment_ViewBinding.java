/*
 * Connects `LibBookbagFragment` to its layout. Each view id is resolved into its field, and a
 * missing view fails immediately. One debounced listener routes taps on the left header area to
 * `borrowClick`, and `unbind` nulls the fields, detaches that listener and rejects a second call.
 */
package com.bratavo.bfg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;
import com.bratavo.bfg.view.BookbagListView;

public class LibBookbagFragment_ViewBinding<T extends LibBookbagFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so `unbind` can remove the click listener it installed.
   */
  private View layoutIvLeftClickView;

  @UiThread
  public LibBookbagFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.bookbagListView = Utils.findRequiredViewAsType(source, R.id.linear_lib_bookbag, "field 'bookbagListView'", BookbagListView.class);
    target.layout_iv_left = Utils.findRequiredViewAsType(source, R.id.layout_iv_left, "field 'layout_iv_left'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.layout_iv_left_click, "field 'layout_iv_left_click' and method 'borrowClick'");
    target.layout_iv_left_click = view;
    layoutIvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.borrowClick();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bookbagListView = null;
    target.layout_iv_left = null;
    target.layout_iv_left_click = null;
    target.searchView = null;

    // Detaching the listener stops a late tap from reaching a fragment whose fields are already
    // null.
    layoutIvLeftClickView.setOnClickListener(null);
    layoutIvLeftClickView = null;

    this.target = null;
  }
}
