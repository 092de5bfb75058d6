/*
 * Binds SettingActivity's title and its two cache text views. It sends debounced clicks on the
 * back, logout and clear views to the activity's single onClick. unbind nulls the three text
 * fields and detaches the three listeners, and it may run only once. As the qualified names show,
 * the ids come from two R classes.
 */
package com.quaranor.moban8.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.litepal.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View bkClickView;

  private View logoutClickView;

  private View clearClickView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing or
    // the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.settingCache = Utils.findRequiredViewAsType(source, com.quaranor.moban4.R.id.setting_cache, "field 'settingCache'", TextView.class);
    target.settingSytemCache = Utils.findRequiredViewAsType(source, com.quaranor.moban4.R.id.setting_SytemCache, "field 'settingSytemCache'", TextView.class);
    // The three clickable views are not stored in the activity. Each is kept here only so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, com.quaranor.moban4.R.id.bk, "method 'onClick'");
    bkClickView = view;
    // The debounce state is shared across these listeners, so taps on two of these views in the
    // same frame give one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.quaranor.moban4.R.id.logout, "method 'onClick'");
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.quaranor.moban4.R.id.clear, "method 'onClick'");
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.title = null;
    target.settingCache = null;
    target.settingSytemCache = null;

    bkClickView.setOnClickListener(null);
    bkClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
  }
}
