/*
 * Binds the two views of a BookbagAdapter row: ButterKnife.bind in MyViewHolder finds this class
 * by name, the constructor fills tv_title and tv_delete from the row view, and unbind clears them.
 */
package com.bratavo.bfg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class BookbagAdapter$MyViewHolder_ViewBinding<T extends BookbagAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BookbagAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the row layout lacks the id; the error names the quoted field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_delete = null;

    this.target = null;
  }
}
