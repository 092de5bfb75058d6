/*
 * Builds three tab entries from a comma-separated string resource and a matching icon array, shows
 * the first fragment on create, and swaps the fragment in content_frame whenever a tab is
 * selected. The search button checks the trimmed query before starting the search screen, and the
 * city label opens CityInfoListActivity. The activity registers itself with TimeJobApp by class
 * name. Pressing back goes through a confirmation dialog whose callback calls killAllActivity
 * before finishing.
 */
package com.quaranor.moban7;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quaranor.DialogCallBack;
import com.quaranor.TimeJobApp;
import com.quaranor.base.BaseActivity;
import com.quaranor.bean.TabEntity;
import com.quaranor.moban4.R;
import com.quaranor.moban4.view.ui.MoreJobActivity;
import com.quaranor.moban6.view.ui.KankanFragment;
import com.quaranor.moban7.view.ui.BaomingFragment;
import com.quaranor.moban7.view.ui.CityInfoListActivity;
import com.quaranor.moban7.view.ui.HomeFragment;
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.ToastUtils;

import java.util.ArrayList;

/**
 * moban7's home: three tabs (backend jobs, look, sign-up), a city label that opens the picker and a
 * search bar, shown on the first tab only, that opens MoreJobActivity's search (code 8).
 */
public class Moban7Activity extends BaseActivity {
    @BindView(R.id.main_tablayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.home_title)
    TextView title;
    @BindView(R.id.home_city)
    TextView city;
    @BindView(R.id.homehead_searchLayout)
    View searchLayout;
    @BindView(R.id.homehead_searchEdit)
    EditText msearch;
    @BindView(R.id.homehead_searchGo)
    ImageView searchGo;

    /**
     * Each tab's fragment is created once in onCreate, and the same instance is reused on every
     * switch.
     */
    HomeFragment homeFragment;
    KankanFragment kankanFragment;
    BaomingFragment baomingFragment;

    String[] mTitles;
    /**
     * Indexed in parallel with mTitles, so the titles resource may list at most three entries; a
     * fourth would read past this array.
     */
    int[] icons = {R.mipmap.homepage1, R.mipmap.tab_kankan, R.mipmap.tab_baoming};
    ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban7_activity_main);
        ButterKnife.bind(this);
        homeFragment = new HomeFragment();
        kankanFragment = new KankanFragment();
        baomingFragment = new BaomingFragment();
        // Adds the first tab's fragment directly; later switches use replace on the same
        // container.
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, homeFragment).commit();
        TimeJobApp.getInstance().addActivity(getClass().getName(), this);
        initTab();
        searchGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so input made only of spaces counts as empty and shows the toast.
                String txt = msearch.getText().toString().trim();
                if (TextUtils.isEmpty(txt)) {
                    ToastUtils.T("请输入搜索内容");
                    return;
                }
                Intent intent = new Intent(Moban7Activity.this, MoreJobActivity.class);
                intent.putExtra("code", 8);
                intent.putExtra("search", txt);
                startActivity(intent);
            }
        });
    }

    void initTab() {
        // For example, a resource "A,B,C" gives three titles, each paired with icons[i] and with
        // the same index in switchFragment.
        mTitles = getString(R.string.titles).split(",");
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntity.add(new TabEntity(mTitles[i], icons[i], "", ""));
        }
        tabLayout.setTabData(mTabEntity);
        // The title is set to mTitles[0] by hand below, so the header matches the tab selected
        // here.
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchFragment(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        title.setText(mTitles[0]);
    }

    @OnClick(R.id.home_city)
    public void onClick(View v) {
        if (v.getId() == R.id.home_city) {
            startActivity(new Intent(this, CityInfoListActivity.class));
        }
    }

    void switchFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The title and search-bar visibility are updated before the fragment transaction, and
        // index 0 is the only one that keeps the search bar visible.
        title.setText(mTitles[index]);
        searchLayout.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        switch (index) {
            case 0:
                fragmentManager.beginTransaction().replace(R.id.content_frame, homeFragment).commit();
                break;
            case 1:
                fragmentManager.beginTransaction().replace(R.id.content_frame, kankanFragment).commit();
                break;
            case 2:
                fragmentManager.beginTransaction().replace(R.id.content_frame, baomingFragment).commit();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        DialogUtils.showHitDialog(this, "确认退出应用？", "取消", "确定", new DialogCallBack() {
            @Override
            public void callback(View v) {
                // Runs only from the dialog's callback, so pressing back alone never finishes the
                // activity.
                TimeJobApp.getInstance().killAllActivity();
                finish();
            }
        });
    }
}
