/*
 * Binds LibUserBorrowBookListActivity's title, book list, search box and age tab strip from source
 * into the target. It sends taps on the close-click header view to target.back() and taps on the
 * dept-click view to target.close(). unbind() nulls the four target fields, detaches both
 * listeners through the views this binder kept, and clears target, after which another call
 * throws.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import com.bratavo.bfg.view.BookListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class LibUserBorrowBookListActivity_ViewBinding<T extends LibUserBorrowBookListActivity> implements Unbinder {
  protected T target;

  private View layoutHeadCloseClickView;

  private View layoutHeadDeptClickView;

  @UiThread
  public LibUserBorrowBookListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.bookListView = Utils.findRequiredViewAsType(source, R.id.bookListView, "field 'bookListView'", BookListView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    // ageTabLayout comes from the age_tabs id, the one place here where the field and id names
    // differ.
    target.ageTabLayout = Utils.findRequiredViewAsType(source, R.id.age_tabs, "field 'ageTabLayout'", TabLayout.class);
    // Both header views are held only by this binder, not by target fields.
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "method 'back'");
    layoutHeadCloseClickView = view;
    // Debouncing keeps a quick double tap from calling back() twice in a row.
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
    // Guards against a second unbind(), since target is cleared on the last line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_head_title = null;
    target.bookListView = null;
    target.searchView = null;
    target.ageTabLayout = null;

    layoutHeadCloseClickView.setOnClickListener(null);
    layoutHeadCloseClickView = null;
    layoutHeadDeptClickView.setOnClickListener(null);
    layoutHeadDeptClickView = null;

    this.target = null;
  }
}
