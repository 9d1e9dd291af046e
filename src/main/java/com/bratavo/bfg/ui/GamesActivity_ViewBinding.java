/*
 * Connects GamesActivity to its layout: the constructor fills the title field and attaches
 * debouncing click listeners to three views that forward to games2048, gamesJfcz and back. unbind
 * reverses this, clearing the listeners, the view references and the target.
 */
package com.bratavo.bfg.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class GamesActivity_ViewBinding<T extends GamesActivity> implements Unbinder {
  protected T target;

  private View view2131296880;

  private View view2131296881;

  private View view2131296886;

  @UiThread
  public GamesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks that the found view is a TextView before assigning it to
    // the field.
    target.layout_head_title = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layout_head_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_games_2048, "method 'games2048'");
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.games2048();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_games_jfcz, "method 'gamesJfcz'");
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gamesJfcz();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_head_title = null;

    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    // Clearing target last makes unbind usable once only and releases the activity.
    this.target = null;
  }
}
