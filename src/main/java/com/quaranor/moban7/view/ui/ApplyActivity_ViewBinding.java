/*
 * Binds the list view of ApplyActivity to its listView field and routes clicks on apply_bk to
 * onClick. The back view is held in view2131230781 until unbind removes its listener and clears
 * the field.
 */
package com.quaranor.moban7.view.ui;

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

  private View view2131230781;

  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.apply_lv, "field 'listView'", ListView.class);
    // Only the click is bound for this view. The lookup is still required, so a layout without
    // apply_bk throws here.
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
    // Throws if unbind has already run, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    view2131230781.setOnClickListener(null);
    view2131230781 = null;
  }
}
