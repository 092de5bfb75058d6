/*
 * Generated ButterKnife binding for NewActivity. It assigns the web view and the title text view,
 * and sends clicks on new_bk to the activity's onClick. The back view is kept here only for
 * unbind, which clears both fields and that listener and may run once.
 */
package com.quaranor.jihua.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class NewActivity_ViewBinding implements Unbinder {
  private NewActivity target;

  private View backView;

  @UiThread
  public NewActivity_ViewBinding(NewActivity target) {
    // Uses the decor view as root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewActivity_ViewBinding(final NewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if new_web is absent or is not a WebView.
    target.web = Utils.findRequiredViewAsType(source, R.id.new_web, "field 'web'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.new_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_bk, "method 'onClick'");
    backView = view;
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
    NewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.title = null;

    // Removes the listener that captured the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
