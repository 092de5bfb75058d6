/*
 * Binds JobInfoActivity's description and title text views, and sends back-button clicks to
 * onClick through a debouncing listener. The one-argument constructor uses the decor view as the
 * search root. unbind nulls both fields and the listener, and throws when called again.
 */
package com.quaranor.moban7.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class JobInfoActivity_ViewBinding implements Unbinder {
  private JobInfoActivity target;

  private View bkView;

  @UiThread
  public JobInfoActivity_ViewBinding(JobInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobInfoActivity_ViewBinding(final JobInfoActivity target, View source) {
    this.target = target;

    // Both text views are required. A missing id or a wrong type stops binding.
    target.desc = Utils.findRequiredViewAsType(source, R.id.jobinfo_desc, "field 'desc'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.jobinfo_title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.jobinfo_bk, "method 'onClick'");
    bkView = view;
    // The debouncing listener passes each accepted click on to the activity's onClick.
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
    JobInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the bindings as cleared, so a second call fails the check above.
    this.target = null;

    target.desc = null;
    target.title = null;

    bkView.setOnClickListener(null);
    bkView = null;
  }
}
