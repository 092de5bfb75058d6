/*
 * Binds KefuActivity's list and input views and sends clicks from the back, send, copy and scan
 * views to its single onClick through DebouncingOnClickListener, which drops rapid repeat clicks.
 * Each clickable view is kept in a field so unbind can detach its listener. unbind clears target
 * first, so a second call throws instead of touching views twice.
 */
package com.quaranor.moban6.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class KefuActivity_ViewBinding implements Unbinder {
  private KefuActivity target;

  private View bkView;

  private View sendView;

  private View copyView;

  private View saoView;

  @UiThread
  public KefuActivity_ViewBinding(KefuActivity target) {
    // Binds from the decor view, so it needs the content view set first; KefuActivity calls
    // ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KefuActivity_ViewBinding(final KefuActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.kefu_listview, "field 'listView'", ListView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.kefu_edit, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kefu_bk, "method 'onClick'");
    // Kept for unbind; the same local variable is reused for the next button.
    bkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_sao, "method 'onClick'");
    saoView = view;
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
    KefuActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.editText = null;

    // Removing listeners drops the views' references to the activity held by the anonymous
    // listeners.
    bkView.setOnClickListener(null);
    bkView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    saoView.setOnClickListener(null);
    saoView = null;
  }
}
