/*
 * Binds LibBorrowPlanActivity's recycler list, right-hand label, title and right-hand click area
 * from source, and wires three clicks: the right-hand area to target.summbit(), the back button to
 * target.back() and the close button to target.close(). unbind() nulls the four target fields,
 * removes all three listeners through the views this binder kept, then clears target, so a second
 * call throws.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class LibBorrowPlanActivity_ViewBinding<T extends LibBorrowPlanActivity> implements Unbinder {
  protected T target;

  private View layoutTvRightClickView;

  private View layoutBtnBackView;

  private View layoutBtnCloseView;

  @UiThread
  public LibBorrowPlanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // layout_tv_right is the label, typed as TextView; the clickable area is a separate view,
    // layout_tv_right_click, found below.
    target.layout_tv_right = Utils.findRequiredViewAsType(source, R.id.layout_tv_right, "field 'layout_tv_right'", TextView.class);
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    // This view is kept twice, in the target field and in layoutTvRightClickView, and unbind()
    // clears both.
    view = Utils.findRequiredView(source, R.id.layout_tv_right_click, "field 'layout_tv_right_click' and method 'summbit'");
    target.layout_tv_right_click = view;
    layoutTvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.summbit();
      }
    });
    // Back and close have no target fields; only the binder's references let unbind() detach them.
    view = Utils.findRequiredView(source, R.id.layout_btn_back, "method 'back'");
    layoutBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_btn_close, "method 'close'");
    layoutBtnCloseView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.layout_tv_right = null;
    target.layout_head_title = null;
    target.layout_tv_right_click = null;

    // Each listener is removed before its reference is dropped, since afterwards the view could no
    // longer be reached from here.
    layoutTvRightClickView.setOnClickListener(null);
    layoutTvRightClickView = null;
    layoutBtnBackView.setOnClickListener(null);
    layoutBtnBackView = null;
    layoutBtnCloseView.setOnClickListener(null);
    layoutBtnCloseView = null;

    this.target = null;
  }
}
