/*
 * Binds JobInfoActivity's title and description text views and its back control, and releases them
 * in unbind. The one-argument constructor uses the window's decor view as the root. The back
 * listener forwards to the activity's onClick, which finishes the screen.
 */
package com.quaranor.moban6.view.ui;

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

  private View jobinfoBkView;

  @UiThread
  public JobInfoActivity_ViewBinding(JobInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobInfoActivity_ViewBinding(final JobInfoActivity target, View source) {
    this.target = target;

    View view;
    // The order of the lookups has no effect. Each one throws if its id is absent or is not a
    // TextView.
    target.desc = Utils.findRequiredViewAsType(source, R.id.jobinfo_desc, "field 'desc'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.jobinfo_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jobinfo_bk, "method 'onClick'");
    jobinfoBkView = view;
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
    // Copying target to a local lets the field be nulled first, while the text views and the
    // listener are still cleared through the local.
    JobInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.title = null;

    jobinfoBkView.setOnClickListener(null);
    jobinfoBkView = null;
  }
}
