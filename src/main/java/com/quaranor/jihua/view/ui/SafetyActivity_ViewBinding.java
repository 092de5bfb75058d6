/*
 * Connects a SafetyActivity to its layout. The old-password field and the two new-password fields
 * are looked up by id and assigned into the activity, and the back and save views get debounced
 * listeners that both call the activity's onClick. unbind clears the fields, removes both
 * listeners and forgets the activity; it may run only once, since a second call throws.
 */
package com.quaranor.jihua.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class SafetyActivity_ViewBinding implements Unbinder {
  private SafetyActivity target;

  private View view2131231072;

  private View view2131230980;

  @UiThread
  public SafetyActivity_ViewBinding(SafetyActivity target) {
    // Uses the decor view as the lookup root, which requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyActivity_ViewBinding(final SafetyActivity target, View source) {
    this.target = target;

    View view;
    target.oldpw = Utils.findRequiredViewAsType(source, R.id.safety_oldpw, "field 'oldpw'", EditText.class);
    target.newpw = Utils.findRequiredViewAsType(source, R.id.safety_newpw, "field 'newpw'", EditText.class);
    target.newpw1 = Utils.findRequiredViewAsType(source, R.id.safety_newpw1, "field 'newpw1'", EditText.class);
    // Each required lookup throws if the id is absent from the layout, so a renamed id fails at
    // bind time rather than at click time.
    view = Utils.findRequiredView(source, R.id.safety_bk, "method 'onClick'");
    view2131231072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_save, "method 'onClick'");
    view2131230980 = view;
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
    SafetyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldpw = null;
    target.newpw = null;
    target.newpw1 = null;

    view2131231072.setOnClickListener(null);
    view2131231072 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
  }
}
