/*
 * Settings screen with back, clear-cache, logout and an on/off switch. Clicks go through onClick.
 * Each confirmed action shows a loading dialog and posts a delayed message to the shared handler.
 * The message's what code picks the follow-up: 0 dismisses the dialog and shows a toast, and 1
 * dismisses it, calls killAllActivity and starts LoginActivity. The click path, the handler and
 * onDestroy all share the dialog field, and onDestroy also drops pending messages so neither
 * follow-up runs after the screen is destroyed.
 */
package com.quaranor.moban6.view.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.DialogCallBack;
import com.quaranor.TimeJobApp;
import com.quaranor.base.BaseTitleActivity;
import com.quaranor.moban4.R;
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.SpTools;
import com.quaranor.utils.ToastUtils;

public class SettingActivity extends BaseTitleActivity {

    /**
     * Holds the loading dialog from the latest confirmed action; a later action overwrites the
     * reference, so the handler dismisses only the most recent one.
     */
    Dialog dialog;

    @BindView(R.id.setting_switch)
    ImageView mswitch;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 0 comes from clear-cache and code 1 from logout, both sent with a 3000 ms
            // delay; any other code falls through and does nothing.
            switch (msg.what) {
                case 0:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ToastUtils.T("清空缓存成功");
                    break;
                case 1:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // By now the logout callback has already set the login flag to false and
                    // blanked the stored phone, so LoginActivity starts with that state.
                    TimeJobApp.getInstance().killAllActivity();
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban6_activity_setting);
        ButterKnife.bind(this);
        // Registers this activity with the app object under its class name.
        TimeJobApp.getInstance().addActivity(getClass().getName(), this);
    }

    @OnClick({R.id.setting_bk, R.id.setting_clear, R.id.setting_switch, R.id.setting_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_bk:
                finish();
                break;
            case R.id.setting_clear:
                // 清除缓存
                DialogUtils.showHitDialog(this, "确认清空缓存？", "取消", "确定", new DialogCallBack() {
                    @Override
                    public void callback(View view) {
                        dialog = DialogUtils.showLoading(SettingActivity.this);
                        handler.sendEmptyMessageDelayed(0, 3000);
                    }
                });
                break;
            case R.id.setting_logout:
                // 退出登录
                DialogUtils.showHitDialog(this, "确认退出登录？", "取消", "确定", new DialogCallBack() {
                    @Override
                    public void callback(View view) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog = DialogUtils.showLoading(SettingActivity.this);
                                // The login state is cleared in memory and in preferences right
                                // away, and the stored phone is set to empty; the loading dialog
                                // stays up until message 1 arrives 3 seconds later.
                                TimeJobApp.getInstance().setLogin(false);
                                SpTools.putBoolean(SettingActivity.this, SpTools.ISLOGIN, false);
                                SpTools.putString(SettingActivity.this, SpTools.PHONE, "");
                                handler.sendEmptyMessageDelayed(1, 3000);
                            }
                        });
                    }
                });
                break;
            case R.id.setting_switch:
                // Only flips the view's selected state, so successive clicks alternate between
                // true and false.
                if (mswitch.isSelected()) {
                    mswitch.setSelected(false);
                } else {
                    mswitch.setSelected(true);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so a queued 0 or 1 cannot
        // dismiss a dialog or start login after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (dialog != null) dialog.dismiss();
    }
}
