/*
 * Connects the payment result layout to PayResultActivity. The close and back views get debounced
 * click listeners that call close() and back(). The header title and six result text views are
 * looked up by id, cast to TextView and written into the activity's fields. unbind clears those
 * fields, detaches both listeners and clears the target, so a second call throws.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class PayResultActivity_ViewBinding<T extends PayResultActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the close listener. backView serves the same purpose for back.
   */
  private View closeView;

  private View backView;

  /**
   * A missing id or a view of the wrong type fails the lookup with an error built from its
   * description text.
   */
  @UiThread
  public PayResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    closeView = view;
    // The debounced listener drops a fast repeat tap, so exit is requested once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.tv_pay_result1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_result1, "field 'tv_pay_result1'", TextView.class);
    target.tv_pay_result2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_result2, "field 'tv_pay_result2'", TextView.class);
    target.tv_pay_result3 = Utils.findRequiredViewAsType(source, R.id.tv_pay_result3, "field 'tv_pay_result3'", TextView.class);
    target.tv_pay_result4 = Utils.findRequiredViewAsType(source, R.id.tv_pay_result4, "field 'tv_pay_result4'", TextView.class);
    target.tv_pay_result5 = Utils.findRequiredViewAsType(source, R.id.tv_pay_result5, "field 'tv_pay_result5'", TextView.class);
    target.tv_pay_result6 = Utils.findRequiredViewAsType(source, R.id.tv_pay_result6, "field 'tv_pay_result6'", TextView.class);
    // The back view is not written into the activity and only routes clicks to back().
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_head_close_click = null;
    target.layout_head_title = null;
    target.tv_pay_result1 = null;
    target.tv_pay_result2 = null;
    target.tv_pay_result3 = null;
    target.tv_pay_result4 = null;
    target.tv_pay_result5 = null;
    target.tv_pay_result6 = null;

    // Removing both listeners stops the views from keeping the activity reachable after unbind.
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
