/*
 * Connects HomeActivity to its layout. The constructor fills the five tab icons, the five tab
 * labels and the version-notice view from source, sends a tap on any of the five tab rows to
 * target.clickEvent() with the tapped view, and reads the two tab text colors from resources. The
 * row views are held only in this binder, which lets unbind() remove their listeners. unbind()
 * nulls the target's fields, detaches the five listeners and clears target, so a second call
 * throws.
 */
package com.bratavo.bfg.ui;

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

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  /**
   * Held only here, not on the target, so unbind() can reach this row to remove its listener; the
   * same holds for the other four rows.
   */
  private View rlReadView;

  private View rlTaskView;

  private View rlCircleView;

  private View rlMyView;

  private View rlFoundView;

  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing or has the
    // wrong type, so the layout must contain every one of these views.
    target.image_read = Utils.findRequiredViewAsType(source, R.id.image_read, "field 'image_read'", ImageView.class);
    target.image_task = Utils.findRequiredViewAsType(source, R.id.image_task, "field 'image_task'", ImageView.class);
    target.image_circle = Utils.findRequiredViewAsType(source, R.id.image_circle, "field 'image_circle'", ImageView.class);
    target.image_my = Utils.findRequiredViewAsType(source, R.id.image_my, "field 'image_my'", ImageView.class);
    target.image_found = Utils.findRequiredViewAsType(source, R.id.image_found, "field 'image_found'", ImageView.class);
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    target.tv_task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
    target.tv_circle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tv_circle'", TextView.class);
    target.tv_my = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tv_my'", TextView.class);
    target.tv_found = Utils.findRequiredViewAsType(source, R.id.tv_found, "field 'tv_found'", TextView.class);
    target.home_ll_version_new = Utils.findRequiredView(source, R.id.home_ll_version_new, "field 'home_ll_version_new'");
    view = Utils.findRequiredView(source, R.id.rl_read, "method 'clickEvent'");
    rlReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because clickEvent() picks the tab from its id; all five
        // rows share this path.
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task, "method 'clickEvent'");
    rlTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_circle, "method 'clickEvent'");
    rlCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my, "method 'clickEvent'");
    rlMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_found, "method 'clickEvent'");
    rlFoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });

    // Colors are resolved with the source view's theme. They are set here, inside
    // ButterKnife.bind(), before HomeActivity.onCreate() calls changeText(), which uses them.
    Resources res = source.getResources();
    Resources.Theme theme = source.getContext().getTheme();
    target.textSelectColor = Utils.getColor(res, theme, R.color.home_tab_text_color_select);
    target.textColor = Utils.getColor(res, theme, R.color.home_tab_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind() has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_read = null;
    target.image_task = null;
    target.image_circle = null;
    target.image_my = null;
    target.image_found = null;
    target.tv_read = null;
    target.tv_task = null;
    target.tv_circle = null;
    target.tv_my = null;
    target.tv_found = null;
    // The color ints are left as they are; only views and listeners are released.
    target.home_ll_version_new = null;

    rlReadView.setOnClickListener(null);
    rlReadView = null;
    rlTaskView.setOnClickListener(null);
    rlTaskView = null;
    rlCircleView.setOnClickListener(null);
    rlCircleView = null;
    rlMyView.setOnClickListener(null);
    rlMyView = null;
    rlFoundView.setOnClickListener(null);
    rlFoundView = null;

    this.target = null;
  }
}
