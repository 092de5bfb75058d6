/*
 * Generated ButterKnife binding for CenterChildFragment. The constructor looks up the four views
 * under the given root, assigns them to the fragment's fields, and routes clicks on both sub-tabs
 * to the fragment's onClick. unbind clears those fields and listeners. The binding must be
 * constructed before the fragment touches its views, and unbind may run only once.
 */
package com.quaranor.jihua.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class CenterChildFragment_ViewBinding implements Unbinder {
  private CenterChildFragment target;

  /**
   * Kept so unbind can detach the click listener even after the fragment's field is cleared.
   */
  private View subtab1View;

  private View subtab2View;

  @UiThread
  public CenterChildFragment_ViewBinding(final CenterChildFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view is not a TextView, so a layout lacking
    // these ids fails at bind time.
    target.web = Utils.findRequiredViewAsType(source, R.id.centerchild_data, "field 'web'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.centerchild_scroll, "field 'scroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.centerchild_subtab1, "field 'subtab1' and method 'onClick'");
    target.subtab1 = Utils.castView(view, R.id.centerchild_subtab1, "field 'subtab1'", TextView.class);
    subtab1View = view;
    // After one click, further clicks on any debouncing listener are dropped until a task posted
    // to the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.centerchild_subtab2, "field 'subtab2' and method 'onClick'");
    target.subtab2 = Utils.castView(view, R.id.centerchild_subtab2, "field 'subtab2'", TextView.class);
    subtab2View = view;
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
    CenterChildFragment target = this.target;
    // A second unbind throws instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.scroll = null;
    target.subtab1 = null;
    target.subtab2 = null;

    subtab1View.setOnClickListener(null);
    subtab1View = null;
    subtab2View.setOnClickListener(null);
    subtab2View = null;
  }
}
