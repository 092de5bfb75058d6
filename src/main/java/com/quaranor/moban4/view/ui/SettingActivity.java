/*
 * Settings screen with a toggle, a cache-clear action and logout. Both actions ask for
 * confirmation with DialogUtils.showHitDialog, show a loading dialog and post a delayed message to
 * handler. Message 0 dismisses the dialog and toasts. Message 1 dismisses it, closes every
 * activity registered with TimeJobApp and opens LoginActivity. Logout clears the login flag and
 * the stored phone before the delay, so the login state is already gone if the screen closes
 * first.
 */
package com.quaranor.moban4.view.ui;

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

/**
 * 设置
 */
public class SettingActivity extends BaseTitleActivity {
    /**
     * Latest loading dialog, shared by the click callbacks, handler and onDestroy.
     */
    Dialog dialog;
    @BindView(R.id.setting_switch)
    ImageView mswitch;
    /**
     * Created on the UI thread, so its messages run on the main looper three seconds after they
     * are posted.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:         //缓存
                    if (dialog != null){
                        dialog.dismiss();
                    }
                    ToastUtils.T("清空缓存成功");
                    break;
                case 1:         //退出登陆
                    if (dialog != null){
                        dialog.dismiss();
                    }
                    // Closes the activities TimeJobApp holds, this one included because onCreate
                    // registered it, before the login screen starts.
                    TimeJobApp.getInstance().killAllActivity();
                    startActivity(new Intent(SettingActivity.this,LoginActivity.class));
                    break;
            }
        }
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // Registered under its class name so that killAllActivity on logout can close it.
        TimeJobApp.getInstance().addActivity(this.getClass().getName(),this);
    }

    @OnClick({R.id.setting_bk, R.id.setting_switch, R.id.setting_clear, R.id.setting_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_bk:
                finish();
                break;
            case R.id.setting_switch:
                // Only flips the ImageView's selected state; nothing in this class stores it.
                if (mswitch.isSelected()){
                    mswitch.setSelected(false);
                }else {
                    mswitch.setSelected(true);
                }
                break;
            case R.id.setting_clear:        //清除缓存
                DialogUtils.showHitDialog(this, "确认清空缓存？", "取消", "确定", new DialogCallBack() {
                    @Override
                    public void callback(View view) {
                        // Runs after the user confirms; the callback's view parameter is not used.
                        dialog = DialogUtils.showLoading(SettingActivity.this);
                        //3秒后提示
                        handler.sendEmptyMessageDelayed(0,3000);
                    }
                });
                break;
            case R.id.setting_logout:       //退出登陆
                DialogUtils.showHitDialog(this, "确认退出登录？", "取消", "确定", new DialogCallBack() {
                    @Override
                    public void callback(View view) {
                        // Runs the dialog and preference writes on the UI thread, whichever thread
                        // calls the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog = DialogUtils.showLoading(SettingActivity.this);
                                TimeJobApp.getInstance().setLogin(false);
                                SpTools.putBoolean(SettingActivity.this,SpTools.ISLOGIN,false);
                                // An empty PHONE is what ResumeManagerActivity's lookup and save
                                // read as no stored phone.
                                SpTools.putString(SettingActivity.this,SpTools.PHONE,"");
                                //3秒后跳转登录页
                                handler.sendEmptyMessageDelayed(1,3000);
                            }
                        });
                    }
                });

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A clear or logout still waiting ends with the screen, and its dialog closes.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null){
            dialog.dismiss();
        }
        if (handler != null){
            handler = null;
        }
    }
}
