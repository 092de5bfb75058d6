/*
 * Binds KankanFragment's refresh layout and list view from its inflated view, and clears both on
 * unbind, which throws if called a second time.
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

public class KankanFragment_ViewBinding implements Unbinder {
  private KankanFragment target;

  @UiThread
  public KankanFragment_ViewBinding(KankanFragment target, View source) {
    this.target = target;

    // Both ids must exist in source with these types or the lookup throws; this runs inside
    // ButterKnife.bind in onCreateView, before initSwip uses the fields.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.home_lv, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KankanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.listView = null;
  }
}
