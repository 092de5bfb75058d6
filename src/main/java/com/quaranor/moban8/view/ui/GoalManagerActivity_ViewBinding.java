/*
 * Connects a GoalManagerActivity to its views. The constructor stores the title, right action,
 * grid and bottom action views in the activity's fields. It also sends clicks from four views
 * through debouncing listeners to the activity's single onClick. unbind reverses both steps and
 * may run only once per binding.
 */
package com.quaranor.moban8.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.litepal.R;

public class GoalManagerActivity_ViewBinding implements Unbinder {
  private GoalManagerActivity target;

  /**
   * Each ...ClickView field keeps a view that was given a listener, so unbind can detach it later.
   */
  private View rightActionClickView;

  private View bkClickView;

  private View closeClickView;

  private View deleteClickView;

  @UiThread
  public GoalManagerActivity_ViewBinding(GoalManagerActivity target) {
    // Searches under the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoalManagerActivity_ViewBinding(final GoalManagerActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the quoted field when the id is
    // missing from source.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the rightAction field and its listener, and castView checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, com.quaranor.moban4.R.id.right_action, "field 'rightAction' and method 'onClick'");
    target.rightAction = Utils.castView(view, com.quaranor.moban4.R.id.right_action, "field 'rightAction'", TextView.class);
    rightActionClickView = view;
    // The debounce state is shared by every such listener, so a second tap before the posted
    // re-enable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.grid = Utils.findRequiredViewAsType(source, com.quaranor.moban4.R.id.goalmanager_grid, "field 'grid'", GridView.class);
    target.bottomAction = Utils.findRequiredViewAsType(source, com.quaranor.moban4.R.id.goalmanager_bottomAction, "field 'bottomAction'", LinearLayout.class);
    // The activity keeps no field for bk, so it is looked up without a cast.
    view = Utils.findRequiredView(source, com.quaranor.moban4.R.id.bk, "method 'onClick'");
    bkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.quaranor.moban4.R.id.goalmanager_close, "method 'onClick'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.quaranor.moban4.R.id.goalmanager_delete, "method 'onClick'");
    deleteClickView = view;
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
    GoalManagerActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightAction = null;
    target.grid = null;
    target.bottomAction = null;

    // Detaching each listener drops that listener's reference to the activity.
    rightActionClickView.setOnClickListener(null);
    rightActionClickView = null;
    bkClickView.setOnClickListener(null);
    bkClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
