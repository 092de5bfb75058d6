/*
 * Shows the byte sizes of the internal and external cache folders, and handles back, clear cache
 * and logout. Clear cache and logout both ask first through DialogUtils.showHitDialog. On confirm
 * they show a loading dialog and post a delayed message: what 0 clears and what 1 logs out. The
 * handler dismisses that dialog and does the work 3 s later on the main thread. Logout clears the
 * login flag and stored phone at once; only the screen change waits for the message. onDestroy
 * removes pending messages, so neither action runs once the screen is gone.
 */
package com.quaranor.moban8.view.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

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

import java.io.File;

/**
 * Sizes of the app's cache folders (internal and external), clearing them, and logging out.
 */
public class SettingActivity extends BaseTitleActivity {
    @BindView(org.litepal.R.id.title)
    TextView title;
    @BindView(R.id.setting_cache)
    TextView settingCache;
    @BindView(R.id.setting_SytemCache)
    TextView settingSytemCache;
    Dialog dialog;
    /**
     * The dialog field holds the loading dialog shown last, and it is dismissed before either
     * action runs.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dialog != null) {
                dialog.dismiss();
            }
            switch (msg.what) {
                case 0:         //缓存
                    clear(getCacheDir());
                    clear(getExternalCacheDir());
                    // Sizes are read again after deleting, so the labels show what is left, e.g. 0
                    // B when every file went.
                    showSizes();
                    ToastUtils.T("清空缓存成功");
                    break;
                case 1:         //退出登陆
                    TimeJobApp.getInstance().killAllActivity();
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban8_setting_activity);
        ButterKnife.bind(this);
        TimeJobApp.getInstance().addActivity(this.getClass().getName(), this);
        title.setText("设置");
        showSizes();
    }

    void showSizes() {
        settingCache.setText(Formatter.formatFileSize(this, size(getCacheDir())));
        settingSytemCache.setText(Formatter.formatFileSize(this, size(getExternalCacheDir())));
    }

    /**
     * Totals a file or a whole tree in bytes by recursion. Null or missing input counts 0, and so
     * does a folder whose listFiles returns null. For example, a folder with a 1024-byte file and
     * a subfolder holding a 2048-byte file gives 3072.
     */
    static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    /** Deletes everything inside the folder, keeping the folder. */
    static void clear(File dir) {
        // A null dir, or a plain file (listFiles gives null), ends the recursion without deleting
        // anything.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child's contents go first because File.delete fails on a folder that is not
                // empty; a failed delete is ignored and the file stays.
                clear(child);
                child.delete();
            }
        }
    }

    @OnClick({R.id.bk, R.id.logout, R.id.clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bk:
                finish();
                break;
            case R.id.clear:
                DialogUtils.showHitDialog(this, "确认清空缓存？", "取消", "确定", new DialogCallBack() {
                    @Override
                    public void callback(View view) {
                        dialog = DialogUtils.showLoading(SettingActivity.this);
                        handler.sendEmptyMessageDelayed(0, 3000);
                    }
                });
                break;
            case R.id.logout:
                DialogUtils.showHitDialog(this, "确认退出登录？", "取消", "确定", new DialogCallBack() {
                    @Override
                    public void callback(View view) {
                        dialog = DialogUtils.showLoading(SettingActivity.this);
                        // Login state is dropped before the delay, so the user stays logged out
                        // even if the message is removed in onDestroy.
                        TimeJobApp.getInstance().setLogin(false);
                        SpTools.putBoolean(SettingActivity.this, SpTools.ISLOGIN, false);
                        SpTools.putString(SettingActivity.this, SpTools.PHONE, "");
                        handler.sendEmptyMessageDelayed(1, 3000);
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending what-0 and what-1 messages so neither clear nor logout runs against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }
}
