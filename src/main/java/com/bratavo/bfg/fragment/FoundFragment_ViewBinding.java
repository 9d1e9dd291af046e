/*
 * Connects a FoundFragment to its inflated view. It finds home_tab2, puts debounced click
 * listeners on five tiles that call the matching fragment methods, and fills six string fields
 * from resources. FoundFragment keeps the instance as its Unbinder, and unbind undoes each step
 * and throws if called a second time.
 */
package com.bratavo.bfg.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratavo.bfg.R;

public class FoundFragment_ViewBinding<T extends FoundFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each clicked view is kept so unbind can detach its listener.
   */
  private View viewFindAudio;
  private View viewFindNews;
  private View viewFindCircle;
  private View viewFindLib;
  private View viewFindMicrobook;

  @UiThread
  public FoundFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, naming the field or method in
    // its message.
    target.home_tab2 = Utils.findRequiredView(source, R.id.home_tab2, "field 'home_tab2'");
    View view;
    view = Utils.findRequiredView(source, R.id.layout_find_audio, "method 'findAudio'");
    viewFindAudio = view;
    // The debouncing listener guards against rapid repeated clicks before forwarding to the
    // fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.findAudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_find_news, "method 'findNews'");
    viewFindNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.findNews();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_find_circle, "method 'findCircle'");
    viewFindCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.findCircle();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_find_lib, "method 'findLib'");
    viewFindLib = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.findLib();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_find_microbook, "method 'findMicrobook'");
    viewFindMicrobook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.findMicrobook();
      }
    });
    // Strings come from the source view's resources, filling the fields marked @BindString in the
    // fragment.
    Resources res = source.getResources();
    target.findAudio = res.getString(R.string.find_audio);
    target.findNews = res.getString(R.string.find_news);
    target.findCircle = res.getString(R.string.find_circle);
    target.findLLib = res.getString(R.string.find_lib);
    target.findLMicrobook = res.getString(R.string.find_microbook);
    target.games = res.getString(R.string.find_games);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than touching the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.home_tab2 = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    viewFindAudio.setOnClickListener(null);
    viewFindAudio = null;
    viewFindNews.setOnClickListener(null);
    viewFindNews = null;
    viewFindCircle.setOnClickListener(null);
    viewFindCircle = null;
    viewFindLib.setOnClickListener(null);
    viewFindLib = null;
    viewFindMicrobook.setOnClickListener(null);
    viewFindMicrobook = null;

    this.target = null;
  }
}
