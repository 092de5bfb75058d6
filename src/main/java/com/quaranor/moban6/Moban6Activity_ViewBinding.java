/*
 * Connects a Moban6Activity to its views. The constructor looks up the tab layout, title, title
 * bar, drawer and drawer list under a root view, stores them in the activity's fields, and sends
 * clicks on the menu view to the activity's onClick. unbind undoes this and may run only once per
 * binding.
 */
package com.quaranor.moban6;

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
import com.quaranor.moban4.R;

public class Moban6Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here marks the binding as already
   * released.
   */
  private Moban6Activity target;

  /**
   * Menu view kept so that unbind can detach its click listener.
   */
  private View view2131230969;

  @UiThread
  public Moban6Activity_ViewBinding(Moban6Activity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Moban6Activity_ViewBinding(final Moban6Activity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'tabLayout'", CommonTabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredView(source, R.id.home_titleLayout, "field 'titleLayout'");
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.home_menu, "method 'onClick'");
    view2131230969 = view;
    // Passes each accepted click, with the clicked view, to the activity's onClick.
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
    Moban6Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeated call hits the exception
    // above instead of clearing a second time.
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
