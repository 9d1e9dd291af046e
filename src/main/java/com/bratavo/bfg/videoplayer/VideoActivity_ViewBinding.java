/*
 * Connects VideoActivity's annotated fields and click methods to views in a layout. The
 * constructor looks up each required view by id, casts it where a field needs a specific type and
 * stores it in the target, then attaches a DebouncingOnClickListener that forwards taps to the
 * matching method. Views that carry click listeners are also kept in this object's own fields so
 * unbind can detach the listeners later. unbind nulls all six target fields and may run only once.
 */
package com.bratavo.bfg.videoplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
	protected T target;

	/**
	 * Views holding click listeners, kept so unbind can remove them; the header select and cancel
	 * views have no target field and are held only here.
	 */
	private View view2131296852;
	private View view2131296960;
	private View view2131296961;
	private View view2131297520;
	private View view2131296887;

	@UiThread
	public VideoActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws, naming the field and method, when the id is absent, so a layout
		// lacking any of these views stops binding at that point.
		view = Utils.findRequiredView(source, R.id.iv_video_start, "field 'iv_video_start' and method 'recordClick'");
		target.iv_video_start = Utils.castView(view, R.id.iv_video_start, "field 'iv_video_start'", ImageView.class);
		view2131296852 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.recordClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_video_cancel, "field 'layout_video_cancel' and method 'cancelAudio'");
		target.layout_video_cancel = view;
		view2131296960 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.cancelAudio();
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_video_ok, "field 'layout_video_ok' and method 'submitAudio'");
		target.layout_video_ok = view;
		view2131296961 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.submitAudio();
			}
		});
		// These three are bound as fields only, with no click handling.
		target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tv_video_time'", TextView.class);
		target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
		target.videoRecorderView = Utils.findRequiredViewAsType(source, R.id.movieRecorderView, "field 'videoRecorderView'", VideoRecorderView.class);
		view = Utils.findRequiredView(source, R.id.tv_head_select, "method 'chooseFile'");
		view2131297520 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.chooseFile();
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_head_cancel, "method 'back'");
		view2131296887 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.back();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second call throws because target was cleared at the end of the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.iv_video_start = null;
		target.layout_video_cancel = null;
		target.layout_video_ok = null;
		target.tv_video_time = null;
		target.videoView = null;
		target.videoRecorderView = null;

		// Listeners are removed before the references are dropped, so the views no longer call
		// back into the activity.
		view2131296852.setOnClickListener(null);
		view2131296852 = null;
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
