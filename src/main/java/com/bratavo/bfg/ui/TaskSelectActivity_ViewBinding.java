/*
 * Wires the TaskSelectActivity screen. The constructor binds the list, the right-side icon and its
 * click area, the title, the search box and the back icon. The close-click area is stored in the
 * target and routed to close(), and the back-click area is routed to back(). unbind() nulls all
 * seven target fields and both listeners, and it can succeed only once.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class TaskSelectActivity_ViewBinding<T extends TaskSelectActivity> implements Unbinder {
  protected T target;

  private View layoutHeadCloseClickView;

  private View layoutHeadBackClickView;

  @UiThread
  public TaskSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // Bound as a field only. No listener is set here, so handling its clicks is left to the
    // activity.
    target.layout_iv_right_click = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click'");
    target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    layoutHeadCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    // layout_head_back is only stored; the back() listener goes on the separate
    // layout_head_back_click view.
    target.layout_head_back = Utils.findRequiredViewAsType(source, R.id.layout_head_back, "field 'layout_head_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    layoutHeadBackClickView = view;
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
    // A second unbind() finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.layout_iv_right_click = null;
    target.layout_iv_right = null;
    target.layout_head_close_click = null;
    target.layout_head_title = null;
    target.searchView = null;
    target.layout_head_back = null;

    layoutHeadCloseClickView.setOnClickListener(null);
    layoutHeadCloseClickView = null;
    layoutHeadBackClickView.setOnClickListener(null);
    layoutHeadBackClickView = null;

    this.target = null;
  }
}
