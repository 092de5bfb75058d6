/*
 * Connects the views of Moban7Activity's layout to its fields, sends clicks on the city view to
 * its onClick, and undoes all of it in unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches the given view. Each required lookup fails with an
 * exception naming the field when the id is missing. The city view is also kept in view2131230955
 * so that unbind can remove its listener after the fields are cleared.
 */
package com.quaranor.moban7;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.quaranor.moban4.R;

public class Moban7Activity_ViewBinding implements Unbinder {
  private Moban7Activity target;

  private View view2131230955;

  @UiThread
  public Moban7Activity_ViewBinding(Moban7Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Moban7Activity_ViewBinding(final Moban7Activity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'tabLayout'", CommonTabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'title'", TextView.class);
    // This view is both a field and a click source, so it is found first as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.home_city, "field 'city' and method 'onClick'");
    target.city = Utils.castView(view, R.id.home_city, "field 'city'", TextView.class);
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchLayout = Utils.findRequiredView(source, R.id.homehead_searchLayout, "field 'searchLayout'");
    target.msearch = Utils.findRequiredViewAsType(source, R.id.homehead_searchEdit, "field 'msearch'", EditText.class);
    target.searchGo = Utils.findRequiredViewAsType(source, R.id.homehead_searchGo, "field 'searchGo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Moban7Activity target = this.target;
    // Unbinding is allowed once: the first call sets target to null, and a second call therefore
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.title = null;
    target.city = null;
    target.searchLayout = null;
    target.msearch = null;
    target.searchGo = null;

    view2131230955.setOnClickListener(null);
    view2131230955 = null;
  }
}
