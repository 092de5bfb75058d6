/*
 * Binds HomeFragment's swipe-refresh layout and list view from the fragment's root view, and
 * clears them in unbind. There is no decor-view constructor and there are no listeners, so the
 * caller must pass the inflated root.
 */
package com.quaranor.moban6.view.ui;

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

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.home_lv, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled on the first unbind, so a second call throws instead of clearing the
    // fragment's fields twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.listView = null;
  }
}
