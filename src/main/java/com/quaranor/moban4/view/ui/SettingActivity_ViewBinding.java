/*
 * Binds SettingActivity's mswitch field and routes clicks on four views to its onClick, which
 * switches on the view id, as Butter Knife generates for ButterKnife.bind. The four clicked views
 * are kept in fields so unbind can detach their listeners, and unbind can run only once.
 */
package com.quaranor.moban4.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private SettingActivity target;

  private View view2131231219;

  private View view2131231215;

  private View view2131231217;

  private View view2131231218;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The switch is both the mswitch field and a click target; a missing id or a view that is not
    // an ImageView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.setting_switch, "field 'mswitch' and method 'onClick'");
    target.mswitch = Utils.castView(view, R.id.setting_switch, "field 'mswitch'", ImageView.class);
    view2131231219 = view;
    // Debounced like the other three, so clicks that land before the previous click's re-enable
    // post are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_bk, "method 'onClick'");
    view2131231215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear, "method 'onClick'");
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout, "method 'onClick'");
    view2131231218 = view;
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
    SettingActivity target = this.target;
    // Throws on a second call instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mswitch = null;

    // Removing the listeners drops the views' references to the activity.
    view2131231219.setOnClickListener(null);
    view2131231219 = null;
    view2131231215.setOnClickListener(null);
    view2131231215 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
  }
}
