/*
 * Wires the registration screen. The constructor finds the username, password and nickname inputs.
 * It attaches four click handlers: close area to close(), register button to doRegister(),
 * agreement text to agreeRegister() and back area to back(). It also reads the register_loading
 * string once into the target. unbind() nulls the view fields, detaches all four listeners and
 * throws if it is called a second time.
 */
package com.bratavo.bfg.ui;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * The four private View fields exist so that unbind() can detach listeners, including from views
   * the target does not keep itself.
   */
  private View btnRegisterView;

  private View tvAgreeView;

  private View layoutHeadBackClickView;

  private View layoutHeadCloseClickView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    // Stored twice, in the target and in layoutHeadCloseClickView, because the activity reads it
    // and its listener must later be removed.
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    layoutHeadCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'doRegister'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'agreeRegister'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    layoutHeadBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });

    // Resolved through source's resources at bind time, so the text matches the configuration in
    // effect when the screen was bound.
    Resources res = source.getResources();
    target.register_loading = res.getString(R.string.register_loading);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_username = null;
    target.et_password = null;
    target.et_nickname = null;
    target.layout_head_close_click = null;

    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    layoutHeadBackClickView.setOnClickListener(null);
    layoutHeadBackClickView = null;
    layoutHeadCloseClickView.setOnClickListener(null);
    layoutHeadCloseClickView = null;

    this.target = null;
  }
}
