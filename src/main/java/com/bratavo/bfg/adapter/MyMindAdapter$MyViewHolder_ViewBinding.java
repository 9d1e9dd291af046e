/*
 * Looks up every view field of a MyMindAdapter.MyViewHolder inside the row's source view, and
 * later releases them. The constructor fills all twenty-two fields at once from their layout ids.
 * unbind nulls those same fields and then drops the target. Because the target is dropped, a
 * second unbind call throws instead of silently doing nothing.
 */
package com.bratavo.bfg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class MyMindAdapter$MyViewHolder_ViewBinding<T extends MyMindAdapter.MyViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is what marks the
   * binding as cleared.
   */
  protected T target;

  /**
   * Every lookup here is required. Utils.findRequiredViewAsType throws, naming the quoted field,
   * if the id is missing from source or the view is not of the given class. The row layout must
   * therefore contain every id listed below with a matching view type.
   */
  @UiThread
  public MyMindAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_date1 = Utils.findRequiredViewAsType(source, R.id.ll_date1, "field 'll_date1'", LinearLayout.class);
    target.ll_date2 = Utils.findRequiredViewAsType(source, R.id.ll_date2, "field 'll_date2'", LinearLayout.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // linear_video and linear_audio use the untyped lookup because the holder declares them as
    // plain View, so no cast is needed.
    target.linear_video = Utils.findRequiredView(source, R.id.linear_video, "field 'linear_video'");
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.linear_audio = Utils.findRequiredView(source, R.id.linear_audio, "field 'linear_audio'");
    target.iv_audio_play = Utils.findRequiredViewAsType(source, R.id.iv_audio_play, "field 'iv_audio_play'", ImageView.class);
    target.pb_audio_play = Utils.findRequiredViewAsType(source, R.id.pb_audio_play, "field 'pb_audio_play'", ProgressBar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tv_progress_show = Utils.findRequiredViewAsType(source, R.id.tv_progress_show, "field 'tv_progress_show'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_support = Utils.findRequiredViewAsType(source, R.id.iv_support, "field 'iv_support'", ImageView.class);
    target.tv_support_count = Utils.findRequiredViewAsType(source, R.id.tv_support_count, "field 'tv_support_count'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_updateTitle = Utils.findRequiredViewAsType(source, R.id.tv_updateTitle, "field 'tv_updateTitle'", TextView.class);
    target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.iv_res = Utils.findRequiredViewAsType(source, R.id.iv_res, "field 'iv_res'", ImageView.class);
    target.item_checkbox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'item_checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind ends by nulling this.target, so any repeat call lands here and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_date1 = null;
    target.ll_date2 = null;
    target.tv_year = null;
    target.tv_month = null;
    target.tv_day = null;
    target.tv_title = null;
    target.linear_video = null;
    target.iv_video = null;
    target.linear_audio = null;
    target.iv_audio_play = null;
    target.pb_audio_play = null;
    target.seekBar = null;
    target.tv_progress_show = null;
    target.tv_content = null;
    target.iv_support = null;
    target.tv_support_count = null;
    target.tv_delete = null;
    target.tv_updateTitle = null;
    target.tv_publish = null;
    target.recyclerview = null;
    target.iv_res = null;
    target.item_checkbox = null;

    this.target = null;
  }
}
