/*
 * Butter Knife binding for JihuaActivity: construction looks up main_tablayout and home_title
 * under a root view and writes them into the activity's fields, and unbind clears those fields
 * once.
 */
package com.quaranor.jihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.quaranor.moban4.R;

public class JihuaActivity_ViewBinding implements Unbinder {
  private JihuaActivity target;

  @UiThread
  public JihuaActivity_ViewBinding(JihuaActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JihuaActivity_ViewBinding(JihuaActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'tabLayout'", CommonTabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JihuaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.title = null;
  }
}
