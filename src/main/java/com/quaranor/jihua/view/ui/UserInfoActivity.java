/*
 * Shows the profile of the user whose phone is saved under SpTools.PHONE. onResume reloads the
 * UserBean from LitePal each time the screen comes back, so edits made in EditInfoActivity appear
 * on return. Avatar, name and sex are filled in only when present. A sex picked in the dialog goes
 * through sexResult, which creates the bean if none was found, stores the value and updates the
 * label.
 */
package com.quaranor.jihua.view.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaranor.base.BaseTitleActivity;
import com.quaranor.bean.UserBean;
import com.quaranor.jihua.view.SexIView;
import com.quaranor.moban4.R;
import com.quaranor.utils.SpTools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import org.litepal.crud.DataSupport;

/**
 * The logged-in user's profile: avatar and nickname (edited in EditInfoActivity), sex (chosen in
 * a dialog that reports to sexResult) and the way to the password screen.
 */
public class UserInfoActivity extends BaseTitleActivity implements SexIView {

    /**
     * Serves as both the dialog items and the label text; dialog index 0 or 1 is stored as sex 1
     * or 2 and read back through SEXES[sex - 1].
     */
    static final String[] SEXES = {"男", "女"};
    @BindView(R.id.userinfo_icon)
    CircleImageView photo;
    @BindView(R.id.userinfo_name)
    TextView name;
    @BindView(R.id.userinfo_sex)
    TextView sexView;
    UserBean userBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jihua_userinfo_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initUser();
    }

    /**
     * If no row matches the phone, userBean stays null and every label keeps its layout text;
     * sexResult relies on that null to create a new bean.
     */
    void initUser() {
        userBean = DataSupport.where("phone = ?", SpTools.getString(this, SpTools.PHONE)).findFirst(UserBean.class);
        if (userBean == null) return;
        if (!TextUtils.isEmpty(userBean.getIcon())) {
            // Glide loads the avatar from the local file path stored in the bean's icon field.
            Glide.with(this).load(new File(userBean.getIcon())).into(photo);
        }
        if (!TextUtils.isEmpty(userBean.getName())) {
            name.setText(userBean.getName());
        }
        // This screen stores the chosen index plus one; any other value (none chosen, or a resume's
        // radio id from another template) stays 未设置.
        if (userBean.getSex() == 1 || userBean.getSex() == 2) {
            sexView.setText(SEXES[userBean.getSex() - 1]);
        }
    }

    @OnClick({R.id.userinfo_bk, R.id.userinfo_layout1, R.id.userinfo_layout2, R.id.userinfo_layout3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.userinfo_bk:
                finish();
                break;
            case R.id.userinfo_layout1:
                startActivity(new Intent(this, EditInfoActivity.class));
                break;
            case R.id.userinfo_layout2:
                // setItems reports the tapped position as which: 0 for the first entry and 1 for
                // the second.
                new AlertDialog.Builder(this).setTitle("选择性别").setItems(SEXES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        sexResult(which);
                    }
                }).show();
                break;
            case R.id.userinfo_layout3:
                startActivity(new Intent(this, SafetyActivity.class));
                break;
        }
    }

    /**
     * Example: picking the second entry gives index 1, stores sex 2 and shows SEXES[1].
     * saveOrUpdate with the phone condition updates the existing row or inserts a new one.
     */
    @Override
    public void sexResult(int index) {
        String phone = SpTools.getString(this, SpTools.PHONE);
        if (userBean == null) {
            userBean = new UserBean();
            userBean.setPhone(phone);
        }
        // Adding one means a stored 0 never counts as a choice, which matches the 1-or-2 check in
        // initUser.
        userBean.setSex(index + 1);
        userBean.saveOrUpdate("phone = ?", phone);
        sexView.setText(SEXES[index]);
    }
}
