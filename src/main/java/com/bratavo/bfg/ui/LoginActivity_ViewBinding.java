/*
 * ButterKnife binder for LoginActivity. Its constructor looks up each bound view in the source
 * view, stores it in the activity's fields, attaches one click listener per @OnClick method, and
 * resolves the loading string from the source's resources. unbind undoes this and may be called
 * only once, since it clears target and throws on a second call.
 */
package com.bratavo.bfg.ui;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to detect a repeated call.
   */
  protected T target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove its listener without looking
   * the view up again.
   */
  private View view2131296958;

  private View view2131296471;

  private View view2131297582;

  private View view2131297516;

  private View view2131297497;

  private View view2131296886;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw when the layout lacks the id, naming the field or method
    // from the quoted description in the message. The typed variant also casts to the given class.
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    // One lookup serves both as the injected field and as the click target for registerTempUser.
    view = Utils.findRequiredView(source, R.id.layout_tv_right_click, "field 'layout_tv_right_click' and method 'registerTempUser'");
    target.layout_tv_right_click = view;
    view2131296958 = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled on the main thread, so a quick double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerTempUser();
      }
    });
    target.layout_tv_right = Utils.findRequiredViewAsType(source, R.id.layout_tv_right, "field 'layout_tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'doLogin'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'doRegister'");
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'resetPassword'");
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custum_server, "method 'custumServer'");
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.custumServer();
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
    // Resources come from the source view and the string is stored once; unbind leaves this field
    // as it is.
    Resources res = source.getResources();
    target.login_loading = res.getString(R.string.login_loading);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call stops here rather than reaching the view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_username = null;
    target.et_password = null;
    target.layout_head_title = null;
    target.layout_tv_right_click = null;
    target.layout_tv_right = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
