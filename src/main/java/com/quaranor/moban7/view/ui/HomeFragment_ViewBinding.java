/*
 * Fills HomeFragment's refresh layout and list view from the root view passed in. There is only
 * the two-argument constructor, so the caller must supply the fragment's root view. No clicks are
 * bound, so unbind only nulls the two fields, and it throws if called twice.
 */
package com.quaranor.moban7.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Both views are required and are checked for type during binding.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.home_lv, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.listView = null;
  }
}
