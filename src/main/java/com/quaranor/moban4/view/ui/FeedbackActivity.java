/*
 * Collects feedback text, a phone number and a QQ number and checks them in order. When all pass,
 * it shows a loading dialog and schedules a what-0 message to the static handler 5000 ms later. On
 * that message the handler closes the dialog and shows a success toast. The dialog sits in a
 * static field so the static handler can reach it, and onDestroy removes the pending message and
 * clears that field.
 */
package com.quaranor.moban4.view.ui;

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
    /**
     * Holds the dialog of the latest passing submit; it is null before the first submit and after
     * onDestroy.
     */
    private static Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.feedback_bk, R.id.feedback_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_bk:
                finish();
                break;
            case R.id.feedback_sumbit:
                String contentText = content.getText().toString();
                String phoneText = phone.getText().toString();
                String qqText = qq.getText().toString();
                // Checks run content, then phone through Tools.isMobileNO, then QQ. The first one
                // that fails shows its own toast and stops the rest. Content and QQ are only
                // tested for being empty.
                if (!TextUtils.isEmpty(contentText)) {
                    if (Tools.isMobileNO(phoneText)) {
                        if (!TextUtils.isEmpty(qqText)) {
                            // Submitting amounts to this dialog plus the delayed message. Each tap
                            // that passes the checks queues one more message and replaces the
                            // stored dialog.
                            dialog = DialogUtils.showLoading(this);
                            handler.sendEmptyMessageDelayed(0, 5000);
                        } else {
                            ToastUtils.T("请填写QQ号");
                        }
                    } else {
                        ToastUtils.T("请填写正确的手机号");
                    }
                } else {
                    ToastUtils.T("请告诉我们您的宝贵意见~");
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A submit still waiting ends with the screen: its dialog closes and the static field lets go.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The dialog is null once onDestroy has run, so the toast can still show without
                // one.
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils.T("提交成功");
            }
        }

    };
}
