/*
 * Connects `LibBookFragment` to its inflated layout. The constructor looks up each required view
 * by id, casts it and stores it in the fragment's fields; a missing or mistyped view fails at once
 * with the quoted field name. It also attaches debounced click listeners that call `edit` and
 * `borrowClick`. `unbind` reverses this, and calling it a second time throws.
 */
package com.bratavo.bfg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;
import com.bratavo.bfg.view.BookListView;

public class LibBookFragment_ViewBinding<T extends LibBookFragment> implements Unbinder {
  protected T target;

  /**
   * References to the two clickable views are kept so `unbind` can detach their listeners after
   * the fragment's fields are nulled.
   */
  private View layoutHeadEditClickView;

  private View layoutIvLeftClickView;

  @UiThread
  public LibBookFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.bookListView = Utils.findRequiredViewAsType(source, R.id.linear_lib_book, "field 'bookListView'", BookListView.class);
    target.layout_head_edit = Utils.findRequiredViewAsType(source, R.id.layout_head_edit, "field 'layout_head_edit'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.layout_head_edit_click, "field 'layout_head_edit_click' and method 'edit'");
    target.layout_head_edit_click = view;
    layoutHeadEditClickView = view;
    // `DebouncingOnClickListener` collapses rapid repeat taps, so one tap flips edit mode only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_iv_left_click, "field 'layout_iv_left_click' and method 'borrowClick'");
    target.layout_iv_left_click = view;
    layoutIvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.borrowClick();
      }
    });
    target.layout_iv_left = Utils.findRequiredViewAsType(source, R.id.layout_iv_left, "field 'layout_iv_left'", ImageView.class);
    target.ageTabLayout = Utils.findRequiredViewAsType(source, R.id.age_tabs, "field 'ageTabLayout'", TabLayout.class);
    target.classTabLayout = Utils.findRequiredViewAsType(source, R.id.class_tabs, "field 'classTabLayout'", TabLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.iv_empty = Utils.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binder nulls `target` when it finishes, so a second `unbind` fails here instead of on a
    // null field.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bookListView = null;
    target.layout_head_edit = null;
    target.layout_head_edit_click = null;
    target.layout_iv_left_click = null;
    target.layout_iv_left = null;
    target.ageTabLayout = null;
    target.classTabLayout = null;
    target.searchView = null;
    target.iv_empty = null;

    // Listeners are detached as well as references dropped, so the views no longer point back at
    // the fragment.
    layoutHeadEditClickView.setOnClickListener(null);
    layoutHeadEditClickView = null;
    layoutIvLeftClickView.setOnClickListener(null);
    layoutIvLeftClickView = null;

    this.target = null;
  }
}
