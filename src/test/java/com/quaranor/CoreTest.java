/*
 * Robolectric tests of several pieces. WebActivity is driven through its WebViewClient and back
 * button. RetrofitClient is pointed at a local HttpServer serving fixed bodies. Tools, SpTools,
 * DialogUtils and TimeJobApp's activity registry are checked directly. fetch is used by the
 * backend test to turn the getData callback into a blocking call.
 */
package com.quaranor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.quaranor.bean.DataBean;
import com.quaranor.model.RetrofitClient;
import com.quaranor.moban4.R;
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.SpTools;
import com.quaranor.utils.Tools;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Web page, job backend, and the rules of the core utils. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Test
    public void webPageLoadsUrlOrDefaultSendsWeixinLinksOutAndBackAsksToQuit() {
        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "http://127.0.0.1/page.html")).setup().get();
        WebView web = page.findViewById(R.id.web);
        assertEquals("http://127.0.0.1/page.html", shadowOf(web).getLastLoadedUrl());

        // An empty url extra falls back to the page's fixed default address.
        WebActivity def = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", "")).setup().get();
        assertTrue(shadowOf((WebView) def.findViewById(R.id.web)).getLastLoadedUrl().startsWith("https://www.app.example/wx/"));

        // false lets the WebView load ordinary http pages itself.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/next.html"));
        // Makes startActivity fail for intents no installed app handles, so the weixin: link
        // cannot open and ends with the same toast text Tools.towx shows.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://dl/chat");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // Back does not close the page directly but shows the confirmation dialog; cancelling it
        // leaves the activity running.
        page.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确认退出应用？", ((android.widget.TextView) dialog.findViewById(R.id.dialog_hit_message)).getText().toString());
        dialog.findViewById(R.id.dialog_hit_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(page.isFinishing());
    }

    static List<DataBean> fetch() throws Exception {
        final CompletableFuture<List<DataBean>> result = new CompletableFuture<>();
        // getData reports through a callback; completing the future lets the loop below detect it.
        RetrofitClient.getInstance().getData(list -> result.complete(list));
        // Polls for up to 500 rounds of 20 ms, about 10 s, idling the main looper each round so
        // callbacks posted there run.
        for (int i = 0; i < 500 && !result.isDone(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(result.isDone());
        return result.get();
    }

    @Test
    public void backendDataBecomesDataBeansAndSetBaseUrlSwitchesServer() throws Exception {
        // Port 0 lets the system pick a free loopback port, read back below into base.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // s0 holds one valid job. s1 is cut-off JSON, s2 has an object where a list is expected,
        // s3 lacks data and s4 answers 500 with no body; each of these must give null.
        String[] bodies = {"{\"data\":[{\"title\":\"理货员\",\"price\":\"18元/小时\",\"work_addr\":\"深圳\"}]}", "{\"data\":[oops",
                "{\"data\":{\"title\":\"理货员\"}}", "{\"code\":1}", ""};
        for (int i = 0; i < bodies.length; i++) {
            final byte[] body = bodies[i].getBytes("UTF-8");
            server.createContext("/s" + i + "/getData", ex -> {
                // A length of -1 tells HttpServer no body follows.
                ex.sendResponseHeaders(body.length == 0 ? 500 : 200, body.length == 0 ? -1 : body.length);
                ex.getResponseBody().write(body);
                ex.close();
            });
        }
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            RetrofitClient.getInstance().setBaseUrl(base + "s0/");
            List<DataBean> list = fetch();
            assertEquals(1, list.size());
            assertEquals("理货员", list.get(0).getTitle());
            assertEquals("18元/小时", list.get(0).getPrice());
            assertEquals("深圳", list.get(0).getWork_addr());

            for (int i = 1; i < bodies.length; i++) {
                RetrofitClient.getInstance().setBaseUrl(base + "s" + i + "/");
                // If setBaseUrl did not take effect, this would still reach s0 and return its
                // list, so null here checks both the switch and the failure result.
                assertNull(fetch());
            }
        } finally {
            server.stop(0);
        }
        // With the server stopped the connection fails, which must also give null rather than an
        // exception.
        RetrofitClient.getInstance().setBaseUrl(base);
        assertNull(fetch());
    }

    @Test
    public void mobileNumbersAndUnsetSettings() {
        assertTrue(Tools.isMobileNO("13812345678"));
        assertTrue(Tools.isMobileNO("19912345678"));
        assertFalse(Tools.isMobileNO("12812345678"));
        assertFalse(Tools.isMobileNO("1381234567"));
        assertFalse(Tools.isMobileNO("138123456789"));
        assertFalse(Tools.isMobileNO(null));
        assertEquals("", SpTools.getString(RuntimeEnvironment.getApplication(), SpTools.PHONE));
    }

    @Test
    public void hitDialogConfirmCallsBackAndCloses() {
        final View[] clicked = new View[1];
        DialogUtils.showHitDialog(Robolectric.setupActivity(WebActivity.class), "确认退出登录？", "取消", "确定",
                view -> clicked[0] = view);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View confirm = dialog.findViewById(R.id.dialog_hit_confirm);
        confirm.performClick();
        assertEquals(confirm, clicked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void killActivityFinishesOnlyTheTaggedScreen() {
        WebActivity a = Robolectric.setupActivity(WebActivity.class);
        WebActivity b = Robolectric.setupActivity(WebActivity.class);
        TimeJobApp.getInstance().addActivity("a", a);
        TimeJobApp.getInstance().addActivity("b", b);
        // Activities are registered under string tags; killActivity finishes only the one under
        // the given tag, and killAllActivity finishes the rest.
        TimeJobApp.getInstance().killActivity("a");
        assertTrue(a.isFinishing());
        assertFalse(b.isFinishing());
        TimeJobApp.getInstance().killAllActivity();
        assertTrue(b.isFinishing());
    }
}
