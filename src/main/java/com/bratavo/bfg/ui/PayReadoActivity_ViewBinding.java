/*
 * Connects PayReadoActivity's annotated fields and click methods to the views under a root view,
 * and disconnects them again. The constructor finds each required view by id and stores it in the
 * target's field, cast to TextView or ImageView where declared. For ten views it sets a
 * DebouncingOnClickListener that calls the matching target method, and it keeps each of those
 * views in a private field. unbind reverses this: it nulls the nine target fields, removes the ten
 * listeners through the kept views and drops the target, and it can succeed only once.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class PayReadoActivity_ViewBinding<T extends PayReadoActivity> implements Unbinder {
  protected T target;

  /**
   * Views that received a click listener in the constructor, kept only so unbind can remove those
   * listeners.
   */
  private View view2131296889;

  private View view2131296900;

  private View view2131297575;

  private View view2131297576;

  private View view2131297577;

  private View view2131297578;

  private View view2131296480;

  private View view2131296493;

  private View view2131297497;

  private View view2131296886;

  @UiThread
  public PayReadoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail with the given description when the id is
    // absent from source, so binding stops at the first missing view.
    target.tv_reado_count = Utils.findRequiredViewAsType(source, R.id.tv_reado_count, "field 'tv_reado_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a rapid double tap calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    // This field is only assigned; the record-screen click is attached to layout_iv_right, the
    // image, not to this view.
    target.layout_iv_right_click = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click'");
    view = Utils.findRequiredView(source, R.id.layout_iv_right, "field 'layout_iv_right' and method 'showPayReadoRecord'");
    // castView checks the found view against ImageView, so the layout must use an ImageView or
    // subclass for this id.
    target.layout_iv_right = Utils.castView(view, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPayReadoRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reado_value1, "field 'tv_reado_value1' and method 'readoClick1'");
    target.tv_reado_value1 = Utils.castView(view, R.id.tv_reado_value1, "field 'tv_reado_value1'", TextView.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readoClick1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reado_value2, "field 'tv_reado_value2' and method 'readoClick2'");
    target.tv_reado_value2 = Utils.castView(view, R.id.tv_reado_value2, "field 'tv_reado_value2'", TextView.class);
    view2131297576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readoClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reado_value3, "field 'tv_reado_value3' and method 'readoClick3'");
    target.tv_reado_value3 = Utils.castView(view, R.id.tv_reado_value3, "field 'tv_reado_value3'", TextView.class);
    view2131297577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readoClick3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reado_value4, "field 'tv_reado_value4' and method 'readoClick4'");
    target.tv_reado_value4 = Utils.castView(view, R.id.tv_reado_value4, "field 'tv_reado_value4'", TextView.class);
    view2131297578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readoClick4();
      }
    });
    // The pay buttons, customer-service link and back control have no field in the activity, so
    // they are kept only here for their listeners.
    view = Utils.findRequiredView(source, R.id.btn_payreado, "method 'aliPay'");
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aliPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechatreado, "method 'wechatPay'");
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custum_server, "method 'custumServer'");
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.custumServer();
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
    // The check runs before anything is cleared; because this.target is nulled at the end, a
    // second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding these views after unbinding.
    target.tv_reado_count = null;
    target.layout_head_close_click = null;
    target.layout_head_title = null;
    target.layout_iv_right_click = null;
    target.layout_iv_right = null;
    target.tv_reado_value1 = null;
    target.tv_reado_value2 = null;
    target.tv_reado_value3 = null;
    target.tv_reado_value4 = null;

    // Removing each listener also drops that listener's reference to the target.
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297576.setOnClickListener(null);
    view2131297576 = null;
    view2131297577.setOnClickListener(null);
    view2131297577 = null;
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
