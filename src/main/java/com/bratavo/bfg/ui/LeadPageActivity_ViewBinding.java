/*
 * Ties a LeadPageActivity's single clickable view to its nowUseClick method and undoes that link
 * on unbind. The constructor looks up the required view, keeps it privately because the target has
 * no field for it, and attaches a debounced listener. unbind detaches the listener and clears the
 * target, and it throws if called again.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class LeadPageActivity_ViewBinding<T extends LeadPageActivity> implements Unbinder {
    protected T target;
    /**
     * Once construction ends this is the only reference unbind has for removing the listener.
     */
    private View view2131296801;

    @UiThread
    public LeadPageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_now_use, "method 'nowUseClick'");
        view2131296801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nowUseClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        view2131296801.setOnClickListener(null);
        view2131296801 = null;

        this.target = null;
    }
}
