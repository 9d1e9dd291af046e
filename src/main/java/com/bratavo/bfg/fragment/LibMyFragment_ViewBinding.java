/*
 * Attaches LibMyFragment to its inflated layout. The constructor finds each view by id, fills the
 * fragment's six bound fields, and gives eight clickable views a listener that calls the matching
 * handler. Each clickable view is also kept in its own field so that unbind can detach its
 * listener. unbind works once per construction; after it, the fragment holds no view references.
 */
package com.bratavo.bfg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class LibMyFragment_ViewBinding<T extends LibMyFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  private View view2131297123;

  private View view2131296902;

  private View view2131296903;

  private View view2131296904;

  private View view2131296907;

  private View view2131296906;

  private View view2131296905;

  private View view2131296908;

  @UiThread
  public LibMyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the given description, when the id is absent from source,
    // so a layout lacking any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.my_icon, "field 'my_icon' and method 'modifyInfo'");
    target.my_icon = Utils.castView(view, R.id.my_icon, "field 'my_icon'", ImageView.class);
    view2131297123 = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, so a fast double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyInfo();
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_member = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'iv_member'", ImageView.class);
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tv_member'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_lib_active, "field 'layout_lib_active' and method 'libActive'");
    target.layout_lib_active = view;
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.libActive();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lib_bookbag, "field 'layout_lib_bookbag' and method 'bookbagHistory'");
    target.layout_lib_bookbag = view;
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookbagHistory();
      }
    });
    // The remaining five rows get a handler but no fragment field, so the fragment reaches them
    // only through their clicks.
    view = Utils.findRequiredView(source, R.id.layout_lib_member, "method 'libMember'");
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.libMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lib_record, "method 'libRecord'");
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.libRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lib_qr, "method 'libQc'");
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.libQc();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lib_plan, "method 'libPlan'");
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.libPlan();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lib_report, "method 'libReport'");
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.libReport();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the fragment's view fields, then detaches each listener, because the anonymous
    // listeners hold the target and would keep it reachable from the views.
    target.my_icon = null;
    target.tv_name = null;
    target.iv_member = null;
    target.tv_member = null;
    target.layout_lib_active = null;
    target.layout_lib_bookbag = null;

    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;

    // Cleared last so the null check above catches any later unbind.
    this.target = null;
  }
}
