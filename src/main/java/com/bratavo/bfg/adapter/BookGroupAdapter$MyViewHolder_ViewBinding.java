/*
 * Binds the three views of a BookGroupAdapter row: ButterKnife.bind in MyViewHolder finds this
 * class by name, the constructor fills iv_icon, tv_title and tv_info from the row view, and unbind
 * sets them back to null.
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

public class BookGroupAdapter$MyViewHolder_ViewBinding<T extends BookGroupAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BookGroupAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the row layout lacks the id, and the error names the field given in
    // the quoted text.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_icon = null;
    target.tv_title = null;
    target.tv_info = null;

    this.target = null;
  }
}
