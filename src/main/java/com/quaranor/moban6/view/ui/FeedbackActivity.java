/*
 * Collects feedback text, a phone number and a QQ number and checks them in turn. On success it
 * shows a loading dialog, and a handler closes it five seconds later with a success toast. The
 * entered values are read only for these checks, and the submit path ends with that delayed
 * message. The dialog and the handler are static fields, so every instance of the screen shares
 * them.
 */
package com.quaranor.moban6.view.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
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

import com.quaranor.base.BaseTitleActivity;
import com.quaranor.moban4.R;
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.ToastUtils;
import com.quaranor.utils.Tools;

public class FeedbackActivity extends BaseTitleActivity {

    @BindView(R.id.feedback_content)
    EditText content;

    @BindView(R.id.feedback_phone)
    EditText phone;

    @BindView(R.id.feedback_qq)
    EditText qq;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban6_feedback_activity);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.feedback_bk, R.id.feedback_sumbit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback_bk:
                finish();
                break;
            case R.id.feedback_sumbit:
                String s_content = content.getText().toString();
                String s_phone = phone.getText().toString();
                String s_qq = qq.getText().toString();
                // The checks stop at the first failure, each with its own toast: empty content
                // first, then a phone number that Tools.isMobileNO rejects, then an empty QQ
                // field.
                if (TextUtils.isEmpty(s_content)) {
                    ToastUtils.T("请告诉我们您的宝贵意见~");
                    return;
                }
                if (!Tools.isMobileNO(s_phone)) {
                    ToastUtils.T("请填写正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(s_qq)) {
                    ToastUtils.T("请填写QQ号");
                    return;
                }
                // Each valid submit stores a new dialog in the static field. The message posted
                // next closes whichever dialog the field holds when it arrives.
                dialog = DialogUtils.showLoading(this);
                handler.sendEmptyMessageDelayed(0, 5000);

                break;

        }
    }

    /**
     * Static, so the static handler can reach it without holding an activity reference.
     */
    private static Dialog dialog;

    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 is handled. The null check lets the success toast show even when no
            // dialog is stored.
            if (msg.what == 0) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils.T("提交成功");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending message, so the dismiss and the success toast do not fire after
        // the screen is gone. A still-open dialog is closed here and the static field let go.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
