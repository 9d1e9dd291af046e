/*
 * Wires a LibBorrowFragment to its lib_borrow layout. The constructor stores seven views on the
 * fragment's fields and routes four click targets to its borrowClick, backClick, findClick and
 * borrowMoreClick methods. unbind reverses both steps, and it must run only once.
 */
package com.bratavo.bfg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;
import com.bratavo.bfg.view.BookListView;
import com.bratavo.bfg.view.BorrowListView;

public class LibBorrowFragment_ViewBinding<T extends LibBorrowFragment> implements Unbinder {
  protected T target;

  /**
   * These four views are kept here because unbind must reach them again to remove their listeners,
   * and two of them are never stored on the fragment.
   */
  private View tvLibBorrowView;

  private View tvLibBackView;

  private View tvLibFindView;

  private View tvLibBorrowMoreView;

  @UiThread
  public LibBorrowFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_lib_book_status = Utils.findRequiredViewAsType(source, R.id.tv_lib_book_status, "field 'tv_lib_book_status'", TextView.class);
    target.layout_lib_oper = Utils.findRequiredView(source, R.id.layout_lib_oper, "field 'layout_lib_oper'");
    // tv_lib_borrow only takes clicks, so the fragment gets no field for it; the same applies to
    // tv_lib_borrow_more.
    View view = Utils.findRequiredView(source, R.id.tv_lib_borrow, "method 'borrowClick'");
    tvLibBorrowView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so one quick double tap starts
    // only one screen from the fragment's handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.borrowClick();
      }
    });
    // One lookup serves both the fragment's tv_lib_back field and its backClick handler;
    // tv_lib_find below is bound the same way.
    view = Utils.findRequiredView(source, R.id.tv_lib_back, "field 'tv_lib_back' and method 'backClick'");
    target.tv_lib_back = view;
    tvLibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lib_find, "field 'tv_lib_find' and method 'findClick'");
    target.tv_lib_find = view;
    tvLibFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findClick();
      }
    });
    target.bookListView = Utils.findRequiredViewAsType(source, R.id.linear_lib_borrow, "field 'bookListView'", BookListView.class);
    target.layout_lib_borrow_user = Utils.findRequiredView(source, R.id.layout_lib_borrow_user, "field 'layout_lib_borrow_user'");
    view = Utils.findRequiredView(source, R.id.tv_lib_borrow_more, "method 'borrowMoreClick'");
    tvLibBorrowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.borrowMoreClick();
      }
    });
    target.borrowListView = Utils.findRequiredViewAsType(source, R.id.borrowListView, "field 'borrowListView'", BorrowListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_lib_book_status = null;
    target.layout_lib_oper = null;
    target.tv_lib_back = null;
    target.tv_lib_find = null;
    target.bookListView = null;
    target.layout_lib_borrow_user = null;
    target.borrowListView = null;

    // Each anonymous listener holds target, so it is removed here to free the fragment. None of
    // these four views can be null here, because the constructor either set them all or threw.
    tvLibBorrowView.setOnClickListener(null);
    tvLibBorrowView = null;
    tvLibBackView.setOnClickListener(null);
    tvLibBackView = null;
    tvLibFindView.setOnClickListener(null);
    tvLibFindView = null;
    tvLibBorrowMoreView.setOnClickListener(null);
    tvLibBorrowMoreView = null;

    this.target = null;
  }
}
