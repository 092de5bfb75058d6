/*
 * Fills a MenuAdapter row holder's icon and title fields from the inflated row passed as source,
 * and nulls them on unbind. Lookups throw when an id is missing or the view has another type, and
 * a second unbind throws because target is already null.
 */
package com.quaranor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

/**
 * Provides unbinding from Butter Knife.
 */
public class MenuAdapter$HorView_ViewBinding implements Unbinder {
  private MenuAdapter.HorView target;

  @UiThread
  public MenuAdapter$HorView_ViewBinding(MenuAdapter.HorView target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.menu_item_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.menu_item_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAdapter.HorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
