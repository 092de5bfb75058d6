/*
 * Binds UserInfoActivity's avatar and name views to its icon and name fields and sends taps on
 * userinfo_bk and userinfo_c to target.onClick, each through a debouncing listener; unbind undoes
 * all of it once.
 */
package com.quaranor.moban7.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view2131231289;

  private View view2131231290;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the window's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.userinfo_head_icon, "field 'icon'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.userinfo_head_name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.userinfo_bk, "method 'onClick'");
    // Kept so unbind can detach the listener.
    view2131231289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_c, "method 'onClick'");
    view2131231290 = view;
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
    UserInfoActivity target = this.target;
    // A second call throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;

    // Detaches each listener before dropping the view reference.
    view2131231289.setOnClickListener(null);
    view2131231289 = null;
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
  }
}
