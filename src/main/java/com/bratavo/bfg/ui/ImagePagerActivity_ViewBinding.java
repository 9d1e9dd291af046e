/*
 * Connects an ImagePagerActivity instance to views inside a given root view and routes their
 * clicks to the activity's methods. The constructor looks up each required view and assigns it to
 * the matching field on the target. For each clickable view it also keeps a private reference so
 * that unbind can later detach the listener. unbind nulls every target field, clears every
 * listener, then drops the target; a second call throws.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carpediem.homer.funswitch.FunSwitch;
import com.bratavo.bfg.R;
import com.bratavo.bfg.view.HackyViewPager;
import com.bratavo.bfg.view.ReadMusicView;

/**
 * The type bound lets one binder serve ImagePagerActivity or any subclass, writing the target's
 * fields directly.
 */
public class ImagePagerActivity_ViewBinding<T extends ImagePagerActivity> implements Unbinder {
    /**
     * Set only between construction and unbind; a null value here is how unbind detects a repeated
     * call.
     */
    protected T target;
    /**
     * Each of these keeps a view that received a click listener. Some of those views are never
     * stored on the target, so without these references unbind could not reach them to remove the
     * listener.
     */
    private View view2131296585;
    private View view2131296814;
    private View view2131296813;
    private View view2131296815;
    private View view2131296800;
    private View view2131296770;
    private View view2131297523;
    private View view2131297522;
    private View view2131296812;
    private View view2131297521;
    private View view2131296886;
    private View view2131296889;

