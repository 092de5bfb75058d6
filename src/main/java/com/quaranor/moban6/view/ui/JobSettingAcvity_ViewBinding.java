/*
 * Binds a JobSettingAcvity's views: the constructor looks up three required text views and stores
 * them in the activity's fields, then attaches a debounced click listener to four more views, each
 * forwarding the click to the activity's single onClick, which tells them apart by view. The
 * clickable views are kept in fields so unbind can detach their listeners later. unbind may run
 * once only, since a second call finds target cleared and throws.
 */
package com.quaranor.moban6.view.ui;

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

  private View bkView;

  private View endView;

  private View startView;

  private View saveView;

  @UiThread
  public JobSettingAcvity_ViewBinding(JobSettingAcvity target) {
    // The decor view is the lookup root, so the activity's content view must already be set when
    // this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSettingAcvity_ViewBinding(final JobSettingAcvity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.jobsetting_name, "field 'name'", EditText.class);
    target.startData = Utils.findRequiredViewAsType(source, R.id.jobsetting_start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.jobsetting_end_data, "field 'endData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jobsetting_bk, "method 'onClick'");
    // Kept so unbind can remove this listener; the local view variable is reused for each of the
    // four buttons.
    bkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobsetting_end, "method 'onClick'");
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobsetting_start, "method 'onClick'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobsetting_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSettingAcvity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.startData = null;
    target.endData = null;

    // Listeners are cleared as well as the fields, so the views stop holding the activity through
    // the anonymous listeners.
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
