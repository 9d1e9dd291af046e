/*
 * Binds views from a source hierarchy onto fields of a CommentView and routes clicks on five of
 * those views to methods on it; unbind undoes both. The constructor looks up each id once, assigns
 * fields that the target declares, and keeps every clickable view in a field of its own, so unbind
 * can detach its listener even where the target has no field for that view. unbind is meant to run
 * once: the nulled target marks the bindings as cleared, and a second call throws.
 */
package com.bratavo.bfg.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

/**
 * The type parameter lets a subclass of CommentView be bound while still reaching the fields and
 * click methods declared on CommentView.
 */
public class CommentView_ViewBinding<T extends CommentView> implements Unbinder {
  /**
   * Holds the view being bound until unbind; null afterwards is the only sign that the bindings
   * have been cleared.
   */
  protected T target;

  /**
   * The five View fields hold the views that received click listeners; line_comment, line_support
   * and tv_pinglun are kept only here, since the target has no field for them.
   */
  private View tvSubmitView;

  private View lineRewardView;

  private View lineCommentView;

  private View lineSupportView;

  private View tvPinglunView;

  @UiThread
  public CommentView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source; the description string only names
    // the binding in that error.
    target.line_comment_view = Utils.findRequiredView(source, R.id.line_comment_view, "field 'line_comment_view'");
    target.line_comment_view1 = Utils.findRequiredView(source, R.id.line_comment_view1, "field 'line_comment_view1'");
    target.iv_support = Utils.findRequiredViewAsType(source, R.id.iv_support, "field 'iv_support'", ImageView.class);
    target.tv_support_count = Utils.findRequiredViewAsType(source, R.id.tv_support_count, "field 'tv_support_count'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    // tv_submit is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'submitClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // Butterknife's debouncing listener drops rapid repeat clicks, so one burst of taps reaches
    // submitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.line_reward, "field 'line_reward' and method 'rewardClick'");
    target.line_reward = view;
    lineRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rewardClick();
      }
    });
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.vp_view = Utils.findRequiredView(source, R.id.vp_view, "field 'vp_view'");
    // line_comment is looked up only to attach toCommentClick; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.line_comment, "method 'toCommentClick'");
    lineCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.line_support, "method 'supportClick'");
    lineSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pinglun, "method 'commentClick'");
    tvPinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading this.target into a local first lets a repeated unbind fail here, before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the target from keeping the inflated views reachable after
    // unbinding.
    target.line_comment_view = null;
    target.line_comment_view1 = null;
    target.iv_support = null;
    target.tv_support_count = null;
    target.tv_comment_count = null;
    target.tv_submit = null;
    target.line_reward = null;
    target.et_comment = null;
    target.vp_view = null;

    // Removing the listeners matters because each anonymous listener captures the target, so views
    // that outlive this binding would otherwise keep the target alive.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    lineRewardView.setOnClickListener(null);
    lineRewardView = null;
    lineCommentView.setOnClickListener(null);
    lineCommentView = null;
    lineSupportView.setOnClickListener(null);
    lineSupportView = null;
    tvPinglunView.setOnClickListener(null);
    tvPinglunView = null;

    // Cleared last, so a call that threw midway does not leave the binding marked as cleared.
    this.target = null;
  }
}
