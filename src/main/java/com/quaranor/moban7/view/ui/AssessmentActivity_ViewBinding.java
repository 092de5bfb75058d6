/*
 * Binds the assessment_none text view to AssessmentActivity's none field and routes clicks on
 * assessment_bk to its onClick. view2131230783 keeps the back view so that unbind can remove its
 * listener after clearing the field.
 */
package com.quaranor.moban7.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class AssessmentActivity_ViewBinding implements Unbinder {
  private AssessmentActivity target;

  private View view2131230783;

  @UiThread
  public AssessmentActivity_ViewBinding(AssessmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentActivity_ViewBinding(final AssessmentActivity target, View source) {
    this.target = target;

    View view;
    // none has to be set here, before onCreate posts the delayed reveal on it.
    target.none = Utils.findRequiredViewAsType(source, R.id.assessment_none, "field 'none'", TextView.class);
    view = Utils.findRequiredView(source, R.id.assessment_bk, "method 'onClick'");
    view2131230783 = view;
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
    AssessmentActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.none = null;

    view2131230783.setOnClickListener(null);
    view2131230783 = null;
  }
}
