/*
 * Connects BookManageActivity's twenty bound fields to views looked up in a source view, and
 * routes taps on ten views to activity methods. Five of the clickable views are also stored in
 * activity fields; the other five are kept only here, for their listeners. Each click view is held
 * in one of this class's own fields so that unbind can detach its DebouncingOnClickListener.
 * unbind clears all fields and listeners and throws if called again.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.R;

public class BookManageActivity_ViewBinding<T extends BookManageActivity> implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which makes a repeat call fail.
   */
  protected T target;

  /**
   * View whose listener calls selectUser; it is the same view stored as tv_user_name.
   */
  private View view2131297622;

  /**
   * View whose listener calls close.
   */
  private View view2131296889;

  /**
   * View whose listener calls scanBook; the activity also stores it as liner_book_scan.
   */
  private View view2131297031;

  /**
   * View whose listener calls selectBookbagBorrow; it has no activity field.
   */
  private View view2131297640;

  /**
   * View whose listener calls operData.
   */
  private View view2131296958;

  /**
   * View whose listener calls scanUser; it has no activity field.
   */
  private View view2131297041;

  /**
   * View whose listener calls bookfindBook.
   */
  private View view2131297032;

  /**
   * View whose listener calls selectBookBorrow.
   */
  private View view2131297639;

  /**
   * View whose listener calls addBookBtn; the activity also stores it as tx_book_noisbn.
   */
  private View view2131297636;

  /**
   * View whose listener calls back.
   */
  private View view2131296886;

  @UiThread
  public BookManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.iv_empty = Utils.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name' and method 'selectUser'");
    // The view is looked up once and then cast to TextView for the field; castView throws if it is
    // a different type.
    target.tv_user_name = Utils.castView(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    view2131297622 = view;
    // Debounced, so several quick taps on the user name trigger selectUser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectUser();
      }
    });
    target.ev_remark = Utils.findRequiredViewAsType(source, R.id.ev_remark, "field 'ev_remark'", EditText.class);
    target.liner_remark = Utils.findRequiredView(source, R.id.liner_remark, "field 'liner_remark'");
    target.liner_desc = Utils.findRequiredView(source, R.id.liner_desc, "field 'liner_desc'");
    target.tx_desc = Utils.findRequiredViewAsType(source, R.id.tx_desc, "field 'tx_desc'", TextView.class);
    target.ev_bookname = Utils.findRequiredViewAsType(source, R.id.ev_bookname, "field 'ev_bookname'", EditText.class);
    target.liner_mybook_select = Utils.findRequiredView(source, R.id.liner_mybook_select, "field 'liner_mybook_select'");
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_book_scan, "field 'liner_book_scan' and method 'scanBook'");
    target.liner_book_scan = view;
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanBook();
      }
    });
    target.tx_book_scan = Utils.findRequiredViewAsType(source, R.id.tx_book_scan, "field 'tx_book_scan'", TextView.class);
    target.img_book_scan = Utils.findRequiredViewAsType(source, R.id.img_book_scan, "field 'img_book_scan'", ImageView.class);
    // tx_book_noisbn is both a TextView field and the addBookBtn click target, bound through the
    // same single lookup.
    view = Utils.findRequiredView(source, R.id.tx_book_noisbn, "field 'tx_book_noisbn' and method 'addBookBtn'");
    target.tx_book_noisbn = Utils.castView(view, R.id.tx_book_noisbn, "field 'tx_book_noisbn'", TextView.class);
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBookBtn();
      }
    });
    target.linear_user_name = Utils.findRequiredView(source, R.id.linear_user_name, "field 'linear_user_name'");
    target.linear_find_book = Utils.findRequiredView(source, R.id.linear_find_book, "field 'linear_find_book'");
    // The header's right-hand click area calls operData in this activity.
    view = Utils.findRequiredView(source, R.id.layout_tv_right_click, "field 'layout_tv_right_click' and method 'operData'");
    target.layout_tv_right_click = view;
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operData();
      }
    });
    target.layout_tv_right = Utils.findRequiredViewAsType(source, R.id.layout_tv_right, "field 'layout_tv_right'", TextView.class);
    // The field ageTabLayout is bound to the age_tabs id; the field and id names differ.
    target.ageTabLayout = Utils.findRequiredViewAsType(source, R.id.age_tabs, "field 'ageTabLayout'", TabLayout.class);
    // This view and the following three are bound only for their click handlers; nothing is
    // written to the activity for them.
    view = Utils.findRequiredView(source, R.id.liner_user_scan, "method 'scanUser'");
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_bookfind_scan, "method 'bookfindBook'");
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookfindBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_select_book, "method 'selectBookBorrow'");
    view2131297639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBookBorrow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_select_bookbag, "method 'selectBookbagBorrow'");
    view2131297640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBookbagBorrow();
      }
    });
    // layout_head_back_click likewise has only a listener, which calls back.
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Nulls the twenty activity fields, removes the ten listeners so the views no longer reference
   * the activity, then clears the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.iv_empty = null;
    target.tv_user_name = null;
    target.ev_remark = null;
    target.liner_remark = null;
    target.liner_desc = null;
    target.tx_desc = null;
    target.ev_bookname = null;
    target.liner_mybook_select = null;
    target.layout_head_title = null;
    target.layout_head_close_click = null;
    target.liner_book_scan = null;
    target.tx_book_scan = null;
    target.img_book_scan = null;
    target.tx_book_noisbn = null;
    target.linear_user_name = null;
    target.linear_find_book = null;
    target.layout_tv_right_click = null;
    target.layout_tv_right = null;
    target.ageTabLayout = null;

    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
