/*
 * Connects a CommentAdapter.MyViewHolder to the nine views of one comment row. The constructor
 * finds each view under source by its ID and stores it in the holder field of the same name, and
 * unbind later clears those same fields. Utils.findRequiredViewAsType throws an exception naming
 * the field when a view is missing or has another type, so the row layout must contain every ID
 * listed here. The binding keeps the holder in target between the two calls, and unbind can run
 * only once.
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

public class CommentAdapter$MyViewHolder_ViewBinding<T extends CommentAdapter.MyViewHolder> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  protected T target;

  @UiThread
  public CommentAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_iv_usericon = Utils.findRequiredViewAsType(source, R.id.item_iv_usericon, "field 'item_iv_usericon'", ImageView.class);
    target.item_tv_name = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'item_tv_name'", TextView.class);
    target.item_tv_content = Utils.findRequiredViewAsType(source, R.id.item_tv_content, "field 'item_tv_content'", TextView.class);
    target.item_tv_time = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'item_tv_time'", TextView.class);
    target.item_tv_delete = Utils.findRequiredViewAsType(source, R.id.item_tv_delete, "field 'item_tv_delete'", TextView.class);
    target.item_tv_reply = Utils.findRequiredViewAsType(source, R.id.item_tv_reply, "field 'item_tv_reply'", TextView.class);
    // item_ll_support is bound as a plain View with no type check, so any view class may carry
    // this ID.
    target.item_ll_support = Utils.findRequiredView(source, R.id.item_ll_support, "field 'item_ll_support'");
    target.item_iv_support = Utils.findRequiredViewAsType(source, R.id.item_iv_support, "field 'item_iv_support'", ImageView.class);
    target.item_tv_support_count = Utils.findRequiredViewAsType(source, R.id.item_tv_support_count, "field 'item_tv_support_count'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_iv_usericon = null;
    target.item_tv_name = null;
    target.item_tv_content = null;
    target.item_tv_time = null;
    target.item_tv_delete = null;
    target.item_tv_reply = null;
    target.item_ll_support = null;
    target.item_iv_support = null;
    target.item_tv_support_count = null;

    this.target = null;
  }
}
