/*
 * Connects a ReadTaskFragment to its inflated layout. The constructor looks up each required child
 * view in source, casts it where a class is given, assigns it to the matching fragment field, and
 * attaches debounced click listeners to three views that call selectTask, shareTaskPage and
 * aboutUser. Those three views are also kept in private fields so that unbind can later detach
 * their listeners. unbind nulls every bound field, removes the listeners and drops the target, so
 * it works once per binding and a second call throws.
 */
package com.bratavo.bfg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.R;
import com.bratavo.bfg.view.TaskLayout;
import com.bratavo.bfg.view.TaskTreeView;

public class ReadTaskFragment_ViewBinding<T extends ReadTaskFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects bindings
   * that were already released.
   */
  protected T target;

  /**
   * Holds the task-change view only so unbind can remove its click listener; the two private view
   * fields below do the same for the share and about views.
   */
  private View view2131296943;

  private View view2131296901;

  private View view2131296884;

  /**
   * Must run on the UI thread, and source must contain every id looked up below, since each lookup
   * is required and throws when the view is missing.
   */
  @UiThread
  public ReadTaskFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted description names the field, and the bound method where there is one, and appears
    // only in the error raised when the id is absent or has the wrong type.
    target.recyclerviewTask = Utils.findRequiredViewAsType(source, R.id.recyclerviewTask, "field 'recyclerviewTask'", XRecyclerView.class);
    target.layout_task_id = Utils.findRequiredViewAsType(source, R.id.layout_task_id, "field 'layout_task_id'", LinearLayout.class);
    target.readTask = Utils.findRequiredViewAsType(source, R.id.readTask, "field 'readTask'", TaskLayout.class);
    target.liner_snow = Utils.findRequiredViewAsType(source, R.id.liner_snow, "field 'liner_snow'", RelativeLayout.class);
    target.liner_list = Utils.findRequiredViewAsType(source, R.id.liner_list, "field 'liner_list'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.layout_task_change, "field 'layout_task_change' and method 'selectTask'");
    target.layout_task_change = view;
    view2131296943 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not run selectTask twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTask();
      }
    });
    target.layout_head_title_0 = Utils.findRequiredView(source, R.id.layout_head_title_0, "field 'layout_head_title_0'");
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    target.tv_task_timelen = Utils.findRequiredViewAsType(source, R.id.tv_task_timelen, "field 'tv_task_timelen'", TextView.class);
    target.tv_task_days = Utils.findRequiredViewAsType(source, R.id.tv_task_days, "field 'tv_task_days'", TextView.class);
    target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
    target.home_tab2 = Utils.findRequiredView(source, R.id.home_tab2, "field 'home_tab2'");
    target.layout_head_about = Utils.findRequiredViewAsType(source, R.id.layout_head_about, "field 'layout_head_about'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click' and method 'shareTaskPage'");
    target.layout_iv_right_click = view;
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareTaskPage();
      }
    });
    target.layout_head_back = Utils.findRequiredViewAsType(source, R.id.layout_head_back, "field 'layout_head_back'", ImageView.class);
    target.layout_head_back_click = Utils.findRequiredView(source, R.id.layout_head_back_click, "field 'layout_head_back_click'");
    view = Utils.findRequiredView(source, R.id.layout_head_about_click, "field 'layout_head_about_click' and method 'aboutUser'");
    target.layout_head_about_click = view;
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUser();
      }
    });
    target.taskTreeView = Utils.findRequiredViewAsType(source, R.id.taskTreeView, "field 'taskTreeView'", TaskTreeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing here prevents calling setOnClickListener on
    // view fields that the earlier call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewTask = null;
    target.layout_task_id = null;
    target.readTask = null;
    target.liner_snow = null;
    target.liner_list = null;
    target.layout_task_change = null;
    target.layout_head_title_0 = null;
    target.layout_head_title = null;
    target.tv_task_timelen = null;
    target.tv_task_days = null;
    target.layout_iv_right = null;
    target.home_tab2 = null;
    target.layout_head_about = null;
    target.layout_iv_right_click = null;
    target.layout_head_back = null;
    target.layout_head_back_click = null;
    target.layout_head_about_click = null;
    target.taskTreeView = null;

    // Each anonymous listener captures target, so leaving them attached would keep the fragment
    // reachable from its views after unbinding.
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;

    this.target = null;
  }
}
