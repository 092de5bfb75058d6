/*
 * Binds FeedbackActivity's three EditText fields and its back and submit buttons. Both buttons
 * route to the same onClick, which branches on the view id. The one-argument constructor searches
 * the window's decor view. unbind nulls the fields, detaches both listeners, and throws if it is
 * called a second time.
 */
package com.quaranor.moban7.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Both button views are kept so unbind can remove their listeners.
   */
  private View bkView;

  private View submitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the layout or has the
    // wrong type.
    target.content = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'content'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.feedback_phone, "field 'phone'", EditText.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.feedback_qq, "field 'qq'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.feedback_bk, "method 'onClick'");
    bkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same local view variable is reused for the second button. submitView keeps its own
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.feedback_sumbit, "method 'onClick'");
    submitView = view;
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
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above instead of nulling
    // fields twice.
    this.target = null;

    target.content = null;
    target.phone = null;
    target.qq = null;

    bkView.setOnClickListener(null);
    bkView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
