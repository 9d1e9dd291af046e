/*
 * Connects a TradeCheckActivity to its layout. The constructor looks up each required view in the
 * source view and stores most of them in the activity's fields. It also attaches debounced click
 * listeners that call close, doCheck and back on the activity. unbind undoes all of this by
 * clearing the activity's fields and the listeners, and it may run only once per instance.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class TradeCheckActivity_ViewBinding<T extends TradeCheckActivity> implements Unbinder {
  /**
   * The bound activity stays set from construction until unbind, which uses null here to detect a
   * second call.
   */
  protected T target;

  /**
   * These fields keep every view that received a click listener, including views with no matching
   * activity field, so unbind can detach those listeners later.
   */
  private View view2131296889;

  private View view2131296478;

  private View view2131296886;

  @UiThread
  public TradeCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_reado_count = Utils.findRequiredViewAsType(source, R.id.et_reado_count, "field 'et_reado_count'", EditText.class);
    target.et_check_number = Utils.findRequiredViewAsType(source, R.id.et_check_number, "field 'et_check_number'", EditText.class);
    // The close view is both an activity field and a click target, so it is looked up once and
    // reused for both roles.
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.liner_pay_reado = Utils.findRequiredView(source, R.id.liner_pay_reado, "field 'liner_pay_reado'");
    target.tv_pay_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tv_pay_name'", TextView.class);
    target.tv_random1 = Utils.findRequiredViewAsType(source, R.id.tv_random1, "field 'tv_random1'", TextView.class);
    target.tv_random2 = Utils.findRequiredViewAsType(source, R.id.tv_random2, "field 'tv_random2'", TextView.class);
    // The check button is only a click target, so its view is kept solely in the field below and
    // not on the activity.
    view = Utils.findRequiredView(source, R.id.btn_pay_check, "method 'doCheck'");
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCheck();
      }
    });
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
    // A second unbind finds target already null and throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_reado_count = null;
    target.et_check_number = null;
    target.layout_head_close_click = null;
    target.layout_head_title = null;
    target.liner_pay_reado = null;
    target.tv_pay_name = null;
    target.tv_random1 = null;
    target.tv_random2 = null;

    // Clearing each listener drops the anonymous listener that holds a reference to the activity.
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    // This is cleared last, and its null value is what marks the binding as spent.
    this.target = null;
  }
}
