/*
 * Wires the @BindView fields of a ReadRankingAdapter.MyViewHolder to views found by id in the
 * row's layout, and clears them again on unbind. Each lookup names its field, so a missing id or a
 * view of the wrong type fails at once with an error that points to that field. After unbind, the
 * holder no longer keeps the views, and the binding no longer keeps the holder.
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

public class ReadRankingAdapter$MyViewHolder_ViewBinding<T extends ReadRankingAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReadRankingAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // rl_support is taken as a plain View with no cast, because only a click listener is set on
    // it.
    target.rl_support = Utils.findRequiredView(source, R.id.rl_support, "field 'rl_support'");
    target.iv_honor = Utils.findRequiredViewAsType(source, R.id.iv_honor, "field 'iv_honor'", ImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_NO = Utils.findRequiredViewAsType(source, R.id.tv_NO, "field 'tv_NO'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_user_tree = Utils.findRequiredViewAsType(source, R.id.tv_user_tree, "field 'tv_user_tree'", TextView.class);
    target.tv_timelen = Utils.findRequiredViewAsType(source, R.id.tv_timelen, "field 'tv_timelen'", TextView.class);
    target.iv_support = Utils.findRequiredViewAsType(source, R.id.iv_support, "field 'iv_support'", ImageView.class);
    target.tv_support_count = Utils.findRequiredViewAsType(source, R.id.tv_support_count, "field 'tv_support_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_support = null;
    target.iv_honor = null;
    target.iv_icon = null;
    target.tv_NO = null;
    target.tv_username = null;
    target.tv_user_tree = null;
    target.tv_timelen = null;
    target.iv_support = null;
    target.tv_support_count = null;

    this.target = null;
  }
}
