/*
 * Generated ButterKnife binding for EditInfoActivity. It fills the icon and name fields and sends
 * clicks on edit_bk and edit_c to the activity's onClick. Those two views have no field of their
 * own, so this binding keeps them in order to remove the listeners in unbind. unbind clears
 * everything once and throws if called again.
 */
package com.quaranor.jihua.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  private View editBkView;

  private View editCView;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.edit_head_icon, "field 'icon'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.edit_head_name, "field 'name'", EditText.class);
    // Listener-only view: it is found, kept in editBkView and wired, but not assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.edit_bk, "method 'onClick'");
    editBkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_c, "method 'onClick'");
    editCView = view;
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
    EditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;

    // Detaching the listeners removes the references from these views back to the activity.
    editBkView.setOnClickListener(null);
    editBkView = null;
    editCView.setOnClickListener(null);
    editCView = null;
  }
}
