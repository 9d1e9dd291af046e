/*
 * Wires the ReadNewsListActivity screen. It binds the list, the title and the header, which is
 * taken from the view with id iv_empty. The close-click area is both stored in the target and
 * routed to back(). A second close area is routed to close(). unbind() clears the four target
 * fields, then detaches both listeners, and throws if the bindings were already cleared.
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

public class ReadNewsListActivity_ViewBinding<T extends ReadNewsListActivity> implements Unbinder {
  protected T target;

  private View layoutHeadCloseClickView;

  private View layoutHeadCloseView;

  @UiThread
  public ReadNewsListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // This view serves as a field and as a click source, so it goes into the target and into
    // layoutHeadCloseClickView.
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'back'");
    target.layout_head_close_click = view;
    layoutHeadCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.header = Utils.findRequiredView(source, R.id.iv_empty, "field 'header'");
    // A different view from layout_head_close_click: this one calls close(), the other one back().
    view = Utils.findRequiredView(source, R.id.layout_head_close, "method 'close'");
    layoutHeadCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.layout_head_close_click = null;
    target.layout_head_title = null;
    target.header = null;

    layoutHeadCloseClickView.setOnClickListener(null);
    layoutHeadCloseClickView = null;
    layoutHeadCloseView.setOnClickListener(null);
    layoutHeadCloseView = null;

    this.target = null;
  }
}
