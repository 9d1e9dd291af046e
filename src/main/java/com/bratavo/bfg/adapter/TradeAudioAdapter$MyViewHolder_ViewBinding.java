/*
 * Binds a TradeAudioAdapter.MyViewHolder's three view fields to views found by id in the inflated
 * row, and clears them again on unbind. The constructor must run before unbind, and a second
 * unbind throws because the target is already null.
 */
package com.bratavo.bfg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class TradeAudioAdapter$MyViewHolder_ViewBinding<T extends TradeAudioAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TradeAudioAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row, naming the field in the message.
    target.relativelayout_id = Utils.findRequiredView(source, R.id.relativelayout_id, "field 'relativelayout_id'");
    target.grid_image = Utils.findRequiredViewAsType(source, R.id.grid_image, "field 'grid_image'", ImageView.class);
    target.btn_pay_reado = Utils.findRequiredViewAsType(source, R.id.btn_pay_reado, "field 'btn_pay_reado'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relativelayout_id = null;
    target.grid_image = null;
    target.btn_pay_reado = null;

    this.target = null;
  }
}
