/*
 * Binds the twelve views of a TaskAdapter.MyViewHolder from its item layout and clears them again.
 * The constructor looks up each id in the source view and stores the view in the matching holder
 * field. unbind sets the same fields to null and drops the target, so the holder stops referencing
 * its views.
 */
package com.bratavo.bfg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class TaskAdapter$MyViewHolder_ViewBinding<T extends TaskAdapter.MyViewHolder> implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and a later unbind uses that to detect that
   * the bindings were already cleared.
   */
  protected T target;

  @UiThread
  public TaskAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception if the id is absent from source or
    // the view is not of the given class. The quoted text names the field in that error.
    target.layout_linear1 = Utils.findRequiredViewAsType(source, R.id.layout_linear1, "field 'layout_linear1'", LinearLayout.class);
    target.layout_linear2 = Utils.findRequiredViewAsType(source, R.id.layout_linear2, "field 'layout_linear2'", LinearLayout.class);
    // The two task containers are declared as plain View, so they use findRequiredView, which does
    // no cast.
    target.layout_task1 = Utils.findRequiredView(source, R.id.layout_task1, "field 'layout_task1'");
    target.iv_task_flag1 = Utils.findRequiredViewAsType(source, R.id.iv_task_flag1, "field 'iv_task_flag1'", ImageView.class);
    target.iv_task_icon1 = Utils.findRequiredViewAsType(source, R.id.iv_task_icon1, "field 'iv_task_icon1'", ImageView.class);
    target.tv_task_no1 = Utils.findRequiredViewAsType(source, R.id.tv_task_no1, "field 'tv_task_no1'", TextView.class);
    target.tv_task_name1 = Utils.findRequiredViewAsType(source, R.id.tv_task_name1, "field 'tv_task_name1'", TextView.class);
    target.layout_task2 = Utils.findRequiredView(source, R.id.layout_task2, "field 'layout_task2'");
    target.iv_task_flag2 = Utils.findRequiredViewAsType(source, R.id.iv_task_flag2, "field 'iv_task_flag2'", ImageView.class);
    target.iv_task_icon2 = Utils.findRequiredViewAsType(source, R.id.iv_task_icon2, "field 'iv_task_icon2'", ImageView.class);
    target.tv_task_no2 = Utils.findRequiredViewAsType(source, R.id.tv_task_no2, "field 'tv_task_no2'", TextView.class);
    target.tv_task_name2 = Utils.findRequiredViewAsType(source, R.id.tv_task_name2, "field 'tv_task_name2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one ended by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_linear1 = null;
    target.layout_linear2 = null;
    target.layout_task1 = null;
    target.iv_task_flag1 = null;
    target.iv_task_icon1 = null;
    target.tv_task_no1 = null;
    target.tv_task_name1 = null;
    target.layout_task2 = null;
    target.iv_task_flag2 = null;
    target.iv_task_icon2 = null;
    target.tv_task_no2 = null;
    target.tv_task_name2 = null;

    // Cleared only after every field is nulled, so the null check above marks a completed unbind.
    this.target = null;
  }
}
