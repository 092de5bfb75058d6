/*
 * Binds SystemActivity's single back view. The constructor finds the view by id and forwards its
 * debounced clicks to the activity's onClick(View). unbind detaches that listener and throws if it
 * is called a second time.
 */
package com.quaranor.moban6.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class SystemActivity_ViewBinding implements Unbinder {

    private SystemActivity target;
    private View systemBkView;

    @UiThread
    public SystemActivity_ViewBinding(SystemActivity target) {
        // Roots the lookup at the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemActivity_ViewBinding(final SystemActivity target, View source) {
        this.target = target;

        View view;
        // No field on the activity is assigned here; the view is kept only so unbind can clear its
        // listener.
        view = Utils.findRequiredView(source, R.id.system_bk, "method 'onClick'");
        systemBkView = view;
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
        SystemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        systemBkView.setOnClickListener(null);
        systemBkView = null;
    }
}
