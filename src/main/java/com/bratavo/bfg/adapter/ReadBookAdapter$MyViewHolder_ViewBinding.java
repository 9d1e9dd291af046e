/*
 * Fills the five view fields of a read-book grid holder by resource ID from the item view, and
 * clears them again on unbind. The constructor must run before unbind; unbind nulls target last,
 * so a second call throws.
 */
package com.bratavo.bfg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class ReadBookAdapter$MyViewHolder_ViewBinding<T extends ReadBookAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReadBookAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source has no view with that ID or the view is of
    // another type.
    target.grid_image = Utils.findRequiredViewAsType(source, R.id.grid_image, "field 'grid_image'", ImageView.class);
    target.iv_borrowed = Utils.findRequiredViewAsType(source, R.id.iv_borrowed, "field 'iv_borrowed'", ImageView.class);
    target.grid_title = Utils.findRequiredViewAsType(source, R.id.grid_title, "field 'grid_title'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.item_checkbox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'item_checkbox'", CheckBox.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.grid_image = null;
    target.iv_borrowed = null;
    target.grid_title = null;
    target.tv_delete = null;
    target.item_checkbox = null;

    // Clearing target here is what makes the null check above reject a repeated unbind.
    this.target = null;
  }
}
