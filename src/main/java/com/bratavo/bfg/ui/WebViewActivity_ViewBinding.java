/*
 * Attaches a WebViewActivity to its layout. The constructor looks up each required view in the
 * source view and stores nine of them on the activity. It also wires debounced click listeners on
 * seven views to applyClick, close, webShare, reportStartDate, reportEndDate, startMakeReport and
 * back. unbind reverses this once, clearing the activity fields, removing every listener and
 * dropping the target, and any later call throws.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;
import com.bratavo.bfg.view.CommentView;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold one view per listener, because unbind needs every clickable view, including
   * the report button and the back view, which the activity does not keep.
   */
  private View view2131296462;

  private View view2131296889;

  private View view2131296901;

  private View view2131296632;

  private View view2131296623;

  private View view2131296485;

  private View view2131296886;

  @UiThread
  public WebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to the field's type, and
    // then reused for its listener.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btn_apply' and method 'applyClick'");
    target.btn_apply = Utils.castView(view, R.id.btn_apply, "field 'btn_apply'", Button.class);
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyClick();
      }
    });
    // line_apply and linear_report_find are bound as plain View with no type check and get no
    // listener.
    target.line_apply = Utils.findRequiredView(source, R.id.line_apply, "field 'line_apply'");
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The right-hand image and its click area are separate views, and only the click area triggers
    // webShare.
    target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click' and method 'webShare'");
    target.layout_iv_right_click = view;
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.webShare();
      }
    });
    target.linear_report_find = Utils.findRequiredView(source, R.id.linear_report_find, "field 'linear_report_find'");
    // The start and end date fields are TextViews, and each click calls its own handler,
    // reportStartDate or reportEndDate.
    view = Utils.findRequiredView(source, R.id.et_start_time, "field 'et_start_time' and method 'reportStartDate'");
    target.et_start_time = Utils.castView(view, R.id.et_start_time, "field 'et_start_time'", TextView.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end_time, "field 'et_end_time' and method 'reportEndDate'");
    target.et_end_time = Utils.castView(view, R.id.et_end_time, "field 'et_end_time'", TextView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportEndDate();
      }
    });
    target.comment_view = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'comment_view'", CommentView.class);
    // The report button exists only as a click target for startMakeReport.
    view = Utils.findRequiredView(source, R.id.btn_report_find, "method 'startMakeReport'");
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMakeReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All nine activity fields set in the constructor are nulled so the activity no longer refers
    // to views of the old layout.
    target.btn_apply = null;
    target.line_apply = null;
    target.layout_head_close_click = null;
    target.layout_iv_right = null;
    target.layout_iv_right_click = null;
    target.linear_report_find = null;
    target.et_start_time = null;
    target.et_end_time = null;
    target.comment_view = null;

    // Each stored view loses its listener before the reference to it is dropped, which breaks the
    // link from the view back to the activity.
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
