/*
 * Checks the registration form and, for the code button, asks SmsCode to send a code to the typed
 * phone. On register it writes the login flag, password and phone to preferences, then saves a
 * UserBean row for that phone on a worker thread. The worker posts a message to the handler with a
 * 3 s delay. The handler then dismisses the loading dialog, marks the app logged in, closes the
 * tracked activities and opens Moban8Activity.
 */
package com.quaranor.moban8.view.ui;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.TimeJobApp;
import com.quaranor.base.BaseTitleActivity;
import com.quaranor.bean.UserBean;
import com.quaranor.moban4.R;
import com.quaranor.moban8.Moban8Activity;
import com.quaranor.sms.SmsCode;
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.SpTools;
import com.quaranor.utils.ToastUtils;
import com.quaranor.utils.Tools;

/**
 * Register with phone, password and the SMS code sent to the phone.
 */
public class RegisterActivity extends BaseTitleActivity {
    @BindView(R.id.register_phone)
    EditText phone;
    @BindView(R.id.register_pw)
    EditText pw;
    @BindView(R.id.register_code)
    EditText code;
    Dialog dialog;

    /**
     * The Handler is built while the activity is constructed on the main thread, so handleMessage
     * runs there and can touch the dialog and start activities, which the worker thread may not
     * do.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dialog != null) {
                dialog.dismiss();
            }
            TimeJobApp.getInstance().setLogin(true);
            // Other screens are closed before the home screen starts, and finish() then closes
            // this one whether or not it was among them.
            TimeJobApp.getInstance().killAllActivity();
            startActivity(new Intent(RegisterActivity.this, Moban8Activity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban8_register_activity);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.register_send, R.id.register_getcode})
    public void onClick(View view) {
        final String phoneNum = phone.getText().toString();
        // Both buttons need a valid number, so the phone is checked before the two are told apart.
        if (!Tools.isMobileNO(phoneNum)) {
            ToastUtils.T("请输入正确的手机号");
            return;
        }
        if (view.getId() == R.id.register_getcode) {
            SmsCode.send(this, phoneNum);
            return;
        }
        String pwd = pw.getText().toString();
        // A 5-character password such as "abc12" is rejected and "abc123" passes; an empty one
        // fails the same way.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            ToastUtils.T("请输入6位及以上的密码");
            return;
        }
        // The code is verified before anything is written, so a wrong code leaves preferences and
        // the database untouched.
        if (!SmsCode.verify(phoneNum, code.getText().toString())) {
            ToastUtils.T("验证码错误");
            return;
        }
        dialog = DialogUtils.showLoading(this);
        final UserBean userBean = new UserBean();
        userBean.setPhone(phoneNum);
        SpTools.putBoolean(this, SpTools.ISLOGIN, true);
        SpTools.putPassword(this, phoneNum, pwd);
        SpTools.putString(this, SpTools.PHONE, phoneNum);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Uses "phone = ?" as the condition, so a row that already has this phone is
                // updated and no duplicate is inserted; with no match a new row is saved.
                userBean.saveOrUpdate("phone = ?", phoneNum);
                // The 3 s delay counts from the end of the save, so the loading dialog stays up
                // for at least that long.
                handler.sendEmptyMessageDelayed(0, 3000);
            }
        }).start();
    }
}
