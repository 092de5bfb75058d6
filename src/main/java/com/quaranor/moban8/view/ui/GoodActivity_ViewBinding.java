/*
 * Binds GoodActivity's content and title text views under a given root and sends debounced clicks
 * on bk to onClick. unbind clears those fields and the listener, and it throws if called a second
 * time.
 */
package com.quaranor.moban8.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class GoodActivity_ViewBinding implements Unbinder {
  private GoodActivity target;

  private View bkClickView;

  @UiThread
  public GoodActivity_ViewBinding(GoodActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodActivity_ViewBinding(final GoodActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.goodItem_title, "field 'content'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, org.litepal.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bk, "method 'onClick'");
    bkClickView = view;
    // A repeat tap before the main thread re-enables clicks is dropped, so a fast double tap
    // finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.title = null;

    bkClickView.setOnClickListener(null);
    bkClickView = null;
  }
}
