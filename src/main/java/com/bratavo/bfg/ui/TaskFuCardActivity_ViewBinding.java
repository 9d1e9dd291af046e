/*
 * Connects TaskFuCardActivity to its layout. The back control is both a field and a click source,
 * the title, tip and image are plain fields, and the card area linear_task_fu is only a click
 * source. Listener views are kept so unbind can remove their listeners before dropping the target.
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

public class TaskFuCardActivity_ViewBinding<T extends TaskFuCardActivity> implements Unbinder {
  protected T target;

  /**
   * Back control view, kept for unbind.
   */
  private View view2131296886;

  /**
   * Card area view that runs lookReadTask, kept for unbind.
   */
  private View view2131297025;

  @UiThread
  public TaskFuCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back control is stored as a plain View, so no cast is needed before it is given a
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "field 'layout_head_back_click' and method 'back'");
    target.layout_head_back_click = view;
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.taskfu_tip = Utils.findRequiredViewAsType(source, R.id.taskfu_tip, "field 'taskfu_tip'", TextView.class);
    target.iv_task_fu = Utils.findRequiredViewAsType(source, R.id.iv_task_fu, "field 'iv_task_fu'", ImageView.class);
    // The card area has no matching field in the activity. It exists only as this click source.
    view = Utils.findRequiredView(source, R.id.linear_task_fu, "method 'lookReadTask'");
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookReadTask();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Field references are cleared first, then listeners are removed from the two click views,
    // then the target.
    target.layout_head_back_click = null;
    target.layout_head_title = null;
    target.taskfu_tip = null;
    target.iv_task_fu = null;

    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;

    this.target = null;
  }
}
