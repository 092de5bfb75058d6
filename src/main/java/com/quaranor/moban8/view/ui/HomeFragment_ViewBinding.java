/*
 * Binds a HomeFragment's grid and goodGrid views from a supplied root and sends debounced clicks
 * on the add button to the fragment's onClick. unbind undoes both and may run only once.
 */
package com.quaranor.moban8.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View addButtonClickView;

  /**
   * This binding has only a root-view constructor, so the view to search must be passed in.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.grid = Utils.findRequiredViewAsType(source, R.id.home_grid, "field 'grid'", GridView.class);
    // goodGrid is typed as a ListView, so the lookup throws if the layout holds another type at
    // that id.
    target.goodGrid = Utils.findRequiredViewAsType(source, R.id.home_good_grid, "field 'goodGrid'", ListView.class);
    view = Utils.findRequiredView(source, R.id.home_addButton, "method 'onClick'");
    addButtonClickView = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
    target.goodGrid = null;

    addButtonClickView.setOnClickListener(null);
    addButtonClickView = null;
  }
}
