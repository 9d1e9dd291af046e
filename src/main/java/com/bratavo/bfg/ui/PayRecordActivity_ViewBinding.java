/*
 * Connects the pay record layout to PayRecordActivity. The constructor looks up each required view
 * by id and writes it into the activity's fields. For the views that handle clicks, it attaches
 * debounced listeners that call the matching activity methods. Those click views are also kept
 * here so that unbind can detach their listeners, clear the activity's view fields and then clear
 * the target. After that, a second unbind throws.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.R;

/**
 * T lets the same binding serve PayRecordActivity or a subclass, whose package-visible fields it
 * writes directly.
 */
public class PayRecordActivity_ViewBinding<T extends PayRecordActivity> implements Unbinder {
  protected T target;

  /**
   * The six view fields below exist only so unbind can remove the click listeners it attached.
   */
  private View etStartTimeView;

  private View etEndTimeView;

  private View btnMake1View;

  private View btnMake2View;

  private View layoutHeadCloseClickView;

  private View layoutHeadBackClickView;

  /**
   * Each lookup fails with an error built from its description text if the id is missing from the
   * layout. castView does the same if the view has the wrong type.
   */
  @UiThread
  public PayRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.iv_empty = Utils.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
    view = Utils.findRequiredView(source, R.id.et_start_time, "field 'et_start_time' and method 'reportStartDate'");
    target.et_start_time = Utils.castView(view, R.id.et_start_time, "field 'et_start_time'", TextView.class);
    etStartTimeView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a fast double
    // tap runs reportStartDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end_time, "field 'et_end_time' and method 'reportEndDate'");
    target.et_end_time = Utils.castView(view, R.id.et_end_time, "field 'et_end_time'", TextView.class);
    etEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportEndDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make1, "field 'btn_make1' and method 'make1'");
    target.btn_make1 = Utils.castView(view, R.id.btn_make1, "field 'btn_make1'", Button.class);
    btnMake1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.make1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make2, "field 'btn_make2' and method 'make2'");
    target.btn_make2 = Utils.castView(view, R.id.btn_make2, "field 'btn_make2'", Button.class);
    btnMake2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.make2();
      }
    });
    // The close view is stored as a plain View, matching the activity field's type, so no cast is
    // needed.
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    layoutHeadCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The back view has no activity field and only routes clicks to back().
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    layoutHeadBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.layout_head_title = null;
    target.iv_empty = null;
    target.et_start_time = null;
    target.et_end_time = null;
    target.btn_make1 = null;
    target.btn_make2 = null;
    target.layout_head_close_click = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // click callbacks.
    etStartTimeView.setOnClickListener(null);
    etStartTimeView = null;
    etEndTimeView.setOnClickListener(null);
    etEndTimeView = null;
    btnMake1View.setOnClickListener(null);
    btnMake1View = null;
    btnMake2View.setOnClickListener(null);
    btnMake2View = null;
    layoutHeadCloseClickView.setOnClickListener(null);
    layoutHeadCloseClickView = null;
    layoutHeadBackClickView.setOnClickListener(null);
    layoutHeadBackClickView = null;

    this.target = null;
  }
}
