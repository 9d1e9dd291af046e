/*
 * Puts the intro text view of a ReadDetailTab2Fragment on its tv_book_intro field and clears it
 * again in unbind, the binding's only two actions.
 */
package com.bratavo.bfg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class ReadDetailTab2Fragment_ViewBinding<T extends ReadDetailTab2Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public ReadDetailTab2Fragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_book_intro = Utils.findRequiredViewAsType(source, R.id.tv_book_intro, "field 'tv_book_intro'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // An unbind after the bindings are cleared throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_book_intro = null;

    this.target = null;
  }
}
