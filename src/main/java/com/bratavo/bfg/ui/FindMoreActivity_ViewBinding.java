/*
 * Connects FindMoreActivity to its layout: the constructor fills the home_tab2 field and attaches
 * a debouncing click listener to six views, each forwarding to one handler on the target. It keeps
 * each clicked view in its own field so unbind can later detach the listeners and drop every
 * reference, including the target.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class FindMoreActivity_ViewBinding<T extends FindMoreActivity> implements Unbinder {
  /**
   * Activity being bound; it becomes null once unbind has run, which marks the bindings as
   * cleared.
   */
  protected T target;

  private View view2131296886;

  private View view2131296874;

  private View view2131296878;

  private View view2131296875;

  private View view2131296876;

  private View view2131296877;

  @UiThread
  public FindMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field or
    // method in that error.
    target.home_tab2 = Utils.findRequiredView(source, R.id.home_tab2, "field 'home_tab2'");
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    view2131296886 = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until it resets,
    // so a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_find_audio, "method 'findAudio'");
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findAudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_find_news, "method 'findNews'");
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findNews();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_find_circle, "method 'findCircle'");
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findCircle();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_find_lib, "method 'findLib'");
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findLib();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_find_microbook, "method 'findMicrobook'");
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findMicrobook();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.home_tab2 = null;

    // Each listener is cleared before its view reference is dropped, so the views stop holding the
    // target through their listeners.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;

    this.target = null;
  }
}
