/*
 * Binds HealthActivity's photo and hint views and three buttons. The three buttons are back, open
 * photo and update photo, and all three route to the same onClick. The one-argument constructor
 * searches the activity window's decor view. unbind nulls both fields, removes each listener, and
 * throws if the bindings were already cleared.
 */
package com.quaranor.moban7.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class HealthActivity_ViewBinding implements Unbinder {
  private HealthActivity target;

  /**
   * Each clickable view gets its own field so unbind can remove exactly the listener set on it.
   */
  private View bkView;

  private View openPhotoView;

  private View updatePhotoView;

  @UiThread
  public HealthActivity_ViewBinding(HealthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthActivity_ViewBinding(final HealthActivity target, View source) {
    this.target = target;

    // The image view and hint text are required. A missing id or a wrong type fails the bind.
    target.photo = Utils.findRequiredViewAsType(source, R.id.health_photo, "field 'photo'", ImageView.class);
    target.hit = Utils.findRequiredViewAsType(source, R.id.health_hit, "field 'hit'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.health_bk, "method 'onClick'");
    bkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_openPhoto, "method 'onClick'");
    openPhotoView = view;
    // Each click is debounced before it reaches onClick. onClick switches on the id to tell the
    // three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_updatePhoto, "method 'onClick'");
    updatePhotoView = view;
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
    HealthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here guards against a second unbind call.
    this.target = null;

    target.photo = null;
    target.hit = null;

    bkView.setOnClickListener(null);
    bkView = null;
    openPhotoView.setOnClickListener(null);
    openPhotoView = null;
    updatePhotoView.setOnClickListener(null);
    updatePhotoView = null;
  }
}
