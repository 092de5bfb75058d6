/*
 * Settings screen with a toggle, a cache-clear action and logout. Both actions ask for
 * confirmation through `DialogUtils.showHitDialog`, show a loading dialog, and post a message to
 * `handler` with a 3000 ms delay. The handler finishes the action on the UI thread: message 0
 * shows the clear-cache toast, and message 1 closes all tracked activities and opens
 * `LoginActivity`. `dialog` and `handler` are shared by these paths, and `onDestroy` cancels
 * anything still pending.
 */
package com.quaranor.moban7.view.ui;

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

    @BindView(R.id.setting_switch)
    ImageView mswitch;

    /**
     * Holds whichever loading dialog was shown last, so that the handler and `onDestroy` can
     * dismiss it.
     */
    Dialog dialog;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                // Message 0 comes from the clear-cache confirmation.
                case 0:
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    ToastUtils.T("清空缓存成功");
                    break;
                // Message 1 comes from logout. Login state has already been cleared, so only the
                // navigation is left to do here.
                case 1:
                    if(dialog!=null)
                        dialog.dismiss();
                    TimeJobApp.getInstance().killAllActivity();
                    startActivity(new Intent(SettingActivity.this,LoginActivity.class));
                    break;
            }

        }
    };




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban7_activity_setting);
        ButterKnife.bind(this);
        // Registers this screen with the app under its class name so that `killAllActivity` in the
        // logout path can close it.
        TimeJobApp.getInstance().addActivity(this.getClass().getName(), this);

    }

    @OnClick({R.id.setting_bk, R.id.setting_switch, R.id.setting_clear,R.id.setting_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_bk:
                finish();
                break;
            case R.id.setting_switch:
                // Flips the selected state; the view's drawable state shows the change, and
                // nothing is saved.
                if(mswitch.isSelected()){
                    mswitch.setSelected(false);
                }else{
                    mswitch.setSelected(true);
                }


                break;
            case R.id.setting_clear:
                DialogUtils.showHitDialog(this, "确认清空缓存？", "取消", "确定", new DialogCallBack() {
                    @Override
                    public void callback(View v) {
                        dialog = DialogUtils.showLoading(SettingActivity.this);
                        handler.sendEmptyMessageDelayed(0,3000);
                    }
                });
                break;
            case R.id.setting_logout:
                DialogUtils.showHitDialog(this, "确认退出登录？", "取消", "确定", new DialogCallBack() {
                    @Override
                    public void callback(View v) {
                        // Makes sure the dialog is shown and the handler message is posted from
                        // the UI thread, whatever thread runs the confirmation callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog = DialogUtils.showLoading(SettingActivity.this);

                                // Clears login in memory and in preferences, and blanks the stored
                                // phone, so that screens reading `SpTools.PHONE` afterwards find
                                // no user.
                                TimeJobApp.getInstance().setLogin(false);
                                SpTools.putBoolean(SettingActivity.this,SpTools.ISLOGIN,false);
                                SpTools.putString(SettingActivity.this,SpTools.PHONE,"");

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
        // Pending messages are removed before `handler` is set to null, so a delayed message
        // cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        if(dialog!=null){
            dialog.dismiss();
        }
        if(handler!=null){
            handler = null;
        }
    }
}
