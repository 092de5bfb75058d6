/*
 * Binds UserInfoActivity's views and clicks: the constructor finds each required view in a source
 * view, stores seven of them in the activity's fields, and gives six clickable views a debouncing
 * listener that forwards to target.onClick. The view7f0b... fields keep those six views so unbind
 * can detach their listeners. unbind may run only once after construction, since a second call
 * throws.
 */
package com.quaranor.moban8.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.litepal.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses null as the already-unbound marker.
   */
  private UserInfoActivity target;

  private View view7f0b00fe;

  private View view7f0b00ff;

  private View view7f0b0100;

  private View view7f0b0101;

  private View view7f0b0103;

  private View view7f0b009b;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the activity's whole decor view, so every required id must be in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, com.quaranor.moban4.R.id.right_action, "field 'rightAction' and method 'onClick'");
    target.rightAction = Utils.castView(view, com.quaranor.moban4.R.id.right_action, "field 'rightAction'", TextView.class);
    // Kept only so unbind can clear this listener.
    view7f0b00fe = view;
    // A quick double tap reaches onClick once, and doClick passes the clicked view so onClick can
    // tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // nick is bound as a field only and gets no click listener.
    target.nick = Utils.findRequiredViewAsType(source, com.quaranor.moban4.R.id.userinfo_nickEdit, "field 'nick'", EditText.class);
    view = Utils.findRequiredView(source, com.quaranor.moban4.R.id.userinfo_sex, "field 'sex' and method 'onClick'");
    target.sex = Utils.castView(view, com.quaranor.moban4.R.id.userinfo_sex, "field 'sex'", TextView.class);
    view7f0b00ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.quaranor.moban4.R.id.userinfo_year, "field 'year' and method 'onClick'");
    target.year = Utils.castView(view, com.quaranor.moban4.R.id.userinfo_year, "field 'year'", TextView.class);
    view7f0b0100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.quaranor.moban4.R.id.userinfo_month, "field 'month' and method 'onClick'");
    target.month = Utils.castView(view, com.quaranor.moban4.R.id.userinfo_month, "field 'month'", TextView.class);
    view7f0b0101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.quaranor.moban4.R.id.userinfo_date, "field 'date' and method 'onClick'");
    target.date = Utils.castView(view, com.quaranor.moban4.R.id.userinfo_date, "field 'date'", TextView.class);
    view7f0b0103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // bk has no matching field: only its listener is bound, and the view is kept for unbind.
    view = Utils.findRequiredView(source, com.quaranor.moban4.R.id.bk, "method 'onClick'");
    view7f0b009b = view;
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
    UserInfoActivity target = this.target;
    // A second call throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the check above.
    this.target = null;

    target.title = null;
    target.rightAction = null;
    target.nick = null;
    target.sex = null;
    target.year = null;
    target.month = null;
    target.date = null;

    // Each anonymous listener holds target, so removing it stops the views from keeping the
    // activity reachable.
    view7f0b00fe.setOnClickListener(null);
    view7f0b00fe = null;
    view7f0b00ff.setOnClickListener(null);
    view7f0b00ff = null;
    view7f0b0100.setOnClickListener(null);
    view7f0b0100 = null;
    view7f0b0101.setOnClickListener(null);
    view7f0b0101 = null;
    view7f0b0103.setOnClickListener(null);
    view7f0b0103 = null;
    view7f0b009b.setOnClickListener(null);
    view7f0b009b = null;
  }
}
