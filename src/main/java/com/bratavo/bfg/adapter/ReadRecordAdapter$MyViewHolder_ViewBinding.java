/*
 * Connects a ReadRecordAdapter.MyViewHolder to the 22 views of one record row. The constructor
 * looks up each ID under source and stores the view in the holder field of the same name. Every
 * lookup is required, so the row layout must hold all 22 IDs, or construction stops with an
 * exception that names the first missing field. unbind clears the same fields in the same order
 * and then drops target. The binding holds the holder from construction until unbind, and unbind
 * can run only once.
 */
package com.bratavo.bfg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class ReadRecordAdapter$MyViewHolder_ViewBinding<T extends ReadRecordAdapter.MyViewHolder> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind treats null here as a repeat call and
   * rejects it.
   */
  protected T target;

  @UiThread
  public ReadRecordAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_role_flag = Utils.findRequiredViewAsType(source, R.id.tv_role_flag, "field 'tv_role_flag'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_res = Utils.findRequiredViewAsType(source, R.id.iv_res, "field 'iv_res'", ImageView.class);
    // The nested list is checked against the support-library RecyclerView class imported above, so
    // the layout must use that class for this ID.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_read_count = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tv_read_count'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.iv_support = Utils.findRequiredViewAsType(source, R.id.iv_support, "field 'iv_support'", ImageView.class);
    target.tv_support_count = Utils.findRequiredViewAsType(source, R.id.tv_support_count, "field 'tv_support_count'", TextView.class);
    // linear_audio, linear_video and linear_user_info are fetched with findRequiredView, which
    // checks only that the view exists, so any View subclass may carry these IDs.
    target.linear_audio = Utils.findRequiredView(source, R.id.linear_audio, "field 'linear_audio'");
    target.linear_video = Utils.findRequiredView(source, R.id.linear_video, "field 'linear_video'");
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.linear_user_info = Utils.findRequiredView(source, R.id.linear_user_info, "field 'linear_user_info'");
    // Besides TextView and ImageView, the typed lookups require a SeekBar here, a ProgressBar at
    // pb_audio_play and a CheckBox at item_checkbox. A layout that uses another class for one of
    // these IDs fails at this point.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.iv_audio_play = Utils.findRequiredViewAsType(source, R.id.iv_audio_play, "field 'iv_audio_play'", ImageView.class);
    target.tv_progress_show = Utils.findRequiredViewAsType(source, R.id.tv_progress_show, "field 'tv_progress_show'", TextView.class);
    target.pb_audio_play = Utils.findRequiredViewAsType(source, R.id.pb_audio_play, "field 'pb_audio_play'", ProgressBar.class);
    target.tv_readscore = Utils.findRequiredViewAsType(source, R.id.tv_readscore, "field 'tv_readscore'", TextView.class);
    target.item_checkbox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'item_checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throwing here makes a second unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row views once the binding is
    // released.
    target.iv_icon = null;
    target.tv_role_flag = null;
    target.tv_title = null;
    target.tv_publish = null;
    target.tv_content = null;
    target.iv_res = null;
    target.recyclerview = null;
    target.tv_time = null;
    target.tv_read_count = null;
    target.tv_delete = null;
    target.iv_support = null;
    target.tv_support_count = null;
    target.linear_audio = null;
    target.linear_video = null;
    target.iv_video = null;
    target.linear_user_info = null;
    target.seekBar = null;
    target.iv_audio_play = null;
    target.tv_progress_show = null;
    target.pb_audio_play = null;
    target.tv_readscore = null;
    target.item_checkbox = null;

    this.target = null;
  }
}
