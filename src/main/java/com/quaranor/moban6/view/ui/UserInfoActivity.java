/*
 * Profile screen that shows the saved avatar and nickname for the stored phone number and saves an
 * edited nickname. initUser loads the UserBean row whose phone matches the one in preferences. The
 * confirm path reuses that bean, or creates a new one for the phone, sets the name, and saves or
 * updates it asynchronously. On success it closes the screen. The loading dialog is shown before
 * the save starts and dismissed in the save callback.
 */
package com.quaranor.moban6.view.ui;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaranor.TimeJobApp;
import com.quaranor.base.BaseActivity;
import com.quaranor.bean.UserBean;
import com.quaranor.moban4.R;
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.SpTools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.SaveCallback;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.userinfo_head_icon)
    CircleImageView icon;

    @BindView(R.id.userinfo_head_name)
    EditText name;

    /**
     * Null when no row matches the stored phone; in that case the first save creates a new bean.
     */
    UserBean userBean;

    Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban6_userinfo_activity);
        ButterKnife.bind(this);
        initUser();
    }

    @OnClick({R.id.userinfo_bk, R.id.userinfo_c})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.userinfo_bk:
                // 返回
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(300).start();
                finish();
                break;
            case R.id.userinfo_c:
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(300).start();
                // An empty nickname stops the save before any dialog is shown.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    Toast.makeText(this, "请先设置昵称", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog = DialogUtils.showLoading(this);
                if (userBean == null) {
                    userBean = new UserBean();
                    userBean.setPhone(SpTools.getString(this, SpTools.PHONE));
                }
                userBean.setName(name.getText().toString());
                // saveOrUpdateAsync updates the rows that match the phone condition, or inserts
                // the bean if none match. The same stored phone is used for the lookup in
                // initUser, so reading and saving target the same row.
                userBean.saveOrUpdateAsync("phone = ?", SpTools.getString(this, SpTools.PHONE)).listen(new SaveCallback() {
                    @Override
                    public void onFinish(boolean success) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // On failure the screen stays open, so the nickname can be saved again.
                        if (success) {
                            Toast.makeText(UserInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(UserInfoActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }
    }

    void initUser() {
        userBean = DataSupport.where("phone = ?", SpTools.getString(this, SpTools.PHONE)).findFirst(UserBean.class);
        // The row is loaded even when logged out, but the views are filled only while logged in;
        // otherwise they keep their layout defaults.
        if (userBean != null && TimeJobApp.getInstance().isLogin()) {
            // post queues the work on the view's message queue, so it runs on the UI thread after
            // the current pass.
            icon.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(userBean.getIcon())) {
                        // The icon value is loaded as a local file path.
                        Glide.with(UserInfoActivity.this).load(new File(userBean.getIcon())).into(icon);
                    } else {
                        icon.setImageResource(R.mipmap.defalut);
                    }
                    if (!TextUtils.isEmpty(userBean.getName())) {
                        name.setText(userBean.getName());
                    } else {
                        name.setHint("请先完善简历");
                    }
                    // Places the cursor at the end of the text that was set, or at 0 if only the
                    // hint was set.
                    name.setSelection(name.getText().length());
                }
            });
        }
    }
}
