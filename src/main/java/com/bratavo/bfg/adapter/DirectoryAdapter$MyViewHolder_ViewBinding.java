/*
 * Connects the view fields of DirectoryAdapter.MyViewHolder to views found by id in an item view,
 * and sets them back to null in unbind. Every lookup is required, so an item layout missing any of
 * these ids fails during construction with a message naming the field. The target is kept until
 * unbind, which clears each field and then the reference.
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

public class DirectoryAdapter$MyViewHolder_ViewBinding<T extends DirectoryAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DirectoryAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.relativelayout_id = Utils.findRequiredView(source, R.id.relativelayout_id, "field 'relativelayout_id'");
    target.layout_title = Utils.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_live_status = Utils.findRequiredViewAsType(source, R.id.iv_live_status, "field 'iv_live_status'", ImageView.class);
    target.grid_title = Utils.findRequiredViewAsType(source, R.id.grid_title, "field 'grid_title'", TextView.class);
    target.grid_title1 = Utils.findRequiredViewAsType(source, R.id.grid_title1, "field 'grid_title1'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once. A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relativelayout_id = null;
    target.layout_title = null;
    target.iv_icon = null;
    target.iv_live_status = null;
    target.grid_title = null;
    target.grid_title1 = null;

    this.target = null;
  }
}
