/*
 * Wires StudySettingActivity's views. The name field and the two date labels are found by id and
 * cast to their declared types. The back, start, end and save views get debounced click listeners,
 * and each one calls the activity's single onClick. The clickable views are kept in fields so
 * unbind can remove their listeners. unbind also nulls the three bound fields on the activity and
 * can run only once.
 */
package com.quaranor.moban6.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class StudySettingActivity_ViewBinding implements Unbinder {

    private StudySettingActivity target;
    private View backView;
    private View endView;
    private View startView;
    private View saveView;

    @UiThread
    public StudySettingActivity_ViewBinding(StudySettingActivity target) {
        // Searches from the decor view, which covers all the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudySettingActivity_ViewBinding(final StudySettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the message names the field.
        target.name = Utils.findRequiredViewAsType(source, R.id.studeysetting_name, "field 'name'", EditText.class);
        target.startData = Utils.findRequiredViewAsType(source, R.id.studeysetting_start_data, "field 'startData'", TextView.class);
        target.endData = Utils.findRequiredViewAsType(source, R.id.studeysetting_end_data, "field 'endData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.studeysetting_bk, "method 'onClick'");
        backView = view;
        // All four listeners share the target's onClick, which picks the action from the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.studeysetting_end, "method 'onClick'");
        endView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.studeysetting_start, "method 'onClick'");
        startView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.studeysetting_save, "method 'onClick'");
        saveView = view;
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
        StudySettingActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are cleared, any call to the activity's onClick would reach null
        // views.
        target.name = null;
        target.startData = null;
        target.endData = null;

        backView.setOnClickListener(null);
        backView = null;
        endView.setOnClickListener(null);
        endView = null;
        startView.setOnClickListener(null);
        startView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
