/*
 * Binds a CollectingActivity's list view and back button to views found under a root view, and
 * unbind undoes it. The one-argument constructor uses the window's decor view as that root.
 * Back-button clicks pass through a debouncing listener to the activity's onClick. unbind may run
 * only once, because a second call finds target already null and throws.
 */
package com.quaranor.moban7.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class CollectingActivity_ViewBinding implements Unbinder {
  private CollectingActivity target;

  /**
   * Kept so that unbind can detach the click listener and release the view.
   */
  private View bkView;

  @UiThread
  public CollectingActivity_ViewBinding(CollectingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectingActivity_ViewBinding(final CollectingActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.collecting_lv, "field 'listView'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.collecting_bk, "method 'onClick'");
    bkView = view;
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
    CollectingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so any later unbind call fails at the null check
    // above.
    this.target = null;

    target.listView = null;

    bkView.setOnClickListener(null);
    bkView = null;
  }
}
