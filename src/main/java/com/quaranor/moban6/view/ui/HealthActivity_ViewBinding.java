/*
 * Binds HealthActivity's photo image view, its hit text view and three controls (back, open photo,
 * update photo) from a root view, and releases them in unbind. All three controls call the same
 * onClick on the activity, which must tell them apart by view id. Each control's view is kept in
 * its own field so unbind can detach every listener. unbind throws if it is called twice.
 */
package com.quaranor.moban6.view.ui;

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

  private View healthBkView;

  private View healthOpenPhotoView;

  private View healthUpdatePhotoView;

  @UiThread
  public HealthActivity_ViewBinding(HealthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, so the first missing id throws and leaves the later fields and listeners
   * unset.
   */
  @UiThread
  public HealthActivity_ViewBinding(final HealthActivity target, View source) {
    this.target = target;

    View view;
    target.photo = Utils.findRequiredViewAsType(source, R.id.health_photo, "field 'photo'", ImageView.class);
    target.hit = Utils.findRequiredViewAsType(source, R.id.health_hit, "field 'hit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.health_bk, "method 'onClick'");
    healthBkView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_openPhoto, "method 'onClick'");
    healthOpenPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_updatePhoto, "method 'onClick'");
    healthUpdatePhotoView = view;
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
    this.target = null;

    target.photo = null;
    target.hit = null;

    // Each of the three listeners is cleared before its field is nulled, so none of them keeps the
    // activity reachable through its captured target.
    healthBkView.setOnClickListener(null);
    healthBkView = null;
    healthOpenPhotoView.setOnClickListener(null);
    healthOpenPhotoView = null;
    healthUpdatePhotoView.setOnClickListener(null);
    healthUpdatePhotoView = null;
  }
}
