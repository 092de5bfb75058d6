/*
 * Binds UserInfoActivity. It finds the avatar and nickname views by id and assigns them as
 * CircleImageView and EditText. It then attaches debounced listeners to the back and confirm
 * views, and both call onClick. unbind clears both fields and both listeners, and throws if it is
 * called again.
 */
package com.quaranor.moban6.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {

    private UserInfoActivity target;
    private View backView;
    private View confirmView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws at bind time if the id is missing or its view is of another type.
        target.icon = Utils.findRequiredViewAsType(source, R.id.userinfo_head_icon, "field 'icon'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.userinfo_head_name, "field 'name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.userinfo_bk, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.userinfo_c, "method 'onClick'");
        confirmView = view;
        // Debouncing skips a quick second tap, so one tap on confirm starts only one save.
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
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the cleanup so that a repeat call trips the check above.
        this.target = null;

        target.icon = null;
        target.name = null;

        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
