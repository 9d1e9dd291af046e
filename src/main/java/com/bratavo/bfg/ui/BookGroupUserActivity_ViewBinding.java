/*
 * Connects BookGroupUserActivity's bound fields to views looked up in a source view, and routes
 * taps on three of them to the activity. The constructor stores each view in the target's field
 * and attaches a DebouncingOnClickListener that calls rightClick, close or back, keeping those
 * three views in its own fields. unbind reverses all of this and may run only once.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.R;

public class BookGroupUserActivity_ViewBinding<T extends BookGroupUserActivity> implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Holds the view whose listener calls rightClick, so unbind can detach it.
   */
  private View view2131296958;

  /**
   * Holds the view whose listener calls back.
   */
  private View view2131296886;

  /**
   * Holds the view whose listener calls close.
   */
  private View view2131296889;

  @UiThread
  public BookGroupUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layout_head_back = Utils.findRequiredViewAsType(source, R.id.layout_head_back, "field 'layout_head_back'", ImageView.class);
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.layout_tv_right = Utils.findRequiredViewAsType(source, R.id.layout_tv_right, "field 'layout_tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tv_right_click, "field 'layout_tv_right_click' and method 'rightClick'");
    target.layout_tv_right_click = view;
    view2131296958 = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so
    // rightClick cannot run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
    target.layout_iv_right_click = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    // layout_head_back_click has no field in the activity, so only its listener and this class's
    // reference are set.
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Clears every bound field, removes the three listeners and drops the target. A second call
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.layout_head_back = null;
    target.layout_head_title = null;
    target.layout_tv_right = null;
    target.layout_tv_right_click = null;
    target.layout_head_close_click = null;
    target.layout_iv_right = null;
    target.layout_iv_right_click = null;
    target.searchView = null;

    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
