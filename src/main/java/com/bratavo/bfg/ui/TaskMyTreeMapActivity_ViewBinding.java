/*
 * Connects the activity's annotated fields and click methods to views found under a source view,
 * and undoes this in unbind. The constructor looks up each required view by id and stores it in
 * the target. It wraps the share and back views in debouncing click listeners that call
 * shareTaskPage and back. It keeps those two views so unbind can detach their listeners before
 * clearing every field.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class TaskMyTreeMapActivity_ViewBinding<T extends TaskMyTreeMapActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the share click listener.
   */
  private View view2131296901;

  private View view2131296886;

  @UiThread
  public TaskMyTreeMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequired lookups throw if the id is absent; the quoted text names the field or
    // method in the error message.
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click' and method 'shareTaskPage'");
    target.layout_iv_right_click = view;
    view2131296901 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a double tap runs shareTaskPage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareTaskPage();
      }
    });
    target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
    target.layout_treemap_tip = Utils.findRequiredView(source, R.id.layout_treemap_tip, "field 'layout_treemap_tip'");
    target.tv_treemap_tip = Utils.findRequiredViewAsType(source, R.id.tv_treemap_tip, "field 'tv_treemap_tip'", TextView.class);
    target.layout_treemap = Utils.findRequiredViewAsType(source, R.id.layout_treemap, "field 'layout_treemap'", RelativeLayout.class);
    // The back view fills no field in the target; only its listener is set.
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    view2131296886 = view;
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
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_head_title = null;
    target.layout_iv_right_click = null;
    target.layout_iv_right = null;
    target.layout_treemap_tip = null;
    target.tv_treemap_tip = null;
    target.layout_treemap = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
