/*
 * Binds MyCenterActivity's ten annotated fields to views found in the given root, and hooks the
 * close and back views to the activity's methods through debouncing click listeners. Each lookup
 * throws when the id is missing, and the typed lookups also throw on the wrong view class, so the
 * layout must contain all of these views. unbind nulls every bound field, detaches both listeners
 * and clears the target, and calling it twice throws.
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

public class MyCenterActivity_ViewBinding<T extends MyCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the close view's listener.
   */
  private View view2131296889;

  /**
   * The back view has a handler but no field on the activity, so this is its only reference.
   */
  private View view2131296886;

  @UiThread
  public MyCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.line_head = Utils.findRequiredView(source, R.id.line_head, "field 'line_head'");
    // findRequiredViewAsType also casts the view and throws if it is not the requested ImageView
    // or TextView.
    target.user_icon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'user_icon'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_sign = Utils.findRequiredViewAsType(source, R.id.tv_user_sign, "field 'tv_user_sign'", TextView.class);
    target.tv_read_count = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tv_read_count'", TextView.class);
    target.tv_read_record = Utils.findRequiredViewAsType(source, R.id.tv_read_record, "field 'tv_read_record'", TextView.class);
    // The close view is both stored on the target and given a listener, so it is looked up once
    // and reused.
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    // Repeated taps are debounced, so close runs once per handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.layout_iv_right_click = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click'");
    target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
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
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.line_head = null;
    target.user_icon = null;
    target.tv_user_name = null;
    target.tv_user_sign = null;
    target.tv_read_count = null;
    target.tv_read_record = null;
    target.layout_head_close_click = null;
    target.layout_head_title = null;
    target.layout_iv_right_click = null;
    target.layout_iv_right = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // target.
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
