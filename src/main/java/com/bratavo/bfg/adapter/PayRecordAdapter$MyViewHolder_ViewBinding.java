/*
 * Fills, and later clears, the five view fields of a PayRecordAdapter.MyViewHolder from its row
 * view.
 */
package com.bratavo.bfg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class PayRecordAdapter$MyViewHolder_ViewBinding<T extends PayRecordAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PayRecordAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.liner_cell = Utils.findRequiredView(source, R.id.liner_cell, "field 'liner_cell'");
    target.tv_col1 = Utils.findRequiredViewAsType(source, R.id.tv_col1, "field 'tv_col1'", TextView.class);
    target.tv_col2 = Utils.findRequiredViewAsType(source, R.id.tv_col2, "field 'tv_col2'", TextView.class);
    target.tv_col3 = Utils.findRequiredViewAsType(source, R.id.tv_col3, "field 'tv_col3'", TextView.class);
    target.tv_col4 = Utils.findRequiredViewAsType(source, R.id.tv_col4, "field 'tv_col4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liner_cell = null;
    target.tv_col1 = null;
    target.tv_col2 = null;
    target.tv_col3 = null;
    target.tv_col4 = null;

    this.target = null;
  }
}
