/*
 * Binds the five views of a BookGroupUserAdapter row: ButterKnife.bind in MyViewHolder finds this
 * class by name, the constructor fills the avatar, name, info, teacher tag and borrow-plan views
 * from the row view, and unbind sets all five back to null.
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

public class BookGroupUserAdapter$MyViewHolder_ViewBinding<T extends BookGroupUserAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BookGroupUserAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup throws when the row layout lacks its id; the quoted text names the field in
    // that error.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_lib_plan = Utils.findRequiredViewAsType(source, R.id.tv_lib_plan, "field 'tv_lib_plan'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_icon = null;
    target.tv_title = null;
    target.tv_info = null;
    target.tv_teacher = null;
    target.tv_lib_plan = null;

    this.target = null;
  }
}
