/*
 * Connects ShowContentActivity to its layout. tv_content is both a field and a click source, and
 * the header back control is only a click source. unbind clears the field, removes both listeners
 * and then the target, and throws if called again.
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

public class ShowContentActivity_ViewBinding<T extends ShowContentActivity> implements Unbinder {
  protected T target;

  private View view2131297496;

  private View view2131296886;

  @UiThread
  public ShowContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast. Here castView is the step that fails if tv_content
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'closePage'");
    target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    view2131297496 = view;
    // Tapping the text itself calls closePage, and the debouncing stops a double tap from
    // finishing the page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePage();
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_content = null;

    view2131297496.setOnClickListener(null);
    view2131297496 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
