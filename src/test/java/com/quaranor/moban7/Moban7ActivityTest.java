/*
 * Checks moban7's home activity: the sign-up tab's login button and notice row, the tab titles and
 * search bar, the search button's toast for empty input and its intent to MoreJobActivity, and the
 * city row that opens moban7's picker. Before each test, setUp points Retrofit at a closed
 * loopback port and resets ButterKnife's static click flag through Moban7ScreensTest, because
 * these tests tap views bound by ButterKnife.
 */
package com.quaranor.moban7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.quaranor.bean.UserBean;
import com.quaranor.model.RetrofitClient;
import com.quaranor.moban4.R;
import com.quaranor.moban4.view.ui.MoreJobActivity;
import com.quaranor.moban6.view.ui.KankanFragment;
import com.quaranor.moban7.view.ui.CityInfoListActivity;
import com.quaranor.moban7.view.ui.LoginActivity;
import com.quaranor.moban7.view.ui.Moban7ScreensTest;
import com.quaranor.moban7.view.ui.SystemActivity;
import com.quaranor.utils.SpTools;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** moban7's home. */
@RunWith(RobolectricTestRunner.class)
public class Moban7ActivityTest {

    @Before
    public void setUp() throws Exception {
        // the home tab asks the backend: a loopback port nobody listens on (moban6's test covers the list)
        ServerSocket none = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        none.close();
        RetrofitClient.getInstance().setBaseUrl("http://127.0.0.1:" + none.getLocalPort() + "/");
        // The other class's @Before method is called here as a plain method, so clicks are enabled
        // in this class too.
        new Moban7ScreensTest().enableClicks();
    }

    /**
     * Takes the next started activity from the queue; if nothing was started it gets null and
     * throws.
     */
    static String started(Moban7Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signUpTabKeepsLoginAndNoticesInMoban7() throws Exception {
        Moban7Activity a = Robolectric.setupActivity(Moban7Activity.class);
        // Child 2 is the third tab, the sign-up tab.
        a.tabLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no stored phone, the login button must start moban7's own LoginActivity.
        a.findViewById(R.id.baoming_denglu).performClick();
        assertEquals(LoginActivity.class.getName(), started(a));

        // A LitePal row and a stored phone for the same number; a fresh activity is set up after
        // both are written.
        UserBean user = new UserBean();
        user.setPhone("13812345678");
        user.saveOrUpdate("phone = ?", "13812345678");
        SpTools.putString(a, SpTools.PHONE, "13812345678");
        Moban7Activity in = Robolectric.setupActivity(Moban7Activity.class);
        in.tabLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The signed-in content appears only after background work, so the test waits before
        // tapping the notice row.
        Moban7ScreensTest.waitUntil(() -> in.findViewById(R.id.baoming_content).getVisibility() == View.VISIBLE);
        in.findViewById(R.id.baoming_xtongzhi).performClick();
        assertEquals(SystemActivity.class.getName(), started(in));
    }

    @Test
    public void tabsSetTitleAndSearchBarCityOpensPickerSearchOpensMoreJobs() throws Exception {
        Moban7Activity a = Robolectric.setupActivity(Moban7Activity.class);
        assertEquals("首页", a.title.getText().toString());
        assertEquals(View.VISIBLE, a.searchLayout.getVisibility());

        a.tabLayout.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("看看", a.title.getText().toString());
        assertEquals(View.GONE, a.searchLayout.getVisibility());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof KankanFragment);
        // No idle after this click: the title and the search bar are expected to change right
        // away.
        a.tabLayout.getChildAt(0).performClick();
        assertEquals("首页", a.title.getText().toString());
        assertEquals(View.VISIBLE, a.searchLayout.getVisibility());

        // With an empty search field, the button shows a toast and starts nothing.
        a.searchGo.performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        a.msearch.setText("快递");
        a.searchGo.performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(MoreJobActivity.class.getName(), search.getComponent().getClassName());
        // The search text travels as the "search" extra, with the code extra set to 8.
        assertEquals(8, search.getIntExtra("code", 0));
        assertEquals("快递", search.getStringExtra("search"));

        a.city.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CityInfoListActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The picker is set up on its own rather than from the intent; its state list fills on
        // another thread, hence the wait.
        ListView states = Robolectric.setupActivity(CityInfoListActivity.class).findViewById(R.id.cityinfolist_listview);
        Moban7ScreensTest.waitUntil(() -> states.getAdapter() != null && states.getAdapter().getCount() == 6);
    }
}
