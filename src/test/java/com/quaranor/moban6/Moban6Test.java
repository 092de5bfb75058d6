/*
 * Runs the moban6 screens end to end under Robolectric: tabs and drawer, the home job list against
 * a file-backed local server or no backend, register and login, logout, the resume entries, the
 * nickname, loading dialogs, the city picker and list headers. Before each test, noBackend points
 * the Retrofit client at a closed loopback port, so a backend call fails unless the test installs
 * a StandInServer first. runUntil waits for work on other threads by mixing real sleeps with
 * advancing the main looper's clock. Robolectric starts no activity by itself, so enter and pick
 * replay started screens and date dialogs by hand.
 */
package com.quaranor.moban6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.quaranor.TimeJobApp;
import com.quaranor.bean.DataBean;
import com.quaranor.bean.UserBean;
import com.quaranor.model.RetrofitClient;
import com.quaranor.moban4.R;
import com.quaranor.moban6.view.ui.ApplyActivity;
import com.quaranor.moban6.view.ui.BaomingFragment;
import com.quaranor.moban6.view.ui.CityInfoListActivity;
import com.quaranor.moban6.view.ui.CollectingActivity;
import com.quaranor.moban6.view.ui.JobInfoActivity;
import com.quaranor.moban6.view.ui.HomeFragment;
import com.quaranor.moban6.view.ui.JobSettingAcvity;
import com.quaranor.moban6.view.ui.KankanFragment;
import com.quaranor.moban6.view.ui.LoginActivity;
import com.quaranor.moban6.view.ui.RegisterActivity;
import com.quaranor.moban6.view.ui.ResumeManagerActivity;
import com.quaranor.moban6.view.ui.SettingActivity;
import com.quaranor.moban6.view.ui.StudySettingActivity;
import com.quaranor.moban6.view.ui.UserInfoActivity;
import com.quaranor.moban6.view.ui.WrokActivity;
import com.quaranor.utils.SpTools;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class Moban6Test {
    /**
     * Gives each test a fresh directory for the JSON file and the server root; the rule deletes it
     * after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Points the backend at a loopback port nobody listens on. */
    @Before
    public void noBackend() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 1 is enough because nothing
        // connects to it.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // Closing the socket frees the port, so calls to it fail instead of getting an answer.
        socket.close();
        // getLocalPort still returns the bound port after close, which is what makes the URL point
        // at the freed port.
        RetrofitClient.getInstance().setBaseUrl("http://127.0.0.1:" + socket.getLocalPort() + "/");
    }

    /** Lets worker threads finish and the main looper (clock included) run until done. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // 300 rounds of a 20 ms real sleep, each followed by 500 ms of looper clock. That is about
        // six seconds of real time and up to 150 seconds of scheduled main-thread time before the
        // check below fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // The condition is checked once more, so a timeout ends in an assertion failure rather
        // than a silent return.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Takes the head of the started-activity queue, so each call sees the next start; when nothing
     * was started it gets null and throws.
     */
    static String nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabsSwitchFragmentsAndDrawerRowsAskForLoginWhenLoggedOut() {
        // setupActivity runs create through visible, so the first tab's fragment is already in
        // content_frame.
        Moban6Activity a = Robolectric.setupActivity(Moban6Activity.class);
        TextView title = a.findViewById(R.id.home_title);
        CommonTabLayout tabs = a.findViewById(R.id.main_tablayout);
        assertEquals("首页", title.getText().toString());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
        // Child 1 is the second tab; the idle lets the fragment switch posted by the click run
        // before the checks.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("看看", title.getText().toString());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof KankanFragment);
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("报名", title.getText().toString());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BaomingFragment);

        ListView drawer = a.findViewById(R.id.left_drawer);
        // Rows 1 to 5 are tapped and row 0 is not; nothing in this test logs in, so each row is
        // expected to start LoginActivity.
        for (int row = 1; row <= 5; row++) {
            drawer.performItemClick(null, row, row);
            assertEquals(LoginActivity.class.getName(), nextStarted(a));
        }
    }

    @Test
    public void homeTabListsBackendJobsAndAFailedRefreshKeepsThem() throws Exception {
        // Two jobs with title, price and work_addr; the second title is checked after the load.
        File jobs = tmp.newFile("jobs.json");
        Files.write(jobs.toPath(), ("[{\"title\":\"理货员\",\"price\":\"18元/小时\",\"work_addr\":\"深圳\"},"
                + "{\"title\":\"家教\",\"price\":\"80元/小时\",\"work_addr\":\"广州\"}]").getBytes("UTF-8"));
        StandInServer server = new StandInServer(0, jobs, tmp.getRoot());
        // Set before the activity is created, so the load started during setup goes to this
        // server.
        RetrofitClient.getInstance().setBaseUrl(server.getUrl());
        Moban6Activity a = Robolectric.setupActivity(Moban6Activity.class);
        final ListView list = a.findViewById(R.id.home_lv);
        final SwipeRefreshLayout srl = a.findViewById(R.id.home_srl);
        // The test treats the end of the refresh spinner as the end of the load, whether it
        // succeeded or failed.
        runUntil(() -> !srl.isRefreshing());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("家教", ((DataBean) list.getAdapter().getItem(1)).getTitle());

        // With the server stopped, the next refresh fails, and the two rows loaded earlier are
        // expected to stay.
        server.stop();
        pull(srl);
        runUntil(() -> !srl.isRefreshing());
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void homeTabWithoutBackendStaysEmptyAndStopsRefreshing() throws Exception {
        // No server is installed, so the load goes to the closed port from noBackend; the adapter
        // exists but holds no rows.
        Moban6Activity a = Robolectric.setupActivity(Moban6Activity.class);
        final SwipeRefreshLayout srl = a.findViewById(R.id.home_srl);
        runUntil(() -> !srl.isRefreshing());
        assertEquals(0, ((ListView) a.findViewById(R.id.home_lv)).getAdapter().getCount());
    }

    /** What the user's pull does: the layout shows the spinner and tells its listener. */
    static void pull(SwipeRefreshLayout srl) throws Exception {
        // mListener is private in SwipeRefreshLayout, so reflection reads the listener the home
        // tab registered. If the field is absent, getDeclaredField throws NoSuchFieldException.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        // The spinner is set first, as after a real pull, so the listener's work is what has to
        // clear it.
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
    }

    @Test
    public void registeredAccountLogsInOnlyWithItsPassword() throws Exception {
        final RegisterActivity r = Robolectric.setupActivity(RegisterActivity.class);
        ((EditText) r.findViewById(R.id.register_phone)).setText("13812345678");
        ((EditText) r.findViewById(R.id.register_pw)).setText("secret1");
        // Registration finishes the screen only after its background work, hence the wait on
        // isFinishing.
        r.findViewById(R.id.register_send).performClick();
        runUntil(r::isFinishing);
        assertEquals(Moban6Activity.class.getName(), nextStarted(r));

        final LoginActivity l = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) l.findViewById(R.id.login_phone)).setText("13812345678");
        ((EditText) l.findViewById(R.id.login_pw)).setText("secret2");
        // A different password for the same phone; the screen must show the error toast and stay
        // open.
        l.findViewById(R.id.login_send).performClick();
        runUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(l.isFinishing());

        ((EditText) l.findViewById(R.id.login_pw)).setText("secret1");
        l.findViewById(R.id.login_send).performClick();
        runUntil(l::isFinishing);
        // Only the matching password finishes the screen, opens the home activity and sets the
        // app's login flag.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Moban6Activity.class.getName(), nextStarted(l));
        assertTrue(TimeJobApp.getInstance().isLogin());
    }

    @Test
    public void settingsLogOutReturnsToMoban6Login() throws Exception {
        // The stored phone and the login flag are written before setup, so the settings screen
        // starts as logged in.
        SpTools.putString(TimeJobApp.getInstance(), SpTools.PHONE, "13812345678");
        TimeJobApp.getInstance().setLogin(true);
        final SettingActivity s = Robolectric.setupActivity(SettingActivity.class);
        s.findViewById(R.id.setting_logout).performClick();
        // The confirm button lives in the custom dialog that the logout click shows, not in the
        // activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hit_confirm).performClick();
        // peekNextStartedActivity leaves the queue intact, so nextStarted below still reads the
        // same intent.
        runUntil(() -> shadowOf(s).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(s));
        assertTrue(s.isFinishing());
        assertFalse(TimeJobApp.getInstance().isLogin());
        assertEquals("", SpTools.getString(s, SpTools.PHONE));
    }

    @Test
    public void resumeTakesTheStudyAndJobEntriesAndIsFoundAgainAfterAPhoneEdit() throws Exception {
        SpTools.putString(TimeJobApp.getInstance(), SpTools.PHONE, "13812345678");
        final ResumeManagerActivity rm = Robolectric.setupActivity(ResumeManagerActivity.class);
        // enter opens the study entry screen, fills the school name, picks both dates and hands
        // the result back to rm.
        enter(rm, R.id.resumemanager_xuexiLayout, StudySettingActivity.class, R.id.studeysetting_name, "一中",
                R.id.studeysetting_start, R.id.studeysetting_end, R.id.studeysetting_save);
        assertEquals("一中", ((TextView) rm.findViewById(R.id.resumemanager_xuexiDec)).getText().toString());
        // The expected text keeps its trailing space. Month argument 8 shows as 09 because
        // DatePicker months count from zero.
        assertEquals("2010-09-01 至 2013-06-30 ",
                ((TextView) rm.findViewById(R.id.resumemanager_xuexiTime)).getText().toString());
        enter(rm, R.id.resumemanager_gongzhuLayout, JobSettingAcvity.class, R.id.jobsetting_name, "超市",
                R.id.jobsetting_start, R.id.jobsetting_end, R.id.jobsetting_save);
        assertEquals("超市", ((TextView) rm.findViewById(R.id.resumemanager_gongzhuDec)).getText().toString());
        assertEquals("2010-09-01 至 2013-06-30 ",
                ((TextView) rm.findViewById(R.id.resumemanager_gongzhuTime)).getText().toString());
        ((EditText) rm.findViewById(R.id.resumemanager_name)).setText("小明");
        rm.findViewById(R.id.resumemanager_man).performClick();
        rm.findViewById(R.id.resumemanager_student).performClick();
        // Month 0 is the first month, for the same zero-based reason.
        pick(rm, R.id.resumemanager_birthdayLayout, 2000, 0, 1);
        ((EditText) rm.findViewById(R.id.resumemanager_phone)).setText("13900001111");
        ((EditText) rm.findViewById(R.id.resumemanager_email)).setText("a@b.cn");
        rm.findViewById(R.id.resumemanager_save).performClick();
        runUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second instance must read back what the first saved; it loads in the background, so
        // the test waits for the name field to fill.
        final ResumeManagerActivity again = Robolectric.setupActivity(ResumeManagerActivity.class);
        final EditText name = again.findViewById(R.id.resumemanager_name);
        runUntil(() -> name.length() > 0);
        assertEquals("小明", name.getText().toString());
        assertEquals("13900001111", ((TextView) again.findViewById(R.id.resumemanager_phone)).getText().toString());
    }

    @Test
    public void nicknameSavesWhenNoRowHoldsTheStoredPhone() throws Exception {
        // No UserBean row is saved for this phone, so the save must create one; the LitePal query
        // below checks it.
        SpTools.putString(TimeJobApp.getInstance(), SpTools.PHONE, "13812345678");
        final UserInfoActivity u = Robolectric.setupActivity(UserInfoActivity.class);
        ((EditText) u.findViewById(R.id.userinfo_head_name)).setText("小明");
        u.findViewById(R.id.userinfo_c).performClick();
        runUntil(u::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("小明", DataSupport.where("phone = ?", "13812345678").findFirst(UserBean.class).getName());
    }

    @Test
    public void screensLeftWhileLoadingCloseTheirDialog() {
        // Each of these screens is expected to show a loading dialog during setup; tearing it down
        // right away must close that dialog.
        for (Class<? extends Activity> c : Arrays.asList(CollectingActivity.class, ApplyActivity.class, WrokActivity.class)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(c).setup();
            screen.pause().stop().destroy();
            assertFalse(c.getName(), ShadowDialog.getLatestDialog().isShowing());
            // Six seconds of looper clock run any delayed work the screen posted, after destroy
            // and before the next class, so a crash from it fails here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        }
    }

    @Test
    public void cityPickerShowsStatesOnlyOnceParsed() throws Exception {
        // Only create runs; the state list must still get filled, which shows the parsing starts
        // from onCreate.
        CityInfoListActivity c = Robolectric.buildActivity(CityInfoListActivity.class).create().get();
        ListView list = c.findViewById(R.id.cityinfolist_listview);
        // the parsing thread's time: the list view must not see rows it was not told of
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().isEmpty()); i++) Thread.sleep(20);
        // ListView.getCount is the count the view was last told about. Equality means no rows
        // reached the adapter behind the view's back.
        assertTrue(list.getAdapter() == null || list.getAdapter().getCount() == list.getCount());
        // Idling now lets the posted update in, after which the list shows the 6 states.
        runUntil(() -> list.getCount() == 6);
    }

    @Test
    public void listHeadersAndFootersOpenNothingAndAreAddedOnce() throws Exception {
        // A stored phone and a matching LitePal row are set up before the activity starts.
        SpTools.putString(TimeJobApp.getInstance(), SpTools.PHONE, "13812345678");
        UserBean user = new UserBean();
        user.setPhone("13812345678");
        user.saveOrUpdate("phone = ?", "13812345678");
        Moban6Activity a = Robolectric.setupActivity(Moban6Activity.class);
        CommonTabLayout tabs = a.findViewById(R.id.main_tablayout);
        // The second tab shows a job list in home_lv with a header and a footer around the rows.
        tabs.getChildAt(1).performClick();
        final ListView jobs = shown(a).getView().findViewById(R.id.home_lv);
        // More than 2 rows means at least one job beyond the header and footer.
        runUntil(() -> jobs.getCount() > 2);
        shadowOf(a).clearNextStartedActivities();
        // Position 0 is the header and the last position is the footer; neither may start an
        // activity.
        jobs.performItemClick(null, 0, 0);
        jobs.performItemClick(null, jobs.getCount() - 1, 0);
        assertNull(shadowOf(a).getNextStartedActivity());
        // Position 1 is the first job row and must open JobInfoActivity.
        jobs.performItemClick(null, 1, 1);
        assertEquals(JobInfoActivity.class.getName(), nextStarted(a));

        tabs.getChildAt(2).performClick();
        final Fragment baoming = shown(a);
        // The sign-up fragment adds its child fragment asynchronously, so the test waits until it
        // is there.
        runUntil(() -> baoming.getChildFragmentManager().findFragmentById(R.id.baoming_content) != null);
        baoming.getView().findViewById(R.id.baoming_tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // back to the first signed-up list: its view is made again from the kept rootView
        baoming.getChildFragmentManager().popBackStackImmediate();
        Fragment signedUp = baoming.getChildFragmentManager().findFragmentById(R.id.baoming_content);
        assertEquals(1, ((ListView) signedUp.getView().findViewById(R.id.collecting_lv)).getHeaderViewsCount());
    }

    static Fragment shown(Moban6Activity a) {
        // Idling first commits the pending tab switch, so the lookup returns the fragment now
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Opens the entry screen from the resume, fills it, picks both dates, saves and hands the result back. */
    static void enter(ResumeManagerActivity rm, int row, Class<? extends Activity> screen, int nameId, String name,
                      int startId, int endId, int saveId) {
        rm.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click called startActivityForResult; Robolectric records the intent, which is
        // replayed into the entry screen.
        ShadowActivity.IntentForResult started = shadowOf(rm).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        Activity e = Robolectric.buildActivity(screen, started.intent).setup().get();
        ((EditText) e.findViewById(nameId)).setText(name);
        pick(e, startId, 2010, 8, 1);
        pick(e, endId, 2013, 5, 30);
        e.findViewById(saveId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(e.isFinishing());
        // Hands rm the entry screen's result code and intent, as onActivityResult would receive
        // them for the recorded request.
        shadowOf(rm).receiveResult(started.intent, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
    }

    static void pick(Activity a, int id, int year, int month, int day) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast relies on the click having just opened a date picker as the latest dialog.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
