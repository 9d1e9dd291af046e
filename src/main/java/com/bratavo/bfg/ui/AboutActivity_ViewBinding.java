/*
 * Connects AboutActivity to its layout. The constructor looks up each required view by id, stores
 * four of them in the activity's fields and attaches debounced click listeners. Those listeners
 * forward taps to the activity's close, setting_func, setting_protocol, setting_feedback,
 * checkVersion, checkVersion1 and back methods. It also loads two string resources into the
 * activity. unbind clears the view fields, detaches every listener and may run only once.
 */
package com.bratavo.bfg.ui;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener.
   */
  private View view2131296889;

  private View view2131296673;

  private View view2131297653;

  private View view2131297651;

  private View view2131297083;

  private View view2131297357;

  private View view2131296886;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the layout lacks the id or the view has the
    // wrong type, so the layout must contain every bound id.
    target.copyright = Utils.findRequiredViewAsType(source, R.id.readlo_copyright, "field 'copyright'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // This view serves as both a field and the close button, so it is stored in the activity and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.version_new = Utils.findRequiredViewAsType(source, R.id.version_new, "field 'version_new'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.function_info, "method 'setting_func'");
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_func();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_protocol, "method 'setting_protocol'");
    view2131297653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_protocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_feedback, "method 'setting_feedback'");
    view2131297651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_feedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.logo_icon, "method 'checkVersion'");
    view2131297083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_version, "method 'checkVersion1'");
    view2131297357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkVersion1();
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
    // Both strings are read from the root view's resources at bind time, so they are in place
    // before initView uses them.
    Resources res = source.getResources();
    target.copyrightTitle = res.getString(R.string.setting_readlo_copyright);
    target.readloAbout = res.getString(R.string.setting_readlo_about);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.copyright = null;
    target.tv_version = null;
    target.layout_head_close_click = null;
    target.version_new = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
    view2131297651.setOnClickListener(null);
    view2131297651 = null;
    view2131297083.setOnClickListener(null);
    view2131297083 = null;
    view2131297357.setOnClickListener(null);
    view2131297357 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
