/*
 * Looks up the book group list screen's views in a given root view, fills the activity's fields,
 * and wires the add, back and close clicks to the activity. unbind clears the fields, removes the
 * three listeners and then clears target, so a second unbind throws.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.R;

public class BookGroupListActivity_ViewBinding<T extends BookGroupListActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the add-click view so unbind can remove its listener; the other two View fields do the
   * same for the back and close views.
   */
  private View view2131296901;

  private View view2131296886;

  private View view2131296889;

  @UiThread
  public BookGroupListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
    // The view is stored in the activity field and in the private field, then given a debounced
    // listener that calls addBookGroup.
    view = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click' and method 'addBookGroup'");
    target.layout_iv_right_click = view;
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBookGroup();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mylib_tabs, "field 'mTabLayout'", TabLayout.class);
    // iv_empty is found as a plain View with no cast, as the activity field is declared View.
    target.iv_empty = Utils.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
    // back and close have handlers but no activity fields, so only the private fields keep these
    // views for unbind.
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "method 'close'");
    view2131296889 = view;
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
    target.layout_head_title = null;
    target.layout_iv_right = null;
    target.layout_iv_right_click = null;
    target.mTabLayout = null;
    target.iv_empty = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that refer to the activity.
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;

    this.target = null;
  }
}
