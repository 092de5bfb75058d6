/*
 * Connects LoginActivity to its layout. The constructor looks up the three text views, assigns
 * them to the activity's fields, and wires the register, close and send views to target.onClick
 * through debouncing listeners. unbind undoes this by clearing the fields and listeners, and it
 * can succeed only once.
 */
package com.quaranor.moban4.view.ui;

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

  private View viewRegister;

  private View viewClose;

  private View viewSend;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form binds against the activity window's decor view, the root that holds
    // everything set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.hit = Utils.findRequiredViewAsType(source, R.id.login_hit, "field 'hit'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'phone'", EditText.class);
    target.pw = Utils.findRequiredViewAsType(source, R.id.login_pw, "field 'pw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_register, "method 'onClick'");
    viewRegister = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession. All three views
    // forward to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_send, "method 'onClick'");
    viewSend = view;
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
    LoginActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hit = null;
    target.phone = null;
    target.pw = null;

    // Clearing the listeners drops their references to the activity held by the anonymous classes.
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
