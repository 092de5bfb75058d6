/*
 * Drives the city picker through both of its levels under Robolectric. The first instance fills
 * its state list on a background thread and sets the list's adapter on the UI thread. A tap on a
 * state starts a second instance whose intent carries the state name and its city list. Tapping a
 * city then either finishes both instances or shows a dialog and leaves both open. Real sleeps are
 * mixed with main-looper idling because the rows come from another thread.
 */
package com.quaranor.moban4.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.quaranor.moban4.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** States from places.plist, then cities; 深圳 closes both levels, others show the notice. */
@RunWith(RobolectricTestRunner.class)
public class CityInfoListActivityTest {

    /**
     * The row view is built first so the click passes a real child view, as a user tap would.
     */
    static void click(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void statesThenCitiesShenzhenClosesBothOthersShowNotice() throws Exception {
        // Only create() runs here, so the missing adapter can be checked before start and resume.
        ActivityController<CityInfoListActivity> c = Robolectric.buildActivity(CityInfoListActivity.class).create();
        ListView list = c.get().findViewById(R.id.cityinfolist_listview);
        // the list gets its adapter only once every state is in it, on the UI thread
        assertNull(list.getAdapter());
        CityInfoListActivity states = c.start().postCreate(null).resume().visible().get();
        // Up to 500 rounds of 20 ms, about ten seconds of real time, for the parsing thread; each
        // idle runs whatever it posted to the main looper.
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(6, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(2, null, list).findViewById(R.id.cityinfo_item_name);
        assertEquals("广东", name.getText().toString());

        click(list, 2);
        Intent next = shadowOf(states).getNextStartedActivity();
        assertEquals("广东", next.getStringExtra("states"));
        // Robolectric only records the started intent, so it is replayed into a fresh instance
        // here.
        CityInfoListActivity cities = Robolectric.buildActivity(CityInfoListActivity.class, next).setup().get();
        ListView cityList = cities.findViewById(R.id.cityinfolist_listview);
        List<String> names = next.getStringArrayListExtra("list");
        assertEquals("深圳", names.get(1));

        // Position 0 is a city other than 深圳, so the expected outcome is the dialog, with neither
        // level finishing.
        click(cityList, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(cities.isFinishing());
        assertFalse(states.isFinishing());

        click(cityList, 1);
        assertTrue(cities.isFinishing());
        assertTrue(states.isFinishing());
    }
}
