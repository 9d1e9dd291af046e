/*
 * Binds the views of ReadStatFragment's layout into that fragment's fields and routes their clicks
 * to its handler methods, using ButterKnife. The constructor looks up each view by id in the given
 * root view and casts it to the field's type where one is declared. For each clickable view it
 * attaches a DebouncingOnClickListener that calls a fragment method, and it keeps that view in a
 * private field. unbind later nulls every fragment field, detaches each stored listener, and marks
 * the binding as cleared. It can run only once, and only after the constructor has finished.
 */
package com.bratavo.bfg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;
import com.bratavo.bfg.view.BrandListView;
import com.bratavo.bfg.view.ReadMusicView;
import com.bratavo.bfg.view.TradeAudioView;

public class ReadStatFragment_ViewBinding<T extends ReadStatFragment> implements Unbinder {
  /**
   * The fragment being bound. It stays non-null until unbind, which uses null here as its "already
   * cleared" marker.
   */
  protected T target;

  /**
   * Each private View field holds one clickable view so unbind can remove its listener; none of
   * them is read anywhere else.
   */
  private View view2131297219;

  private View view2131297307;

  private View view2131297220;

  private View view2131297068;

  private View view2131296779;

  private View view2131296812;

  private View view2131296813;

  private View view2131296814;

  private View view2131296884;

  private View view2131296957;

  private View view2131296994;

  private View view2131296996;

  private View view2131296998;

  private View view2131296999;

  private View view2131297000;

  private View view2131297540;

  private View view2131297537;

  private View view2131297541;

