/*
 * Connects FeedbackActivity's three input fields and two buttons to its layout. The constructor
 * finds each view by id under the source view, stores the EditTexts in the activity and routes
 * both buttons to the same onClick, which tells them apart by view id. The button views are kept
 * here so unbind can detach their listeners. unbind may succeed once.
 */
package com.quaranor.moban4.view.ui;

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

  private View feedbackSubmitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not an EditText, naming the field in
    // the message.
    target.content = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'content'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.feedback_phone, "field 'phone'", EditText.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.feedback_qq, "field 'qq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_bk, "method 'onClick'");
    feedbackBkView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button shares onClick with the back button; the switch there chooses the action
    // by id.
    view = Utils.findRequiredView(source, R.id.feedback_sumbit, "method 'onClick'");
    feedbackSubmitView = view;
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
    // A null target marks bindings already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.phone = null;
    target.qq = null;

    // Listeners are removed before the references are dropped so the buttons stop calling into the
    // activity.
    feedbackBkView.setOnClickListener(null);
    feedbackBkView = null;
    feedbackSubmitView.setOnClickListener(null);
    feedbackSubmitView = null;
  }
}
