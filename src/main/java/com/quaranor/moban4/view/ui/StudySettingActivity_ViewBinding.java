/*
 * Binds StudySettingActivity's three input views and routes clicks on four buttons to its onClick,
 * then undoes all of it in unbind. The constructor writes straight into the activity's
 * package-visible fields. Each clickable view is kept in a field of this class, so unbind can
 * detach its listener. unbind may run only once: after the first call, target is null and a second
 * call throws.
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

public class StudySettingActivity_ViewBinding implements Unbinder {
  private StudySettingActivity target;

  /**
   * These four fields hold the views that received listeners; unbind clears them, and they have no
   * other use.
   */
  private View view2131231243;

  private View view2131231244;

  private View view2131231248;

  private View view2131231247;

  @UiThread
  public StudySettingActivity_ViewBinding(StudySettingActivity target) {
    // With no explicit root, views are looked up in the window's decor view, which holds the whole
    // layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySettingActivity_ViewBinding(final StudySettingActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception if the id is absent or the view is not the given type.
    // The quoted field name appears in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.studeysetting_name, "field 'name'", EditText.class);
    target.startData = Utils.findRequiredViewAsType(source, R.id.studeysetting_start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.studeysetting_end_data, "field 'endData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.studeysetting_bk, "method 'onClick'");
    view2131231243 = view;
    // The debouncing listener ignores a click that comes right after another one, so a double tap
    // does not run onClick twice.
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
    // A second unbind, or one after the bindings are cleared, fails here instead of dereferencing
    // the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.startData = null;
    target.endData = null;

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
