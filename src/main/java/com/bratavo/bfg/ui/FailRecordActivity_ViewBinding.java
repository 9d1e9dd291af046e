/*
 * Binds FailRecordActivity to its layout: the constructor finds the empty-state view, title,
 * recycler list and close view in source and assigns them to the target's fields. It routes clicks
 * on the close and back views to target.close() and target.back(). unbind() reverses this: it
 * nulls each target field, removes both listeners through the views the binder kept, and throws if
 * called again.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class FailRecordActivity_ViewBinding<T extends FailRecordActivity> implements Unbinder {
  protected T target;

  private View layoutHeadBackClickView;

  private View layoutHeadCloseClickView;

  @UiThread
  public FailRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // iv_empty is taken as a plain View with no type check, unlike the title and list, which are
    // cast to TextView and XRecyclerView.
    target.iv_empty = Utils.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    layoutHeadCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    layoutHeadBackClickView = view;
    // Each listener is a DebouncingOnClickListener, so a quick double tap does not call back()
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null only after a completed unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_empty = null;
    target.layout_head_title = null;
    target.recyclerview = null;
    target.layout_head_close_click = null;

    layoutHeadBackClickView.setOnClickListener(null);
    layoutHeadBackClickView = null;
    layoutHeadCloseClickView.setOnClickListener(null);
    layoutHeadCloseClickView = null;

    this.target = null;
  }
}
