/*
 * Wires the ReadIdeaListActivity screen. The constructor finds the title, search box and list
 * views in source by id and stores them in the target's fields. Clicks on the back area go to
 * target.back(). unbind() nulls those fields and removes the listener. It can run only once; a
 * second call throws because target has already been cleared.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class ReadIdeaListActivity_ViewBinding<T extends ReadIdeaListActivity> implements Unbinder {
  protected T target;

  /**
   * Exists only so that unbind() can remove the listener from a view the target does not keep.
   */
  private View layoutHeadBackClickView;

  @UiThread
  public ReadIdeaListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the message names the field.
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_head_title = null;
    target.searchView = null;
    target.recyclerview = null;

    layoutHeadBackClickView.setOnClickListener(null);
    layoutHeadBackClickView = null;

    this.target = null;
  }
}
