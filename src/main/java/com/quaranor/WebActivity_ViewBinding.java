/*
 * Binds WebActivity's WebView and refresh icon by id and routes refresh clicks to its onClick. The
 * clicked view is kept in a field so that unbind can detach its listener. unbind clears both
 * fields and works only once, throwing if it is called again.
 */
package com.quaranor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

/**
 * Provides unbinding from Butter Knife.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View shuaxinClickView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.web_shuaxin, "field 'shuaxin' and method 'onClick'");
    target.shuaxin = Utils.castView(view, R.id.web_shuaxin, "field 'shuaxin'", ImageView.class);
    // The view is kept here because target.shuaxin is nulled on unbind, yet the listener still has
    // to be removed from this view.
    shuaxinClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick burst of taps does not queue several reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.shuaxin = null;

    shuaxinClickView.setOnClickListener(null);
    shuaxinClickView = null;
  }
}
