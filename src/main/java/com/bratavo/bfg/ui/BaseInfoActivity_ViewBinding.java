/*
 * Fills the view fields of a BaseInfoActivity and connects seven clickable views to its methods
 * through debounced click listeners. The constructor looks up each view by resource id in source,
 * stores typed references in the target's fields, and keeps its own reference to each clickable
 * view. unbind undoes all of this once. A second call to unbind throws, because the target has
 * already been cleared.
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

public class BaseInfoActivity_ViewBinding<T extends BaseInfoActivity> implements Unbinder {
  /**
   * The target stays held until unbind runs. From then on, null marks the bindings as cleared.
   */
  protected T target;

  /**
   * This reference exists so that unbind can detach the listener later. For this view only, the
   * target also keeps it in a field of its own.
   */
  private View layoutHeadCloseClick;

  private View settingMyQrcode;

  private View settingBaseinfoIcon;

  private View settingBaseinfoName;

  private View settingBaseinfoBirthday;

  private View settingBaseinfoSign;

  private View layoutHeadBackClick;

  @UiThread
  public BaseInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // class. The quoted text names the field in that error.
    target.account = Utils.findRequiredViewAsType(source, R.id.tv_setting_baseinfo_account, "field 'account'", TextView.class);
    target.baseinfoIcon = Utils.findRequiredViewAsType(source, R.id.iv_setting_baseinfo_icon, "field 'baseinfoIcon'", ImageView.class);
    target.baseinfoName = Utils.findRequiredViewAsType(source, R.id.tv_setting_baseinfo_name, "field 'baseinfoName'", TextView.class);
    target.baseinfoBirthday = Utils.findRequiredViewAsType(source, R.id.tv_setting_baseinfo_birthday, "field 'baseinfoBirthday'", TextView.class);
    target.baseinfoSign = Utils.findRequiredViewAsType(source, R.id.tv_setting_baseinfo_sign, "field 'baseinfoSign'", TextView.class);
    // One lookup serves two purposes: it fills the target's layout_head_close_click field and it
    // becomes the click source for close.
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    layoutHeadCloseClick = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // From here on, each view is only a click source. The target has no field for it, so the
    // reference lives only in this binding.
    view = Utils.findRequiredView(source, R.id.setting_my_qrcode, "method 'setting_myQrcode'");
    settingMyQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_myQrcode();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_baseinfo_icon, "method 'setting_icon'");
    settingBaseinfoIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_icon();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_baseinfo_name, "method 'setting_name'");
    settingBaseinfoName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_name();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_baseinfo_birthday, "method 'setting_birthday'");
    settingBaseinfoBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_birthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_baseinfo_sign, "method 'setting_sign'");
    settingBaseinfoSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    layoutHeadBackClick = view;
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
    // Reading target into a local and checking it for null rejects a repeated unbind before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields means the activity no longer holds views from its discarded
    // layout.
    target.account = null;
    target.baseinfoIcon = null;
    target.baseinfoName = null;
    target.baseinfoBirthday = null;
    target.baseinfoSign = null;
    target.layout_head_close_click = null;

    // Removing each listener drops the captured target from the view, and the field is then
    // cleared. Each view needs both steps.
    layoutHeadCloseClick.setOnClickListener(null);
    layoutHeadCloseClick = null;
    settingMyQrcode.setOnClickListener(null);
    settingMyQrcode = null;
    settingBaseinfoIcon.setOnClickListener(null);
    settingBaseinfoIcon = null;
    settingBaseinfoName.setOnClickListener(null);
    settingBaseinfoName = null;
    settingBaseinfoBirthday.setOnClickListener(null);
    settingBaseinfoBirthday = null;
    settingBaseinfoSign.setOnClickListener(null);
    settingBaseinfoSign = null;
    layoutHeadBackClick.setOnClickListener(null);
    layoutHeadBackClick = null;
  }
}
