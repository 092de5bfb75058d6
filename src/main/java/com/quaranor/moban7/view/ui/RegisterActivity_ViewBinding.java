/*
 * Connects `RegisterActivity` to its layout: it looks up the three input and label views, and
 * sends clicks on the login, send and close buttons to `onClick`. A clickable view is kept in a
 * field so that `unbind` can later detach its listener. `unbind` works once; a second call throws.
 */
package com.quaranor.moban7.view.ui;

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

  /**
   * Kept only so that `unbind` can clear the click listener on the go-to-login view.
   */
  private View view2131231141;

  private View view2131231145;

  private View view2131231138;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With only the activity given, its window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type, so a layout without these ids fails
    // here instead of leaving a null field.
    target.phone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'phone'", EditText.class);
    target.pw = Utils.findRequiredViewAsType(source, R.id.register_pw, "field 'pw'", EditText.class);
    target.hit = Utils.findRequiredViewAsType(source, R.id.register_hit, "field 'hit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_gologin, "method 'onClick'");
    view2131231141 = view;
    // A debouncing listener ignores a rapid second tap, which keeps a double tap from running
    // `onClick` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_send, "method 'onClick'");
    view2131231145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_close, "method 'onClick'");
    view2131231138 = view;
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
    // Clearing `target` first makes the binding single-use: a second call throws instead of
    // touching views that have been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.pw = null;
    target.hit = null;

    // Removing the listeners drops their references to the activity, since each anonymous listener
    // captures `target`.
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
    view2131231145.setOnClickListener(null);
    view2131231145 = null;
    view2131231138.setOnClickListener(null);
    view2131231138 = null;
  }
}
