/*
 * Connects a PostResourcesAdapter.MyViewHolder to its single grid_image view, found under source
 * by ID. The type check throws, naming the field, if the view is missing or is not an ImageView.
 * unbind clears the field and target, and throws on a second call.
 */
package com.bratavo.bfg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class PostResourcesAdapter$MyViewHolder_ViewBinding<T extends PostResourcesAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PostResourcesAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.grid_image = Utils.findRequiredViewAsType(source, R.id.grid_image, "field 'grid_image'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.grid_image = null;

    this.target = null;
  }
}
