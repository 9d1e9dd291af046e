/*
 * Connects BookbagDetailActivity to its layout for ButterKnife. The constructor finds each view in
 * source, stores it in the activity's fields and attaches click listeners that call the activity's
 * handler methods. The four clickable views are also kept in this object's own fields so unbind
 * can detach their listeners. unbind clears every field it set and then the target, and a second
 * call throws.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.R;

public class BookbagDetailActivity_ViewBinding<T extends BookbagDetailActivity> implements Unbinder {
	protected T target;

	/**
	 * Each numbered field holds one clickable view and exists only so unbind can remove that
	 * view's listener.
	 */
	private View view2131296901;

	private View view2131296958;

	private View view2131296889;

	private View view2131296886;

	@UiThread
	public BookbagDetailActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// One local is reused for each clickable view: it is stored in the target field,
		// remembered in this object and given a listener.
		View view;
		// findRequiredViewAsType throws when the id is absent from source or the view has another
		// type, so a layout mismatch shows up at bind time.
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
		target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
		target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click' and method 'addBookToBookbag'");
		target.layout_iv_right_click = view;
		view2131296901 = view;
		// DebouncingOnClickListener drops a click that arrives before the previous click has been
		// handled, so a fast double tap runs the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addBookToBookbag();
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_tv_right_click, "field 'layout_tv_right_click' and method 'borrowClick'");
		target.layout_tv_right_click = view;
		view2131296958 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.borrowClick();
			}
		});
		target.layout_tv_right = Utils.findRequiredViewAsType(source, R.id.layout_tv_right, "field 'layout_tv_right'", TextView.class);
		view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
		target.layout_head_close_click = view;
		view2131296889 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.close();
			}
		});
		target.iv_empty = Utils.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
		// The back view has no activity field; only its listener and this object's reference to it
		// are kept.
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
		// A null target marks an earlier unbind, so a repeat call is rejected instead of failing
		// on already cleared views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.recyclerview = null;
		target.layout_head_title = null;
		target.layout_iv_right = null;
		target.layout_iv_right_click = null;
		target.layout_tv_right_click = null;
		target.layout_tv_right = null;
		target.layout_head_close_click = null;
		target.iv_empty = null;

		// Listeners are removed before the references are dropped so the views no longer hold
		// callbacks into the activity.
		view2131296901.setOnClickListener(null);
		view2131296901 = null;
		view2131296958.setOnClickListener(null);
		view2131296958 = null;
		view2131296889.setOnClickListener(null);
		view2131296889 = null;
		view2131296886.setOnClickListener(null);
		view2131296886 = null;

		this.target = null;
	}
}
