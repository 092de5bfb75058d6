/*
 * Builds a three-tab home. All three fragments are added to one container at start; switching then
 * shows the chosen one and hides the rest, so each keeps its view across switches. mTitles, icons
 * and fragments are parallel arrays indexed by tab position. The activity registers with
 * TimeJobApp under its class name, so killAllActivity can finish it.
 */
package com.quaranor.jihua;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quaranor.TimeJobApp;
import com.quaranor.base.BaseActivity;
import com.quaranor.bean.TabEntity;
import com.quaranor.jihua.view.ui.CenterFragment;
import com.quaranor.jihua.view.ui.LotteryFragment;
import com.quaranor.jihua.view.ui.MeFragment;
import com.quaranor.moban4.R;

import java.util.ArrayList;

/**
 * The lottery-plan home: tabs 开奖 / 计划 / 我的 show the draw table, the plans and the account;
 * the title follows the tab.
 */
public class JihuaActivity extends BaseActivity {
    @BindView(R.id.main_tablayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.home_title)
    TextView title;

    /**
     * The three arrays must have the same length and order. Both the tab loop and switchFragment
     * index them together, and the loop runs over mTitles.length, so a shorter icons array would
     * throw.
     */
    String[] mTitles = {"开奖", "计划", "我的"};
    int[] icons = {R.mipmap.jihua_tab_kaijiang, R.mipmap.jihua_tab_jihua, R.mipmap.jihua_tab_me};
    Fragment[] fragments = {new LotteryFragment(), new CenterFragment(), new MeFragment()};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jihua_main_activity);
        ButterKnife.bind(this);
        TimeJobApp.getInstance().addActivity(getClass().getName(), this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All three fragments are added in a single transaction and start out visible. The
        // switchFragment(0) call below hides two of them.
        for (Fragment fragment : fragments) {
            transaction.add(R.id.jihua_content, fragment);
        }
        transaction.commit();
        ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntity.add(new TabEntity(mTitles[i], icons[i], "", ""));
        }
        tabLayout.setTabData(mTabEntity);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchFragment(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Without this call, all three fragments would overlap in jihua_content and the title
        // would stay empty.
        switchFragment(0);
    }

    void switchFragment(int index) {
        title.setText(mTitles[index]);
        // This keeps the tab bar in step when switchFragment is called directly, as at start.
        // After a tap it selects the tab that is already current.
        tabLayout.setCurrentTab(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }
}
