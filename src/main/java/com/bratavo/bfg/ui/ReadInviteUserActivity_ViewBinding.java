/*
 * Connects ReadInviteUserActivity's annotated fields and click methods to the views of its layout,
 * and later disconnects them. The constructor looks up each view in source and stores it in the
 * target's field. For the seven clickable views, it also sets a listener that calls the matching
 * method and keeps the view in one of the view fields. unbind reverses this: it nulls the twelve
 * target fields, removes the seven listeners and drops target, after which a second call throws.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.R;

public class ReadInviteUserActivity_ViewBinding<T extends ReadInviteUserActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses null to detect a repeated call.
   */
  protected T target;

  /**
   * Each of these fields holds a view that was given a listener, so unbind can remove that
   * listener later.
   */
  private View view2131297056;

  private View view2131296958;

  private View view2131296936;

  private View view2131296935;

  private View view2131296932;

  private View view2131296886;

  private View view2131296889;

  @UiThread
  public ReadInviteUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every view that is a click target, whether or not it also fills a field.
    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layout_head_back = Utils.findRequiredViewAsType(source, R.id.layout_head_back, "field 'layout_head_back'", ImageView.class);
    target.layout_head_close = Utils.findRequiredViewAsType(source, R.id.layout_head_close, "field 'layout_head_close'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.layout_tv_right = Utils.findRequiredViewAsType(source, R.id.layout_tv_right, "field 'layout_tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tv_right_click, "field 'layout_tv_right_click' and method 'rightClick'");
    // This view is needed both as a plain View for the listener and as a LinearLayout for the
    // field, so it is fetched once and then cast with castView, which also reports a wrong view
    // type.
    target.layout_tv_right_click = Utils.castView(view, R.id.layout_tv_right_click, "field 'layout_tv_right_click'", LinearLayout.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.ck_public = Utils.findRequiredViewAsType(source, R.id.ck_public, "field 'ck_public'", CheckBox.class);
    target.ck_protect = Utils.findRequiredViewAsType(source, R.id.ck_protect, "field 'ck_protect'", CheckBox.class);
    target.ck_private = Utils.findRequiredViewAsType(source, R.id.ck_private, "field 'ck_private'", CheckBox.class);
    // The field is declared as View, so no cast is needed.
    target.ll_bookgouplist = Utils.findRequiredView(source, R.id.ll_bookgouplist, "field 'll_bookgouplist'");
    view = Utils.findRequiredView(source, R.id.layout_protect, "field 'layout_protect' and method 'protectClick'");
    target.layout_protect = view;
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectClick();
      }
    });
    // This view and the next three have click methods but no field, so they are kept only in the
    // listener fields.
    view = Utils.findRequiredView(source, R.id.ll_bookgoupadd, "method 'addBookGroup'");
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBookGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_public, "method 'publicClick'");
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_private, "method 'privateClick'");
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privateClick();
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
    // A local copy is taken because this.target is cleared at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the activity from holding its views after unbinding.
    target.recyclerview = null;
    target.layout_head_back = null;
    target.layout_head_close = null;
    target.layout_head_close_click = null;
    target.layout_head_title = null;
    target.layout_tv_right = null;
    target.layout_tv_right_click = null;
    target.ck_public = null;
    target.ck_protect = null;
    target.ck_private = null;
    target.ll_bookgouplist = null;
    target.layout_protect = null;

    // Removing each listener drops the listener's reference to target.
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    // Clearing target arms the repeated-call check above.
    this.target = null;
  }
}
