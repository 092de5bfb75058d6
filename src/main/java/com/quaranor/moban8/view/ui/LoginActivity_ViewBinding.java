/*
 * Binds LoginActivity's phone and password fields. It sends debounced clicks on the register and
 * send views to the activity's onClick, which tells them apart by id. unbind nulls the fields and
 * detaches both listeners, and it throws if called a second time.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View registerClickView;

  private View sendClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not an EditText, throws an IllegalStateException naming the
    // quoted field.
    target.phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'phone'", EditText.class);
    target.pw = Utils.findRequiredViewAsType(source, R.id.login_pw, "field 'pw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_register, "method 'onClick'");
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_send, "method 'onClick'");
    sendClickView = view;
    // Because of debouncing, a quick double tap on send reaches onClick only once.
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
    LoginActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.pw = null;

    registerClickView.setOnClickListener(null);
    registerClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
