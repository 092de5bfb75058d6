/*
 * Runs the main screen: a tab bar switches three content fragments in one frame, a side drawer
 * shows the signed-in user's avatar and name above a menu, and a title bar button opens and closes
 * the drawer. onCreate binds the views, shows the home fragment, then builds the drawer and tabs,
 * starts a background sync service and subscribes to EventBus. onResume reloads the user from the
 * local database by the saved phone number each time the screen returns. Drawer entries open their
 * screens only for a logged-in user with a stored record, otherwise the login screen. Back asks
 * for confirmation before closing every registered activity.
 */
package com.quaranor.moban4;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quaranor.DialogCallBack;
import com.quaranor.TimeJobApp;
import com.quaranor.adapter.DrawerAdapter;
import com.quaranor.base.BaseActivity;
import com.quaranor.bean.TabEntity;
import com.quaranor.bean.UserBean;
import com.quaranor.moban4.view.ui.BaomingFragment;
import com.quaranor.moban4.view.ui.CollectingActivity;
import com.quaranor.moban4.view.ui.FeedbackActivity;
import com.quaranor.moban4.view.ui.HealthActivity;
import com.quaranor.moban4.view.ui.HomeFragment;
import com.quaranor.moban6.view.ui.KankanFragment;
import com.quaranor.moban4.view.ui.LoginActivity;
import com.quaranor.moban4.view.ui.SettingActivity;
import com.quaranor.moban4.view.ui.SystemActivity;
import com.quaranor.moban4.view.ui.UserInfoActivity;
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.SpTools;
import com.quaranor.utils.Tools;
import com.rnlibrary.numberprogressbar.UpdateManager;
import com.rnlibrary.receiver.sycnHttpService;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class Moban4Activity extends BaseActivity {
    @BindView(R.id.main_tablayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.home_title)
    TextView title;
    @BindView(R.id.home_titleLayout)
    View titleLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.left_drawer)
    ListView listView;

    /**
     * Created once in onCreate and reused, so switching tabs re-shows the same fragment objects
     * instead of new ones.
     */
    HomeFragment homeFragment;
    KankanFragment kankanFragment;
    BaomingFragment baomingFragment;

    String[] mTitles;
    /**
     * Used only when no tab image URLs are configured and indexed by tab position, so in that case
     * the titles resource may list at most three entries.
     */
    int[] icons = {R.mipmap.homepage1, R.mipmap.tab_kankan, R.mipmap.tab_baoming};
    ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();

    View head;
    DrawerAdapter drawerAdapter;
    CircleImageView icon;
    TextView name;
    /**
     * Null until a record matching the saved phone is found; the drawer click checks use it
     * together with the app's login flag.
     */
    UserBean userBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before initView and initTab, which use listView, tabLayout and title.
        ButterKnife.bind(this);
        homeFragment = new HomeFragment();
        kankanFragment = new KankanFragment();
        baomingFragment = new BaomingFragment();
        // Replace, not add: a recreated screen drops its restored tab and starts at home, as its tab
        // bar and title do.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, homeFragment).commit();
        // Registering here lets killAllActivity in onBackPressed close this screen along with the
        // others.
        TimeJobApp.getInstance().addActivity(getClass().getName(), this);
        initView();
        initTab();
        startService(new Intent(this, sycnHttpService.class));
        // Paired with the unregister in onDestroy; without that the bus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default bus, on the main thread; only strings ending in
     * ".apk" are handed to the update manager, others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String url) {
        if (url.endsWith(".apk")) {
            UpdateManager manager = new UpdateManager(this);
            manager.setUrl(url);
            manager.update();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume, not only in onCreate, lets the drawer pick up profile changes
        // made on screens opened from it.
        initUser();
    }

    void initUser() {
        // The saved phone number is the lookup key; if no row matches, userBean becomes null and
        // the drawer keeps whatever it showed before.
        userBean = DataSupport.where("phone = ?", SpTools.getString(this, SpTools.PHONE))
                .findFirst(UserBean.class);
        if (userBean != null && TimeJobApp.getInstance().isLogin()) {
            // Posting through the icon view queues the update on the UI thread instead of applying
            // it directly inside onResume.
            icon.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(userBean.getIcon())) {
                        Glide.with(Moban4Activity.this)
                                .load(new File(userBean.getIcon()))
                                .into(icon);
                    } else {
                        icon.setImageResource(R.mipmap.defalut);
                    }
                    if (TextUtils.isEmpty(userBean.getName())) {
                        // Only the in-memory bean gets the six-character random name; it is not
                        // saved here, so a later resume with an empty stored name draws a
                        // different one.
                        userBean.setName(Tools.getRandomString(6));
                    }
                    name.setText(userBean.getName());

                }
            });
        }
    }

    void initView() {
        // Inflated without a parent because addHeaderView supplies the list as its container.
        head = LayoutInflater.from(this).inflate(R.layout.drawer_head, null);
        icon = head.findViewById(R.id.drawer_head_icon);
        name = head.findViewById(R.id.drawer_head_name);
        head.findViewById(R.id.drawer_head_hit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(v, View.ALPHA, 0f, 1f)
                        .setDuration(300);
                animator.start();
                startActivity(new Intent(Moban4Activity.this, SystemActivity.class));
            }
        });


        // The header takes position 0 and shifts adapter items by one, so cases 1 to 5 match the
        // adapter's first five items and a tap on the header row falls through the switch.
        listView.addHeaderView(head);
        drawerAdapter = new DrawerAdapter(this);
        listView.setAdapter(drawerAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 1:
                        // Each case repeats this guard so an entry opens its screen only for a
                        // logged-in user whose record was found; otherwise login opens and the
                        // handler returns.
                        if (userBean == null || !TimeJobApp.getInstance().isLogin()) {
                            startActivity(new Intent(Moban4Activity.this, LoginActivity.class));
                            return;
                        }
                        startActivity(new Intent(Moban4Activity.this, UserInfoActivity.class));
                        break;
                    case 2:
                        if (userBean == null || !TimeJobApp.getInstance().isLogin()) {
                            startActivity(new Intent(Moban4Activity.this, LoginActivity.class));
                            return;
                        }
                        startActivity(new Intent(Moban4Activity.this, HealthActivity.class));
                        break;
                    case 3:
                        if (userBean == null || !TimeJobApp.getInstance().isLogin()) {
                            startActivity(new Intent(Moban4Activity.this, LoginActivity.class));
                            return;
                        }
                        startActivity(new Intent(Moban4Activity.this, CollectingActivity.class));
                        break;
                    case 4:
                        if (userBean == null || !TimeJobApp.getInstance().isLogin()) {
                            startActivity(new Intent(Moban4Activity.this, LoginActivity.class));
                            return;
                        }
                        startActivity(new Intent(Moban4Activity.this, FeedbackActivity.class));
                        break;
                    case 5:
                        if (userBean == null || !TimeJobApp.getInstance().isLogin()) {
                            startActivity(new Intent(Moban4Activity.this, LoginActivity.class));
                            return;
                        }
                        startActivity(new Intent(Moban4Activity.this, SettingActivity.class));
                        break;
                }
            }
        });


    }

    void initTab() {
        // The number of comma-separated titles sets the number of tabs; switchFragment and the
        // initial title read indexes 0 to 2, so at least three are needed.
        mTitles = getString(R.string.titles).split(",");
        String imageUrls = getString(R.string.imageurls).trim();
        if (!TextUtils.isEmpty(imageUrls)) {
            tabLayout.setWeb(true);
            // The braces are stripped and the rest split on commas, and the list must hold two
            // entries per tab. With titles "A,B,C", tab 1 gets urls[1] as its fourth argument and
            // urls[4] as its third; fewer than six entries throws an index error.
            imageUrls = imageUrls.replace("{", "").replace("}", "");
            String[] urls = imageUrls.split(",");

            for (int i = 0; i < mTitles.length; i++) {
                String url = "http://static.example/pics/" + urls[i];
                String url1 = "http://static.example/pics/" + urls[mTitles.length + i];
                Log.e("me", "url:" + url + ",url1:" + url1);
                mTabEntity.add(new TabEntity(mTitles[i], 0, url1, url));
            }

        } else {
            tabLayout.setWeb(false);
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntity.add(new TabEntity(mTitles[i], icons[i], "", ""));
            }
        }
        tabLayout.setTabData(mTabEntity);
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchFragment(position);
            }

            @Override
            public void onTabReselect(int position) {
                if (position == 1) {
                    switchFragment(position);
                }
            }
        });
        // Matches setCurrentTab(0) and the home fragment committed in onCreate, so tab, title and
        // content start in agreement.
        title.setText(mTitles[0]);
    }

    @OnClick(R.id.home_menu)
    public void onClick(View v) {
        // The 300 ms alpha fade from 0 to 1 is only visual feedback; it runs before the drawer
        // toggles.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, View.ALPHA, 0f, 1f)
                .setDuration(300);
        animator.start();
        if (v.getId() == R.id.home_menu) {
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        }

    }

    /**
     * Every switch replaces the frame's fragment and pushes a back stack entry; since
     * onBackPressed does not call the superclass, the back key never pops these entries. Indexes
     * other than 0 to 2 change nothing.
     */
    void switchFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        switch (index) {
            case 0:
                title.setText(mTitles[0]);
                fragmentManager.beginTransaction().replace(R.id.content_frame, homeFragment)
                        .addToBackStack(null)
                        .commit();
                break;
            case 1:
                title.setText(mTitles[1]);
                fragmentManager.beginTransaction().replace(R.id.content_frame, kankanFragment)
                        .addToBackStack(null)
                        .commit();
                break;
            case 2:
                title.setText(mTitles[2]);
                fragmentManager.beginTransaction().replace(R.id.content_frame, baomingFragment)
                        .addToBackStack(null)
                        .commit();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so back always goes to this dialog; its callback closes
        // every activity registered with the app and then this one.
        DialogUtils.showHitDialog(this, "确认退出应用？", "取消", "确定", new DialogCallBack() {
            @Override
            public void callback(View v) {
                TimeJobApp.getInstance().killAllActivity();
                finish();
            }
        });
    }
}
