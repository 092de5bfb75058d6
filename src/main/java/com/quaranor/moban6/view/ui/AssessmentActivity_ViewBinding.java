/*
 * Connects an AssessmentActivity to its layout. It stores the none text view in the activity and
 * sends clicks on the back view to its onClick. unbind clears the field and the listener, and a
 * second call throws because the target is already null.
 */
package com.quaranor.moban6.view.ui;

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

  /**
   * Back view kept only so that unbind can remove its listener.
   */
  private View view2131230783;

  @UiThread
  public AssessmentActivity_ViewBinding(AssessmentActivity target) {
    // The decor view is the lookup root, so setContentView must come first, as it does in the
    // activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentActivity_ViewBinding(final AssessmentActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the view is missing or is not a TextView.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing makes a second unbind throw instead of repeating the
    // work.
    this.target = null;

    target.none = null;

    view2131230783.setOnClickListener(null);
    view2131230783 = null;
  }
}
