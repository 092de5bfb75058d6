/*
 * Drives the main activity under Robolectric through its tab bar, left drawer, back-press dialog
 * and the screens each tab opens. The static helpers build the activity, click a tab and drain the
 * main looper, and read the fragment held in R.id.content_frame. Most tests first run logged out
 * and expect LoginActivity. They then call register() and build a fresh activity to check the
 * logged-in destinations. Assertions mostly inspect the next started activity and its extras
 * rather than drawn content.
 */
package com.quaranor.moban4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.quaranor.bean.JobBean;
import com.quaranor.bean.RdataBean;
import com.quaranor.moban4.view.ui.BaomingFragment;
import com.quaranor.moban4.view.ui.HomeFragment;
import com.quaranor.moban4.view.ui.LoginActivity;
import com.quaranor.moban4.view.ui.MoreJobActivity;
import com.quaranor.moban4.view.ui.RebInfoActivity;
import com.quaranor.moban4.view.ui.SettingActivity;
import com.quaranor.moban4.view.ui.SystemActivity;
import com.quaranor.moban6.view.ui.JobInfoActivity;
import com.quaranor.moban6.view.ui.KankanFragment;
import com.quaranor.moban6.view.ui.KefuActivity;
import com.quaranor.moban6.view.ui.YiluyongFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Moban4ActivityTest extends Moban4TestBase {

    /**
     * setupActivity runs create, start and resume, and each call yields a new instance, so state
     * written by register() is read afresh.
     */
    static Moban4Activity home() {
        return Robolectric.setupActivity(Moban4Activity.class);
    }

    /**
     * Idling the main looper runs work the click posted, such as the fragment transaction, before
     * the caller asserts; the assertions below pair index 0, 1 and 2 with the three titled tabs.
     */
    static void tab(Moban4Activity a, int i) {
        ((ViewGroup) a.findViewById(R.id.main_tablayout)).getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Yields null when the frame is empty, and instanceof checks on null are false, so an empty
     * frame fails the callers' asserts.
     */
    static Object shownFragment(Moban4Activity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void tabsDrawerAndBack() throws Exception {
        // The controller is kept rather than just the activity so recreate() can be driven later.
        ActivityController<Moban4Activity> c = Robolectric.buildActivity(Moban4Activity.class).setup();
        Moban4Activity a = c.get();
        assertEquals("首页", text(a, R.id.home_title));
        assertTrue(shownFragment(a) instanceof HomeFragment);
        tab(a, 1);
        assertEquals("看看", text(a, R.id.home_title));
        assertTrue(shownFragment(a) instanceof KankanFragment);
        tab(a, 2);
        assertEquals("报名", text(a, R.id.home_title));
        assertTrue(shownFragment(a) instanceof BaomingFragment);
        // recreated (a rotation): one fragment shows, home, as the tab bar and title say
        a = c.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A child count of exactly one checks that a restored fragment and a newly added home
        // fragment do not sit in the frame together.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.content_frame)).getChildCount());
        assertTrue(shownFragment(a) instanceof HomeFragment);
        assertEquals("首页", text(a, R.id.home_title));

        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerVisible(Gravity.LEFT));
        click(a, R.id.home_menu);
        // Robolectric draws nothing, so the drawer's slide is stepped here as a frame would.
        runUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.LEFT);
        });

        // The first back press must not finish; it opens a dialog, and only its confirm button
        // finishes the activity.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hit_confirm).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void drawerRowsAskForLoginFirst() throws Exception {
        Moban4Activity a = home();
        ListView drawer = a.findViewById(R.id.left_drawer);
        // While logged out, each of rows 1 to 5 must lead to LoginActivity.
        for (int row = 1; row <= 5; row++) {
            row(drawer, row);
            next(a, LoginActivity.class);
        }
        register();
        a = home();
        drawer = a.findViewById(R.id.left_drawer);
        row(drawer, 5);
        next(a, SettingActivity.class);
        // Only the length of the shown name is fixed, six characters, not its text.
        assertEquals(6, text(a, R.id.drawer_head_name).length());
        click(a, R.id.drawer_head_hit);
        next(a, SystemActivity.class);
    }

    @Test
    public void homeTabOpensCategoriesSearchAndJobs() throws Exception {
        Moban4Activity a = home();
        ListView jobs = a.findViewById(R.id.home_lv);
        // A ListView with a header reports headers in its adapter count, so 1 + 10 is one header
        // plus ten jobs.
        assertEquals(1 + 10, jobs.getAdapter().getCount());
        GridView grid = a.findViewById(R.id.home_grid);
        assertEquals(8, grid.getAdapter().getCount());
        grid.performItemClick(null, 3, 3);
        // The "code" extra equals the clicked grid position, 3 here.
        assertEquals(3, next(a, MoreJobActivity.class).getIntExtra("code", -1));

        // An empty search shows a toast; with text the search uses code 8 and passes the text
        // under "search".
        click(a, R.id.home_search_go);
        toast("请输入搜索内容");
        type(a, R.id.home_search_edit, "家教");
        click(a, R.id.home_search_go);
        Intent search = next(a, MoreJobActivity.class);
        assertEquals(8, search.getIntExtra("code", -1));
        assertEquals("家教", search.getStringExtra("search"));

        // Position 0 is the header, so position 2 is the second job, whose mid is 1002.
        row(jobs, 2);
        RdataBean job = next(a, RebInfoActivity.class).getExtras().getParcelable("data");
        assertEquals(1002, job.getMid());
    }

    @Test
    public void lookTabLoadsAndOpensJobs() throws Exception {
        Moban4Activity a = home();
        tab(a, 1);
        ListView list = a.findViewById(R.id.home_lv);
        // The adapter may still be null before loading ends; the expected 12 counts one header,
        // ten jobs and one further row.
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1 + 10 + 1);
        RecyclerView hot = a.findViewById(R.id.homehead_hgrid);
        assertEquals(5, hot.getAdapter().getItemCount());
        row(list, 1);
        JobBean job = next(a, JobInfoActivity.class).getExtras().getParcelable("data");
        // Position 1 is the first item after the header; the parcelled JobBean must carry its
        // title.
        assertEquals(((JobBean) list.getItemAtPosition(1)).getTitle(), job.getTitle());
    }

    @Test
    public void signUpTabNeedsUser() throws Exception {
        Moban4Activity a = home();
        tab(a, 2);
        // Logged out, the empty view shows, and both the service and login buttons lead to
        // LoginActivity.
        runUntil(() -> shown(a, R.id.baoming_empty));
        click(a, R.id.baoming_xkefu);
        next(a, LoginActivity.class);
        click(a, R.id.baoming_denglu);
        next(a, LoginActivity.class);
        // Selecting tab3 must clear the selection on tab1.
        click(a, R.id.baoming_tab3);
        assertTrue(a.findViewById(R.id.baoming_tab3).isSelected());
        assertFalse(a.findViewById(R.id.baoming_tab1).isSelected());

        register();
        Moban4Activity b = home();
        tab(b, 2);
        // After register the content view shows and the empty view is hidden.
        runUntil(() -> shown(b, R.id.baoming_content) && !shown(b, R.id.baoming_empty));
        click(b, R.id.baoming_xkefu);
        next(b, KefuActivity.class);
        click(b, R.id.baoming_xtongzhi);
        next(b, SystemActivity.class);
        // the tab marked selected keeps its content when the sign-up tab comes back
        click(b, R.id.baoming_tab3);
        tab(b, 0);
        tab(b, 2);
        FragmentManager child = ((Fragment) shownFragment(b)).getChildFragmentManager();
        // The test waits for three child back-stack entries, then the content slot must hold the
        // fragment of the tab3 chosen before leaving.
        runUntil(() -> child.getBackStackEntryCount() == 3);
        assertTrue(child.findFragmentById(R.id.baoming_content) instanceof YiluyongFragment);

        // left (state saved) before the user lookup ends: the content still loads
        ActivityController<Moban4Activity> c = Robolectric.buildActivity(Moban4Activity.class).setup();
        ((ViewGroup) c.get().findViewById(R.id.main_tablayout)).getChildAt(2).performClick();
        // Running the pending transaction first makes the sign-up fragment exist before state is
        // saved.
        c.get().getSupportFragmentManager().executePendingTransactions();
        c.pause().stop().saveInstanceState(new Bundle());
        Fragment left = (Fragment) shownFragment(c.get());
        // Even with state already saved, the child content fragment must still appear.
        runUntil(() -> left.getChildFragmentManager().findFragmentById(R.id.baoming_content) != null);
    }
}
