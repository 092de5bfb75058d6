/*
 * Assigns the fragment's listView from the collecting_lv view inside the given source view; unbind
 * sets it back to null.
 */
package com.quaranor.moban4.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class YibaomingFragment_ViewBinding implements Unbinder {
  private YibaomingFragment target;

  @UiThread
  public YibaomingFragment_ViewBinding(YibaomingFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.collecting_lv, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YibaomingFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
