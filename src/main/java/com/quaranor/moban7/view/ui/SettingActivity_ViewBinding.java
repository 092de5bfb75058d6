/*
 * Connects `SettingActivity` to its layout: it binds the switch image as a field and sends clicks
 * on the switch, back, clear and logout views to `onClick`. Each clickable view is kept so that
 * `unbind` can remove its listener. The binding can be released only once.
 */
package com.quaranor.moban7.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Holds the switch view, which is both a bound field and a click source.
   */
  private View view2131231219;

  private View view2131231215;

  private View view2131231217;

  private View view2131231218;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The activity's decor view is the root for the lookups below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then cast with `castView`, so the same view serves as the `mswitch` field and
    // as the listener target; a view that is missing or not an `ImageView` throws.
    view = Utils.findRequiredView(source, R.id.setting_switch, "field 'mswitch' and method 'onClick'");
    target.mswitch = Utils.castView(view, R.id.setting_switch, "field 'mswitch'", ImageView.class);
    view2131231219 = view;
    // The debouncing listener drops quick repeat taps before they reach `onClick`.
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
    // A second `unbind` throws, because `target` was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mswitch = null;

    // Detaching each listener releases the activity the listeners captured.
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
