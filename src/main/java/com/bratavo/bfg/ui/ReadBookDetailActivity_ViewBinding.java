/*
 * Connects ReadBookDetailActivity's fields to views in the inflated layout and routes four clicks
 * to its close, openMore, goBookAudio and back methods. The constructor looks up each view by id
 * and stores it in the target field; findRequiredView means a missing id fails at bind time. The
 * four clicked views are also kept in fields of this class, so unbind can remove their listeners
 * after nulling the target's fields.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class ReadBookDetailActivity_ViewBinding<T extends ReadBookDetailActivity> implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Each of the four view fields holds a view that has a click listener, so that unbind can detach
   * it.
   */
  private View view2131296889;

  private View view2131296901;

  private View view2131296809;

  private View view2131296886;

  @UiThread
  public ReadBookDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.line_head = Utils.findRequiredView(source, R.id.line_head, "field 'line_head'");
    target.book_icon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'book_icon'", ImageView.class);
    target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.tv_book_author = Utils.findRequiredViewAsType(source, R.id.tv_book_author, "field 'tv_book_author'", TextView.class);
    target.tv_book_price = Utils.findRequiredViewAsType(source, R.id.tv_book_price, "field 'tv_book_price'", TextView.class);
    target.tv_read_count = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tv_read_count'", TextView.class);
    target.tv_read_record = Utils.findRequiredViewAsType(source, R.id.tv_read_record, "field 'tv_read_record'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one has been
    // handled, so a fast double tap does not run close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click' and method 'openMore'");
    target.layout_iv_right_click = view;
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMore();
      }
    });
    target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.layout_head_title_0 = Utils.findRequiredView(source, R.id.layout_head_title_0, "field 'layout_head_title_0'");
    target.tv_read_change = Utils.findRequiredViewAsType(source, R.id.tv_read_change, "field 'tv_read_change'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_read_audio, "field 'iv_read_audio' and method 'goBookAudio'");
    // The view is looked up once and used both as the typed field and as the click source;
    // castView checks that it really is an ImageView.
    target.iv_read_audio = Utils.castView(view, R.id.iv_read_audio, "field 'iv_read_audio'", ImageView.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBookAudio();
      }
    });
    // The back view has no matching field in the activity; it is kept here only so its listener
    // can be removed later.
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
    // Calling unbind a second time throws, because target was set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.line_head = null;
    target.book_icon = null;
    target.tv_book_name = null;
    target.tv_book_author = null;
    target.tv_book_price = null;
    target.tv_read_count = null;
    target.tv_read_record = null;
    target.layout_head_close_click = null;
    target.layout_head_title = null;
    target.layout_iv_right_click = null;
    target.layout_iv_right = null;
    target.searchView = null;
    target.layout_head_title_0 = null;
    target.tv_read_change = null;
    target.iv_read_audio = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
