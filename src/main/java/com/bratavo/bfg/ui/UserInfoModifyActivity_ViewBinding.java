/*
 * Links a UserInfoModifyActivity to its layout. The constructor finds each required view, assigns
 * infoContent, infoPassword and layout_head_close_click on the activity, and sends debounced
 * clicks to birthday, close, setting_save and back. unbind clears those fields and listeners, and
 * a second call throws.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class UserInfoModifyActivity_ViewBinding<T extends UserInfoModifyActivity> implements Unbinder {
  protected T target;

  /**
   * These fields keep every view that has a listener, since btn_save and the back view have no
   * activity field, so unbind can still reach them.
   */
  private View view2131296750;

  private View view2131296889;

  private View view2131296487;

  private View view2131296886;

  @UiThread
  public UserInfoModifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // infoContent is both a field and the birthday click target, so it is found once as a plain
    // View and then cast to EditText, which fails if the layout holds another type.
    view = Utils.findRequiredView(source, R.id.info_content, "field 'infoContent' and method 'birthday'");
    target.infoContent = Utils.castView(view, R.id.info_content, "field 'infoContent'", EditText.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthday();
      }
    });
    target.infoPassword = Utils.findRequiredViewAsType(source, R.id.info_password, "field 'infoPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The save button exists here only as a click target for setting_save.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'setting_save'");
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_save();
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
    // A null target means unbind already ran, so the call throws instead of clearing views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.infoContent = null;
    target.infoPassword = null;
    target.layout_head_close_click = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // the anonymous listeners.
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
