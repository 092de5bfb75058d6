/*
 * Connects LoginActivity's layout to its fields and click handler. The constructor looks up the
 * phone, password and hint views and assigns them to the target, then hooks register, close and
 * send to target.onClick through debouncing listeners. unbind reverses this exactly once.
 */
package com.quaranor.moban6.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View registerView;

  private View closeView;

  private View sendView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the whole content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted text names the field
    // in the message.
    target.phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'phone'", EditText.class);
    target.pw = Utils.findRequiredViewAsType(source, R.id.login_pw, "field 'pw'", EditText.class);
    target.hit = Utils.findRequiredViewAsType(source, R.id.login_hit, "field 'hit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_register, "method 'onClick'");
    // Each clickable view is kept so unbind can detach its listener.
    registerView = view;
    // The debouncing listener ignores further taps until the main looper has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target marks the binding as spent, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.pw = null;
    target.hit = null;

    // Listeners are removed so the views stop calling into the finished activity.
    registerView.setOnClickListener(null);
    registerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
