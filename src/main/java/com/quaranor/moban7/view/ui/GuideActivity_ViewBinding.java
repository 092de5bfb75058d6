/*
 * Fills GuideActivity's four image fields and routes its back button to onClick through a
 * debouncing listener. Views are looked up under the given root, or under the window's decor view
 * when only the activity is passed. unbind nulls all four image fields, detaches the back
 * listener, and throws on a second call.
 */
package com.quaranor.moban7.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View bkView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    // All four images are required. A missing id or a view that is not an ImageView makes binding
    // fail.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.guide_img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.guide_img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.guide_img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.guide_img4, "field 'img4'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.guide_bk, "method 'onClick'");
    bkView = view;
    // The debouncing listener lets the click reach onClick through doClick.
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
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here is what makes a second unbind throw.
    this.target = null;

    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;

    bkView.setOnClickListener(null);
    bkView = null;
  }
}
