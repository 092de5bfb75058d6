/*
 * Logs a user in with a phone number and password. onClick checks the input, shows a loading
 * dialog and tests the password through SpTools. On success it saves the login flags, saves or
 * updates the UserBean on a worker thread and then posts message 1; a failed check posts message
 * 0. Each message arrives after 3 seconds and is handled on the main thread.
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
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.SpTools;
import com.quaranor.utils.ToastUtils;
import com.quaranor.utils.Tools;

import org.litepal.crud.DataSupport;

public class LoginActivity extends BaseTitleActivity {

  @BindView(R.id.login_phone)
  EditText phone;
  @BindView(R.id.login_pw)
  EditText pw;
  Dialog dialog;
  UserBean userBean;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.moban8_login_activity);
    ButterKnife.bind(this);
    // Registers this screen with the app, so killAllActivity can close it along with the others
    // after a successful login.
    TimeJobApp.getInstance().addActivity(getClass().getName(), this);
  }

  @OnClick({R.id.login_register, R.id.login_send})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.login_register:
        startActivity(new Intent(this, RegisterActivity.class));
        break;
      case R.id.login_send:
        String phone_s = phone.getText().toString();
        String pw_s = pw.getText().toString();
        // A bad phone number, or a password shorter than 6 characters, shows a toast and returns
        // before the dialog appears, so nothing is posted.
        if (!Tools.isMobileNO(phone_s)) {
          ToastUtils.T("请输入正确的手机号");
          return;
        }
        if (TextUtils.isEmpty(pw_s) || pw_s.length() < 6) {
          ToastUtils.T("请输入6位及以上的密码");
          return;
        }
        // The dialog stays up until the delayed message dismisses it.
        dialog = DialogUtils.showLoading(this);
        // Accept the password stored for this phone
        if (SpTools.checkPassword(this, phone_s, pw_s)) {
          // Reuses the stored row for this phone if one exists; otherwise it starts a new bean.
          userBean = DataSupport.where("phone = ?", phone_s).findFirst(UserBean.class);
          if (userBean == null) {
            userBean = new UserBean();
          }
          userBean.setPhone(phone_s);
          SpTools.putBoolean(this, SpTools.ISLOGIN, true);
          SpTools.putString(this, SpTools.PHONE, phone_s);
          new Thread(new Runnable() {

            @Override
            public void run() {
              // The save runs off the main thread. The success message is posted only after the
              // save returns, and only if onDestroy has not cleared the handler.
              userBean.saveOrUpdate("phone = ?", phone_s);
              if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 3000);
              }
            }
          }).start();
        } else {
          handler.sendEmptyMessageDelayed(0, 3000);
        }
        break;
    }
  }

  @SuppressLint("HandlerLeak")
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 0:
          if (dialog != null) {
            dialog.dismiss();
          }
          ToastUtils.T("密码错误");
          break;
        case 1:
          if (dialog != null) {
            dialog.dismiss();
          }
          TimeJobApp.getInstance().setLogin(true);
          ToastUtils.T("登录成功");
          // The other screens close before the main screen starts, and finish then ends this one.
          TimeJobApp.getInstance().killAllActivity();
          startActivity(new Intent(LoginActivity.this, Moban8Activity.class));
          finish();
          break;
      }
    }
  };

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (handler != null) {
      // Removes any pending delayed message so the handler never acts on a destroyed activity.
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
