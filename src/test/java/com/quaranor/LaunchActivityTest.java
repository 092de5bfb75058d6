/*
 * Sets up LaunchActivity and checks that the version label is filled and nothing has started yet.
 * It then advances the main looper's clock by 3 s so the delayed start of the home screen runs and
 * the splash finishes.
 */
package com.quaranor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.quaranor.moban4.Moban4Activity;
import com.quaranor.moban4.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Splash with version, then the moban4 home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Test
    public void splashShowsVersionThenOpensMoban4Home() {
        LaunchActivity launch = Robolectric.setupActivity(LaunchActivity.class);
        assertEquals("V1.0.3", ((TextView) launch.findViewById(R.id.tv_vername)).getText().toString());
        assertNull(shadowOf(launch).getNextStartedActivity());
        // Runs every task posted with a delay of up to 3 s; the home screen must have started
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Moban4Activity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }
}
