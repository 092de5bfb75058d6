/*
 * Connects RebInfoActivity's ten text views to their views under a root view and attaches click
 * forwarding to five of them. The apply, collect and sign-up views are both fields and click
 * targets. The back view and the separate collect button are click targets only. Every listener
 * calls the activity's single onClick, which chooses what to do by view id. unbind clears the
 * fields and listeners and can run once.
 */
package com.quaranor.moban4.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class RebInfoActivity_ViewBinding implements Unbinder {
  private RebInfoActivity target;

  /**
   * Each click target is kept in its own field so unbind can detach its listener later.
   */
  private View viewApply;

  private View viewWx;

  private View viewCollect;

  private View viewBack;

  private View viewCollectBtn;

  @UiThread
  public RebInfoActivity_ViewBinding(RebInfoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RebInfoActivity_ViewBinding(final RebInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted text names the field
    // in the error.
    target.title = Utils.findRequiredViewAsType(source, R.id.jobinfo_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.jobinfo_price, "field 'price'", TextView.class);
    target.expiry_date = Utils.findRequiredViewAsType(source, R.id.jobinfo_expiry_date, "field 'expiry_date'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.jobinfo_desc, "field 'desc'", TextView.class);
    target.hot = Utils.findRequiredViewAsType(source, R.id.jobinfo_hot, "field 'hot'", TextView.class);
    // Looked up once as a plain View so the same instance can be cast for the field and also given
    // a listener.
    view = Utils.findRequiredView(source, R.id.jobinfo_apply, "field 'apply' and method 'onClick'");
    target.apply = Utils.castView(view, R.id.jobinfo_apply, "field 'apply'", TextView.class);
    viewApply = view;
    // Repeat clicks in quick succession are filtered out before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id jobinfo_c is both the collect label the activity redraws and the button
    // that toggles collect.
    view = Utils.findRequiredView(source, R.id.jobinfo_c, "field 'collect' and method 'onClick'");
    target.collect = Utils.castView(view, R.id.jobinfo_c, "field 'collect'", TextView.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.join = Utils.findRequiredViewAsType(source, R.id.jobinfo_join, "field 'join'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.jobinfo_subtitle, "field 'subTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jobinfo_wx, "field 'wx' and method 'onClick'");
    target.wx = Utils.castView(view, R.id.jobinfo_wx, "field 'wx'", TextView.class);
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and the jobinfo_collect view have no field in the activity; they exist here only to be
    // clicked.
    view = Utils.findRequiredView(source, R.id.jobinfo_bk, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This listener is attached even though the activity's switch has no case for this id.
    view = Utils.findRequiredView(source, R.id.jobinfo_collect, "method 'onClick'");
    viewCollectBtn = view;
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
    RebInfoActivity target = this.target;
    // A second call fails because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.price = null;
    target.expiry_date = null;
    target.desc = null;
    target.hot = null;
    target.apply = null;
    target.collect = null;
    target.join = null;
    target.subTitle = null;
    target.wx = null;

    // Detaching each listener releases the anonymous class that holds the final target reference.
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCollectBtn.setOnClickListener(null);
    viewCollectBtn = null;
  }
}
