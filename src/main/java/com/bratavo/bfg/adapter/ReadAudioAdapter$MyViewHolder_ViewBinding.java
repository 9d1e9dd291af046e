/*
 * Binds every view field of ReadAudioAdapter.MyViewHolder to its child view in the row layout, and
 * clears those fields again later. The constructor looks up sixteen ids under the source view,
 * checks the type of each, and keeps a reference to the holder. unbind nulls the same sixteen
 * fields and then drops that reference, so each binding can be unbound only once.
 */
package com.bratavo.bfg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

/**
 * adapter内部 ViewHolder对应的布局控件变量绑定
 */

public class ReadAudioAdapter$MyViewHolder_ViewBinding<T extends ReadAudioAdapter.MyViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills. It becomes null after unbind, and that null is how a
   * second unbind call is detected.
   */
  protected T target;

  @UiThread
  public ReadAudioAdapter$MyViewHolder_ViewBinding(T target, View source) {
    // Stored before the lookups, so unbind can later reach the same holder.
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent under
    // source or the view is not of the given class. The inflated layout therefore has to contain
    // all sixteen ids with these view types.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_audio_play = Utils.findRequiredViewAsType(source, R.id.iv_audio_play, "field 'iv_audio_play'", ImageView.class);
    target.pb_audio_play = Utils.findRequiredViewAsType(source, R.id.pb_audio_play, "field 'pb_audio_play'", ProgressBar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tv_progress_show = Utils.findRequiredViewAsType(source, R.id.tv_progress_show, "field 'tv_progress_show'", TextView.class);
    target.iv_support = Utils.findRequiredViewAsType(source, R.id.iv_support, "field 'iv_support'", ImageView.class);
    target.tv_support_count = Utils.findRequiredViewAsType(source, R.id.tv_support_count, "field 'tv_support_count'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_readscore = Utils.findRequiredViewAsType(source, R.id.tv_readscore, "field 'tv_readscore'", TextView.class);
    target.tv_updateTitle = Utils.findRequiredViewAsType(source, R.id.tv_updateTitle, "field 'tv_updateTitle'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    target.tv_essence = Utils.findRequiredViewAsType(source, R.id.tv_essence, "field 'tv_essence'", TextView.class);
    target.tv_read_count = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tv_read_count'", TextView.class);
    target.item_checkbox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'item_checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_icon = null;
    target.tv_title = null;
    target.iv_audio_play = null;
    target.pb_audio_play = null;
    target.seekBar = null;
    target.tv_progress_show = null;
    target.iv_support = null;
    target.tv_support_count = null;
    target.tv_time = null;
    target.tv_readscore = null;
    target.tv_updateTitle = null;
    target.tv_delete = null;
    target.tv_publish = null;
    target.tv_essence = null;
    target.tv_read_count = null;
    target.item_checkbox = null;

    // Cleared last, so the check above fails on any later call.
    this.target = null;
  }
}
