/*
 * Assigns the list and back views of a ReadDetailTab1Fragment's layout to its fields when built,
 * and drops them in unbind. The fragment holds the binding between the two calls.
 */
package com.bratavo.bfg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class ReadDetailTab1Fragment_ViewBinding<T extends ReadDetailTab1Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public ReadDetailTab1Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes construction throw, and the message names the
    // field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.layout_back = null;

    this.target = null;
  }
}
