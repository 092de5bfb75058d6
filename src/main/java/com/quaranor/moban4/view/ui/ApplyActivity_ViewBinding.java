/*
 * Connects an ApplyActivity to its layout: the constructor finds the list view and the back button
 * by id, assigns the list to the activity's field, and sends button taps through a debouncing
 * listener to the activity's onClick. unbind reverses this once; a second call throws because the
 * target is already cleared.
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

public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  private View view2131230781;

  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    // The decor view is the search root, so the activity's content view must be set before
    // binding, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.apply_lv, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.apply_bk, "method 'onClick'");
    view2131230781 = view;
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
    ApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    view2131230781.setOnClickListener(null);
    view2131230781 = null;
  }
}
