/*
 * Connects ReadBookListActivity's view fields and click handlers to the inflated layout. The
 * constructor looks up each required view in source, assigns it to the target's field (casting
 * where a specific type is needed) and attaches debounced click listeners that call openMore,
 * change1, change2, back and close. It keeps its own references to the clicked views so that
 * unbind can detach those listeners later. unbind clears every field and listener and may be
 * called only once.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.R;

public class ReadBookListActivity_ViewBinding<T extends ReadBookListActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These view references are kept only so unbind can remove the click listeners from them.
   */
  private View layoutIvRightClickView;

  private View layoutTaskChange1View;

  private View layoutTaskChange2View;

  private View layoutHeadBackClickView;

  private View layoutHeadCloseClickView;

  @UiThread
  public ReadBookListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type throws here with a
    // message naming the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
    // This view is both a field and a click target, so it is stored on the activity and also
    // remembered here for unbind.
    view = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click' and method 'openMore'");
    target.layout_iv_right_click = view;
    layoutIvRightClickView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // does not open two action sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMore();
      }
    });
    target.iv_empty = Utils.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.layout_task_change = Utils.findRequiredViewAsType(source, R.id.layout_task_change, "field 'layout_task_change'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_task_change1, "field 'layout_task_change1' and method 'change1'");
    target.layout_task_change1 = Utils.castView(view, R.id.layout_task_change1, "field 'layout_task_change1'", LinearLayout.class);
    layoutTaskChange1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change1();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_task_change2, "field 'layout_task_change2' and method 'change2'");
    target.layout_task_change2 = Utils.castView(view, R.id.layout_task_change2, "field 'layout_task_change2'", LinearLayout.class);
    layoutTaskChange2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change2();
      }
    });
    target.layout_task_text1 = Utils.findRequiredViewAsType(source, R.id.layout_task_text1, "field 'layout_task_text1'", TextView.class);
    target.layout_task_text2 = Utils.findRequiredViewAsType(source, R.id.layout_task_text2, "field 'layout_task_text2'", TextView.class);
    target.linear_lib_book = Utils.findRequiredViewAsType(source, R.id.linear_lib_book, "field 'linear_lib_book'", LinearLayout.class);
    // The back and close views have no field on the activity; they are looked up only to attach
    // their click handlers.
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    layoutHeadBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "method 'close'");
    layoutHeadCloseClickView = view;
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
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.layout_head_title = null;
    target.layout_iv_right = null;
    target.layout_iv_right_click = null;
    target.iv_empty = null;
    target.searchView = null;
    target.layout_task_change = null;
    target.layout_task_change1 = null;
    target.layout_task_change2 = null;
    target.layout_task_text1 = null;
    target.layout_task_text2 = null;
    target.linear_lib_book = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    layoutIvRightClickView.setOnClickListener(null);
    layoutIvRightClickView = null;
    layoutTaskChange1View.setOnClickListener(null);
    layoutTaskChange1View = null;
    layoutTaskChange2View.setOnClickListener(null);
    layoutTaskChange2View = null;
    layoutHeadBackClickView.setOnClickListener(null);
    layoutHeadBackClickView = null;
    layoutHeadCloseClickView.setOnClickListener(null);
    layoutHeadCloseClickView = null;

    this.target = null;
  }
}
