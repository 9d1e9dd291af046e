/*
 * Binds an AddBookActivity's fields to views under a given root and wires click handlers. The
 * bound views are a recycler list, an image grid, edit fields for the book's details, two radio
 * groups and several containers and lines. Seven clickable views call searchEvent, clear,
 * chooseEvent, close, submit, chosePic and back. Each clickable view is kept in its own private
 * field, so that unbind can remove its listener after nulling every target field. The constructor
 * is marked @UiThread, and unbind works once only, since it clears target and a repeated call
 * throws IllegalStateException.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.R;

public class AddBookActivity_ViewBinding<T extends AddBookActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; null marks a cleared binding.
   */
  protected T target;

  /**
   * These seven fields exist only so that unbind can detach the click listeners; each is assigned
   * exactly once in the constructor.
   */
  private View view2131296488;

  private View view2131296466;

  private View view2131296872;

  private View view2131296889;

  private View view2131296802;

  private View view2131296958;

  /**
   * The only reference to the back view, because the target has no field for it.
   */
  private View view2131296886;

  @UiThread
  public AddBookActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Checked against the library's XRecyclerView type, so a layout using a plain RecyclerView
    // under this id would fail here with the field named in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gridView'", GridView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.ev_book_title = Utils.findRequiredViewAsType(source, R.id.ev_book_title, "field 'ev_book_title'", EditText.class);
    target.ev_book_author = Utils.findRequiredViewAsType(source, R.id.ev_book_author, "field 'ev_book_author'", EditText.class);
    target.ev_book_publish = Utils.findRequiredViewAsType(source, R.id.ev_book_publish, "field 'ev_book_publish'", EditText.class);
    target.ev_book_price = Utils.findRequiredViewAsType(source, R.id.ev_book_price, "field 'ev_book_price'", EditText.class);
    target.ev_book_series = Utils.findRequiredViewAsType(source, R.id.ev_book_series, "field 'ev_book_series'", EditText.class);
    target.ev_book_translator = Utils.findRequiredViewAsType(source, R.id.ev_book_translator, "field 'ev_book_translator'", EditText.class);
    target.ev_book_ISBN = Utils.findRequiredViewAsType(source, R.id.ev_book_ISBN, "field 'ev_book_ISBN'", EditText.class);
    target.ev_book_content = Utils.findRequiredViewAsType(source, R.id.ev_book_content, "field 'ev_book_content'", EditText.class);
    // The search button is stored in the target as a plain View and also receives the searchEvent
    // listener; both come from this one lookup.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'searchEvent'");
    target.btn_search = view;
    view2131296488 = view;
    // The debounced listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap runs a handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchEvent();
      }
    });
    // The clear button follows the same pattern as search: a plain View field plus the clear
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'clear'");
    target.btn_clear = view;
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // The radio groups are bound with no listeners here; their checked state is not read in this
    // class.
    target.bookType = Utils.findRequiredViewAsType(source, R.id.bookType, "field 'bookType'", RadioGroup.class);
    target.binding = Utils.findRequiredViewAsType(source, R.id.binding, "field 'binding'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.layout_choose_class, "field 'layout_choose_class' and method 'chooseEvent'");
    // castView type-checks the view already found against LinearLayout for the field, while the
    // listener is attached to the untyped reference.
    target.layout_choose_class = Utils.castView(view, R.id.layout_choose_class, "field 'layout_choose_class'", LinearLayout.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEvent();
      }
    });
    target.ev_book_position = Utils.findRequiredViewAsType(source, R.id.ev_book_position, "field 'ev_book_position'", EditText.class);
    // The position and binding containers are bound as LinearLayouts with no click handling.
    target.liner_book_position = Utils.findRequiredViewAsType(source, R.id.liner_book_position, "field 'liner_book_position'", LinearLayout.class);
    target.liner_binding = Utils.findRequiredViewAsType(source, R.id.liner_binding, "field 'liner_binding'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
    target.layout_head_close_click = view;
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The header title is bound as a TextView, next to the clickable right-hand header area bound
    // just below.
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    // The right-hand header area calls submit, and the layout_tv_right text inside it is bound
    // separately on the next lookup.
    view = Utils.findRequiredView(source, R.id.layout_tv_right_click, "field 'layout_tv_right_click' and method 'submit'");
    target.layout_tv_right_click = view;
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.layout_tv_right = Utils.findRequiredViewAsType(source, R.id.layout_tv_right, "field 'layout_tv_right'", TextView.class);
    // These two line views are only checked to exist, not cast, because their fields are plain
    // Views.
    target.line_booklist = Utils.findRequiredView(source, R.id.line_booklist, "field 'line_booklist'");
    target.line_othernames = Utils.findRequiredView(source, R.id.line_othernames, "field 'line_othernames'");
    // The picture view is both a target field and the chosePic trigger.
    view = Utils.findRequiredView(source, R.id.iv_picture, "field 'iv_picture' and method 'chosePic'");
    target.iv_picture = view;
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosePic();
      }
    });
    // The back view gets a listener but no target field, so unbind reaches it only through the
    // private field.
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
    // A second unbind throws here instead of failing later on the private view fields, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor set on the target is nulled, including those that also carry
    // listeners.
    target.recyclerview = null;
    target.gridView = null;
    target.tv_class = null;
    target.ev_book_title = null;
    target.ev_book_author = null;
    target.ev_book_publish = null;
    target.ev_book_price = null;
    target.ev_book_series = null;
    target.ev_book_translator = null;
    target.ev_book_ISBN = null;
    target.ev_book_content = null;
    target.btn_search = null;
    target.btn_clear = null;
    target.bookType = null;
    target.binding = null;
    target.layout_choose_class = null;
    target.ev_book_position = null;
    target.liner_book_position = null;
    target.liner_binding = null;
    target.layout_head_close_click = null;
    target.layout_head_title = null;
    target.layout_tv_right_click = null;
    target.layout_tv_right = null;
    target.line_booklist = null;
    target.line_othernames = null;
    target.iv_picture = null;

    // Removing each listener drops the reference that the anonymous class holds to target; without
    // this step the views would keep the activity reachable.
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    // Done last, so that the guard at the top rejects any further call.
    this.target = null;
  }
}
