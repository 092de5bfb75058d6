/*
 * Connects `StudySettingActivity` to its layout: it binds the name field and both date labels, and
 * sends clicks on the back, start, end and save views to `onClick`. The listener of each clickable
 * view is kept in a field so that `unbind` can detach it. Required views that are missing, or that
 * have the wrong type, throw during construction. After `unbind`, the activity's fields are null
 * and a second call throws.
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

public class StudySettingActivity_ViewBinding implements Unbinder {
  private StudySettingActivity target;

  private View view2131231243;

  private View view2131231244;

  private View view2131231248;

  private View view2131231247;

  @UiThread
  public StudySettingActivity_ViewBinding(StudySettingActivity target) {
    // The activity's decor view becomes the root that every id is looked up in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySettingActivity_ViewBinding(final StudySettingActivity target, View source) {
    this.target = target;

    View view;
    // These three are only fields, not click sources, so they need no saved view for `unbind`.
    target.name = Utils.findRequiredViewAsType(source, R.id.studeysetting_name, "field 'name'", EditText.class);
    target.startData = Utils.findRequiredViewAsType(source, R.id.studeysetting_start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.studeysetting_end_data, "field 'endData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.studeysetting_bk, "method 'onClick'");
    view2131231243 = view;
    // The debounced listeners forward to the same `onClick`, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studeysetting_end, "method 'onClick'");
    view2131231244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start and end views are bound in a different order than they are declared in the
    // activity, which has no effect because each id is looked up on its own.
    view = Utils.findRequiredView(source, R.id.studeysetting_start, "method 'onClick'");
    view2131231248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studeysetting_save, "method 'onClick'");
    view2131231247 = view;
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
    StudySettingActivity target = this.target;
    // `target` being null shows that the binding was already released, so the call throws instead
    // of doing the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.startData = null;
    target.endData = null;

    // Removes all four listeners, each of which holds the activity.
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131231244.setOnClickListener(null);
    view2131231244 = null;
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
    view2131231247.setOnClickListener(null);
    view2131231247 = null;
  }
}
