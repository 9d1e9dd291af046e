/*
 * Connects RemindActivity's annotated fields and click methods to views found under a source view,
 * and releases them again. The constructor looks up six views by id and assigns them to the
 * target. It then finds the share and close views and attaches debouncing listeners that call
 * share and back. Those two views are kept in fields so unbind can remove their listeners. unbind
 * clears every field and the target, so a second call throws IllegalStateException.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class RemindActivity_ViewBinding<T extends RemindActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the share view so unbind can detach its listener.
   */
  private View view2131296869;

  /**
   * Holds the close view for the same reason.
   */
  private View view2131296839;

  @UiThread
  public RemindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the source view; the description
    // string names the field in that error.
    target.layout_card = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layout_card'", LinearLayout.class);
    target.iv_taskcard_usericon = Utils.findRequiredViewAsType(source, R.id.iv_taskcard_usericon, "field 'iv_taskcard_usericon'", ImageView.class);
    target.tv_taskcard_username = Utils.findRequiredViewAsType(source, R.id.tv_taskcard_username, "field 'tv_taskcard_username'", TextView.class);
    target.iv_taskcard_body = Utils.findRequiredViewAsType(source, R.id.iv_taskcard_body, "field 'iv_taskcard_body'", ImageView.class);
    target.tv_taskcard_message = Utils.findRequiredViewAsType(source, R.id.tv_taskcard_message, "field 'tv_taskcard_message'", TextView.class);
    target.tv_taskcard_share = Utils.findRequiredViewAsType(source, R.id.tv_taskcard_share, "field 'tv_taskcard_share'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_card_share, "method 'share'");
    view2131296869 = view;
    // The debouncing listener guards against a fast double tap calling share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_taskcard_close, "method 'back'");
    view2131296839 = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_card = null;
    target.iv_taskcard_usericon = null;
    target.tv_taskcard_username = null;
    target.iv_taskcard_body = null;
    target.tv_taskcard_message = null;
    target.tv_taskcard_share = null;

    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;

    this.target = null;
  }
}
