/*
 * Connects MoreJobActivity's title, refresh layout and list view to their views under a root view,
 * and sends clicks on the back view to the activity's onClick. unbind drops these references and
 * the listener, and can be called only once.
 */
package com.quaranor.moban4.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class MoreJobActivity_ViewBinding implements Unbinder {
  private MoreJobActivity target;

  private View viewBack;

  @UiThread
  public MoreJobActivity_ViewBinding(MoreJobActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreJobActivity_ViewBinding(final MoreJobActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.morejob_title, "field 'title'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.morejob_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.morejob_lv, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.morejob_bk, "method 'onClick'");
    viewBack = view;
    // Repeat clicks that come in quick succession are filtered out before reaching onClick.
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
    MoreJobActivity target = this.target;
    // A second unbind fails, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.swipeRefreshLayout = null;
    target.listView = null;

    // Removing the listener stops the back view from holding a reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
