/*
 * Connects SettingActivity's layout to its field and click handler. The constructor finds each
 * view by id, stores the switch in mswitch, and sends clicks on all four views to the one onClick,
 * which tells them apart by view id. It keeps references to the four views so unbind can detach
 * their listeners later. unbind can run only once, because it nulls target and a second call then
 * fails the null check.
 */
package com.quaranor.moban6.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class SettingActivity_ViewBinding implements Unbinder {

    private SettingActivity target;
    private View settingSwitchView;
    private View settingBkView;
    private View settingClearView;
    private View settingLogoutView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Roots the id search at the window's decor view, so every view set by setContentView can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting the given description, if the id is absent, so a layout
        // missing any of these four views fails at bind time rather than on a click.
        view = Utils.findRequiredView(source, R.id.setting_switch, "field 'mswitch' and method 'onClick'");
        target.mswitch = Utils.castView(view, R.id.setting_switch, "field 'mswitch'", ImageView.class);
        settingSwitchView = view;
        // DebouncingOnClickListener ignores a click that arrives right after one it has just
        // handled, so a quick double tap opens only one confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_bk, "method 'onClick'");
        settingBkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_clear, "method 'onClick'");
        settingClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_logout, "method 'onClick'");
        settingLogoutView = view;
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
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the rest of the cleanup makes any later call hit the check above.
        this.target = null;

        target.mswitch = null;

        settingSwitchView.setOnClickListener(null);
        settingSwitchView = null;
        settingBkView.setOnClickListener(null);
        settingBkView = null;
        settingClearView.setOnClickListener(null);
        settingClearView = null;
        settingLogoutView.setOnClickListener(null);
        settingLogoutView = null;
    }
}
