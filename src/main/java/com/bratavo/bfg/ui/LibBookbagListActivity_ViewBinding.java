/*
 * Binds a LibBookbagListActivity to the views of its layout. Required views are found by id, cast
 * where the field is typed, and stored on the activity. The two toggle halves, the edit button and
 * the back button get debounced listeners calling change1, change2, edit and back. Those four
 * clickable views are also held privately so unbind can remove their listeners. unbind nulls every
 * field and throws if called twice.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;
import com.bratavo.bfg.view.BookbagListView;

public class LibBookbagListActivity_ViewBinding<T extends LibBookbagListActivity> implements Unbinder {
  protected T target;

  /**
   * The private references to clickable views, used only by unbind to clear their listeners.
   */
  private View layoutTaskChange1View;

  private View layoutTaskChange2View;

  private View layoutHeadEditClickView;

  private View layoutHeadBackClickView;

  @UiThread
  public LibBookbagListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The layout must use the BookbagListView class for this id, or the cast fails with the field
    // name in the message.
    target.bookbagListView = Utils.findRequiredViewAsType(source, R.id.linear_lib_bookbag, "field 'bookbagListView'", BookbagListView.class);
    target.layout_task_change = Utils.findRequiredViewAsType(source, R.id.layout_task_change, "field 'layout_task_change'", LinearLayout.class);
    // The message names both the field and change1, because this one view serves as an injected
    // field and a click target.
    view = Utils.findRequiredView(source, R.id.layout_task_change1, "field 'layout_task_change1' and method 'change1'");
    target.layout_task_change1 = Utils.castView(view, R.id.layout_task_change1, "field 'layout_task_change1'", LinearLayout.class);
    layoutTaskChange1View = view;
    // The debounced listener drops a rapid repeat tap, so change1 does not reload the list twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change1();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_task_change2, "field 'layout_task_change2' and method 'change2'");
    target.layout_task_change2 = Utils.castView(view, R.id.layout_task_change2, "field 'layout_task_change2'", LinearLayout.class);
    layoutTaskChange2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change2();
      }
    });
    target.layout_task_text1 = Utils.findRequiredViewAsType(source, R.id.layout_task_text1, "field 'layout_task_text1'", TextView.class);
    target.layout_task_text2 = Utils.findRequiredViewAsType(source, R.id.layout_task_text2, "field 'layout_task_text2'", TextView.class);
    target.layout_head_edit = Utils.findRequiredViewAsType(source, R.id.layout_head_edit, "field 'layout_head_edit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_head_edit_click, "field 'layout_head_edit_click' and method 'edit'");
    target.layout_head_edit_click = view;
    layoutHeadEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    // Bound as a field only, with no listener. The activity hides it in every mode.
    target.layout_iv_left_click = Utils.findRequiredView(source, R.id.layout_iv_left_click, "field 'layout_iv_left_click'");
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "field 'layout_head_back_click' and method 'back'");
    target.layout_head_back_click = view;
    layoutHeadBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    // Both are required views even though the age tabs are shown only in history mode. The layout
    // must contain them in every mode.
    target.ageTabLayout = Utils.findRequiredViewAsType(source, R.id.age_tabs, "field 'ageTabLayout'", TabLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bookbagListView = null;
    target.layout_task_change = null;
    target.layout_task_change1 = null;
    target.layout_task_change2 = null;
    target.layout_task_text1 = null;
    target.layout_task_text2 = null;
    target.layout_head_edit = null;
    target.layout_head_edit_click = null;
    target.layout_iv_left_click = null;
    target.layout_head_back_click = null;
    target.layout_head_title = null;
    target.ageTabLayout = null;
    target.searchView = null;

    // Removes the listeners, which capture target, before dropping the private view references.
    layoutTaskChange1View.setOnClickListener(null);
    layoutTaskChange1View = null;
    layoutTaskChange2View.setOnClickListener(null);
    layoutTaskChange2View = null;
    layoutHeadEditClickView.setOnClickListener(null);
    layoutHeadEditClickView = null;
    layoutHeadBackClickView.setOnClickListener(null);
    layoutHeadBackClickView = null;

    // Cleared last so that a repeated unbind call reaches the guard.
    this.target = null;
  }
}
