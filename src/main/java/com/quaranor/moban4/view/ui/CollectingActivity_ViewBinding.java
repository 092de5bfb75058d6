/*
 * Connects CollectingActivity's annotated members to its layout. The constructor finds the list
 * view and the back button under the source view, stores the list in the activity and routes
 * back-button clicks to onClick. unbind clears both, so the activity stops holding these views.
 */
package com.quaranor.moban4.view.ui;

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

  private View collectingBkView;

  @UiThread
  public CollectingActivity_ViewBinding(CollectingActivity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectingActivity_ViewBinding(final CollectingActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.collecting_lv, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.collecting_bk, "method 'onClick'");
    collectingBkView = view;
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
    // A null target marks bindings already cleared, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    collectingBkView.setOnClickListener(null);
    collectingBkView = null;
  }
}
