/*
 * Binds RegisterActivity's phone, password and code inputs and sends debounced clicks on the send
 * and get-code views to the activity's onClick. unbind clears the three fields and both listeners,
 * and it throws if called again.
 */
package com.quaranor.moban8.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View sendClickView;

  private View getcodeClickView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Finds views under the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // the view is not an EditText.
    target.phone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'phone'", EditText.class);
    target.pw = Utils.findRequiredViewAsType(source, R.id.register_pw, "field 'pw'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_send, "method 'onClick'");
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_getcode, "method 'onClick'");
    getcodeClickView = view;
    // Debouncing stops a fast double tap on get-code from reaching onClick twice.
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the views are cleared, so the check above catches any repeated call.
    this.target = null;

    target.phone = null;
    target.pw = null;
    target.code = null;

    sendClickView.setOnClickListener(null);
    sendClickView = null;
    getcodeClickView.setOnClickListener(null);
    getcodeClickView = null;
  }
}
