/*
 * Binds LibBorrowListActivity's search box, borrow list and title from source into the target's
 * fields, and sends clicks on the back button to target.back(). unbind() nulls those fields,
 * detaches the back listener through the view kept in layoutBtnBackView, and clears target, so it
 * can run only once.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import com.bratavo.bfg.view.BorrowListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class LibBorrowListActivity_ViewBinding<T extends LibBorrowListActivity> implements Unbinder {
  protected T target;

  private View layoutBtnBackView;

  @UiThread
  public LibBorrowListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.borrowListView = Utils.findRequiredViewAsType(source, R.id.borrowListView, "field 'borrowListView'", BorrowListView.class);
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    // The back button has no target field; this binder is its only holder, so unbind() relies on
    // layoutBtnBackView.
    view = Utils.findRequiredView(source, R.id.layout_btn_back, "method 'back'");
    layoutBtnBackView = view;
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
    // Reached on a second unbind(), after target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchView = null;
    target.borrowListView = null;
    target.layout_head_title = null;

    layoutBtnBackView.setOnClickListener(null);
    layoutBtnBackView = null;

    this.target = null;
  }
}
