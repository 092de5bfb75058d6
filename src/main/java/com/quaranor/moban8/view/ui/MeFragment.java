/*
 * Fills the me tab on every onResume from the stored phone's UserBean row. It shows the display
 * name, age and sex icon, plus a grid with one cell per goal counting its check-ins. The reminder
 * switch is the selected state of an image, stored under REMIND in SpTools and restored once when
 * the view is first built. Clicks on the switch work while logged out; every other entry first
 * sends a logged-out user to login.
 */
package com.quaranor.moban8.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.TimeJobApp;
import com.quaranor.base.BaseFragment;
import com.quaranor.bean.UserBean;
import com.quaranor.moban4.R;
import com.quaranor.moban8.bean.DakaBean;
import com.quaranor.utils.SpTools;
import com.quaranor.utils.ToastUtils;
import com.quaranor.widget.mGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * The user's name, age and check-ins, the reminder switch and the ways to profile, stats, goals
 * and settings.
 */
public class MeFragment extends BaseFragment {
    static final String REMIND = "moban8_remind";
    View rootView;
    @BindView(R.id.me_switch)
    ImageView mSwitch;
    @BindView(R.id.me_grid)
    mGridView grid;
    @BindView(R.id.me_name)
    TextView name;
    @BindView(R.id.me_age)
    TextView age;
    @BindView(R.id.me_ageIcon)
    ImageView ageIcon;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.moban8_me_fragment, container, false);
            ButterKnife.bind(this, rootView);
            // Restored only with the first view; later toggles keep the view and the stored value
            // in step themselves.
            mSwitch.setSelected(SpTools.getBoolean(getActivity(), REMIND));
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        String phone = SpTools.getString(getActivity(), SpTools.PHONE);
        UserBean userBean = DataSupport.where("phone = ?", phone).findFirst(UserBean.class);
        List<String> items = new ArrayList<>();
        // Both a stored user row and the app's login flag are needed; otherwise the prompt text
        // shows and the grid is left empty.
        if (userBean != null && TimeJobApp.getInstance().isLogin()) {
            name.setText(TextUtils.isEmpty(userBean.getName()) ? phone : userBean.getName());
            age.setText(age(userBean.getBirthday()));
            ageIcon.setImageResource(userBean.getSex() == 2 ? R.mipmap.moban8_female : R.mipmap.moban8_male);
            Map<String, Integer> counts = counts(phone);
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                items.add(e.getKey() + "\n已打卡" + e.getValue() + "天");
            }
        } else {
            name.setText("点击头像登录");
            age.setText("");
        }
        // A new adapter on each resume picks up check-ins made on other screens.
        grid.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.moban8_item, items));
    }

    /** Check-ins per goal of the user with this phone, in the order first checked in. */
    static Map<String, Integer> counts(String phone) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (DakaBean bean : DakaBean.findAll(phone)) {
            Integer n = counts.get(bean.getGoal());
            // A new goal enters at 1, and LinkedHashMap keeps each goal where it first appeared in
            // the rows found. E.g. rows A, B, A give A=2, B=1.
            counts.put(bean.getGoal(), n == null ? 1 : n + 1);
        }
        return counts;
    }

    /** Whole years since a yyyy-MM-dd birthday, e.g. "25岁"; empty when none is set. */
    static String age(String birthday) {
        String[] ymd = birthday == null ? new String[0] : birthday.split("-");
        // Anything without three dash-separated parts gives an empty string, and parts that are
        // not numbers make parseInt throw NumberFormatException.
        if (ymd.length < 3) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - Integer.parseInt(ymd[0]);
        // Packs month and day as MMDD so dates compare as numbers. E.g. on March 5 md is 305,
        // while a birthday of 1999-07-20 gives 720, so a year is taken off because this year's
        // birthday has not come yet.
        int md = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
        if (md < Integer.parseInt(ymd[1]) * 100 + Integer.parseInt(ymd[2])) {
            years--;
        }
        return years + "岁";
    }

    @OnClick({R.id.me_switch, R.id.me_dakai, R.id.me_icon, R.id.me_layout1, R.id.me_layout2, R.id.me_layout3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.me_switch:
            case R.id.me_dakai:
                // The switch and its row both toggle it, logged in or not, and return before the
                // login check.
                mSwitch.setSelected(!mSwitch.isSelected());
                SpTools.putBoolean(getActivity(), REMIND, mSwitch.isSelected());
                ToastUtils.T(mSwitch.isSelected() ? "已开启打卡提醒" : "已关闭打卡提醒");
                return;
        }
        if (!TimeJobApp.getInstance().isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.me_icon:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.me_layout1:
                startActivity(new Intent(getActivity(), StatActivity.class));
                break;
            case R.id.me_layout2:
                startActivity(new Intent(getActivity(), GoalManagerActivity.class));
                break;
            case R.id.me_layout3:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }
}
