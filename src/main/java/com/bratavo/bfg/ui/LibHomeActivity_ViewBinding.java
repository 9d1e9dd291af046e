/*
 * Connects LibHomeActivity to its layout: the constructor finds each required view by id, stores
 * it in the activity's fields, attaches a debouncing click listener that forwards to clickEvent on
 * the five tab rows, and resolves two colors against the view's theme. unbind undoes this by
 * nulling the fields, removing the listeners and clearing target, and a second call throws.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

/**
 * Holds the activity until unbind, after which it is null.
 */
public class LibHomeActivity_ViewBinding<T extends LibHomeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listeners; the borrow, record and quit rows have no matching
   * field in the activity.
   */
  private View bookView;
  private View bookbagView;
  private View borrowView;
  private View recordView;
  private View quitView;

  @UiThread
  public LibHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has the wrong type, and uses the
    // description string in its error.
    target.image_borrow = Utils.findRequiredViewAsType(source, R.id.image_borrow, "field 'image_borrow'", ImageView.class);
    target.image_book = Utils.findRequiredViewAsType(source, R.id.image_book, "field 'image_book'", ImageView.class);
    target.image_bookbag = Utils.findRequiredViewAsType(source, R.id.image_bookbag, "field 'image_bookbag'", ImageView.class);
    target.image_record = Utils.findRequiredViewAsType(source, R.id.image_record, "field 'image_record'", ImageView.class);
    target.image_quit = Utils.findRequiredViewAsType(source, R.id.image_quit, "field 'image_quit'", ImageView.class);
    target.tv_borrow = Utils.findRequiredViewAsType(source, R.id.tv_borrow, "field 'tv_borrow'", TextView.class);
    target.tv_book = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tv_book'", TextView.class);
    target.tv_bookbag = Utils.findRequiredViewAsType(source, R.id.tv_bookbag, "field 'tv_bookbag'", TextView.class);
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_book, "field 'rl_book' and method 'clickEvent'");
    target.rl_book = view;
    bookView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach clickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bookbag, "field 'rl_bookbag' and method 'clickEvent'");
    target.rl_bookbag = view;
    bookbagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Rows from here on get only a click listener and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_borrow, "method 'clickEvent'");
    borrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record, "method 'clickEvent'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_quit, "method 'clickEvent'");
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });

    // Colors are resolved with the context's theme so theme-dependent color resources resolve
    // correctly.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();

    target.textSelectColor = Utils.getColor(res, theme, R.color.lib_home_tab_text_color_select);
    target.textColor = Utils.getColor(res, theme, R.color.home_tab_text_color);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes a second unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_borrow = null;
    target.image_book = null;
    target.image_bookbag = null;
    target.image_record = null;
    target.image_quit = null;
    target.tv_borrow = null;
    target.tv_book = null;
    target.tv_bookbag = null;
    target.tv_record = null;
    target.rl_book = null;
    target.rl_bookbag = null;

    // Removing the listeners stops the views from keeping the activity reachable through these
    // anonymous classes.
    bookView.setOnClickListener(null);
    bookView = null;
    bookbagView.setOnClickListener(null);
    bookbagView = null;
    borrowView.setOnClickListener(null);
    borrowView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    quitView.setOnClickListener(null);
    quitView = null;

    this.target = null;
  }
}
