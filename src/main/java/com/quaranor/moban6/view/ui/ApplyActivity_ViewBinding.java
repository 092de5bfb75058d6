/*
 * Connects an ApplyActivity to its layout. It stores the list view in the activity and sends
 * clicks on the back view to the activity's onClick. unbind clears both the field and the
 * listener, and a second call throws because the target is already null.
 */
package com.quaranor.moban6.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  /**
   * Back view kept only so that unbind can remove its listener.
   */
  private View view2131230781;

  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    // Takes the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.apply_lv, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.apply_bk, "method 'onClick'");
    view2131230781 = view;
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
    ApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail fast.
    this.target = null;

    target.listView = null;

    // Detaching the listener stops the view from keeping a reference to the activity after unbind.
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
  }
}
