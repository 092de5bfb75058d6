/*
 * Runs the feedback screen. ButterKnife binds the three input fields, and both buttons go to
 * onClick. A valid submission ends in a delayed message to a static handler. Because the dialog
 * and handler are static, every instance of the screen shares them. For that reason onDestroy
 * removes pending messages and drops the dialog, so the queued message cannot act after the screen
 * is gone.
 */
package com.quaranor.moban7.view.ui;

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

/**
 * Feedback form. Submit checks the three fields, then shows a loading dialog that the handler
 * dismisses 5 seconds later with a success toast, unless the screen is destroyed first.
 */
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
        setContentView(R.layout.moban7_feedback_activity);
        ButterKnife.bind(this);

    }

    /**
     * The dialog is shared with the static handler. Submit sets it, the handler dismisses it, and
     * onDestroy clears it.
     */
    private static Dialog dialog;

    @OnClick({R.id.feedback_bk, R.id.feedback_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_bk:
                finish();
                break;
            case R.id.feedback_sumbit:
                // An empty field gives an empty string here, which the TextUtils.isEmpty checks
                // below catch.
                String con = content.getText().toString();
                String pho = phone.getText().toString();
                String q = qq.getText().toString();

                // The checks run in order: content, then phone, then QQ. The first one that fails
                // shows its toast and returns before any dialog or message is created.
                if (TextUtils.isEmpty(con)) {
                    ToastUtils.T("请告诉我们您的宝贵意见~");
                    return;
                }
                // Checking the phone format is left entirely to Tools.isMobileNO.
                if (!Tools.isMobileNO(pho)) {
                    ToastUtils.T("请填写正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(q)) {
                    ToastUtils.T("请填写QQ号");
                    return;
                }

                dialog = DialogUtils.showLoading(this);
                // The message with what 0 is the one the handler acts on, 5000 ms after submit.
                handler.sendEmptyMessageDelayed(0, 5000);

                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler acts only on message 0. Any other message falls through after the call
            // to super.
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
        // A null token removes every pending callback and message, including the delayed success
        // message.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
