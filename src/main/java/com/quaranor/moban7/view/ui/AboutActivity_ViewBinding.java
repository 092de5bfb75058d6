/*
 * Binds the logo, name and version views of AboutActivity to its fields, and sends clicks on
 * about_bk to its onClick. unbind clears those fields and removes the listener. No field on the
 * activity holds the back view, so view2131230736 keeps it for unbind.
 */
package com.quaranor.moban7.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131230736;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.mlogo = Utils.findRequiredViewAsType(source, R.id.about_logo, "field 'mlogo'", ImageView.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.about_name, "field 'mname'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'version'", TextView.class);
    // Only the click matters for this view, so it is looked up as a plain View and never stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.about_bk, "method 'onClick'");
    view2131230736 = view;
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
    AboutActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlogo = null;
    target.mname = null;
    target.version = null;

    view2131230736.setOnClickListener(null);
    view2131230736 = null;
  }
}
