/*
 * Robolectric tests of the jihua template: registration and login with their validation toasts,
 * the draw table's computed columns, and switching plans by sub-tab, grid and back stack. They
 * also cover profile editing, password change and logout. The static helpers drive screens the way
 * a user would. type sets text without running the looper, and click runs the looper once after
 * the click. settle keeps idling until a condition holds, so background work started by a click
 * can finish before the assertions.
 */
package com.quaranor.jihua.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.quaranor.TimeJobApp;
import com.quaranor.bean.UserBean;
import com.quaranor.jihua.JihuaActivity;
import com.quaranor.moban4.R;
import com.quaranor.utils.DataFactoy;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The lottery-plan template, driven through its screens. */
@RunWith(RobolectricTestRunner.class)
public class JihuaTest {
    /**
     * A number that passes Tools.isMobileNO; several tests register with it to get an account.
     */
    static final String PHONE = "13812345678";

    static void settle(Callable<Boolean> done) throws Exception {
        // Up to 100 rounds, each sleeping 20 ms of real time for background threads and advancing
        // the main looper by 3 s so delayed posts run. It returns quietly on timeout, leaving the
        // caller's assertion to fail.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void expectToast(final String toast) throws Exception {
        // Waits until this exact text is the latest toast, then asserts it, so a timeout fails
        // showing both texts.
        settle(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    static Class<?> forName(android.content.Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void register(String phone, String pw) throws Exception {
        final RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
        type(a, R.id.register_phone, phone);
        type(a, R.id.register_pw, pw);
        click(a, R.id.register_send);
        // The register screen finishes once registration completes, so the checks that follow a
        // call to register see the stored account.
        settle(a::isFinishing);
    }

    static LoginActivity login(String phone, String pw) throws Exception {
        final LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        type(a, R.id.login_phone, phone);
        type(a, R.id.login_pw, pw);
        // Cleared before the click, so the settle below waits for this attempt's toast rather than
        // an older one.
        ShadowToast.reset();
        click(a, R.id.login_send);
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        return a;
    }

    @Test
    public void registerStoresTheAccountAndGoesHome() throws Exception {
        RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
        type(a, R.id.register_phone, "12345");
        type(a, R.id.register_pw, "secret1");
        click(a, R.id.register_send);
        // A bad phone is reported even with a valid password, and a short password only once the
        // phone is valid.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.register_phone, PHONE);
        type(a, R.id.register_pw, "123");
        click(a, R.id.register_send);
        assertEquals("请输入6位及以上的密码", ShadowToast.getTextOfLatestToast());

        register(PHONE, "secret1");
        assertEquals(JihuaActivity.class, forName(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertTrue(TimeJobApp.getInstance().isLogin());
        assertEquals(PHONE, DataSupport.where("phone = ?", PHONE).findFirst(UserBean.class).getPhone());
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        register(PHONE, "secret1");
        // Clears the login that register set, so the login checks start logged out.
        TimeJobApp.getInstance().setLogin(false);
        LoginActivity a = login(PHONE, "wrong12");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(TimeJobApp.getInstance().isLogin());
        a = login(PHONE, "secret1");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertTrue(TimeJobApp.getInstance().isLogin());
    }

    /** Row cells of the draw table: period, 5 numbers, 11 of 分布, then 奇数, 大小, 质数 counts 0–5. */
    static List<String> row(TableLayout table, int row) {
        List<String> cells = new ArrayList<>();
        TableRow r = (TableRow) table.getChildAt(row);
        for (int i = 0; i < r.getChildCount(); i++) {
            cells.add(((TextView) r.getChildAt(i)).getText().toString());
        }
        return cells;
    }

    static TableLayout find(View v) {
        // Depth-first search returning the first TableLayout found, or null when the subtree has
        // none.
        if (v instanceof TableLayout) return (TableLayout) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TableLayout t = find(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void drawTableComputesDistributionAndCounts() {
        JihuaActivity home = Robolectric.setupActivity(JihuaActivity.class);
        assertEquals("开奖", text(home, R.id.home_title));
        // Each row has 35 cells. They are the period, 5 numbers, and 11 distribution cells where
        // number n appears in cell n and the others stay empty. Then come three groups of 6 cells
        // for counts 0 to 5, where only the cell matching the count shows it; in the first checked
        // row the odd count 3 fills the fourth cell of its group.
        TableLayout table = find(home.findViewById(R.id.lottery_table));
        // One row more than the 30 draw rows. Row 1 holds the period ending in 30 and row 16 the
        // one ending in 15, so draws run newest first.
        assertEquals(31, table.getChildCount());
        // 01,02,04,09,11: odd 3, 06 or more 2, prime (02, 11) 2
        assertEquals(Arrays.asList("20261216-30", "01", "02", "04", "09", "11",
                "01", "02", "", "04", "", "", "", "", "09", "", "11",
                "", "", "", "3", "", "", "", "", "2", "", "", "", "", "", "2", "", "", ""), row(table, 1));
        // 01,05,07,09,11: all odd, so the last 奇数 column; 06 or more 3; prime (05, 07, 11) 3
        assertEquals(Arrays.asList("20261216-15", "01", "05", "07", "09", "11",
                "01", "", "", "", "05", "", "07", "", "09", "", "11",
                "", "", "", "", "", "5", "", "", "", "3", "", "", "", "", "", "3", "", ""), row(table, 16));
    }

    @Test
    public void plansSwitchWithTheirSubTabs() {
        JihuaActivity home = Robolectric.setupActivity(JihuaActivity.class);
        ((android.view.ViewGroup) home.findViewById(R.id.main_tablayout)).getChildAt(1).performClick();
        // Selecting the second tab shows the plan screen with its first sub-tab's plan.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("计划", text(home, R.id.home_title));
        // worked out by hand from jihua_db.json: codes = the 5 numbers drawn most often before the cycle
        assertEquals("任选二 定5码周期3\n"
                + "20261216-13~15期 【03 04 05 07 09】 1期中\n"
                + "20261216-16~18期 【02 04 05 07 09】 1期中\n"
                + "20261216-19~21期 【03 04 05 07 09】 2期中\n"
                + "20261216-22~24期 【04 05 06 07 09】 1期中\n"
                + "20261216-25~27期 【02 04 05 06 09】 1期中\n"
                + "20261216-28~30期 【04 05 06 07 09】 1期中", text(home, R.id.centerchild_data));
        // The second sub-tab replaces the text with a fixed schedule from DataFactoy and moves the
        // selected state from the first sub-tab to the second.
        click(home, R.id.centerchild_subtab2);
        assertEquals(DataFactoy.drawScheduleTwo, text(home, R.id.centerchild_data));
        assertTrue(home.findViewById(R.id.centerchild_subtab2).isSelected());
        assertFalse(home.findViewById(R.id.centerchild_subtab1).isSelected());

        GridView grid = home.findViewById(R.id.centerchild_grid);
        // The view passed is a fresh one from the adapter, so the assertion below checks the child
        // actually laid out in the grid.
        grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(grid.getChildAt(4).isActivated()); // as laid out on the screen
        assertEquals("前二组选 定7码周期3\n"
                + "20261216-13~15期 【02 03 04 05 06 07 09】 1期中\n"
                + "20261216-16~18期 【02 03 04 05 07 09 11】 1期中\n"
                + "20261216-19~21期 【02 03 04 05 06 07 09】 1期中\n"
                + "20261216-22~24期 【02 04 05 06 07 09 11】 3期中\n"
                + "20261216-25~27期 【02 03 04 05 06 07 09】 2期中\n"
                + "20261216-28~30期 【02 04 05 06 07 09 11】 1期中", text(home, R.id.centerchild_data));
        // After grid item 4 is chosen the first sub-tab carries the new plan's label and the
        // second sub-tab is hidden.
        assertEquals("定7码周期3", text(home, R.id.centerchild_subtab1));
        assertEquals(View.GONE, home.findViewById(R.id.centerchild_subtab2).getVisibility());

        // the plan shown before comes back from the back stack with its own titles
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Plans live in CenterFragment's child fragment manager, so popping there returns to
            // the previous plan, which restores its own sub-tab labels and visibility.
            if (f instanceof CenterFragment) f.getChildFragmentManager().popBackStack();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("定4码周期3", text(home, R.id.centerchild_subtab2));
        assertEquals(View.VISIBLE, home.findViewById(R.id.centerchild_subtab2).getVisibility());
    }

    @Test
    public void profileSetsNicknameAndSex() throws Exception {
        register(PHONE, "secret1");
        final EditInfoActivity edit = Robolectric.setupActivity(EditInfoActivity.class);
        // Saving with an empty nickname is refused with a toast.
        click(edit, R.id.edit_c);
        assertEquals("请先设置昵称", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edit_head_name, "小明");
        click(edit, R.id.edit_c);
        // A successful save closes the edit screen, so waiting for isFinishing waits for the save.
        settle(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        UserInfoActivity info = Robolectric.setupActivity(UserInfoActivity.class);
        assertEquals("小明", text(info, R.id.userinfo_name));
        click(info, R.id.userinfo_layout2);
        // Item 1 of the sex dialog is the second option. A new UserInfoActivity showing the same
        // value proves it was stored, not just put on screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("女", text(info, R.id.userinfo_sex));
        assertEquals("女", text(Robolectric.setupActivity(UserInfoActivity.class), R.id.userinfo_sex));
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        register(PHONE, "oldpass1");
        SafetyActivity a = Robolectric.setupActivity(SafetyActivity.class);
        // Checks run in order: old password, then new password length, then whether the two new
        // entries match. Each step therefore fixes only the field the previous toast named.
        type(a, R.id.safety_oldpw, "wrong12");
        click(a, R.id.safety_save);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        type(a, R.id.safety_oldpw, "oldpass1");
        type(a, R.id.safety_newpw, "123");
        click(a, R.id.safety_save);
        assertEquals("请输入6位及以上的新密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.safety_newpw, "newpass1");
        type(a, R.id.safety_newpw1, "newpass2");
        click(a, R.id.safety_save);
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        type(a, R.id.safety_newpw1, "newpass1");
        click(a, R.id.safety_save);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        login(PHONE, "oldpass1");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        login(PHONE, "newpass1");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheLogin() throws Exception {
        register(PHONE, "secret1");
        JihuaActivity home = Robolectric.setupActivity(JihuaActivity.class);
        ((android.view.ViewGroup) home.findViewById(R.id.main_tablayout)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("账号：" + PHONE, text(home, R.id.me_id));
        // register left a started JihuaActivity queued; clearing it makes the next check see only
        // the intent from this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(home, R.id.me_layout2);
        assertEquals(SafetyActivity.class, forName(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));

        click(home, R.id.me_logout);
        // Confirming the logout dialog clears the login flag and resets the account label, after
        // which the first row leads to login instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hit_confirm).performClick();
        assertFalse(TimeJobApp.getInstance().isLogin());
        assertEquals("点击登录", text(home, R.id.me_id));
        click(home, R.id.me_layout1);
        assertEquals(LoginActivity.class, forName(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    @Test
    public void noticeOpensItsPage() {
        click(Robolectric.setupActivity(SystemActivity.class), R.id.system_notice);
        // Built from the very intent SystemActivity started, so the page gets whatever extras that
        // intent carried.
        NewActivity page = Robolectric.buildActivity(NewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("玩法说明", text(page, R.id.new_title));
        // The notice page loads a file from the app's assets rather than a network address.
        assertEquals("file:///android_asset/jihua_new.html", shadowOf((WebView) page.findViewById(R.id.new_web)).getLastLoadedUrl());
    }
}
