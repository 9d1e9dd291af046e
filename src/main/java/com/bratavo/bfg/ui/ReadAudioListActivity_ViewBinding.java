/*
 * Connects ReadAudioListActivity's view fields and click handlers to views found in a source view,
 * and can later undo that link. The constructor looks up each required id, stores it on the
 * target, and attaches debouncing click listeners that call close, submitModifyTitle and back.
 * unbind nulls those fields and detaches the listeners, and may succeed only once.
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

public class ReadAudioListActivity_ViewBinding<T extends ReadAudioListActivity> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is kept here so unbind can remove its listener; the submit view has no field
   * on the activity and is held only here.
   */
  private View view2131296889;

  private View view2131297595;

  private View view2131296886;

  @UiThread
  public ReadAudioListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup raises an error naming the field or method when the id is missing from the
    // source view.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
    target.layout_iv_right_click = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click'");
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.iv_empty = Utils.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
    target.line_audio_list = Utils.findRequiredView(source, R.id.line_audio_list, "field 'line_audio_list'");
    target.rl_pinglun_input = Utils.findRequiredViewAsType(source, R.id.rl_pinglun_input, "field 'rl_pinglun_input'", RelativeLayout.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitModifyTitle'");
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitModifyTitle();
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
    // A second unbind finds target already cleared by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means stopLoading's check on recyclerview sees the unbound state.
    target.recyclerview = null;
    target.layout_head_title = null;
    target.layout_iv_right = null;
    target.layout_iv_right_click = null;
    target.layout_head_close_click = null;
    target.iv_empty = null;
    target.line_audio_list = null;
    target.rl_pinglun_input = null;
    target.et_comment = null;
    target.searchView = null;

    // Detaching the listeners stops the views from holding references to the activity.
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
