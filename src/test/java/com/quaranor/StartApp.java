/*
 * Builds a local server from files under stubs/server on the port named in deploymentServer and
 * points RetrofitClient at it. The main loop then plays the part of the system. Each step advances
 * the main looper, gives background threads real time, and creates and starts any services the app
 * requested. It also sets up any activity the app started in its own package, so shown ends as the
 * most recent such activity.
 */
package com.quaranor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaranor.model.RetrofitClient;
import com.quaranor.moban4.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The README's start: runs the app in its Android host (Robolectric). Starts the stand-in server
 * (stubs/server) on loopback, points the app at it, launches the launcher activity or, with
 * -Dstart=moban4|moban6|moban7|moban8|jihua, that template's home, runs the looper through splash
 * and loading delays (following the activities and services the app starts), then prints the
 * activity shown with its visible texts and saves a PNG of the screen (BUILD_DIR/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the port from the same deploymentServer string that sycnHttpService builds its
        // request from.
        int port = Uri.parse(app.getString(R.string.deploymentServer)).getPort();
        StandInServer server = new StandInServer(port, new File("stubs/server/jobs.json"), new File("stubs/server/apk"));
        RetrofitClient.getInstance().setBaseUrl(server.getUrl());

        String start = System.getProperty("start", "");
        // -Dstart=jihua, for example, gives com.quaranor.jihua.JihuaActivity: the package name,
        // then the same name capitalised plus Activity.
        String home = start.isEmpty() ? "com.quaranor.LaunchActivity"
                : "com.quaranor." + start + "." + Character.toUpperCase(start.charAt(0)) + start.substring(1) + "Activity";
        Activity shown = launch(new Intent().setClassName(app, home));
        // 100 steps of 100 ms give 10 s of looper time for about 2 s of real sleep.
        for (int i = 0; i < 100; i++) { // 10 s of app time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20); // background threads (network, database) run meanwhile
            Intent next;
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                // create then startCommand with start id 1 run the service as the system would
                // after startService.
                Robolectric.buildService(Class.forName(next.getComponent().getClassName()).asSubclass(Service.class), next)
                        .create().startCommand(0, 1);
            }
            // Services are drained before activities in each step; intents without a component or
            // for other packages are only printed.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    shown = launch(next);
                } else {
                    System.out.println("started elsewhere: " + next);
                }
            }
        }

        System.out.println("shown: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        View screen = shown.getWindow().getDecorView();
        printTexts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        File png = new File(System.getProperty("buildDir", "target"), "start.png");
        // Bitmap.createBitmap rejects a zero width or height, so a window that was never laid out
        // still yields a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png);
        server.stop();
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Throws ClassNotFoundException if the intent names a class not on the test classpath;
        // setup runs the activity through create, start and resume.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // Only visible TextViews with text are printed, which also covers buttons and edit fields
        // as TextView subclasses; groups are walked depth first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
