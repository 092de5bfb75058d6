/*
 * Robolectric tests drive the moban8 screens end to end: registering with the code shown in a
 * dialog and then logging in, adding and deleting goals, checking in once a day and reading the
 * stat pie, opening a good-habit article, saving the profile, and clearing the cache before
 * logging out. Robolectric builds each activity separately, so a test asserts through started that
 * a screen launched the next one and then sets that next activity up itself. The static helpers
 * advance the main looper (idle, click, await) so posted and background work lands before an
 * assertion. loggedIn seeds the SpTools phone preference, the app's login flag and a LitePal
 * UserBean row, which the goal, profile and settings tests need.
 */
package com.quaranor.moban8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quaranor.TimeJobApp;
import com.quaranor.bean.UserBean;
import com.quaranor.moban4.R;
import com.quaranor.moban8.view.ui.GoalManagerActivity;
import com.quaranor.moban8.view.ui.GoodActivity;
import com.quaranor.moban8.view.ui.LoginActivity;
import com.quaranor.moban8.view.ui.RegisterActivity;
import com.quaranor.moban8.view.ui.SettingActivity;
import com.quaranor.moban8.view.ui.StatActivity;
import com.quaranor.moban8.view.ui.UserInfoActivity;
import com.quaranor.utils.SpTools;
import com.quaranor.widget.PieChart02View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** moban8, the habit check-in template. */
@RunWith(RobolectricTestRunner.class)
public class Moban8Test {
    /**
     * The same number is the account key: it goes into the phone fields, the SpTools PHONE
     * preference and every LitePal phone = ? query here.
     */
    static final String PHONE = "13800138000";

