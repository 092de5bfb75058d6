/*
 * Generated ButterKnife binding that looks up CenterFragment's grid under the given root and
 * assigns it to mgrid; unbind clears the field.
 */
package com.quaranor.jihua.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class CenterFragment_ViewBinding implements Unbinder {
  private CenterFragment target;

  @UiThread
  public CenterFragment_ViewBinding(CenterFragment target, View source) {
    this.target = target;

    // Throws if the grid id is absent or the view is not a GridView.
    target.mgrid = Utils.findRequiredViewAsType(source, R.id.centerchild_grid, "field 'mgrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterFragment target = this.target;
    // Only one unbind per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mgrid = null;
  }
}
