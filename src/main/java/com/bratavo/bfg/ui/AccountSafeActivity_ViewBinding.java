/*
 * Connects an AccountSafeActivity's annotated fields and click methods to the views under a given
 * root, and later undoes that connection. The constructor looks up each view by id, assigns the
 * three TextViews and the close view to the target, and attaches listeners that call close,
 * setting_pwd, setting_mobile and back. Each clickable view is also kept in a private field, so
 * that unbind can detach its listener even when the target has no field for it. unbind can run
 * only once, because it clears target and a second call throws.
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

public class AccountSafeActivity_ViewBinding<T extends AccountSafeActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have already been cleared.
   */
  protected T target;

  private View view2131296889;

  private View view2131297352;

  private View view2131297349;

  private View view2131296886;

  @UiThread
  public AccountSafeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has a different type, the lookup throws, and the quoted
    // description becomes part of the error message.
    target.account = Utils.findRequiredViewAsType(source, R.id.tv_setting_baseinfo_account, "field 'account'", TextView.class);
    target.changePwd = Utils.findRequiredViewAsType(source, R.id.tv_setting_password_change, "field 'changePwd'", TextView.class);
    target.bindMobile = Utils.findRequiredViewAsType(source, R.id.tv_setting_binding_mobile, "field 'bindMobile'", TextView.class);
    // One lookup serves both the layout_head_close_click field and the close handler.
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap runs close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The click target uses a different id from tv_setting_password_change, which is bound to
    // changePwd, so the handler is wired to this view rather than to the text field.
    view = Utils.findRequiredView(source, R.id.setting_password_change, "method 'setting_pwd'");
    view2131297352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_pwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_binding_mobile, "method 'setting_mobile'");
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_mobile();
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
    // Guards against a double unbind, which would otherwise fail later on the listener fields that
    // have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.account = null;
    target.changePwd = null;
    target.bindMobile = null;
    target.layout_head_close_click = null;

    // The anonymous listeners capture target, so removing them stops the views from holding on to
    // the activity after unbind.
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131297352.setOnClickListener(null);
    view2131297352 = null;
    view2131297349.setOnClickListener(null);
    view2131297349 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    // Cleared last, so that any later unbind call hits the guard above.
    this.target = null;
  }
}
