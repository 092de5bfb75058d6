/*
 * Connects HealthActivity's photo view, hint text and three buttons to its layout. The constructor
 * finds each view by id under the source view, stores the photo and hint in the activity and
 * routes all three buttons to the same onClick, which branches on view id. The button views are
 * kept so unbind can detach their listeners. unbind clears everything and may succeed once.
 */
package com.quaranor.moban4.view.ui;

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
    // The decor view is the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthActivity_ViewBinding(final HealthActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.photo = Utils.findRequiredViewAsType(source, R.id.health_photo, "field 'photo'", ImageView.class);
    target.hit = Utils.findRequiredViewAsType(source, R.id.health_hit, "field 'hit'", TextView.class);
    // Back, open-photo and update buttons share one onClick, each behind a debouncing listener
    // that filters rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.health_bk, "method 'onClick'");
    healthBkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button leads to the permission check and the photo picker.
    view = Utils.findRequiredView(source, R.id.health_openPhoto, "method 'onClick'");
    healthOpenPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button starts the delayed update that saves path.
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
    // A null target marks bindings already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.hit = null;

    // All three listeners are detached before their references are dropped so the buttons stop
    // calling into the activity.
    healthBkView.setOnClickListener(null);
    healthBkView = null;
    healthOpenPhotoView.setOnClickListener(null);
    healthOpenPhotoView = null;
    healthUpdatePhotoView.setOnClickListener(null);
    healthUpdatePhotoView = null;
  }
}
