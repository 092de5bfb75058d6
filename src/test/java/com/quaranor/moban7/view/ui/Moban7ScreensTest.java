/*
 * Covers moban7's smaller screens, one behaviour per test: the about screen, the study and job
 * entry screens returning their data, register then login, saving a nickname with and without a
 * stored user row, a short collection list's layout, and the loading dialog closing when each
 * loading screen is torn down. enableClicks resets ButterKnife's static debounce flag before each
 * test. click idles the looper after each tap so the next tap is not dropped. waitUntil mixes real
 * sleeps with looper time for background work. enableClicks and waitUntil are public because
 * Moban7ActivityTest calls them.
 */
package com.quaranor.moban7.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;

import com.quaranor.TimeJobApp;
import com.quaranor.bean.RdataBean;
import com.quaranor.bean.UserBean;
import com.quaranor.moban4.R;
import com.quaranor.moban7.Moban7Activity;
import com.quaranor.utils.SpTools;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** moban7's screens: about, study and job entries, register then login, profile, collections, loading screens. */
@RunWith(RobolectricTestRunner.class)
public class Moban7ScreensTest {

    /** ButterKnife re-enables clicks through a post; one left pending on an earlier test's looper never runs. */
    @Before
    public void enableClicks() throws Exception {
        // enabled is a static field, so set takes null as its target and the change reaches every
        // listener.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Runs the main looper (and its clock) until the condition holds; work on other threads gets real time. */
    public static void waitUntil(Callable<Boolean> done) throws Exception {
        // 200 rounds give about four seconds of real time and up to 100 seconds of looper clock.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // The final check turns a timeout into an assertion failure.
        assertTrue(done.call());
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // lets ButterKnife's click debouncer re-enable clicks
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickDate(Activity a, int rowId, int year) {
        click(a, rowId);
        // The cast relies on the row click having opened a date picker as the latest dialog.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 8 is the ninth month because DatePicker months count from zero, so the result
        // reads 09 with day 01.
        dialog.updateDate(year, 8, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills name and both dates, saves, and checks what goes back to the caller. */
    static void entryReturned(Activity a, EditText name, String missingName, int start, int end, int save) {
        // Saving with an empty name must only toast. Result code 0 means no RESULT_OK was set and
        // nothing went back.
        click(a, save);
        assertEquals(missingName, ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(a).getResultCode());
        name.setText("深圳大学");
        pickDate(a, start, 2012);
        pickDate(a, end, 2016);
        click(a, save);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("深圳大学", r.getStringExtra("name"));
        // trim lets the check pass whatever spaces surround the returned date text.
        assertEquals("2012-09-01", r.getStringExtra("startdata").trim());
        assertEquals("2016-09-01", r.getStringExtra("enddata").trim());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity a = Robolectric.setupActivity(AboutActivity.class);
        // mname shows the app_name string resource, and version shows the fixed text.
        assertEquals(a.getString(R.string.app_name), a.mname.getText().toString());
        assertEquals("V1.0.3", a.version.getText().toString());
    }

    @Test
    public void studyEntryIsReturned() {
        StudySettingActivity a = Robolectric.setupActivity(StudySettingActivity.class);
        entryReturned(a, a.name, "请填写学校名称", R.id.studeysetting_start, R.id.studeysetting_end, R.id.studeysetting_save);
    }

    @Test
    public void jobEntryIsReturned() {
        JobSettingAcvity a = Robolectric.setupActivity(JobSettingAcvity.class);
        entryReturned(a, a.name, "请填写公司名称", R.id.jobsetting_start, R.id.jobsetting_end, R.id.jobsetting_save);
    }

    @Test
    public void registerThenLogIn() throws Exception {
        final RegisterActivity r = Robolectric.setupActivity(RegisterActivity.class);
        r.phone.setText("13812345678");
        // Five characters are rejected with a toast; six pass.
        r.pw.setText("12345");
        click(r, R.id.register_send);
        assertEquals("请输入6位及以上的密码", ShadowToast.getTextOfLatestToast());
        r.pw.setText("123456");
        click(r, R.id.register_send);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return r.isFinishing();
            }
        });
        assertEquals(Moban7Activity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
        // The value stored under the phone number as key must not contain the plain password.
        assertFalse(SpTools.getString(r, "13812345678").contains("123456"));

        // Cleared so the assert after login shows that login itself set the flag.
        TimeJobApp.getInstance().setLogin(false);
        final LoginActivity l = Robolectric.setupActivity(LoginActivity.class);
        l.phone.setText("13812345678");
        // A wrong password must end in the error toast, not in finishing.
        l.pw.setText("654321");
        click(l, R.id.login_send);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "密码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        l.pw.setText("123456");
        click(l, R.id.login_send);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return l.isFinishing();
            }
        });
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TimeJobApp.getInstance().isLogin());
        assertEquals(Moban7Activity.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileNicknameIsSaved() throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13812345678");
        user.saveOrUpdate("phone = ?", "13812345678");
        SpTools.putString(TimeJobApp.getInstance(), SpTools.PHONE, "13812345678");
        TimeJobApp.getInstance().setLogin(true);

        final UserInfoActivity a = Robolectric.setupActivity(UserInfoActivity.class);
        // Lets anything the screen posted during setup run before the test clears the field.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty nickname must only toast and save nothing.
        a.name.setText("");
        click(a, R.id.userinfo_c);
        assertEquals("请先设置昵称", ShadowToast.getTextOfLatestToast());
        a.name.setText("小明");
        click(a, R.id.userinfo_c);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return a.isFinishing();
            }
        });
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", DataSupport.where("phone = ?", "13812345678").findFirst(UserBean.class).getName());
    }

    @Test
    public void profileNicknameIsSavedWithoutStoredRow() throws Exception {
        // No UserBean row exists for this phone, so the save must create one, as the query below
        // checks.
        SpTools.putString(TimeJobApp.getInstance(), SpTools.PHONE, "13900000000");
        final UserInfoActivity a = Robolectric.setupActivity(UserInfoActivity.class);
        a.name.setText("小红");
        click(a, R.id.userinfo_c);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return a.isFinishing();
            }
        });
        assertEquals("小红", DataSupport.where("phone = ?", "13900000000").findFirst(UserBean.class).getName());
    }

    @Test
    public void shortCollectionListShowsHeaderAndFooter() throws Exception {
        RdataBean job = new RdataBean();
        job.setTitle("快递分拣");
        job.setIsCollect(1);
        // saveOrUpdate keyed on the title writes a single row with that title, marked as
        // collected.
        job.saveOrUpdate("title = ?", "快递分拣");
        final CollectingActivity a = Robolectric.setupActivity(CollectingActivity.class);
        final ListView list = a.findViewById(R.id.collecting_lv);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Three children are the header, the one collected job and the footer.
                return list.getChildCount() == 3;
            }
        });
        // The header sits at the top and the footer lies below the job row, so the short list
        // keeps its order.
        assertEquals(0, list.getChildAt(0).getTop());
        assertTrue(list.getChildAt(2).getTop() > list.getChildAt(1).getTop());
    }

    /** Leaving while the loading dialog shows dismisses it, and nothing pending acts on the closed screen. */
    static void leftWhileLoading(ActivityController<?> c) {
        // Setup or the preceding click is expected to have shown the loading dialog as the latest
        // dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        c.pause().stop().destroy();
        assertFalse(d.isShowing());
        // Ten seconds of looper clock run delayed work posted before destroy; any work that
        // touches the closed screen fails the test here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void leavingWhileLoadingEndsTheDialog() throws Exception {
        leftWhileLoading(Robolectric.buildActivity(AssessmentActivity.class).setup());
        leftWhileLoading(Robolectric.buildActivity(CollectingActivity.class).setup());
        leftWhileLoading(Robolectric.buildActivity(ApplyActivity.class).setup());

        // The feedback fields are filled first, since only a submit with content reaches the
        // loading dialog.
        ActivityController<FeedbackActivity> f = Robolectric.buildActivity(FeedbackActivity.class).setup();
        f.get().content.setText("好");
        f.get().phone.setText("13812345678");
        f.get().qq.setText("10001");
        click(f.get(), R.id.feedback_sumbit);
        leftWhileLoading(f);

        // A stored photo path lets the upload click reach its loading dialog.
        SpTools.putString(TimeJobApp.getInstance(), SpTools.HEALTH_PATH, "/sdcard/a.png");
        ActivityController<HealthActivity> h = Robolectric.buildActivity(HealthActivity.class).setup();
        click(h.get(), R.id.health_updatePhoto);
        leftWhileLoading(h);

        // Valid phone and password send the login into its loading state before the screen is torn
        // down.
        ActivityController<LoginActivity> l = Robolectric.buildActivity(LoginActivity.class).setup();
        l.get().phone.setText("13812345678");
        l.get().pw.setText("123456");
        click(l.get(), R.id.login_send);
        leftWhileLoading(l);
    }
}
