package com.quaranor.moban4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quaranor.moban4.view.ui.RegisterActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What the moban4 tests share: the main looper driven with the clock, and a registered user. */
public abstract class Moban4TestBase {
    static final String PHONE = "13800138000";
    static final String PW = "123456";

    /** Lets worker threads finish and the main looper (clock included) run until done. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(done.getAsBoolean());
    }

    static void toast(String text) throws InterruptedException {
        runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A tap; the looper then runs so ButterKnife takes the next tap too. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void row(ListView lv, int position) {
        lv.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity a, Class<?> expected) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Registers PHONE/PW on the register screen, which logs the user in. */
    static void register() throws InterruptedException {
        RegisterActivity r = Robolectric.setupActivity(RegisterActivity.class);
        type(r, R.id.register_phone, PHONE);
        type(r, R.id.register_pw, PW);
        click(r, R.id.register_send);
        runUntil(r::isFinishing);
    }
}
