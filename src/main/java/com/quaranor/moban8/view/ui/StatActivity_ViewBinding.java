/*
 * Binds StatActivity's title text and PieChart02View and sends debounced clicks on bk to the
 * activity's onClick. unbind clears both fields and the listener, and it throws if called twice.
 */
package com.quaranor.moban8.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.widget.PieChart02View;

import org.litepal.R;

public class StatActivity_ViewBinding implements Unbinder {
  private StatActivity target;

  private View bkClickView;

  @UiThread
  public StatActivity_ViewBinding(StatActivity target) {
    // Searches the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatActivity_ViewBinding(final StatActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // pieChart must be a PieChart02View at that id, or the lookup throws an IllegalStateException
    // naming the field.
    target.pieChart = Utils.findRequiredViewAsType(source, com.quaranor.moban4.R.id.pieChart, "field 'pieChart'", PieChart02View.class);
    view = Utils.findRequiredView(source, com.quaranor.moban4.R.id.bk, "method 'onClick'");
    bkClickView = view;
    // A tap repeated before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.pieChart = null;

    bkClickView.setOnClickListener(null);
    bkClickView = null;
  }
}
