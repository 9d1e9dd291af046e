/*
 * Connects TaskMyTreeActivity to its layout. It finds the title text and the TaskTreeView as typed
 * fields and attaches a debouncing listener to the header back control that calls back. unbind
 * clears both fields, removes the listener, and throws if run a second time.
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
import com.bratavo.bfg.view.TaskTreeView;

public class TaskMyTreeActivity_ViewBinding<T extends TaskMyTreeActivity> implements Unbinder {
  protected T target;

  /**
   * The back control view, kept only so unbind can remove its listener.
   */
  private View view2131296886;

  @UiThread
  public TaskMyTreeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    // Fails at bind time if the layout's taskTreeView element is missing or is not a TaskTreeView.
    target.taskTreeView = Utils.findRequiredViewAsType(source, R.id.taskTreeView, "field 'taskTreeView'", TaskTreeView.class);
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
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_head_title = null;
    target.taskTreeView = null;

    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
