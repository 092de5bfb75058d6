/*
 * Binds JobSettingAcvity's name field, its two date text views, and four buttons: back, end, start
 * and save. All four buttons route to the single onClick, which branches on the view id. The
 * one-argument constructor searches the window's decor view. unbind releases the fields and
 * listeners once, and throws on a repeat call.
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

public class JobSettingAcvity_ViewBinding implements Unbinder {
  private JobSettingAcvity target;

  /**
   * There is one field for each clickable view so that unbind can detach every listener it set.
   */
  private View bkView;

  private View saveView;

  private View startView;

  private View endView;

  @UiThread
  public JobSettingAcvity_ViewBinding(JobSettingAcvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSettingAcvity_ViewBinding(final JobSettingAcvity target, View source) {
    this.target = target;

    // The name must be an EditText, while the date views only need to be TextViews. A mismatch
    // fails the bind.
    target.name = Utils.findRequiredViewAsType(source, R.id.jobsetting_name, "field 'name'", EditText.class);
    target.startData = Utils.findRequiredViewAsType(source, R.id.jobsetting_start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.jobsetting_end_data, "field 'endData'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.jobsetting_bk, "method 'onClick'");
    bkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Buttons are bound in the order end, start, save, but the order does not matter because each
    // one is independent.
    view = Utils.findRequiredView(source, R.id.jobsetting_end, "method 'onClick'");
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobsetting_start, "method 'onClick'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Save uses the same debounced path into onClick, where the field checks run.
    view = Utils.findRequiredView(source, R.id.jobsetting_save, "method 'onClick'");
    saveView = view;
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
    JobSettingAcvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw instead of repeating the cleanup.
    this.target = null;

    target.name = null;
    target.startData = null;
    target.endData = null;

    // Each listener is removed before its reference is dropped, so a click after unbind cannot
    // reach the activity.
    bkView.setOnClickListener(null);
    bkView = null;
    endView.setOnClickListener(null);
    endView = null;
    startView.setOnClickListener(null);
    startView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
