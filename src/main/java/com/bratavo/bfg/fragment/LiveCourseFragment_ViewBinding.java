/*
 * Sets the back and list fields of a LiveCourseFragment from the views in source, and sets them to
 * null in unbind so the fragment stops pointing at its old views.
 */
package com.bratavo.bfg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class LiveCourseFragment_ViewBinding<T extends LiveCourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LiveCourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings are single-use: once cleared, calling unbind again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_back = null;
    target.recyclerview = null;

    this.target = null;
  }
}
