/*
 * Binds LaunchActivity's layout root, version label and logo fields to views looked up by id, and
 * clears them again in unbind. The one-argument constructor searches the activity window's decor
 * view, so it can only find these views once the content view has been set.
 */
package com.quaranor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Provides unbinding from Butter Knife.
 */
public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error message.
    target.ll_screen = Utils.findRequiredViewAsType(source, R.id.ll_launch, "field 'll_screen'", RelativeLayout.class);
    target.tv_vername = Utils.findRequiredViewAsType(source, R.id.tv_vername, "field 'tv_vername'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_screen = null;
    target.tv_vername = null;
    target.iv_logo = null;
  }
}
