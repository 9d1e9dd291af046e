/*
 * Wires TradeAudioActivity to its layout in the ButterKnife style. The constructor finds each
 * required view by id in the source view, assigns it to the activity's package-visible field, and
 * attaches debounced click handlers that call close, change1, change2 and back. It keeps its own
 * references to the four clickable views so that unbind can detach their listeners. unbind then
 * nulls every field and throws if it is called a second time.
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

import com.bratavo.bfg.R;
import com.bratavo.bfg.view.TradeAudioView;

public class TradeAudioActivity_ViewBinding<T extends TradeAudioActivity> implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * These four fields hold the clickable views only so that unbind can remove their listeners; the
   * back button has no field on the target, so this is its only reference.
   */
  private View view2131296889;

  private View view2131296944;

  private View view2131296945;

  private View view2131296886;

  @UiThread
  public TradeAudioActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.layout_tv_right_click = Utils.findRequiredView(source, R.id.layout_tv_right_click, "field 'layout_tv_right_click'");
    target.layout_task_change = Utils.findRequiredViewAsType(source, R.id.layout_task_change, "field 'layout_task_change'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_task_change1, "field 'layout_task_change1' and method 'change1'");
    // castView checks that the view already found is a LinearLayout before it is assigned.
    target.layout_task_change1 = Utils.castView(view, R.id.layout_task_change1, "field 'layout_task_change1'", LinearLayout.class);
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change1();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_task_change2, "field 'layout_task_change2' and method 'change2'");
    target.layout_task_change2 = Utils.castView(view, R.id.layout_task_change2, "field 'layout_task_change2'", LinearLayout.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change2();
      }
    });
    target.layout_task_text1 = Utils.findRequiredViewAsType(source, R.id.layout_task_text1, "field 'layout_task_text1'", TextView.class);
    target.layout_task_text2 = Utils.findRequiredViewAsType(source, R.id.layout_task_text2, "field 'layout_task_text2'", TextView.class);
    target.line_read_icon = Utils.findRequiredView(source, R.id.line_read_icon, "field 'line_read_icon'");
    target.iv_read_icon = Utils.findRequiredViewAsType(source, R.id.iv_read_icon, "field 'iv_read_icon'", ImageView.class);
    target.tradeAudioView = Utils.findRequiredViewAsType(source, R.id.tradeAudioView, "field 'tradeAudioView'", TradeAudioView.class);
    target.layout_head_title_0 = Utils.findRequiredView(source, R.id.layout_head_title_0, "field 'layout_head_title_0'");
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    // Only the click handler is bound here; the activity keeps no field for this view.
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_head_close_click = null;
    target.layout_tv_right_click = null;
    target.layout_task_change = null;
    target.layout_task_change1 = null;
    target.layout_task_change2 = null;
    target.layout_task_text1 = null;
    target.layout_task_text2 = null;
    target.line_read_icon = null;
    target.iv_read_icon = null;
    target.tradeAudioView = null;
    target.layout_head_title_0 = null;
    target.layout_head_title = null;
    target.searchView = null;

    // Removing the listeners drops the views' references to the handlers that call into the
    // target.
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
