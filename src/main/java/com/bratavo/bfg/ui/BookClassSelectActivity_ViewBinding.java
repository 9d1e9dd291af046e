/*
 * Fills the view fields of a BookClassSelectActivity and connects four clickable views to its
 * methods through debounced click listeners. The constructor looks up each view by resource id in
 * source and stores the typed references in the target. It also keeps its own reference to each
 * click source so that unbind can detach it. unbind clears all of this once, and a second call
 * throws.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.R;

public class BookClassSelectActivity_ViewBinding<T extends BookClassSelectActivity> implements Unbinder {
  /**
   * The target is held until unbind runs. Null then marks the bindings as cleared.
   */
  protected T target;

  private View layoutTvRightClick;

  private View tvAddBirthday;

  private View layoutHeadBackClick;

  private View layoutHeadCloseClick;

  @UiThread
  public BookClassSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layout_head_back = Utils.findRequiredViewAsType(source, R.id.layout_head_back, "field 'layout_head_back'", ImageView.class);
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.layout_tv_right = Utils.findRequiredViewAsType(source, R.id.layout_tv_right, "field 'layout_tv_right'", TextView.class);
    // One lookup serves as both the target's layout_tv_right_click field and the click source for
    // rightClick.
    view = Utils.findRequiredView(source, R.id.layout_tv_right_click, "field 'layout_tv_right_click' and method 'rightClick'");
    target.layout_tv_right_click = view;
    layoutTvRightClick = view;
    // The listener captures target, so it keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
    // The field is a plain View, so no cast is needed and findRequiredView is enough.
    target.layout_iv_right_click = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click'");
    view = Utils.findRequiredView(source, R.id.tv_add_birthday, "field 'tv_add_birthday' and method 'addBirthday'");
    // The view is looked up once, then castView checks it is a TextView for the field, while the
    // listener is attached to the same view.
    target.tv_add_birthday = Utils.castView(view, R.id.tv_add_birthday, "field 'tv_add_birthday'", TextView.class);
    tvAddBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBirthday();
      }
    });
    // back and close have no field on the target, so their views are kept only here.
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    layoutHeadBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "method 'close'");
    layoutHeadCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing this.target right after the null check makes any later call fail at that check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.layout_head_back = null;
    target.layout_head_title = null;
    target.layout_tv_right = null;
    target.layout_tv_right_click = null;
    target.layout_iv_right = null;
    target.layout_iv_right_click = null;
    target.tv_add_birthday = null;

    // Each listener is detached before its reference is dropped, so no view keeps the captured
    // activity alive.
    layoutTvRightClick.setOnClickListener(null);
    layoutTvRightClick = null;
    tvAddBirthday.setOnClickListener(null);
    tvAddBirthday = null;
    layoutHeadBackClick.setOnClickListener(null);
    layoutHeadBackClick = null;
    layoutHeadCloseClick.setOnClickListener(null);
    layoutHeadCloseClick = null;
  }
}
