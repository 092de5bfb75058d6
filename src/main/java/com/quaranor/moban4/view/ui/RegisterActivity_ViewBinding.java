/*
 * Connects RegisterActivity's phone and password fields and hint text to their views, and sends
 * clicks on the go-to-login, send and close views to one onClick. unbind clears all of these and
 * is allowed only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewGologin;

  private View viewSend;

  private View viewClose;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so all layout ids resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not an EditText, and names the field in the message.
    target.phone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'phone'", EditText.class);
    target.pw = Utils.findRequiredViewAsType(source, R.id.register_pw, "field 'pw'", EditText.class);
    target.hit = Utils.findRequiredViewAsType(source, R.id.register_hit, "field 'hit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_gologin, "method 'onClick'");
    viewGologin = view;
    // Repeat clicks that come in quick succession are filtered out, which keeps a double tap on
    // send from saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_send, "method 'onClick'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_close, "method 'onClick'");
    viewClose = view;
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
    RegisterActivity target = this.target;
    // Calling unbind again after it has cleared target throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.pw = null;
    target.hit = null;

    // Each listener is removed so the views stop referring to the activity.
    viewGologin.setOnClickListener(null);
    viewGologin = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
