/*
 * Connects AnchorDetailActivity's annotated view fields to views found under a source view, and
 * routes clicks on the close, more and back views to close(), openMore() and back(); unbind()
 * reverses all of it.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class AnchorDetailActivity_ViewBinding<T extends AnchorDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners.
   */
  private View view2131296889;

  private View view2131296901;

  private View view2131296886;

  @UiThread
  public AnchorDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.line_head = Utils.findRequiredView(source, R.id.line_head, "field 'line_head'");
    target.anchor_bg = Utils.findRequiredViewAsType(source, R.id.anchor_bg, "field 'anchor_bg'", ImageView.class);
    target.anchor_icon = Utils.findRequiredViewAsType(source, R.id.anchor_icon, "field 'anchor_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click' and method 'openMore'");
    target.layout_iv_right_click = view;
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMore();
      }
    });
    // The back view has no field on target and is held only here.
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.line_head = null;
    target.anchor_bg = null;
    target.anchor_icon = null;
    target.layout_head_close_click = null;
    target.layout_head_title = null;
    target.layout_iv_right = null;
    target.layout_iv_right_click = null;

    // Removing the listeners stops the views from holding the activity through these callbacks.
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
