/*
 * Binds only the back view of `SystemActivity`, whose clicks go to that activity's `onClick`. No
 * fields are set on the activity, so `unbind` just detaches the one listener and guards against
 * being called twice.
 */
package com.quaranor.moban7.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class SystemActivity_ViewBinding implements Unbinder {
  private SystemActivity target;

  private View view2131231252;

  @UiThread
  public SystemActivity_ViewBinding(SystemActivity target) {
    // The decor view of the window is where `system_bk` is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemActivity_ViewBinding(final SystemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.system_bk, "method 'onClick'");
    view2131231252 = view;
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
    SystemActivity target = this.target;
    // A second call throws, because the first one cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131231252.setOnClickListener(null);
    view2131231252 = null;
  }
}
