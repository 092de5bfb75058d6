/*
 * Fills a HomeAdapter row holder's title, price, subtitle and image fields from the row view and
 * nulls them on unbind. There is no window-based constructor, so the caller passes the inflated
 * row as source. A second unbind throws because target is already cleared.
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
public class HomeAdapter$HorView_ViewBinding implements Unbinder {
  private HomeAdapter.HorView target;

  @UiThread
  public HomeAdapter$HorView_ViewBinding(HomeAdapter.HorView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.home_item_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.home_item_price, "field 'price'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.home_item_subtitle, "field 'subtitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.home_item_img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.price = null;
    target.subtitle = null;
    target.img = null;
  }
}
