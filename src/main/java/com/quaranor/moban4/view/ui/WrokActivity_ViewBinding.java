/*
 * Binds WrokActivity's empty-state text view and routes back-button clicks to onClick. unbind
 * clears the field and the listener. The button view is kept in a field of this class so its
 * listener can be removed. A second unbind throws because target has been set to null.
 */
package com.quaranor.moban4.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class WrokActivity_ViewBinding implements Unbinder {
  private WrokActivity target;

  private View view2131231314;

  @UiThread
  public WrokActivity_ViewBinding(WrokActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrokActivity_ViewBinding(final WrokActivity target, View source) {
    this.target = target;

    View view;
    // This fills the none field that the activity's delayed Runnable later makes visible.
    target.none = Utils.findRequiredViewAsType(source, R.id.work_none, "field 'none'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_bk, "method 'onClick'");
    view2131231314 = view;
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
    WrokActivity target = this.target;
    // A repeated unbind is rejected here, so the null fields below are never dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.none = null;

    view2131231314.setOnClickListener(null);
    view2131231314 = null;
  }
}
