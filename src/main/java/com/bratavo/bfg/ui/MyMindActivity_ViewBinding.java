/*
 * Connects MyMindActivity's annotated fields and click methods to views inside the given source
 * view. Each view is looked up by id; Butter Knife's findRequired calls throw if an id is missing,
 * so the layout must contain every one. Four clicks, with rapid repeats suppressed, forward to
 * openMore, close, submitModifyTitle and back. unbind nulls the fields, removes those listeners
 * and drops its own references.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.R;

public class MyMindActivity_ViewBinding<T extends MyMindActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View layoutIvRightClickView;

  private View layoutHeadCloseClickView;

  private View submitTitleView;

  private View backView;

  @UiThread
  public MyMindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
    // One view serves as both the layout_iv_right_click field and the openMore trigger.
    view = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click' and method 'openMore'");
    target.layout_iv_right_click = view;
    layoutIvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    layoutHeadCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.iv_empty = Utils.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
    target.rl_pinglun_input = Utils.findRequiredViewAsType(source, R.id.rl_pinglun_input, "field 'rl_pinglun_input'", RelativeLayout.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    // tv_submit has only a click method and no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitModifyTitle'");
    submitTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitModifyTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    backView = view;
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
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.layout_head_title = null;
    target.layout_iv_right = null;
    target.layout_iv_right_click = null;
    target.layout_head_close_click = null;
    target.iv_empty = null;
    target.rl_pinglun_input = null;
    target.et_comment = null;
    target.searchView = null;

    layoutIvRightClickView.setOnClickListener(null);
    layoutIvRightClickView = null;
    layoutHeadCloseClickView.setOnClickListener(null);
    layoutHeadCloseClickView = null;
    submitTitleView.setOnClickListener(null);
    submitTitleView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
