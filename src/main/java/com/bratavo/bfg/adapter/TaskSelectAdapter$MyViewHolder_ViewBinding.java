/*
 * Binds grid_title and grid_image of a TaskSelectAdapter.MyViewHolder from its item view. unbind
 * sets both fields to null and drops the target, so calling it a second time throws
 * IllegalStateException.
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

public class TaskSelectAdapter$MyViewHolder_ViewBinding<T extends TaskSelectAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TaskSelectAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has the wrong type.
    target.grid_title = Utils.findRequiredViewAsType(source, R.id.grid_title, "field 'grid_title'", TextView.class);
    target.grid_image = Utils.findRequiredViewAsType(source, R.id.grid_image, "field 'grid_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.grid_title = null;
    target.grid_image = null;

    this.target = null;
  }
}
