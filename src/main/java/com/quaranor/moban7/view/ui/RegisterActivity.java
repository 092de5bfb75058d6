/*
 * Registers a new user by phone number and password, then moves to the main screen once the
 * account has been stored. Clicks arrive through the ButterKnife binding, so `onClick` is the only
 * entry point. The send button checks the input, writes the login state to preferences and saves
 * the user row on a worker thread. That thread posts a delayed message to `handler`, which closes
 * every tracked activity and opens `Moban7Activity`. `onDestroy` drops any pending message, so
 * that navigation cannot fire after this screen is gone.
 */
package com.quaranor.moban7.view.ui;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.TimeJobApp;
import com.quaranor.base.BaseTitleActivity;
import com.quaranor.bean.UserBean;
import com.quaranor.moban4.R;
import com.quaranor.moban7.Moban7Activity;
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.SpTools;
import com.quaranor.utils.ToastUtils;
import com.quaranor.utils.Tools;

public class RegisterActivity extends BaseTitleActivity {

    @BindView(R.id.register_phone)
    EditText phone;
    @BindView(R.id.register_pw)
    EditText pw;
    @BindView(R.id.register_hit)
    TextView hit;
    /**
     * Holds the loading dialog from the send button so that the handler and `onDestroy` can
     * dismiss it.
     */
    Dialog dialog;

    /**
     * Built in a field initializer, so it binds to the main looper and its `handleMessage` runs on
     * the UI thread, even though the message is sent from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                if(dialog!=null){
                    dialog.dismiss();
                }
                // Login is marked before the activity stack is cleared, so the screen opened next
                // sees a logged-in app.
                TimeJobApp.getInstance().setLogin(true);
                TimeJobApp.getInstance().killAllActivity();

                startActivity(new Intent(RegisterActivity.this,Moban7Activity.class));

                finish();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban7_register_activity);
        ButterKnife.bind(this);
        hit.setText("欢迎来到 "+getString(R.string.app_name)+"注册");
    }

    @OnClick({R.id.register_gologin, R.id.register_send,R.id.register_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_close:
                finish();
                break;
            case R.id.register_gologin:
                // Fades the tapped view back in over 300 ms; this is only visual and does not
                // delay the navigation below.
                ObjectAnimator.ofFloat(view, View.ALPHA,0,1).setDuration(300).start();
                TimeJobApp.getInstance().killAllActivity();
                startActivity(new Intent(this, LoginActivity.class));

                finish();
                break;
            case R.id.register_send:
                final String txt = phone.getText().toString();
                String password = pw.getText().toString();
                // Checks run in order and the first failure stops the click: first the phone
                // format, then the password.
                if (!Tools.isMobileNO(txt)) {
                    ToastUtils.T("请输入正确的手机号");
                    return;
                }
                // Rejects an empty password and anything shorter than 6 characters, for example a
                // 5-character password.
                if(TextUtils.isEmpty(password)||password.length()<6){
                    ToastUtils.T("请输入6位及以上的密码");
                    return;
                }

                dialog = DialogUtils.showLoading(this);

                final UserBean userBean = new UserBean();
                userBean.setPhone(txt);

                // Preferences are written on the UI thread before the database save, so the login
                // flag, the password stored under this phone, and the current phone are set even
                // while the row is still being written.
                SpTools.putBoolean(this,SpTools.ISLOGIN,true);
                SpTools.putPassword(this,txt,password);
                SpTools.putString(this,SpTools.PHONE,txt);

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Uses LitePal to update rows whose phone equals `txt`, or inserts one if
                        // none match, so registering the same phone again does not add a duplicate
                        // row.
                        userBean.saveOrUpdate("phone = ?",txt);
                        // Sent only after the save returns; message 0 then waits a further 3000 ms
                        // before the handler navigates.
                        handler.sendEmptyMessageDelayed(0,3000);
                    }
                }).start();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) dialog.dismiss();
    }
}