    /**
     * Touches views and sets listeners, so it must run on the UI thread. Any required view that is
     * missing from source or of the wrong class causes an IllegalStateException carrying the
     * quoted description. A layout change that removes or retypes one of these views therefore
     * fails here, rather than later as a null field.
     */
    @UiThread
    public ImagePagerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step for fields that need no
        // listener.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackyViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
        View view;
        // One local is reused for every clickable view. It is found, then cast for the field, then
        // saved and given a listener, so the same object ends up in both the target and the
        // private field.
        view = Utils.findRequiredView(source, R.id.delete_image_iv, "field 'deleteimage' and method 'deleteImage'");
        target.deleteimage = Utils.castView(view, R.id.delete_image_iv, "field 'deleteimage'", ImageView.class);
        view2131296585 = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // fast double tap reaches deleteImage only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteImage();
            }
        });
        target.switch_auto = Utils.findRequiredViewAsType(source, R.id.switch_auto, "field 'switch_auto'", FunSwitch.class);
        // rl_read_play and toolbar are kept as plain View, so no type check is made on them.
        target.rl_read_play = Utils.findRequiredView(source, R.id.rl_read_play, "field 'rl_read_play'");
        target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        view = Utils.findRequiredView(source, R.id.iv_read_play_pre, "field 'iv_read_play_pre' and method 'bookPlayPreClick'");
        target.iv_read_play_pre = Utils.castView(view, R.id.iv_read_play_pre, "field 'iv_read_play_pre'", ImageView.class);
        view2131296814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bookPlayPreClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_read_play_next, "field 'iv_read_play_next' and method 'bookPlayNextClick'");
        target.iv_read_play_next = Utils.castView(view, R.id.iv_read_play_next, "field 'iv_read_play_next'", ImageView.class);
        view2131296813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bookPlayNextClick();
            }
        });
        target.layout_read_music = Utils.findRequiredView(source, R.id.layout_read_music, "field 'layout_read_music'");
        target.tv_audio_wave = Utils.findRequiredViewAsType(source, R.id.tv_audio_wave, "field 'tv_audio_wave'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_read_record, "field 'iv_read_record' and method 'record'");
        target.iv_read_record = Utils.castView(view, R.id.iv_read_record, "field 'iv_read_record'", ImageView.class);
        view2131296815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.record();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_myrecord_play, "field 'iv_myrecord_play' and method 'playAudio'");
        target.iv_myrecord_play = Utils.castView(view, R.id.iv_myrecord_play, "field 'iv_myrecord_play'", ImageView.class);
        view2131296800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playAudio();
            }
        });
        // The handler has the same name as the field: the field holds the ImageView, and the
        // method is what the click calls.
        view = Utils.findRequiredView(source, R.id.iv_audio_pre, "field 'iv_audio_pre' and method 'iv_audio_pre'");
        target.iv_audio_pre = Utils.castView(view, R.id.iv_audio_pre, "field 'iv_audio_pre'", ImageView.class);
        view2131296770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_audio_pre();
            }
        });
        target.layout_myrecord = Utils.findRequiredView(source, R.id.layout_myrecord, "field 'layout_myrecord'");
        target.readMusicView = Utils.findRequiredViewAsType(source, R.id.readMusicView, "field 'readMusicView'", ReadMusicView.class);
        target.layout_changeImage = Utils.findRequiredView(source, R.id.layout_changeImage, "field 'layout_changeImage'");
        // The found view is assigned as is, without castView, so the target field only needs to
        // accept a View.
        view = Utils.findRequiredView(source, R.id.tv_image_pre, "field 'tv_image_pre' and method 'imageChangePre'");
        target.tv_image_pre = view;
        view2131297523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageChangePre();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_image_next, "field 'tv_image_next' and method 'imageChangeNext'");
        target.tv_image_next = view;
        view2131297522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageChangeNext();
            }
        });
        target.et_pages = Utils.findRequiredViewAsType(source, R.id.et_pages, "field 'et_pages'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_read_play, "field 'iv_read_play' and method 'bookPlayClick'");
        target.iv_read_play = Utils.castView(view, R.id.iv_read_play, "field 'iv_read_play'", ImageView.class);
        view2131296812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bookPlayClick();
            }
        });
        // tv_image_change and the two header views get only click handlers and no target field.
        // The private reference is their only link back for unbind.
        view = Utils.findRequiredView(source, R.id.tv_image_change, "method 'imageChangeTo'");
        view2131297521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageChangeTo();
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
     * Reverses the constructor. Afterwards the target holds no views from the layout, and those
     * views hold no listeners pointing back at it.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.indicator = null;
        target.deleteimage = null;
        target.switch_auto = null;
        target.rl_read_play = null;
        target.toolbar = null;
        target.iv_read_play_pre = null;
        target.iv_read_play_next = null;
        target.layout_read_music = null;
        target.tv_audio_wave = null;
        target.iv_read_record = null;
        target.iv_myrecord_play = null;
        target.iv_audio_pre = null;
        target.layout_myrecord = null;
        target.readMusicView = null;
        target.layout_changeImage = null;
        target.tv_image_pre = null;
        target.tv_image_next = null;
        target.et_pages = null;
        target.iv_read_play = null;

        // Each listener is removed before its reference is cleared, because once the field is null
        // the view can no longer be reached to detach it.
        view2131296585.setOnClickListener(null);
        view2131296585 = null;
        view2131296814.setOnClickListener(null);
        view2131296814 = null;
        view2131296813.setOnClickListener(null);
        view2131296813 = null;
        view2131296815.setOnClickListener(null);
        view2131296815 = null;
        view2131296800.setOnClickListener(null);
        view2131296800 = null;
        view2131296770.setOnClickListener(null);
        view2131296770 = null;
        view2131297523.setOnClickListener(null);
        view2131297523 = null;
        view2131297522.setOnClickListener(null);
        view2131297522 = null;
        view2131296812.setOnClickListener(null);
        view2131296812 = null;
        view2131297521.setOnClickListener(null);
        view2131297521 = null;
        view2131296886.setOnClickListener(null);
        view2131296886 = null;
        view2131296889.setOnClickListener(null);
        view2131296889 = null;

        // Cleared last; the check at the top of unbind reads this on any later call.
        this.target = null;
    }
}
