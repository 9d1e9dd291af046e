/*
 * Connects MoreFuncActivity's views to the activity with Butter Knife. The constructor looks up
 * each required view in the given root, stores two of them in fields of the target, and hooks
 * seven views to target methods through debouncing click listeners. unbind reverses this: it
 * clears the target's fields, detaches each listener and drops every stored reference. It must run
 * at most once after the constructor, and a second call throws.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

/**
 * T may be MoreFuncActivity or a subclass, so one binding serves both.
 */
public class MoreFuncActivity_ViewBinding<T extends MoreFuncActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; the null is how unbind detects a
   * repeated call.
   */
  protected T target;

  /**
   * Each view field here keeps a clicked view only so unbind can later remove its listener.
   */
  private View view2131296874;

  private View view2131296915;

  private View view2131296918;

  private View view2131296916;

  private View view2131297353;

  private View view2131297355;

  private View view2131296886;

  @UiThread
  public MoreFuncActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field and method in that error. The view found under layout_find_audio goes into
    // layout_head_back, and its clicks call findAudio.
    view = Utils.findRequiredView(source, R.id.layout_find_audio, "field 'layout_head_back' and method 'findAudio'");
    target.layout_head_back = view;
    view2131296874 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs findAudio once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findAudio();
      }
    });
    // The title is the only field bound with a type check; it has no click handler, so no view
    // reference is kept for it.
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_book_circle, "method 'myCircle'");
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myCircle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_book, "method 'myLib1'");
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myLib1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_fail_record, "method 'myFail'");
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_third_reado, "method 'settingPayRecordo'");
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingPayRecordo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_record, "method 'settingUserReward'");
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingUserReward();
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

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so clearing twice ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_head_back = null;
    target.layout_head_title = null;

    // Listeners are removed so the views stop referencing the target before the references
    // themselves are dropped.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
