/*
 * Connects a UserInfoActivity to its layout. A circular avatar image and the name and sex labels
 * are found by id and stored in the activity. The back view plus three row layouts receive
 * debounced listeners that all route to the activity's single onClick. unbind clears the three
 * fields, detaches all four listeners and forgets the activity; calling it twice throws.
 */
package com.quaranor.jihua.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view2131231114;

  private View view2131231111;

  private View view2131231112;

  private View view2131231113;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The cast to CircleImageView is checked by the lookup, so the layout must declare that view
    // with this class or binding fails.
    target.photo = Utils.findRequiredViewAsType(source, R.id.userinfo_icon, "field 'photo'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.userinfo_name, "field 'name'", TextView.class);
    target.sexView = Utils.findRequiredViewAsType(source, R.id.userinfo_sex, "field 'sexView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userinfo_bk, "method 'onClick'");
    view2131231114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three rows share one handler, so the activity's onClick has to branch on the clicked
    // view's id to know which row was tapped.
    view = Utils.findRequiredView(source, R.id.userinfo_layout1, "method 'onClick'");
    view2131231111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_layout2, "method 'onClick'");
    view2131231112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_layout3, "method 'onClick'");
    view2131231113 = view;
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
    // The activity is read into a local before the field is nulled, so its view fields can still
    // be cleared afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.name = null;
    target.sexView = null;

    view2131231114.setOnClickListener(null);
    view2131231114 = null;
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
    view2131231113.setOnClickListener(null);
    view2131231113 = null;
  }
}
