/*
 * Connects ReadIdeaActivity's title field and click methods to views found in a source view. The
 * constructor looks up the title TextView and six clickable views. It keeps each clickable view in
 * a field and gives it a DebouncingOnClickListener that forwards to func1 through func5 or to
 * back. unbind reverses this: it clears the title field, removes every listener, nulls the view
 * references and finally drops the target, so a second call to unbind throws.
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

public class ReadIdeaActivity_ViewBinding<T extends ReadIdeaActivity> implements Unbinder {
  protected T target;

  private View view2131296817;

  private View view2131296818;

  private View view2131296819;

  private View view2131296820;

  private View view2131296821;

  private View view2131296886;

  @UiThread
  public ReadIdeaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each lookup, and the field assignment after each lookup keeps the
    // view for unbind.
    View view;
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_readidea_func1, "method 'func1'");
    view2131296817 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a fast double tap calls func1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.func1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_readidea_func2, "method 'func2'");
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.func2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_readidea_func3, "method 'func3'");
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.func3();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_readidea_func4, "method 'func4'");
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.func4();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_readidea_func5, "method 'func5'");
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.func5();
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
    // A null target means unbind has already run; this check is the only guard against clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's field and every listener removes the references that lead back to
    // the activity through these views.
    target.layout_head_title = null;

    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    // Set last, so the check above trips only on a later call.
    this.target = null;
  }
}
