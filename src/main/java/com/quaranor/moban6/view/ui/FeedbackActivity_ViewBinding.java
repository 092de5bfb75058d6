/*
 * Binds FeedbackActivity's three input fields and its back and submit controls, and releases them
 * in unbind. Both controls get debounced listeners that call the same onClick, which tells them
 * apart by view id. unbind clears the fields, detaches both listeners and nulls the target, so it
 * can run only once.
 */
package com.quaranor.moban6.view.ui;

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

  private View feedbackBkView;

  private View feedbackSumbitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the layout or is not an EditText. A broken
    // layout therefore fails at bind time, not on the first click.
    target.content = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'content'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.feedback_phone, "field 'phone'", EditText.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.feedback_qq, "field 'qq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_bk, "method 'onClick'");
    feedbackBkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local variable is reused for the submit view. Its reference goes into a field so unbind
    // can detach this listener later.
    view = Utils.findRequiredView(source, R.id.feedback_sumbit, "method 'onClick'");
    feedbackSumbitView = view;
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
    this.target = null;

    target.content = null;
    target.phone = null;
    target.qq = null;

    // Each anonymous listener captures the final target, so the listener is removed before its
    // view reference is dropped.
    feedbackBkView.setOnClickListener(null);
    feedbackBkView = null;
    feedbackSumbitView.setOnClickListener(null);
    feedbackSumbitView = null;
  }
}
