/*
 * Binds a CityInfoListActivity: the constructor finds the city list view for the activity's
 * listView field and routes taps on the city_bk back button through a debouncing listener to
 * onClick. unbind clears the target first so a second call throws, then nulls the field and
 * detaches the listener.
 */
package com.quaranor.moban4.view.ui;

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
    // Searches the window's decor view, so binding must follow setContentView, as the activity's
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityInfoListActivity_ViewBinding(final CityInfoListActivity target, View source) {
    this.target = target;

    View view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    view2131230834.setOnClickListener(null);
    view2131230834 = null;
  }
}
