/*
 * Changes the stored password for the phone saved under SpTools.PHONE. Save runs its checks in
 * order: the old password must be non-empty and pass SpTools.checkPassword, the new one must have
 * at least six characters, and the confirmation must match. The first failing check shows a toast
 * and returns without writing anything. On success SpTools.putPassword replaces the stored value
 * and the screen closes.
 */
package com.quaranor.jihua.view.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseTitleActivity;
import com.quaranor.moban4.R;
import com.quaranor.utils.SpTools;
import com.quaranor.utils.ToastUtils;

/**
 * Changes the password that is stored under the logged-in phone, the one login checks.
 */
public class SafetyActivity extends BaseTitleActivity {

    @BindView(R.id.safety_oldpw)
    EditText oldpw;
    @BindView(R.id.safety_newpw)
    EditText newpw;
    @BindView(R.id.safety_newpw1)
    EditText newpw1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jihua_safety_activity);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.safety_bk, R.id.safety_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.safety_bk:
                finish();
                break;
            case R.id.safety_save:
                String phone = SpTools.getString(this, SpTools.PHONE);
                String old = oldpw.getText().toString();
                String password = newpw.getText().toString();
                if (TextUtils.isEmpty(old) || !SpTools.checkPassword(this, phone, old)) {
                    ToastUtils.T("原密码错误");
                    return;
                }
                // Only the length is checked, so an empty new password fails here too, with length
                // 0.
                if (password.length() < 6) {
                    ToastUtils.T("请输入6位及以上的新密码");
                    return;
                }
                // Runs after the length check, so a short pair that also differs reports the
                // length problem first.
                if (!password.equals(newpw1.getText().toString())) {
                    ToastUtils.T("两次输入的新密码不一致");
                    return;
                }
                SpTools.putPassword(this, phone, password);
                ToastUtils.T("修改成功");
                finish();
                break;
        }
    }
}