  @UiThread
  public ReadStatFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This field is bound to the id_recyclerview_photo id, which differs from the field name.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_photo, "field 'recyclerview'", RecyclerView.class);
    target.rl_read_photo = Utils.findRequiredViewAsType(source, R.id.rl_read_photo, "field 'rl_read_photo'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once as a plain View, then cast
    // to its declared type and kept for unbind.
    view = Utils.findRequiredView(source, R.id.read_photo, "field 'read_photo' and method 'chosePic'");
    target.read_photo = Utils.castView(view, R.id.read_photo, "field 'read_photo'", ImageView.class);
    view2131297219 = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so one quick double tap calls chosePic only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosePic();
      }
    });
    target.tv_mylib_title = Utils.findRequiredViewAsType(source, R.id.tv_mylib_title, "field 'tv_mylib_title'", TextView.class);
    target.tv_readLevel_title = Utils.findRequiredViewAsType(source, R.id.tv_readLevel_title, "field 'tv_readLevel_title'", TextView.class);
    target.tv_mylib_username = Utils.findRequiredViewAsType(source, R.id.tv_mylib_username, "field 'tv_mylib_username'", TextView.class);
    target.iv_mylib_icon = Utils.findRequiredViewAsType(source, R.id.iv_mylib_icon, "field 'iv_mylib_icon'", ImageView.class);
    target.iv_mylib_usericon = Utils.findRequiredViewAsType(source, R.id.iv_mylib_usericon, "field 'iv_mylib_usericon'", ImageView.class);
    target.iv_readLevel_icon = Utils.findRequiredViewAsType(source, R.id.iv_readLevel_icon, "field 'iv_readLevel_icon'", ImageView.class);
    // item_read_level and the other fields bound with findRequiredView instead of
    // findRequiredViewAsType are plain View fields, so no cast is done.
    target.item_read_level = Utils.findRequiredView(source, R.id.item_read_level, "field 'item_read_level'");
    target.readMusicView = Utils.findRequiredViewAsType(source, R.id.readMusicView, "field 'readMusicView'", ReadMusicView.class);
    // The field scanBook is bound to the scan_book id; taps on it call scanOrOpenBookClick.
    view = Utils.findRequiredView(source, R.id.scan_book, "field 'scanBook' and method 'scanOrOpenBookClick'");
    target.scanBook = Utils.castView(view, R.id.scan_book, "field 'scanBook'", ImageView.class);
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanOrOpenBookClick();
      }
    });
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    // The play-status image is bound to the read_play_status id, and tapping it calls startTime on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.read_play_status, "field 'readPlayStatusImg' and method 'startTime'");
    target.readPlayStatusImg = Utils.castView(view, R.id.read_play_status, "field 'readPlayStatusImg'", ImageView.class);
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    target.read_play_time = Utils.findRequiredViewAsType(source, R.id.read_play_time, "field 'read_play_time'", RelativeLayout.class);
    target.tradeAudioView = Utils.findRequiredViewAsType(source, R.id.tradeAudioView, "field 'tradeAudioView'", TradeAudioView.class);
    target.liveListView = Utils.findRequiredViewAsType(source, R.id.liveListView, "field 'liveListView'", BrandListView.class);
    // rl_read_play is bound as a plain View, with no click handler of its own.
    target.rl_read_play = Utils.findRequiredView(source, R.id.rl_read_play, "field 'rl_read_play'");
    view = Utils.findRequiredView(source, R.id.ll_read_day_audio1_title, "field 'll_read_day_audio1_title' and method 'dayPlay1'");
    // This TextView field keeps its ll_ name although the view is cast to TextView.
    target.ll_read_day_audio1_title = Utils.castView(view, R.id.ll_read_day_audio1_title, "field 'll_read_day_audio1_title'", TextView.class);
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayPlay1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_day_audio_play, "field 'iv_day_audio_play' and method 'dayPlayClick'");
    target.iv_day_audio_play = Utils.castView(view, R.id.iv_day_audio_play, "field 'iv_day_audio_play'", ImageView.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayPlayClick();
      }
    });
    // Previous, play and next for the book player are three separate views, each with its own
    // stored listener.
    view = Utils.findRequiredView(source, R.id.iv_read_play, "field 'iv_read_play' and method 'bookPlayClick'");
    target.iv_read_play = Utils.castView(view, R.id.iv_read_play, "field 'iv_read_play'", ImageView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookPlayClick();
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
    view = Utils.findRequiredView(source, R.id.iv_read_play_pre, "field 'iv_read_play_pre' and method 'bookPlayPreClick'");
    target.iv_read_play_pre = Utils.castView(view, R.id.iv_read_play_pre, "field 'iv_read_play_pre'", ImageView.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookPlayPreClick();
      }
    });
    // home_tab2, layout_tv_right_click and layout_head_back_click are bound as plain Views with no
    // click handler set here.
    target.home_tab2 = Utils.findRequiredView(source, R.id.home_tab2, "field 'home_tab2'");
    target.layout_head_about = Utils.findRequiredViewAsType(source, R.id.layout_head_about, "field 'layout_head_about'", TextView.class);
    target.layout_tv_right_click = Utils.findRequiredView(source, R.id.layout_tv_right_click, "field 'layout_tv_right_click'");
    target.layout_head_back = Utils.findRequiredViewAsType(source, R.id.layout_head_back, "field 'layout_head_back'", ImageView.class);
    target.layout_head_back_click = Utils.findRequiredView(source, R.id.layout_head_back_click, "field 'layout_head_back_click'");
    view = Utils.findRequiredView(source, R.id.layout_head_about_click, "field 'layout_head_about_click' and method 'aboutUser'");
    // layout_head_about_click is a plain View field, so the found view is assigned with no
    // castView step.
    target.layout_head_about_click = view;
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUser();
      }
    });
    target.layout_home_read = Utils.findRequiredView(source, R.id.layout_home_read, "field 'layout_home_read'");
    target.line_func11 = Utils.findRequiredView(source, R.id.line_func11, "field 'line_func11'");
    // layout_tv_right gets only a click handler with no fragment field, so the stored listener
    // field is its only reference.
    view = Utils.findRequiredView(source, R.id.layout_tv_right, "method 'scanBtnClick'");
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanBtnClick();
      }
    });
    // The five line_func views each map to the numbered handler of the same number; line_func11
    // above is a plain field with no click handler.
    view = Utils.findRequiredView(source, R.id.line_func1, "method 'func1'");
    view2131296994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.func1();
      }
    });
    view = Utils.findRequiredView(source, R.id.line_func2, "method 'func2'");
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.func2();
      }
    });
    view = Utils.findRequiredView(source, R.id.line_func3, "method 'func3'");
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.func3();
      }
    });
    view = Utils.findRequiredView(source, R.id.line_func4, "method 'func4'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.func4();
      }
    });
    view = Utils.findRequiredView(source, R.id.line_func5, "method 'func5'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.func5();
      }
    });
    // The three "more" text views open further content through livePush, moreAudioClick and
    // moreReadLevelClick.
    view = Utils.findRequiredView(source, R.id.tv_more_live, "method 'livePush'");
    view2131297540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.livePush();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_audio, "method 'moreAudioClick'");
    view2131297537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreAudioClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_readLevel, "method 'moreReadLevelClick'");
    view2131297541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreReadLevelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or a call after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field drops the fragment's references to the old view tree, so views that
    // are released can be collected.
    target.recyclerview = null;
    target.rl_read_photo = null;
    target.read_photo = null;
    target.tv_mylib_title = null;
    target.tv_readLevel_title = null;
    target.tv_mylib_username = null;
    target.iv_mylib_icon = null;
    target.iv_mylib_usericon = null;
    target.iv_readLevel_icon = null;
    target.item_read_level = null;
    target.readMusicView = null;
    target.scanBook = null;
    target.chronometer = null;
    target.readPlayStatusImg = null;
    target.read_play_time = null;
    target.tradeAudioView = null;
    target.liveListView = null;
    target.rl_read_play = null;
    target.ll_read_day_audio1_title = null;
    target.iv_day_audio_play = null;
    target.iv_read_play = null;
    target.iv_read_play_next = null;
    target.iv_read_play_pre = null;
    target.home_tab2 = null;
    target.layout_head_about = null;
    target.layout_tv_right_click = null;
    target.layout_head_back = null;
    target.layout_head_back_click = null;
    target.layout_head_about_click = null;
    target.layout_home_read = null;
    target.line_func11 = null;

    // Each stored clickable view has its listener removed before its field is nulled, because a
    // listener left attached would still hold the fragment and could call it after unbind.
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    // layout_tv_right's listener is removed here too, even though it has no fragment field.
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297540.setOnClickListener(null);
    view2131297540 = null;
    view2131297537.setOnClickListener(null);
    view2131297537 = null;
    view2131297541.setOnClickListener(null);
    view2131297541 = null;

    // Clearing target last makes any later call to unbind fail the check above.
    this.target = null;
  }
}
