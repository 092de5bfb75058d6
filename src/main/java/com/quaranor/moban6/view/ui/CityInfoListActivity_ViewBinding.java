/*
 * Connects a CityInfoListActivity to its layout. It stores the list view in the activity and sends
 * clicks on the back view to its onClick. unbind clears the field and the listener, and a second
 * call throws because the target is already null.
 */
package com.quaranor.moban6.view.ui;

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

  /**
   * Back view kept only so that unbind can detach its listener.
   */
  private View view2131230834;

  @UiThread
  public CityInfoListActivity_ViewBinding(CityInfoListActivity target) {
    // The decor view is the lookup root, so the content view must be set first, as the activity's
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityInfoListActivity_ViewBinding(final CityInfoListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the view is missing or is not a ListView.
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
    // Nulling the target first makes a repeated unbind throw instead of clearing twice.
    this.target = null;

    target.listView = null;

    view2131230834.setOnClickListener(null);
    view2131230834 = null;
  }
}
