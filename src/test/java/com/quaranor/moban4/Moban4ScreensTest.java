/*
 * Opens single screens directly under Robolectric, fills their fields and checks toasts, started
 * activities, stored preferences and list rows. The helpers target an intent at a class, count
 * list rows minus one, press a dialog's confirm button, destroy a screen while its loading dialog
 * shows, and set a date through a DatePickerDialog. Tests needing a user call register() first.
 * Data saved by one screen is checked by opening a fresh instance of the same or another screen.
 * Several tests walk a form's checks in order, one missing field per click, until the success
 * toast.
 */
package com.quaranor.moban4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quaranor.TimeJobApp;
import com.quaranor.bean.RdataBean;
import com.quaranor.moban4.view.ui.*;
import com.quaranor.moban6.view.ui.JobSettingAcvity;
import com.quaranor.moban6.view.ui.KefuActivity;
import com.quaranor.utils.SpTools;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Moban4ScreensTest extends Moban4TestBase {

    /**
     * setClass changes the passed intent to point at c, so callers may hand in a bare Intent
     * carrying only extras; setup runs the screen to resumed.
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    static int rows(Activity a, int id) {
        ListView lv = a.findViewById(id);
        // Returns -1 when the layout lacks the list, so polled conditions stay false instead of
        // failing; one is taken off for the header, as the collecting list has, so an adapter
        // count of 8 gives 7 rows.
        return lv == null ? -1 : lv.getAdapter().getCount() - 1;
    }

    static void confirm() {
        // Acts on the most recent dialog, so the caller must have just opened the confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hit_confirm).performClick();
    }

    /** Leaves the screen while its loading dialog shows: the dialog closes with it. */
    static void leave(ActivityController<?> c) {
        // The latest dialog must be showing beforehand, so this helper only fits a screen that has
        // just opened its loading dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        c.pause().stop().destroy();
        assertFalse(d.isShowing());
    }

    static void pickDate(Activity a, int id, int year) {
        click(a, id);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so (2000, 0, 15) shows as "2000-01-15", as checked in the resume
        // test.
        d.updateDate(year, 0, 15);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's listener may post its update, so the looper is drained before the
        // caller reads the field.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void moreJobsByCategoryAndSearch() throws Exception {
        // Code 3 gives the titled category with seven rows.
        MoreJobActivity hot = open(MoreJobActivity.class, new Intent().putExtra("code", 3));
        assertEquals("热门", text(hot, R.id.morejob_title));
        assertEquals(7, rows(hot, R.id.morejob_lv));
        // With code 8 the title is the search text itself, and every listed title must contain it.
        MoreJobActivity found = open(MoreJobActivity.class, new Intent().putExtra("code", 8).putExtra("search", "员"));
        assertEquals("员", text(found, R.id.morejob_title));
        ListView lv = found.findViewById(R.id.morejob_lv);
        assertEquals(5, rows(found, R.id.morejob_lv));
        for (int i = 1; i <= 5; i++) {
            assertTrue(((RdataBean) lv.getItemAtPosition(i)).getTitle().contains("员"));
        }
        row(lv, 1);
        next(found, RebInfoActivity.class);
    }

    @Test
    public void collectAndSignUpThenFindIt() throws Exception {
        // A hand-built job, mid 1004, is passed as the parcelable "data" extra.
        RdataBean job = new RdataBean();
        job.setMid(1004);
        job.setTitle("家教老师");
        Intent intent = new Intent();
        intent.putExtra("data", job);
        RebInfoActivity logout = open(RebInfoActivity.class, intent);
        runUntil(() -> shown(logout, R.id.jobinfo_c));
        // Logged out, the collect button leads to LoginActivity.
        click(logout, R.id.jobinfo_c);
        next(logout, LoginActivity.class);

        register();
        RebInfoActivity info = open(RebInfoActivity.class, intent);
        runUntil(() -> shown(info, R.id.jobinfo_c));
        assertEquals("收藏", text(info, R.id.jobinfo_c));
        click(info, R.id.jobinfo_c);
        // After each click the button text switches to its done state, first collect, then
        // sign-up.
        runUntil(() -> "已收藏".equals(text(info, R.id.jobinfo_c)));
        click(info, R.id.jobinfo_wx);
        runUntil(() -> "已报名".equals(text(info, R.id.jobinfo_wx)));


        // The collected and applied lists each show the one job handled above.
        CollectingActivity collected = open(CollectingActivity.class, new Intent());
        runUntil(() -> rows(collected, R.id.collecting_lv) == 1);
        ApplyActivity applied = open(ApplyActivity.class, new Intent());
        runUntil(() -> rows(applied, R.id.apply_lv) == 1);
        RdataBean other = new RdataBean();
        other.setMid(1005);
        // A second job, mid 1005, is left while its collect request still shows the loading
        // dialog.
        ActivityController<RebInfoActivity> left = Robolectric.buildActivity(RebInfoActivity.class,
                new Intent().putExtra("data", other)).setup();
        runUntil(() -> shown(left.get(), R.id.jobinfo_c));
        click(left.get(), R.id.jobinfo_c);
        leave(left);

        Moban4Activity home = Robolectric.setupActivity(Moban4Activity.class);
        Moban4ActivityTest.tab(home, 2);
        // The sign-up tab shows the collecting list with its one row.
        runUntil(() -> rows(home, R.id.collecting_lv) == 1);
        // the list's view made again keeps its one header
        FragmentManager child = home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getChildFragmentManager();
        Fragment list = child.findFragmentById(R.id.baoming_content);
        // Detaching and re-attaching rebuilds the fragment's view; the header count of one shows
        // that the rebuild does not add the header twice.
        child.beginTransaction().detach(list).commitNow();
        child.beginTransaction().attach(list).commitNow();
        assertEquals(1, ((ListView) list.getView().findViewById(R.id.collecting_lv)).getHeaderViewsCount());
    }

    @Test
    public void registerThenLogin() throws Exception {
        RegisterActivity r = Robolectric.setupActivity(RegisterActivity.class);
        // A five-digit phone is rejected first, then a three-character password.
        type(r, R.id.register_phone, "12345");
        click(r, R.id.register_send);
        toast("请输入正确的手机号");
        type(r, R.id.register_phone, PHONE);
        type(r, R.id.register_pw, "123");
        click(r, R.id.register_send);
        toast("请输入6位及以上的密码");
        register();
        // The value stored under the phone must not contain the password as plain text.
        assertFalse(SpTools.getString(r, PHONE).contains(PW));
        // Logging out by the flag lets the login path be tried with the account just made.
        TimeJobApp.getInstance().setLogin(false);

        LoginActivity l = Robolectric.setupActivity(LoginActivity.class);
        type(l, R.id.login_phone, PHONE);
        // A wrong password shows its toast and leaves the login flag false.
        type(l, R.id.login_pw, "654321");
        click(l, R.id.login_send);
        toast("密码错误");
        assertFalse(TimeJobApp.getInstance().isLogin());
        type(l, R.id.login_pw, PW);
        click(l, R.id.login_send);
        toast("登录成功");
        assertTrue(TimeJobApp.getInstance().isLogin());
        // A successful login starts the main activity.
        next(l, Moban4Activity.class);
    }

    @Test
    public void profileSavesNickname() throws Exception {
        register();
        UserInfoActivity u = Robolectric.setupActivity(UserInfoActivity.class);
        // An empty nickname is refused; a filled one saves, finishes the screen and is shown by a
        // new instance.
        click(u, R.id.userinfo_c);
        toast("请先设置昵称");
        type(u, R.id.userinfo_head_name, "小王");
        click(u, R.id.userinfo_c);
        toast("保存成功");
        assertTrue(u.isFinishing());
        UserInfoActivity again = Robolectric.setupActivity(UserInfoActivity.class);
        runUntil(() -> "小王".equals(text(again, R.id.userinfo_head_name)));
        // no row for the stored phone: the nickname starts one
        SpTools.putString(u, SpTools.PHONE, "13900139000");
        UserInfoActivity none = Robolectric.setupActivity(UserInfoActivity.class);
        type(none, R.id.userinfo_head_name, "小李");
        click(none, R.id.userinfo_c);
        runUntil(none::isFinishing);
        UserInfoActivity made = Robolectric.setupActivity(UserInfoActivity.class);
        runUntil(() -> "小李".equals(text(made, R.id.userinfo_head_name)));
    }

    @Test
    public void healthPhotoPickAndUpload() throws Exception {
        HealthActivity h = Robolectric.setupActivity(HealthActivity.class);
        // Uploading before a photo is chosen shows a toast, and opening the picker without storage
        // permission shows another.
        click(h, R.id.health_updatePhoto);
        toast("请先选择编辑");
        click(h, R.id.health_openPhoto);
        toast("请先打开权限!");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(h, R.id.health_openPhoto);
        // With permission granted, the picker is started for a result with ACTION_PICK.
        Intent pick = shadowOf(h).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = File.createTempFile("health", ".png");
        // The result carries a file URI; the photo view then shows and upload stores that path
        // under HEALTH_PATH.
        shadowOf(h).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(shown(h, R.id.health_photo));
        click(h, R.id.health_updatePhoto);
        toast("上传成功");
        assertEquals(photo.getPath(), SpTools.getString(h, SpTools.HEALTH_PATH));
        // A new instance reads the stored path and shows the photo.
        assertTrue(shown(Robolectric.setupActivity(HealthActivity.class), R.id.health_photo));
    }

    @Test
    public void feedbackChecksFields() throws Exception {
        FeedbackActivity f = Robolectric.setupActivity(FeedbackActivity.class);
        // Checks run in order: content, then phone (ten digits rejected), then QQ, then success.
        click(f, R.id.feedback_sumbit);
        toast("请告诉我们您的宝贵意见~");
        type(f, R.id.feedback_content, "很好用");
        type(f, R.id.feedback_phone, "1380013800");
        click(f, R.id.feedback_sumbit);
        toast("请填写正确的手机号");
        type(f, R.id.feedback_phone, PHONE);
        click(f, R.id.feedback_sumbit);
        toast("请填写QQ号");
        type(f, R.id.feedback_qq, "10001");
        click(f, R.id.feedback_sumbit);
        toast("提交成功");
    }

    @Test
    public void settingsSwitchClearAndLogout() throws Exception {
        register();
        SettingActivity s = Robolectric.setupActivity(SettingActivity.class);
        ImageView sw = s.findViewById(R.id.setting_switch);
        // The switch toggles its selected state when clicked.
        click(s, R.id.setting_switch);
        assertTrue(sw.isSelected());
        click(s, R.id.setting_clear);
        // Clearing and logging out each go through the confirm dialog.
        confirm();
        toast("清空缓存成功");
        click(s, R.id.setting_logout);
        confirm();
        runUntil(s::isFinishing);
        // Logout finishes the screen, starts LoginActivity, clears the login flag and empties
        // PHONE.
        next(s, LoginActivity.class);
        assertFalse(TimeJobApp.getInstance().isLogin());
        assertEquals("", SpTools.getString(s, SpTools.PHONE));
    }

    @Test
    public void resumeFillSaveAndReload() throws Exception {
        register();
        ResumeManagerActivity r = Robolectric.setupActivity(ResumeManagerActivity.class);
        // Typing waits until the loading dialog has appeared and closed again.
        runUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // Save checks run in order: name, sex, then job.
        click(r, R.id.resumemanager_save);
        toast("请填写姓名");
        type(r, R.id.resumemanager_name, "王小明");
        click(r, R.id.resumemanager_save);
        toast("请选择性别");
        ((RadioGroup) r.findViewById(R.id.resumemanager_sex)).check(R.id.resumemanager_man);
        click(r, R.id.resumemanager_save);
        toast("请选择职业");
        ((RadioGroup) r.findViewById(R.id.resumemanager_job)).check(R.id.resumemanager_student);
        pickDate(r, R.id.resumemanager_birthdayLayout, 2000);
        assertEquals("2000-01-15", text(r, R.id.resumemanager_birthday).trim());
        type(r, R.id.resumemanager_phone, "13900139000");
        type(r, R.id.resumemanager_email, "a@b.cn");

        click(r, R.id.resumemanager_xuexiLayout);
        Intent study = next(r, StudySettingActivity.class);
        // The study screen is built from the exact intent it was started with, so its result can
        // be fed back under the same request.
        StudySettingActivity s = Robolectric.buildActivity(StudySettingActivity.class, study).setup().get();
        click(s, R.id.studeysetting_save);
        toast("请填写学校名称");
        type(s, R.id.studeysetting_name, "第一中学");
        pickDate(s, R.id.studeysetting_start, 2012);
        pickDate(s, R.id.studeysetting_end, 2015);
        click(s, R.id.studeysetting_save);
        assertTrue(s.isFinishing());
        // Passing the started intent back makes the request code match what the resume screen
        // expects.
        shadowOf(r).receiveResult(study, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        assertEquals("第一中学", text(r, R.id.resumemanager_xuexiDec));

        click(r, R.id.resumemanager_gongzhuLayout);
        Intent work = next(r, JobSettingAcvity.class);
        // The work screen's result is built by hand with the name, startdata and enddata extras
        // the resume screen reads.
        shadowOf(r).receiveResult(work, Activity.RESULT_OK,
                new Intent().putExtra("name", "书店").putExtra("startdata", "2016-01-01").putExtra("enddata", "2017-01-01"));
        click(r, R.id.resumemanager_save);
        toast("保存成功");

        ResumeManagerActivity again = Robolectric.setupActivity(ResumeManagerActivity.class);
        // A new instance must reload name, work entry and chosen sex.
        runUntil(() -> "王小明".equals(text(again, R.id.resumemanager_name)));
        assertEquals("书店", text(again, R.id.resumemanager_gongzhuDec));
        // After saving, checkPassword with the resume's phone and the registered password must
        // succeed.
        assertTrue(SpTools.checkPassword(again, "13900139000", PW));
        assertEquals(R.id.resumemanager_man, ((RadioGroup) again.findViewById(R.id.resumemanager_sex)).getCheckedRadioButtonId());
        // jihua's profile shows only the sexes it stores itself, not this radio id
        assertEquals("未设置", text(Robolectric.setupActivity(com.quaranor.jihua.view.ui.UserInfoActivity.class), R.id.userinfo_sex));
    }

    @Test
    public void customerServiceChat() throws Exception {
        KefuActivity k = Robolectric.setupActivity(KefuActivity.class);
        ListView chat = k.findViewById(R.id.kefu_listview);
        type(k, R.id.kefu_edit, "你好");
        click(k, R.id.kefu_send);
        // The sent message appears at once; a second row arrives later as the reply.
        assertEquals(1, chat.getAdapter().getCount());
        runUntil(() -> chat.getAdapter().getCount() == 2);
        click(k, R.id.kefu_copy);
        ClipboardManager cm = (ClipboardManager) k.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts this id on the clipboard.
        assertEquals("support_wx001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        click(k, R.id.kefu_sao);
        // Without the needed app installed the scan button only shows a toast.
        toast("请先安装微信");
    }

    // leaving while a loading dialog waits closes it, and what waited does not run
    @Test
    public void leavingClosesLoadingDialogs() throws Exception {
        // Each of these screens shows a loading dialog on open, which leave requires.
        for (Class<? extends Activity> c : Arrays.asList(AssessmentActivity.class, WrokActivity.class,
                CollectingActivity.class, ApplyActivity.class)) {
            leave(Robolectric.buildActivity(c).setup());
        }
        ActivityController<FeedbackActivity> f = Robolectric.buildActivity(FeedbackActivity.class).setup();
        type(f.get(), R.id.feedback_content, "很好用");
        type(f.get(), R.id.feedback_phone, PHONE);
        type(f.get(), R.id.feedback_qq, "10001");
        // A valid submit opens the feedback screen's loading dialog.
        click(f.get(), R.id.feedback_sumbit);
        leave(f);
        // A stored path lets the upload pass the earlier "choose first" check and reach its
        // loading dialog.
        SpTools.putString(RuntimeEnvironment.getApplication(), SpTools.HEALTH_PATH, "health.png");
        ActivityController<HealthActivity> h = Robolectric.buildActivity(HealthActivity.class).setup();
        click(h.get(), R.id.health_updatePhoto);
        leave(h);
        // Ten seconds of clock lets any delayed callback fire; no toast at all means none of the
        // left screens ran theirs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoScreens() throws Exception {
        AssessmentActivity as = Robolectric.setupActivity(AssessmentActivity.class);
        // With no data, the assessment and work screens each show their empty view.
        runUntil(() -> shown(as, R.id.assessment_none));
        WrokActivity w = Robolectric.setupActivity(WrokActivity.class);
        runUntil(() -> shown(w, R.id.work_none));
        GuideActivity g = Robolectric.setupActivity(GuideActivity.class);
        // The last guide image gets a drawable once loading ends.
        runUntil(() -> ((ImageView) g.findViewById(R.id.guide_img5)).getDrawable() != null);
        SystemActivity sys = Robolectric.setupActivity(SystemActivity.class);
        click(sys, R.id.system_bk);
        // The system screen's back button finishes it.
        assertTrue(sys.isFinishing());
    }
}
