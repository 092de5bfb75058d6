/*
 * Robolectric tests run the update path of Moban4Activity. Setting up the home starts
 * sycnHttpService; the test runs that service by hand until it stops itself, and the service
 * queries a StandInServer built from jobs.json and the APK files the test writes into apkDir. A
 * package newer than the app brings up an AlertDialog, and its positive button makes UpdateManager
 * download the file into files/update and launch an ACTION_VIEW installer. Each test gets a fresh
 * apkDir from the TemporaryFolder rule and a new server from setUp, which tearDown stops.
 */
package com.rnlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.quaranor.moban4.Moban4Activity;
import com.quaranor.moban4.R;
import com.rnlibrary.numberprogressbar.UpdateManager;
import com.rnlibrary.receiver.sycnHttpService;

import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The home's update check against the stand-in server, and UpdateManager's download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    private File apkDir;
    private StandInServer server;
    private Moban4Activity home;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        apkDir = tmp.newFolder("apk");
        // the update server the app is set to (string deploymentServer)
        int port = Uri.parse(app.getString(R.string.deploymentServer)).getPort();
        server = new StandInServer(port, new File("stubs/server/jobs.json"), apkDir);
        home = Robolectric.buildActivity(Moban4Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the service the home started, as the host would, until it stops itself. */
    private void runUpdateCheck() throws Exception {
        // Robolectric only records startService, so the intent is taken off the queue here and the
        // service is built and run from it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(sycnHttpService.class.getName(), started.getComponent().getClassName());
        final ServiceController<sycnHttpService> service =
                Robolectric.buildService(sycnHttpService.class, started).create().startCommand(0, 1);
        // The service works off the main thread and calls stopSelf when done; until waits for
        // that.
        assertTrue(until(() -> shadowOf(service.get()).isStoppedBySelf()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean until(Callable<Boolean> done) throws Exception {
        // Up to 400 rounds of 25 ms, about 10 s, idling before each check so posts from background
        // threads are seen; on timeout it returns false and the callers' assertTrue fails.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    private File downloaded(String name) {
        return new File(new File(app.getFilesDir(), "update"), name);
    }

    @Test
    public void acceptingDownloadsTheApkAndOpensTheInstaller() throws Exception {
        byte[] apk = new byte[300 * 1024];
        // A fixed seed gives the same 300 KB each run, which the final assertArrayEquals compares
        // byte for byte.
        new Random(4).nextBytes(apk);
        Files.write(new File(apkDir, "moban4-1.0.4.apk").toPath(), apk);
        // An older 1.0.2 package sits beside 1.0.4, so the offer and the installer must use the
        // newest one.
        Files.write(new File(apkDir, "moban4-1.0.2.apk").toPath(), new byte[1024]);
        runUpdateCheck();

        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(question.isShowing());
        assertEquals(app.getString(R.string.soft_update_info), shadowOf(question).getMessage());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        final Intent[] install = new Intent[1];
        assertTrue(until(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("moban4-1.0.4.apk", install[0].getData().getLastPathSegment());
        assertArrayEquals(apk, Files.readAllBytes(downloaded("moban4-1.0.4.apk").toPath()));
    }

    @Test
    public void laterClosesTheQuestion() throws Exception {
        Files.write(new File(apkDir, "moban4-1.0.4.apk").toPath(), new byte[1024]);
        runUpdateCheck();

        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(question.isShowing());
        assertFalse(downloaded("moban4-1.0.4.apk").exists());
    }

    @Test
    public void noNewerApkShowsNothing() throws Exception {
        // the app is 1.0.3: an older and an equal package are not offered
        Files.write(new File(apkDir, "moban4-1.0.2.apk").toPath(), new byte[1024]);
        Files.write(new File(apkDir, "moban4-1.0.3.apk").toPath(), new byte[1024]);
        runUpdateCheck();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void cutDownloadLeavesNoPartialFile() throws Exception {
        // a server that promises 1000 bytes and sends 10
        final ServerSocket cut = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket s = cut.accept()) {
                s.getInputStream().read(new byte[1024]);
                OutputStream out = s.getOutputStream();
                // The headers promise 1000 bytes but only 10 follow before try-with-resources
                // closes the socket, so the client reaches end of stream 990 bytes short.
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n0123456789".getBytes("UTF-8"));
                out.flush();
            } catch (Exception ignored) {
            }
        }).start();
        UpdateManager manager = new UpdateManager(home);
        manager.setUrl("http://127.0.0.1:" + cut.getLocalPort() + "/moban4-1.0.4.apk");
        manager.update();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        String fail = app.getString(R.string.soft_update_fail);
        assertTrue(until(() -> fail.equals(ShadowToast.getTextOfLatestToast())));
        // After the failed download, neither a partial file nor an installer launch may remain.
        assertFalse(downloaded("moban4-1.0.4.apk").exists());
        assertNull(shadowOf(app).getNextStartedActivity());
        cut.close();
    }
}
