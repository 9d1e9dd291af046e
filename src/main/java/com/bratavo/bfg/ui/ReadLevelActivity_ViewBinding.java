/*
 * Wires the ReadLevelActivity screen. The constructor stores the list, the title and a
 * LinearLayout container found in source into the target's fields. It routes clicks on the close
 * area to target.back(), not to a close method. unbind() nulls the three fields and detaches that
 * listener. A second unbind() throws because target is already null.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class ReadLevelActivity_ViewBinding<T extends ReadLevelActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the close area only so that unbind() can remove its listener.
   */
  private View layoutHeadCloseClickView;

  @UiThread
  public ReadLevelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.layout_list2_id = Utils.findRequiredViewAsType(source, R.id.layout_list2_id, "field 'layout_list2_id'", LinearLayout.class);
    // Fetched as a plain View because only a click listener is attached to it.
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "method 'back'");
    layoutHeadCloseClickView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.layout_head_title = null;
    target.layout_list2_id = null;

    layoutHeadCloseClickView.setOnClickListener(null);
    layoutHeadCloseClickView = null;

    this.target = null;
  }
}
