/*
 * Connects a BookGroupFragment's layout to its fields. The constructor looks up the list and the
 * empty-state view in source and stores them on target, and unbind sets both back to null so the
 * fragment stops holding those views.
 */
package com.bratavo.bfg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class BookGroupFragment_ViewBinding<T extends BookGroupFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BookGroupFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.iv_empty = Utils.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.iv_empty = null;

    this.target = null;
  }
}
