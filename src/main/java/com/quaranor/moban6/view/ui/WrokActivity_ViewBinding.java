/*
 * Binds WrokActivity: the none TextView is found by id and assigned, and the back view gets a
 * debounced listener that calls onClick. unbind nulls the field and removes the listener, and a
 * second call throws because the first one cleared target.
 */
package com.quaranor.moban6.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class WrokActivity_ViewBinding implements Unbinder {

    private WrokActivity target;
    private View backView;

    @UiThread
    public WrokActivity_ViewBinding(WrokActivity target) {
        // Looks up views from the decor view of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WrokActivity_ViewBinding(final WrokActivity target, View source) {
        this.target = target;

        View view;
        // Throws during binding if the id is absent or its view is not a TextView.
        target.none = Utils.findRequiredViewAsType(source, R.id.work_none, "field 'none'", TextView.class);
        view = Utils.findRequiredView(source, R.id.work_bk, "method 'onClick'");
        backView = view;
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
        WrokActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.none = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
