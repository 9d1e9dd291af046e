/*
 * Connects SettingActivity to its inflated layout. The constructor looks up four views into the
 * target's fields and gives seven views a debouncing click listener that calls the matching
 * handler. It also loads the share text from resources. Each clicked view is kept in a field so
 * unbind can remove its listener. unbind works once: it clears the target, and a second call
 * throws.
 */
package com.bratavo.bfg.ui;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each field holds a view that got a click listener, named by its resource id value, so unbind
   * can reach it again.
   */
  private View view2131297350;

  private View view2131297343;

  private View view2131297342;

  private View view2131297356;

  private View view2131297341;

  private View view2131296468;

  private View view2131296886;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description in the message, if the id is
    // missing from the layout or the view has the wrong type. A layout change therefore fails here
    // at bind time.
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    target.version_new = Utils.findRequiredViewAsType(source, R.id.version_new, "field 'version_new'", ImageView.class);
    target.switchId = Utils.findRequiredViewAsType(source, R.id.switchId, "field 'switchId'", Switch.class);
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_clear_the_cache, "method 'setting_clear_the_cache'");
    view2131297350 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable posted to the main thread
    // turns it back on, so a fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_clear_the_cache();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_base_info, "method 'setting_baseinfo'");
    view2131297343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_baseinfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_account_safe, "method 'setting_safe'");
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_safe();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_share, "method 'setting_share'");
    view2131297356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about, "method 'setting_about'");
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_about();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit_login, "method 'btn_exit_login'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_exit_login();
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
    // The share text comes from the bound view's resources, so it follows that view's
    // configuration.
    Resources res = source.getResources();
    target.readloAbout = res.getString(R.string.setting_readlo_about);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind. Without it the loop below would dereference null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to its views.
    target.tv_cache_size = null;
    target.version_new = null;
    target.switchId = null;
    target.layout_head_title = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold a
    // listener that captures the target.
    view2131297350.setOnClickListener(null);
    view2131297350 = null;
    view2131297343.setOnClickListener(null);
    view2131297343 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
