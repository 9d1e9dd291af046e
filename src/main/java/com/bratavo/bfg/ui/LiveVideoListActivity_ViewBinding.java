/*
 * Binds LiveVideoListActivity's title, search box, anchor list and close-click header view from
 * source. It routes taps on the close-click view to target.back() and taps on the dept-click view
 * to target.close(). unbind() nulls the four target fields, removes both listeners through the
 * binder's references, and clears target, so it works only once.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import com.bratavo.bfg.view.BrandListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class LiveVideoListActivity_ViewBinding<T extends LiveVideoListActivity> implements Unbinder {
  protected T target;

  private View layoutHeadCloseClickView;

  private View layoutHeadDeptClickView;

  @UiThread
  public LiveVideoListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    // The anchorListView field is typed as BrandListView, so the view under that id must be of
    // that class or binding fails.
    target.anchorListView = Utils.findRequiredViewAsType(source, R.id.anchorListView, "field 'anchorListView'", BrandListView.class);
    // The close-click view is stored both on the target and in layoutHeadCloseClickView; the
    // dept-click view below is stored only in the binder.
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'back'");
    target.layout_head_close_click = view;
    layoutHeadCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head_dept_click, "method 'close'");
    layoutHeadDeptClickView = view;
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
    // A second unbind() stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_head_title = null;
    target.searchView = null;
    target.anchorListView = null;
    target.layout_head_close_click = null;

    layoutHeadCloseClickView.setOnClickListener(null);
    layoutHeadCloseClickView = null;
    layoutHeadDeptClickView.setOnClickListener(null);
    layoutHeadDeptClickView = null;

    this.target = null;
  }
}
