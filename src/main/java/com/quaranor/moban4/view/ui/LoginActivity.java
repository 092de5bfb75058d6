/*
 * Checks a phone and password, compares the password with the hash stored for that phone through
 * SpTools.checkPassword, and reports the outcome after a three-second delay through handler. On a
 * match it loads or creates the UserBean for the phone, stores the login flag and the phone, saves
 * the bean on a background thread and then sends message 1. Message 1 closes the dialog, marks the
 * app logged in, clears the registered activities and opens Moban4Activity. On a mismatch, message
 * 0 closes the dialog and shows an error toast.
 */
package com.quaranor.moban4.view.ui;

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
import com.quaranor.moban4.Moban4Activity;
import com.quaranor.moban4.R;
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.SpTools;
import com.quaranor.utils.ToastUtils;
import com.quaranor.utils.Tools;

import org.litepal.crud.DataSupport;

/**
 * Logs in with the password whose hash RegisterActivity stored under the phone number, then
 * returns to the moban4 home.
 */
public class LoginActivity extends BaseTitleActivity {

  @BindView(R.id.login_hit) TextView hit;
  @BindView(R.id.login_phone) EditText phone;
  @BindView(R.id.login_pw) EditText pw;
  UserBean userBean;
  Dialog dialog;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_activity);
    ButterKnife.bind(this);
    // Registering under the class name lets TimeJobApp's killAllActivity include this screen when
    // it clears activities.
    TimeJobApp.getInstance().addActivity(getClass().getName(), this);
    hit.setText("欢迎来到 " + getString(R.string.app_name) + "登录");
  }

  @OnClick({R.id.login_register, R.id.login_close, R.id.login_send}) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.login_close:
        finish();
        break;
      case R.id.login_send:
        final String phoneNum = phone.getText().toString();
        String pwd = pw.getText().toString();
        if (!Tools.isMobileNO(phoneNum)) {
          ToastUtils.T("请输入正确的手机号");
          return;
        }
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
          ToastUtils.T("请输入6位及以上的密码");
          return;
        }
        // The dialog opens before the check so that both outcomes close it from the handler.
        dialog = DialogUtils.showLoading(this);
        if (SpTools.checkPassword(this, phoneNum, pwd)) {
          userBean = DataSupport.where("phone = ?", phoneNum).findFirst(UserBean.class);
          // A matching password with no stored row gets a fresh bean; setPhone then fills in the
          // phone in either case.
          if (userBean == null) userBean = new UserBean();
          userBean.setPhone(phoneNum);
          SpTools.putBoolean(this, SpTools.ISLOGIN, true);
          SpTools.putString(this, SpTools.PHONE, phoneNum);
          new Thread(new Runnable() {
            @Override public void run() {
              userBean.saveOrUpdate("phone = ?", phoneNum);
              // Sent only after the save returns, so Moban4Activity starts once the row is
              // written.
              handler.sendEmptyMessageDelayed(1, 3000);
            }
          }).start();
        } else {
          // The mismatch path also waits 3000 ms, so a wrong password takes as long to report as a
          // right one.
          handler.sendEmptyMessageDelayed(0, 3000);
        }
        break;
      case R.id.login_register:
        startActivity(new Intent(this, RegisterActivity.class));
        break;
    }
  }

  @SuppressLint("HandlerLeak") Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 0:
          if (dialog != null) dialog.dismiss();
          ToastUtils.T("密码错误");
          break;
        case 1:
          if (dialog != null) dialog.dismiss();
          TimeJobApp.getInstance().setLogin(true);
          ToastUtils.T("登录成功");
          TimeJobApp.getInstance().killAllActivity();
          startActivity(new Intent(LoginActivity.this, Moban4Activity.class));
          finish();
          break;
      }
    }
  };
}
