/*
 * Binds ResetPasswordActivity's three EditText fields, its header close view and two string
 * resources from a source view, and wires four click handlers. Each clickable view is kept in a
 * field of its own so unbind can clear its listener. layout_head_close_click is both a bound field
 * and the view for the close handler. The strings are read once from the source view's Resources
 * when binding. unbind nulls the view fields and listeners, leaves the two strings in place, and
 * throws IllegalStateException if it is called twice.
 */
package com.bratavo.bfg.ui;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the close, code, reset and back views, in that order, so unbind can
   * detach their listeners.
   */
  private View view2131296889;

  private View view2131296465;

  private View view2131296486;

  private View view2131296886;

  @UiThread
  public ResetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_check_code = Utils.findRequiredViewAsType(source, R.id.et_check_code, "field 'et_check_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_code, "method 'getVerificationCode'");
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Button to match getVerificationCode's parameter,
        // naming the method and argument position if the cast fails.
        target.getVerificationCode(Utils.<Button>castParam(p0, "doClick", 0, "getVerificationCode", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'doReset'");
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doReset();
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
    // The string fields are filled from the source view's Resources, so they follow that
    // configuration at bind time.
    Resources res = source.getResources();
    target.login_loading_code = res.getString(R.string.login_loading_code);
    target.reset_loading = res.getString(R.string.reset_loading);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only views are cleared; the two string fields keep their values.
    target.et_phone = null;
    target.et_password = null;
    target.et_check_code = null;
    target.layout_head_close_click = null;

    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
