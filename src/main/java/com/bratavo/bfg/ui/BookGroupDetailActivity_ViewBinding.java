/*
 * Looks up the book group detail screen's views inside a given root view, stores them in the
 * activity's fields and wires five click handlers to activity methods. unbind reverses this by
 * clearing those fields and removing the listeners. The constructor has to run first, on the UI
 * thread. unbind works only once, because it clears target at the end and a second call then
 * throws. Each clickable view is also kept in a private field, so unbind can remove its listener
 * even where the activity has no field for that view.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class BookGroupDetailActivity_ViewBinding<T extends BookGroupDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value means the bindings are
   * already released.
   */
  protected T target;

  /**
   * Keeps the close-click view for unbind; each of the other private View fields keeps one
   * clickable view for the same reason.
   */
  private View view2131296889;

  private View view2131296901;

  private View view2131296460;

  private View view2131296461;

  private View view2131296886;

  @UiThread
  public BookGroupDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // in that error.
    target.line_bookgroup_head = Utils.findRequiredView(source, R.id.line_bookgroup_head, "field 'line_bookgroup_head'");
    // findRequiredViewAsType also casts the found view to the given class, so a layout whose view
    // has another type fails here and not later.
    target.bookgroup_icon = Utils.findRequiredViewAsType(source, R.id.bookgroup_icon, "field 'bookgroup_icon'", ImageView.class);
    target.tv_bookgroup_name = Utils.findRequiredViewAsType(source, R.id.tv_bookgroup_name, "field 'tv_bookgroup_name'", TextView.class);
    target.tv_bookgroup_desc = Utils.findRequiredViewAsType(source, R.id.tv_bookgroup_desc, "field 'tv_bookgroup_desc'", TextView.class);
    target.tv_read_count = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tv_read_count'", TextView.class);
    target.tv_read_record = Utils.findRequiredViewAsType(source, R.id.tv_read_record, "field 'tv_read_record'", TextView.class);
    target.tv_follow_count = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tv_follow_count'", TextView.class);
    // One local variable is reused for every clickable view: it is stored in the activity field,
    // in the private field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    // The debouncing listener drops a second click that comes right after the first, so a quick
    // double tap calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click' and method 'rightClick'");
    target.layout_iv_right_click = view;
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'addBG'");
    target.btnAdd = view;
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBG();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'quitBG'");
    target.btnCancel = view;
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quitBG();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    // back has a handler but no activity field, so only the private field refers to this view.
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    view2131296886 = view;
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
    // Calling unbind twice reaches this throw, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.line_bookgroup_head = null;
    target.bookgroup_icon = null;
    target.tv_bookgroup_name = null;
    target.tv_bookgroup_desc = null;
    target.tv_read_count = null;
    target.tv_read_record = null;
    target.tv_follow_count = null;
    target.layout_head_close_click = null;
    target.layout_head_title = null;
    target.layout_iv_right = null;
    target.layout_iv_right_click = null;
    target.btnAdd = null;
    target.btnCancel = null;
    target.searchView = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // anonymous listeners that refer to the activity.
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
