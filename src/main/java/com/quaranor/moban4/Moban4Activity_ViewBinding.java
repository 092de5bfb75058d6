/*
 * Connects a Moban4Activity to its layout. The tab bar, title text, title bar, drawer and drawer
 * list are found by id and written into the activity's bound fields, and the menu view gets a
 * debounced listener that calls the activity's onClick. unbind nulls those five fields, removes
 * the listener and forgets the activity, so it may run only once.
 */
package com.quaranor.moban4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

public class Moban4Activity_ViewBinding implements Unbinder {
  private Moban4Activity target;

  private View view2131230969;

  @UiThread
  public Moban4Activity_ViewBinding(Moban4Activity target) {
    // Looks views up under the decor view, which requires the activity to have set its content
    // view before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Moban4Activity_ViewBinding(final Moban4Activity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'tabLayout'", CommonTabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'title'", TextView.class);
    // Bound as a plain View, so no type check is applied to the title bar.
    target.titleLayout = Utils.findRequiredView(source, R.id.home_titleLayout, "field 'titleLayout'");
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'listView'", ListView.class);
    // Only the menu view is wired here, which is why the activity's onClick sees no other id.
    view = Utils.findRequiredView(source, R.id.home_menu, "method 'onClick'");
    view2131230969 = view;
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
    Moban4Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.title = null;
    target.titleLayout = null;
    target.drawerLayout = null;
    target.listView = null;

    view2131230969.setOnClickListener(null);
    view2131230969 = null;
  }
}