    static void idle() {
        // Moves the fake clock 3 s ahead and runs every main-looper task that falls due in that
        // span, so delayed posts run too, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Idles the main looper until a background save has posted its result. */
    static void await(Callable<Boolean> done) throws Exception {
        // At most 100 rounds of a 50 ms sleep plus an idle, about 5 s of real time. The sleep
        // gives the background thread time to finish and the idle runs whatever it posted; the
        // assert after the loop fails the test if the condition never held.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.call());
    }

    static String started(Activity a) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each launch can be
        // read once; a second read returns the next launch or null, and null here ends in a
        // NullPointerException.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Clicks, then lets ButterKnife's click debouncing re-enable clicks. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickItem(AdapterView<?> list, int position) {
        // Builds a fresh row view from the adapter instead of using the on-screen child, so it
        // works before layout; the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The colour that cell i of the laid-out grid shows. */
    static int color(AdapterView<?> grid, int i) {
        // Idling first lets the grid lay out; getChildAt counts visible children, so child i is
        // item i only while the first item is at the top.
        idle();
        // getCurrent resolves a state-list background to the drawable for the cell's present
        // state; any background that does not resolve to a ColorDrawable throws ClassCastException
        // here.
        return ((ColorDrawable) grid.getChildAt(i).getBackground().getCurrent()).getColor();
    }

    static void loggedIn() {
        SpTools.putString(TimeJobApp.getInstance(), SpTools.PHONE, PHONE);
        TimeJobApp.getInstance().setLogin(true);
        UserBean user = new UserBean();
        user.setPhone(PHONE);
        // saveOrUpdate with this condition updates the row whose phone matches or inserts one, so
        // seeding again still leaves a single row for PHONE.
        user.saveOrUpdate("phone = ?", PHONE);
    }

    @Test
    public void newUserReachesRegisterThenRegistersWithSentCodeAndLogsIn() throws Exception {
        Moban8Activity home = Robolectric.setupActivity(Moban8Activity.class);
        home.tabLayout.getChildAt(1).performClick();
        idle();
        click(home, R.id.me_icon);
        assertEquals(LoginActivity.class.getName(), started(home));
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.login_register);
        assertEquals(RegisterActivity.class.getName(), started(login));

        RegisterActivity reg = Robolectric.setupActivity(RegisterActivity.class);
        ((EditText) reg.findViewById(R.id.register_phone)).setText(PHONE);
        click(reg, R.id.register_getcode);
        // The code is read from the latest dialog's message by stripping every non-digit, which
        // must leave exactly 6 digits, so the message can carry no other digit.
        String sms = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        String code = sms.replaceAll("\\D", "");
        assertEquals(6, code.length());
        ((EditText) reg.findViewById(R.id.register_pw)).setText("12345");
        ((EditText) reg.findViewById(R.id.register_code)).setText(code);
        click(reg, R.id.register_send);
        // The 5-character password is refused even though the right code is entered, so the
        // password check comes first.
        assertEquals("请输入6位及以上的密码", ShadowToast.getTextOfLatestToast());
        ((EditText) reg.findViewById(R.id.register_pw)).setText("123456");
        ((EditText) reg.findViewById(R.id.register_code)).setText(code.equals("111111") ? "222222" : "111111");
        click(reg, R.id.register_send);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) reg.findViewById(R.id.register_code)).setText(code);
        click(reg, R.id.register_send);
        await(() -> reg.isFinishing());
        assertEquals(Moban8Activity.class.getName(), started(reg));
        assertEquals(PHONE, DataSupport.where("phone = ?", PHONE).findFirst(UserBean.class).getPhone());
        // The preference stored under the phone number itself as key must not contain the plain
        // password.
        assertFalse(SpTools.getString(reg, PHONE).contains("123456"));

        TimeJobApp.getInstance().setLogin(false);
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) again.findViewById(R.id.login_phone)).setText(PHONE);
        ((EditText) again.findViewById(R.id.login_pw)).setText("654321");
        click(again, R.id.login_send);
        idle();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) again.findViewById(R.id.login_pw)).setText("123456");
        click(again, R.id.login_send);
        await(() -> again.isFinishing());
        assertEquals(Moban8Activity.class.getName(), started(again));
        assertTrue(TimeJobApp.getInstance().isLogin());
    }

    @Test
    public void goalsAddedInManagerAreCheckedInOnHomeOncePerDayAndShowOnThePie() {
        loggedIn();
        GoalManagerActivity gm = Robolectric.setupActivity(GoalManagerActivity.class);
        AdapterView<?> grid = gm.findViewById(R.id.goalmanager_grid);
        // Taps cells 0, 2 and 3 to add them as goals; cell 1 stays unpicked and serves below as
        // the reference colour.
        clickItem(grid, 0);
        clickItem(grid, 2);
        clickItem(grid, 3);
        assertNotEquals(color(grid, 1), color(grid, 0));
        click(gm, R.id.right_action);
        assertEquals(View.VISIBLE, gm.findViewById(R.id.goalmanager_bottomAction).getVisibility());
        // In delete mode a tap marks cell 3, whose colour must differ from a picked cell (0) and
        // an unpicked one (1), so the grid has three looks.
        clickItem(grid, 3);
        assertNotEquals(color(grid, 0), color(grid, 3));
        assertNotEquals(color(grid, 1), color(grid, 3));
        click(gm, R.id.goalmanager_delete);
        assertEquals(View.GONE, gm.findViewById(R.id.goalmanager_bottomAction).getVisibility());
        // Deleting cell 3 leaves the names of cells 0 and 2, in that order.
        assertEquals(Arrays.asList("早起", "跑步"), GoalManagerActivity.getGoals(gm));

        Moban8Activity home = Robolectric.setupActivity(Moban8Activity.class);
        idle();
        AdapterView<?> goals = home.findViewById(R.id.home_grid);
        assertEquals(2, goals.getAdapter().getCount());
        clickItem(goals, 1);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertNotEquals(color(goals, 0), color(goals, 1));
        // A second check-in on the same goal on the same day is refused with a different toast.
        clickItem(goals, 1);
        assertEquals("今天已打卡", ShadowToast.getTextOfLatestToast());
        clickItem(goals, 0);

        home.tabLayout.getChildAt(1).performClick();
        idle();
        AdapterView<?> me = home.findViewById(R.id.me_grid);
        assertEquals("早起\n已打卡1天", me.getAdapter().getItem(1));
        click(home, R.id.me_layout1);
        assertEquals(StatActivity.class.getName(), started(home));
        StatActivity stat = Robolectric.setupActivity(StatActivity.class);
        PieChart02View pie = stat.findViewById(R.id.pieChart);
        // Each of the two goals has one check-in, 1 of 2, so both labels show 50%.
        assertEquals(Arrays.asList("跑步 50%", "早起 50%"), pie.getLabels());
        // Draws onto a 480 by 640 bitmap; the test fails if the chart's draw code throws.
        pie.draw(new Canvas(Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void goodHabitRowOpensItsArticle() {
        Moban8Activity home = Robolectric.setupActivity(Moban8Activity.class);
        idle();
        clickItem((ListView) home.findViewById(R.id.home_good_grid), 0);
        // The launch intent is passed on to buildActivity so GoodActivity receives whatever extras
        // the clicked row put into it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        GoodActivity good = Robolectric.buildActivity(GoodActivity.class, intent).setup().get();
        assertEquals("早睡早起", ((TextView) good.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) good.findViewById(R.id.goodItem_title)).getText().toString().startsWith("每天固定时间"));
    }

    @Test
    public void profileSavesNicknameSexAndBirthDate() throws Exception {
        loggedIn();
        UserInfoActivity info = Robolectric.setupActivity(UserInfoActivity.class);
        click(info, R.id.right_action);
        assertEquals("请先设置昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.userinfo_nickEdit)).setText("小明");
        click(info, R.id.userinfo_sex);
        ListView sexes = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        clickItem(sexes, 1);
        assertEquals("女", ((TextView) info.findViewById(R.id.userinfo_sex)).getText().toString());
        click(info, R.id.userinfo_month);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a 0-based month, so 4 is May and the saved birthday reads 1990-05-20.
        picker.updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(info, R.id.right_action);
        await(() -> info.isFinishing());
        UserBean user = DataSupport.where("phone = ?", PHONE).findFirst(UserBean.class);
        assertEquals("小明", user.getName());
        assertEquals(2, user.getSex());
        assertEquals("1990-05-20", user.getBirthday());

        Moban8Activity home = Robolectric.setupActivity(Moban8Activity.class);
        home.tabLayout.getChildAt(1).performClick();
        idle();
        assertEquals("小明", ((TextView) home.findViewById(R.id.me_name)).getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.me_age)).getText().toString().matches("\\d+岁"));
    }

    @Test
    public void settingsClearCacheThenLogOut() throws Exception {
        loggedIn();
        File junk = new File(TimeJobApp.getInstance().getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // 2048 bytes in the cache directory keep the size text from starting with 0 before the
            // clear.
            out.write(new byte[2048]);
        }
        SettingActivity s = Robolectric.setupActivity(SettingActivity.class);
        TextView cache = s.findViewById(R.id.setting_cache);
        assertFalse(cache.getText().toString().startsWith("0"));
        click(s, R.id.clear);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hit_confirm).performClick();
        idle();
        assertFalse(junk.exists());
        assertTrue(cache.getText().toString().startsWith("0"));
        assertEquals("清空缓存成功", ShadowToast.getTextOfLatestToast());

        click(s, R.id.logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hit_confirm).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), started(s));
        assertFalse(TimeJobApp.getInstance().isLogin());
        // Logging out also leaves an empty string under the PHONE preference.
        assertEquals("", SpTools.getString(s, SpTools.PHONE));
    }
}
