/*
 * Wires MyFragment to an inflated view and later releases it. The constructor looks up each
 * required view by id and stores it in the fragment's field. For every tappable view it also keeps
 * a private reference and installs a debouncing listener that calls the matching fragment method.
 * String resources are read once from the source view's Resources. unbind clears the fragment
 * fields, detaches every listener and drops the target; calling it a second time throws.
 */
package com.bratavo.bfg.fragment;

import android.content.res.Resources;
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

/**
 * T lets the binding accept MyFragment or a subclass while still calling its package-visible
 * fields and methods.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as meaning the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * These private view references exist so unbind can remove the click listeners. That includes
   * rows such as layout_my_time that have no field in the fragment.
   */
  private View layoutPayreadoView;

  private View myIconView;

  private View layoutMyTimeView;

  private View layoutMyReportView;

  private View layoutMyPayView;

  private View layoutMyMorefuncView;

  private View layoutNameSettingView;

  private View layoutMybaseinfoView;

  private View layoutMySettingView;

  private View layoutNameReadscoreView;

  private View layoutMyInviteView;

  private View layoutMyXcxView;

  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when source has no view with that id or it has the wrong type.
    // The description string names the field in that error.
    target.layout_my_parent = Utils.findRequiredViewAsType(source, R.id.layout_my_parent, "field 'layout_my_parent'", LinearLayout.class);
    // One lookup serves two purposes: the view is cast into the fragment field and also given the
    // click handler.
    view = Utils.findRequiredView(source, R.id.layout_payreado, "field 'layout_payreado' and method 'goPayReado'");
    target.layout_payreado = Utils.castView(view, R.id.layout_payreado, "field 'layout_payreado'", LinearLayout.class);
    layoutPayreadoView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap runs goPayReado once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPayReado();
      }
    });
    target.iv_icon_bg = Utils.findRequiredViewAsType(source, R.id.iv_icon_bg, "field 'iv_icon_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_icon, "field 'my_icon' and method 'setHead'");
    target.my_icon = Utils.castView(view, R.id.my_icon, "field 'my_icon'", ImageView.class);
    myIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHead();
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.version_new = Utils.findRequiredViewAsType(source, R.id.version_new, "field 'version_new'", ImageView.class);
    target.tv_readscore = Utils.findRequiredViewAsType(source, R.id.tv_readscore, "field 'tv_readscore'", TextView.class);
    // This row has a handler but no fragment field, so the view is kept only in layoutMyTimeView.
    view = Utils.findRequiredView(source, R.id.layout_my_time, "method 'myTime'");
    layoutMyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_report, "method 'myReport'");
    layoutMyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_pay, "method 'myPay'");
    layoutMyPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_morefunc, "method 'moreFunc'");
    layoutMyMorefuncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreFunc();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_name_setting, "method 'myNameHeadUpdate'");
    layoutNameSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myNameHeadUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mybaseinfo, "method 'myBaseInfo'");
    layoutMybaseinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myBaseInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_setting, "method 'setting'");
    layoutMySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_name_readscore, "method 'readScore'");
    layoutNameReadscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readScore();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_invite, "method 'invite'");
    layoutMyInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_xcx, "method 'myXCX'");
    layoutMyXcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myXCX();
      }
    });
    // Strings are resolved at bind time from the source view's resources, so they follow that
    // view's configuration.
    Resources res = source.getResources();
    target.myAudio = res.getString(R.string.my_audio);
    target.myCircle = res.getString(R.string.my_circle);
    target.myLib = res.getString(R.string.my_lib);
    target.myMind = res.getString(R.string.my_mind);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields stops it from holding the old view hierarchy after its
    // view is gone.
    target.layout_my_parent = null;
    target.layout_payreado = null;
    target.iv_icon_bg = null;
    target.my_icon = null;
    target.tv_name = null;
    target.tv_account = null;
    target.version_new = null;
    target.tv_readscore = null;

    // Each listener is removed before the reference is dropped, because a listener left attached
    // would still call into the fragment.
    layoutPayreadoView.setOnClickListener(null);
    layoutPayreadoView = null;
    myIconView.setOnClickListener(null);
    myIconView = null;
    layoutMyTimeView.setOnClickListener(null);
    layoutMyTimeView = null;
    layoutMyReportView.setOnClickListener(null);
    layoutMyReportView = null;
    layoutMyPayView.setOnClickListener(null);
    layoutMyPayView = null;
    layoutMyMorefuncView.setOnClickListener(null);
    layoutMyMorefuncView = null;
    layoutNameSettingView.setOnClickListener(null);
    layoutNameSettingView = null;
    layoutMybaseinfoView.setOnClickListener(null);
    layoutMybaseinfoView = null;
    layoutMySettingView.setOnClickListener(null);
    layoutMySettingView = null;
    layoutNameReadscoreView.setOnClickListener(null);
    layoutNameReadscoreView = null;
    layoutMyInviteView.setOnClickListener(null);
    layoutMyInviteView = null;
    layoutMyXcxView.setOnClickListener(null);
    layoutMyXcxView = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
