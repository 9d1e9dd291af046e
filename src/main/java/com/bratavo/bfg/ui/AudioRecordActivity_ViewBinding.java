/*
 * Connects AudioRecordActivity's annotated fields and click handlers to the views under a given
 * root. The constructor looks up each view by id and stores it in the target's field. For
 * clickable views it attaches a ButterKnife DebouncingOnClickListener that calls the matching
 * handler, and keeps those views in its own fields. unbind() clears the target's fields and these
 * listeners and can run only once.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class AudioRecordActivity_ViewBinding<T extends AudioRecordActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Views that received click listeners, kept so unbind can remove them; this one holds the start
   * button view.
   */
  private View view2131296771;

  private View view2131296960;

  private View view2131296961;

  private View view2131297520;

  private View view2131296887;

  @UiThread
  public AudioRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_photo, "field 'recyclerview'", RecyclerView.class);
    // The start button is looked up once as a plain View for the listener and then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_audio_start, "field 'iv_audio_start' and method 'record'");
    target.iv_audio_start = Utils.castView(view, R.id.iv_audio_start, "field 'iv_audio_start'", ImageView.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.record();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_video_cancel, "field 'layout_video_cancel' and method 'cancelAudio'");
    target.layout_video_cancel = view;
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_video_ok, "field 'layout_video_ok' and method 'submitAudio'");
    target.layout_video_ok = view;
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitAudio();
      }
    });
    target.iv_audio_wave = Utils.findRequiredViewAsType(source, R.id.iv_audio_wave, "field 'iv_audio_wave'", ImageView.class);
    target.layout_video_pic = Utils.findRequiredView(source, R.id.layout_video_pic, "field 'layout_video_pic'");
    target.tv_audio_wave = Utils.findRequiredViewAsType(source, R.id.tv_audio_wave, "field 'tv_audio_wave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_select, "field 'tv_head_select' and method 'chooseFile'");
    target.tv_head_select = Utils.castView(view, R.id.tv_head_select, "field 'tv_head_select'", TextView.class);
    view2131297520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseFile();
      }
    });
    // The header back view has no field in the activity; it is kept here only so its click
    // listener can be detached later.
    view = Utils.findRequiredView(source, R.id.layout_head_cancel, "method 'back'");
    view2131296887 = view;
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
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.iv_audio_start = null;
    target.layout_video_cancel = null;
    target.layout_video_ok = null;
    target.iv_audio_wave = null;
    target.layout_video_pic = null;
    target.tv_audio_wave = null;
    target.tv_head_select = null;

    // Removing each listener drops the reference from the view to the target activity.
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
    view2131297520.setOnClickListener(null);
    view2131297520 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;

    this.target = null;
  }
}
