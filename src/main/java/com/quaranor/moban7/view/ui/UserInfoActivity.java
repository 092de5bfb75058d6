/*
 * Shows and edits the nickname of the user whose phone is stored in preferences, using a LitePal
 * table keyed by phone. `initUser` loads the row on create and fills the avatar and name only when
 * the row exists and the app is logged in. The save button checks that a nickname is present,
 * creates the row if none was loaded, then saves asynchronously. The callback dismisses the
 * loading dialog and finishes only on success. `userBean` is shared between loading and saving, so
 * an edit updates the same object that was loaded.
 */
package com.quaranor.moban7.view.ui;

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
     * Loading dialog from the save button, dismissed in the save callback.
     */
    Dialog dialog;

    /**
     * Null when no row matches the stored phone; the save path then creates one.
     */
    UserBean userBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban7_userinfo_activity);
        ButterKnife.bind(this);

        initUser();
    }

    void initUser(){
        // Looks up the first row whose phone equals the phone stored in preferences; with no
        // match, `userBean` stays null and the views keep their layout defaults.
        userBean = DataSupport.where("phone = ?", SpTools.getString(this, SpTools.PHONE)).findFirst(UserBean.class);
        if (userBean != null && TimeJobApp.getInstance().isLogin()) {
            // Posting to the view runs the filling step after the current UI work, once the view
            // is attached.
            icon.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(userBean.getIcon())) {
                        // The icon field is used as a file path, and Glide loads the image from
                        // that file; an empty path falls back to the default image.
                        Glide.with(UserInfoActivity.this).load(new File(userBean.getIcon())).into(icon);
                    } else {
                        icon.setImageResource(R.mipmap.defalut);
                    }
                    if (!TextUtils.isEmpty(userBean.getName())) {
                        name.setText(userBean.getName());
                    }else{
                        name.setHint("请先完善简历");
                    }
                    // Moves the cursor to the end of whatever text was set, and to index 0 when
                    // only the hint was set.
                    name.setSelection(name.getText().length());
                }
            });
        }
    }

    @OnClick({R.id.userinfo_bk, R.id.userinfo_c})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.userinfo_bk:
                ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1).setDuration(300).start();
                finish();
                break;
            case R.id.userinfo_c:
                ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1).setDuration(300).start();
                // An empty nickname stops the save before any dialog is shown or any data is
                // written.
                if(TextUtils.isEmpty(name.getText().toString())){
                    Toast.makeText(this,"请先设置昵称",Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog = DialogUtils.showLoading(this);
                if (userBean == null) {
                    userBean = new UserBean();
                    userBean.setPhone(SpTools.getString(this, SpTools.PHONE));
                }
                userBean.setName(name.getText().toString());
                // Saved through the phone condition, so an existing row for this phone is updated
                // and a missing one is inserted; the callback reports whether that worked.
                userBean.saveOrUpdateAsync("phone = ?",SpTools.getString(this,SpTools.PHONE)).listen(new SaveCallback() {
                    @Override
                    public void onFinish(boolean success) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        // The screen closes only after a successful save; after a failure it stays
                        // open so the user can try again.
                        if(success){
                            Toast.makeText(UserInfoActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                            finish();
                        }else{
                            Toast.makeText(UserInfoActivity.this,"保存失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
        }
    }
}
