/*
 * Generated ButterKnife binding for MeFragment. It assigns the logout button, the id text view and
 * the icon, and routes clicks from five views to the fragment's onClick. Logout and icon are both
 * fields and click sources, the three layouts are click sources only, and idView is a field only.
 * unbind clears the three fields, then detaches all five listeners, and may run once.
 */
package com.quaranor.jihua.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Click-source views kept here so unbind can remove their listeners; only logout and icon are
   * also stored on the fragment.
   */
  private View logoutView;

  private View iconView;

  private View layout1View;

  private View layout2View;

  private View layout3View;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both roles: the view is cast for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.me_logout, "field 'logout' and method 'onClick'");
    // castView throws if the view under me_logout is not a Button.
    target.logout = Utils.castView(view, R.id.me_logout, "field 'logout'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.idView = Utils.findRequiredViewAsType(source, R.id.me_id, "field 'idView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_icon, "field 'icon' and method 'onClick'");
    target.icon = Utils.castView(view, R.id.me_icon, "field 'icon'", CircleImageView.class);
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // me_layout1 through me_layout3 have no fragment field, so this binding is the only holder of
    // their references.
    view = Utils.findRequiredView(source, R.id.me_layout1, "method 'onClick'");
    layout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_layout2, "method 'onClick'");
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_layout3, "method 'onClick'");
    layout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the check above.
    this.target = null;

    target.logout = null;
    target.idView = null;
    target.icon = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
    iconView.setOnClickListener(null);
    iconView = null;
    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
    layout3View.setOnClickListener(null);
    layout3View = null;
  }
}
