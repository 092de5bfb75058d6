/*
 * Builds its view once and caches it, then re-reads the user on every onResume. Returning from the
 * login, profile or other screens therefore refreshes the account line, avatar and logout button.
 * The user counts as logged in only when a row exists for the phone stored in SpTools and
 * TimeJobApp's flag is set. Otherwise userBean is cleared, and onClick uses that null to send
 * every tap to LoginActivity.
 */
package com.quaranor.jihua.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaranor.DialogCallBack;
import com.quaranor.TimeJobApp;
import com.quaranor.base.BaseFragment;
import com.quaranor.bean.UserBean;
import com.quaranor.moban4.R;
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.SpTools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import org.litepal.crud.DataSupport;

/**
 * The 我的 tab: the account and avatar when logged in, rows to profile, password and notices, and
 * log-out; without a login every row opens LoginActivity.
 */
public class MeFragment extends BaseFragment {

    @BindView(R.id.me_logout)
    Button logout;
    @BindView(R.id.me_id)
    TextView idView;
    @BindView(R.id.me_icon)
    CircleImageView icon;
    View mView;
    UserBean userBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.jihua_me_fragment, container, false);
            ButterKnife.bind(this, mView);
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initUser();
    }

    void initUser() {
        // findFirst returns null when no row matches the stored phone.
        userBean = DataSupport.where("phone = ?", SpTools.getString(getActivity(), SpTools.PHONE)).findFirst(UserBean.class);
        if (userBean != null && TimeJobApp.getInstance().isLogin()) {
            idView.setText("账号：" + userBean.getPhone());
            if (!TextUtils.isEmpty(userBean.getIcon())) {
                // The avatar is loaded as a local file path. Glide.with(this) ties the load to
                // this fragment's lifecycle.
                Glide.with(this).load(new File(userBean.getIcon())).into(icon);
            } else {
                icon.setImageResource(R.mipmap.defalut);
            }
            logout.setVisibility(View.VISIBLE);
        } else {
            // Cleared so that a row found while the login flag is off still counts as logged out
            // in onClick.
            userBean = null;
            idView.setText("点击登录");
            icon.setImageResource(R.mipmap.defalut);
            logout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.me_logout, R.id.me_icon, R.id.me_layout1, R.id.me_layout2, R.id.me_layout3})
    public void onClick(View view) {
        // This check comes before the switch, so every listed view, including me_logout, opens
        // LoginActivity when logged out.
        if (userBean == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            // The avatar and the first row both open the profile screen.
            case R.id.me_icon:
            case R.id.me_layout1:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.me_layout2:
                startActivity(new Intent(getActivity(), SafetyActivity.class));
                break;
            case R.id.me_layout3:
                startActivity(new Intent(getActivity(), SystemActivity.class));
                break;
            case R.id.me_logout:
                DialogUtils.showHitDialog(getActivity(), "确认退出登录？", "取消", "确定", new DialogCallBack() {
                    @Override
                    public void callback(View v) {
                        // On confirm, the in-memory flag, the saved flag and the stored phone are
                        // all reset together. Both this refresh and the next onResume then see no
                        // login.
                        TimeJobApp.getInstance().setLogin(false);
                        SpTools.putBoolean(getActivity(), SpTools.ISLOGIN, false);
                        SpTools.putString(getActivity(), SpTools.PHONE, "");
                        // Called directly, since confirming in the dialog does not by itself
                        // trigger onResume.
                        initUser();
                    }
                });
                break;
        }
    }
}
