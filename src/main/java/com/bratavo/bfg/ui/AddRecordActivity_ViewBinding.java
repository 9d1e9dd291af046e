/*
 * Binds an AddRecordActivity's fields to views under a given root and wires eight click handlers:
 * chooseEvent, checkBookGroupType, startVideoActivity, startAudioActivity, submit, chosePic, back
 * and close. It also copies three strings from the root's resources into the target. Every
 * clickable view is kept in a private field, so that unbind can remove its listener after nulling
 * the view fields. The resource strings are left on the target by unbind, and because unbind
 * clears target, a second call throws.
 */
package com.bratavo.bfg.ui;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class AddRecordActivity_ViewBinding<T extends AddRecordActivity> implements Unbinder {
  /**
   * Held from construction until unbind; null means the bindings were already cleared.
   */
  protected T target;

  /**
   * One field per clickable view, eight in all, each assigned once in the constructor and cleared
   * in unbind.
   */
  private View view2131296871;

  private View view2131296775;

  private View view2131296848;

  private View view2131296768;

  private View view2131296958;

  private View view2131296802;

  /**
   * The back, close and picture views get no target field in this class, so these private fields
   * are their only references.
   */
  private View view2131296886;

  private View view2131296889;

  @UiThread
  public AddRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, and the quoted text names the
    // field in the error.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gridView'", GridView.class);
    target.tv_bookgroup = Utils.findRequiredViewAsType(source, R.id.tv_bookgroup, "field 'tv_bookgroup'", TextView.class);
    target.ev_record_title = Utils.findRequiredViewAsType(source, R.id.ev_record_title, "field 'ev_record_title'", EditText.class);
    target.ev_record_content = Utils.findRequiredViewAsType(source, R.id.ev_record_content, "field 'ev_record_content'", EditText.class);
    // The book-group chooser is found once as a View; that reference takes the chooseEvent
    // listener, and the LinearLayout cast below fills the field.
    view = Utils.findRequiredView(source, R.id.layout_choose_bookgroup, "field 'layout_choose_bookgroup' and method 'chooseEvent'");
    target.layout_choose_bookgroup = Utils.castView(view, R.id.layout_choose_bookgroup, "field 'layout_choose_bookgroup'", LinearLayout.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEvent();
      }
    });
    target.layout_bookgroup_check = Utils.findRequiredViewAsType(source, R.id.layout_bookgroup_check, "field 'layout_bookgroup_check'", LinearLayout.class);
    // The check icon is cast to ImageView for the field and calls checkBookGroupType when clicked.
    view = Utils.findRequiredView(source, R.id.iv_bookgroup_check, "field 'iv_bookgroup_check' and method 'checkBookGroupType'");
    target.iv_bookgroup_check = Utils.castView(view, R.id.iv_bookgroup_check, "field 'iv_bookgroup_check'", ImageView.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBookGroupType();
      }
    });
    // The video and audio icons follow the same pattern: an ImageView field plus a handler that
    // starts the matching activity.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'iv_video' and method 'startVideoActivity'");
    target.iv_video = Utils.castView(view, R.id.iv_video, "field 'iv_video'", ImageView.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startVideoActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio, "field 'iv_audio' and method 'startAudioActivity'");
    target.iv_audio = Utils.castView(view, R.id.iv_audio, "field 'iv_audio'", ImageView.class);
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAudioActivity();
      }
    });
    // The title and content rows are bound as plain Views and are only checked to exist, with no
    // type check.
    target.linear_record_title = Utils.findRequiredView(source, R.id.linear_record_title, "field 'linear_record_title'");
    target.linear_record_content = Utils.findRequiredView(source, R.id.linear_record_content, "field 'linear_record_content'");
    // The right-hand header area calls submit, and its text is bound separately as
    // layout_tv_right.
    view = Utils.findRequiredView(source, R.id.layout_tv_right_click, "field 'layout_tv_right_click' and method 'submit'");
    target.layout_tv_right_click = view;
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.layout_tv_right = Utils.findRequiredViewAsType(source, R.id.layout_tv_right, "field 'layout_tv_right'", TextView.class);
    target.tv_bookgroupIcon = Utils.findRequiredViewAsType(source, R.id.tv_bookgroupIcon, "field 'tv_bookgroupIcon'", TextView.class);
    // Unlike in AddBookActivity, iv_picture here carries only the chosePic handler and is not
    // assigned to any target field.
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'chosePic'");
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosePic();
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
    // The close view gets a listener but no target field.
    view = Utils.findRequiredView(source, R.id.layout_head_close_click, "method 'close'");
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The strings are read from the source view's resources and assigned after all views are
    // bound, so every later use of these fields sees loaded text.
    Resources res = source.getResources();
    target.add_post_choose_bookgroup = res.getString(R.string.add_post_choose_bookgroup);
    target.add_post_content_hint_alert = res.getString(R.string.add_post_content_hint_alert);
    target.add_post_image_max = res.getString(R.string.add_post_image_max);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only view fields are nulled; the three resource strings stay on the target.
    target.gridView = null;
    target.tv_bookgroup = null;
    target.ev_record_title = null;
    target.ev_record_content = null;
    target.layout_choose_bookgroup = null;
    target.layout_bookgroup_check = null;
    target.iv_bookgroup_check = null;
    target.iv_video = null;
    target.iv_audio = null;
    target.linear_record_title = null;
    target.linear_record_content = null;
    target.layout_tv_right_click = null;
    target.layout_head_title = null;
    target.layout_tv_right = null;
    target.tv_bookgroupIcon = null;

    // Clearing every listener releases the target captured by the anonymous classes, including the
    // three views that have no target field.
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;

    // Cleared last, so any further unbind call fails at the guard.
    this.target = null;
  }
}
