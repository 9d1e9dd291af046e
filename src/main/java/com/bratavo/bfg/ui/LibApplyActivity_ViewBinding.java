/*
 * Binds a LibApplyActivity to the views of its inflated layout. The constructor looks up each
 * required view by id and casts it when the target field is typed. It stores the view on the
 * target and attaches debounced click handlers that call the activity's checkBookGroupType,
 * birthday, submit, chosePic, back and close methods. Every view that gets a handler is also kept
 * in a private field so unbind can detach it. The constructor must run on the UI thread once the
 * layout exists, and unbind nulls all of it and may run only once.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class LibApplyActivity_ViewBinding<T extends LibApplyActivity> implements Unbinder {
  /**
   * The activity being bound. It is set to null as the last step of unbind, and that null is how a
   * second unbind call is detected.
   */
  protected T target;

  /**
   * One private field per clickable view. They keep the reference unbind needs to clear the
   * listener, even for views the activity has no field for.
   */
  private View ivBookgroupCheckView;

  private View evBirthdayView;

  private View layoutTvRightClickView;

  private View ivPictureView;

  private View layoutHeadBackClickView;

  private View layoutHeadCloseClickView;

  @UiThread
  public LibApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every lookup that needs both a field assignment and a listener. The description
    // strings passed to Utils are the text of the error raised when an id is missing or a cast
    // fails.
    View view;
    // findRequiredView throws instead of returning null when the id is absent. Its message names
    // both the field and the click method bound to this view.
    view = Utils.findRequiredView(source, R.id.iv_bookgroup_check, "field 'iv_bookgroup_check' and method 'checkBookGroupType'");
    target.iv_bookgroup_check = Utils.castView(view, R.id.iv_bookgroup_check, "field 'iv_bookgroup_check'", ImageView.class);
    ivBookgroupCheckView = view;
    // ButterKnife's debouncing listener drops a quick repeated click, so one double tap does not
    // run checkBookGroupType twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBookGroupType();
      }
    });
    target.line_mamager_name = Utils.findRequiredView(source, R.id.line_mamager_name, "field 'line_mamager_name'");
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.line_birthday = Utils.findRequiredView(source, R.id.line_birthday, "field 'line_birthday'");
    target.line_parentName = Utils.findRequiredView(source, R.id.line_parentName, "field 'line_parentName'");
    target.line_content = Utils.findRequiredView(source, R.id.line_content, "field 'line_content'");
    target.layout_bookgroup_check = Utils.findRequiredView(source, R.id.layout_bookgroup_check, "field 'layout_bookgroup_check'");
    target.line_image = Utils.findRequiredView(source, R.id.line_image, "field 'line_image'");
    target.line_image_show = Utils.findRequiredView(source, R.id.line_image_show, "field 'line_image_show'");
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gridView'", GridView.class);
    target.ev_parentName = Utils.findRequiredViewAsType(source, R.id.ev_parentName, "field 'ev_parentName'", EditText.class);
    target.ev_blogName = Utils.findRequiredViewAsType(source, R.id.ev_blogName, "field 'ev_blogName'", EditText.class);
    target.ev_realName = Utils.findRequiredViewAsType(source, R.id.ev_realName, "field 'ev_realName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ev_birthday, "field 'ev_birthday' and method 'birthday'");
    target.ev_birthday = Utils.castView(view, R.id.ev_birthday, "field 'ev_birthday'", TextView.class);
    evBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthday();
      }
    });
    target.ev_mobile = Utils.findRequiredViewAsType(source, R.id.ev_mobile, "field 'ev_mobile'", EditText.class);
    target.ev_wechat = Utils.findRequiredViewAsType(source, R.id.ev_wechat, "field 'ev_wechat'", EditText.class);
    target.ev_address = Utils.findRequiredViewAsType(source, R.id.ev_address, "field 'ev_address'", EditText.class);
    target.ev_content = Utils.findRequiredViewAsType(source, R.id.ev_content, "field 'ev_content'", EditText.class);
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    // This field has type View, so the view is assigned without a cast. The typed TextView inside
    // it is bound separately as layout_tv_right.
    view = Utils.findRequiredView(source, R.id.layout_tv_right_click, "field 'layout_tv_right_click' and method 'submit'");
    target.layout_tv_right_click = view;
    layoutTvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.layout_tv_right = Utils.findRequiredViewAsType(source, R.id.layout_tv_right, "field 'layout_tv_right'", TextView.class);
    // iv_picture, the head back button and the head close button are click targets only. The
    // activity has no field for them, so only the private reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'chosePic'");
    ivPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosePic();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
    layoutHeadBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "method 'close'");
    layoutHeadCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_bookgroup_check = null;
    target.line_mamager_name = null;
    target.tv_user_name = null;
    target.line_birthday = null;
    target.line_parentName = null;
    target.line_content = null;
    target.layout_bookgroup_check = null;
    target.line_image = null;
    target.line_image_show = null;
    target.gridView = null;
    target.ev_parentName = null;
    target.ev_blogName = null;
    target.ev_realName = null;
    target.ev_birthday = null;
    target.ev_mobile = null;
    target.ev_wechat = null;
    target.ev_address = null;
    target.ev_content = null;
    target.layout_head_title = null;
    target.layout_tv_right_click = null;
    target.layout_tv_right = null;

    // The anonymous listeners capture target. Clearing them stops these views from keeping the
    // activity reachable after unbind.
    ivBookgroupCheckView.setOnClickListener(null);
    ivBookgroupCheckView = null;
    evBirthdayView.setOnClickListener(null);
    evBirthdayView = null;
    layoutTvRightClickView.setOnClickListener(null);
    layoutTvRightClickView = null;
    ivPictureView.setOnClickListener(null);
    ivPictureView = null;
    layoutHeadBackClickView.setOnClickListener(null);
    layoutHeadBackClickView = null;
    layoutHeadCloseClickView.setOnClickListener(null);
    layoutHeadCloseClickView = null;

    // Cleared last so that any later unbind call hits the guard above.
    this.target = null;
  }
}
