/*
 * Connects QrMakeActivity's annotated fields and click methods to views found in a source view,
 * and undoes that in unbind. The constructor looks up each required view by id and assigns it into
 * the target. On the three clickable header views it installs a DebouncingOnClickListener that
 * calls back(), close() or setting_share(), and it keeps those views so unbind can remove the
 * listeners.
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

import com.bratavo.bfg.R;

public class QrMakeActivity_ViewBinding<T extends QrMakeActivity> implements Unbinder {
    /**
     * Set from construction until unbind; unbind clears it, so a second unbind call throws
     * IllegalStateException.
     */
    protected T target;

    private View backClickView;
    private View closeClickView;
    private View shareClickView;

    @UiThread
    public QrMakeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from source; the description string names the
        // field and method in that failure message.
        view = Utils.findRequiredView(source, R.id.layout_head_back_click, "field 'layout_head_back_click' and method 'back'");
        target.layout_head_back_click = view;
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_head_close_click, "field 'layout_head_close_click' and method 'close'");
        target.layout_head_close_click = view;
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        // findRequiredViewAsType also casts to the given class, so a layout element of the wrong
        // type fails here instead of at first use.
        target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click' and method 'setting_share'");
        target.layout_iv_right_click = view;
        shareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setting_share();
            }
        });
        target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);

        target.bg_icon = Utils.findRequiredViewAsType(source, R.id.bg_icon, "field 'bg_icon'", ImageView.class);
        target.bg_name = Utils.findRequiredViewAsType(source, R.id.bg_name, "field 'bg_name'", TextView.class);
        target.bg_content = Utils.findRequiredViewAsType(source, R.id.bg_content, "field 'bg_content'", TextView.class);
        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        target.qrcode_tip1 = Utils.findRequiredViewAsType(source, R.id.qrcode_tip1, "field 'qrcode_tip1'", TextView.class);
        target.qrcode_tip2 = Utils.findRequiredViewAsType(source, R.id.qrcode_tip2, "field 'qrcode_tip2'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.layout_head_back_click = null;
        target.layout_head_close_click = null;
        target.layout_head_title = null;
        target.layout_iv_right_click = null;
        target.layout_iv_right = null;
        target.bg_icon = null;
        target.bg_name = null;
        target.bg_content = null;
        target.iv_qr_code = null;
        target.qrcode_tip1 = null;
        target.qrcode_tip2 = null;

        // The anonymous listeners hold a reference to target, so removing them stops these views
        // from keeping the activity reachable.
        backClickView.setOnClickListener(null);
        backClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;

        // Cleared last, so any later unbind call hits the check above.
        this.target = null;
    }
}
