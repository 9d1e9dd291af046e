/*
 * Connects a ReadRankingActivity to its layout. The constructor finds each required view in the
 * source view and assigns it to the activity's fields. It then attaches click listeners that call
 * setting_share, showMyReport, back and close. unbind clears the fields, listeners and target, so
 * it works once per binding.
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

public class ReadRankingActivity_ViewBinding<T extends ReadRankingActivity> implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then throws IllegalStateException.
     */
    protected T target;

    /**
     * These four keep the clickable views so unbind can remove their listeners. The back and close
     * views are held only here, because the activity has no field for them.
     */
    private View view2131296901;
    private View view2131297125;
    private View view2131296886;
    private View view2131296889;

    @UiThread
    public ReadRankingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw when the id is absent from the layout. The AsType
        // variants also check the view's class.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_iv_right_click, "field 'layout_iv_right_click' and method 'setting_share'");
        target.layout_iv_right_click = view;
        view2131296901 = view;
        // DebouncingOnClickListener collapses rapid repeated taps into a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setting_share();
            }
        });
        target.layout_iv_right = Utils.findRequiredViewAsType(source, R.id.layout_iv_right, "field 'layout_iv_right'", ImageView.class);
        target.tv_show_message = Utils.findRequiredView(source, R.id.tv_show_message, "field 'tv_show_message'");
        view = Utils.findRequiredView(source, R.id.my_ranking_view, "field 'my_ranking_view' and method 'showMyReport'");
        target.my_ranking_view = view;
        view2131297125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showMyReport();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_head_back_click, "method 'back'");
        view2131296886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_head_close_click, "method 'close'");
        view2131296889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    /**
     * Must run on a bound instance. Nulling the fields and listeners stops the views from calling
     * into the activity after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerview = null;
        target.layout_head_title = null;
        target.layout_iv_right_click = null;
        target.layout_iv_right = null;
        target.tv_show_message = null;
        target.my_ranking_view = null;

        view2131296901.setOnClickListener(null);
        view2131296901 = null;
        view2131297125.setOnClickListener(null);
        view2131297125 = null;
        view2131296886.setOnClickListener(null);
        view2131296886 = null;
        view2131296889.setOnClickListener(null);
        view2131296889 = null;

        this.target = null;
    }
}
