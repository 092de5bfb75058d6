/*
 * Connects GuideActivity's five image views and its back button to its layout. The constructor
 * finds each view by id under the source view, stores the image views in the activity and sends
 * back-button clicks to onClick. unbind clears the stored views and detaches the button listener,
 * and succeeds once.
 */
package com.quaranor.moban4.view.ui;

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

  private View guideBkView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not an ImageView throws, naming the field, so a layout change
    // shows up when the screen opens.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.guide_img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.guide_img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.guide_img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.guide_img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.guide_img5, "field 'img5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.guide_bk, "method 'onClick'");
    guideBkView = view;
    // The debouncing listener filters rapid repeat taps before onClick finishes the screen.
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
    // The target is nulled first, so a second unbind finds null and throws.
    this.target = null;

    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;

    // Removing the listener keeps the button from calling into a finished activity.
    guideBkView.setOnClickListener(null);
    guideBkView = null;
  }
}
