/*
 * Fills and later clears the view fields of a read-level row holder. Each row has two task slots,
 * each with a container, an icon, a number label and a name label, plus two linear containers
 * whose size and background the adapter changes. Containers are fetched as plain View without a
 * type check, while icons and labels are checked against their class. unbind nulls every field and
 * then target, so a second call throws.
 */
package com.bratavo.bfg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class ReadLevelAdapter$MyViewHolder_ViewBinding<T extends ReadLevelAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReadLevelAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field, if source has no view with this ID.
    target.layout_task1 = Utils.findRequiredView(source, R.id.layout_task1, "field 'layout_task1'");
    target.iv_task_icon1 = Utils.findRequiredViewAsType(source, R.id.iv_task_icon1, "field 'iv_task_icon1'", ImageView.class);
    target.tv_task_no1 = Utils.findRequiredViewAsType(source, R.id.tv_task_no1, "field 'tv_task_no1'", TextView.class);
    target.tv_task_name1 = Utils.findRequiredViewAsType(source, R.id.tv_task_name1, "field 'tv_task_name1'", TextView.class);
    target.layout_task2 = Utils.findRequiredView(source, R.id.layout_task2, "field 'layout_task2'");
    target.iv_task_icon2 = Utils.findRequiredViewAsType(source, R.id.iv_task_icon2, "field 'iv_task_icon2'", ImageView.class);
    target.tv_task_no2 = Utils.findRequiredViewAsType(source, R.id.tv_task_no2, "field 'tv_task_no2'", TextView.class);
    target.tv_task_name2 = Utils.findRequiredViewAsType(source, R.id.tv_task_name2, "field 'tv_task_name2'", TextView.class);
    target.layout_linear1 = Utils.findRequiredView(source, R.id.layout_linear1, "field 'layout_linear1'");
    target.layout_linear2 = Utils.findRequiredView(source, R.id.layout_linear2, "field 'layout_linear2'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_task1 = null;
    target.iv_task_icon1 = null;
    target.tv_task_no1 = null;
    target.tv_task_name1 = null;
    target.layout_task2 = null;
    target.iv_task_icon2 = null;
    target.tv_task_no2 = null;
    target.tv_task_name2 = null;
    target.layout_linear1 = null;
    target.layout_linear2 = null;

    // Nulling target last is what lets the check above detect a repeated unbind.
    this.target = null;
  }
}
