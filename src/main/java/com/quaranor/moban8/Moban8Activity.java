/*
 * Hosts the two tabs of the habit app. A CommonTabLayout is built from comma-separated titles and
 * a matching icon array, and a container shows either the home fragment or the me fragment. Both
 * fragments are created once and swapped in with replace when a tab is selected, so each keeps its
 * instance and its cached view. Back asks for confirmation before calling killAllActivity and
 * finishing.
 */
package com.quaranor.moban8;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quaranor.DialogCallBack;
import com.quaranor.TimeJobApp;
import com.quaranor.base.BaseActivity;
import com.quaranor.bean.TabEntity;
import com.quaranor.moban4.R;
import com.quaranor.moban8.view.ui.HomeFragment;
import com.quaranor.moban8.view.ui.MeFragment;
import com.quaranor.utils.DialogUtils;

import java.util.ArrayList;

/**
 * moban8 home: the goals page and the me page, switched by the tabs.
 */
public class Moban8Activity extends BaseActivity {
    CommonTabLayout tabLayout;
    HomeFragment homeFragment;
    MeFragment meFragment;
    int[] icons = {R.mipmap.moban8_tab_home, R.mipmap.moban8_tab_me};
    ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban8_activity);
        tabLayout = findViewById(R.id.moban8_tablayout);
        homeFragment = new HomeFragment();
        meFragment = new MeFragment();
        // Only the home fragment is added up front, matching the first tab being current.
        getSupportFragmentManager().beginTransaction().add(R.id.moban8_content, homeFragment).commit();
        TimeJobApp.getInstance().addActivity(getClass().getName(), this);
        // Titles pair with icons by index, so the string must hold at most as many comma-separated
        // titles as icons has entries, two here.
        String[] titles = getString(R.string.moban8_titles).split(",");
        for (int i = 0; i < titles.length; i++) {
            mTabEntity.add(new TabEntity(titles[i], icons[i], "", ""));
        }
        tabLayout.setTabData(mTabEntity);
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Fragment fragment = position == 0 ? homeFragment : meFragment;
                // replace removes the other fragment's view, but the fragments keep their rootView
                // fields, so onCreateView hands back the same view when a tab is shown again.
                getSupportFragmentManager().beginTransaction().replace(R.id.moban8_content, fragment).commit();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        DialogUtils.showHitDialog(this, "确认退出应用？", "取消", "确定", new DialogCallBack() {
            @Override
            public void callback(View v) {
                TimeJobApp.getInstance().killAllActivity();
                finish();
            }
        });
    }
}
