/*
 * Binds the list view of CityInfoListActivity to listView and sends clicks on city_bk to onClick.
 * unbind clears the field and removes the listener held in view2131230834.
 */
package com.quaranor.moban7.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class CityInfoListActivity_ViewBinding implements Unbinder {
  private CityInfoListActivity target;

  private View view2131230834;

  @UiThread
  public CityInfoListActivity_ViewBinding(CityInfoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityInfoListActivity_ViewBinding(final CityInfoListActivity target, View source) {
    this.target = target;

    View view;
    // listView has to be bound before initData runs, because both modes set its click listener and
    // may set its adapter.
    target.listView = Utils.findRequiredViewAsType(source, R.id.cityinfolist_listview, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.city_bk, "method 'onClick'");
    view2131230834 = view;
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
    CityInfoListActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    view2131230834.setOnClickListener(null);
    view2131230834 = null;
  }
}
