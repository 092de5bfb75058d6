/*
 * onStartCommand moves the request onto a new thread, since network access is not allowed on the
 * main thread. That thread stops the service when it ends, whether or not the check succeeded.
 */
package com.rnlibrary.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.quaranor.moban4.BuildConfig;
import com.quaranor.moban4.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

/**
 * 检查更新：带上本应用的版本号，向更新服务器（deploymentServer）要比它新的安装包的地址，
 * 有则通过 EventBus 发出（以 .apk 结尾的 String），然后停止自己。请求失败时什么也不发。
 */
public class sycnHttpService extends Service {
    private static final String TAG = "sycnHttpService";

    @Override
    public IBinder onBind(Intent intent) {
        // onBind returns null, so clients cannot bind.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String server = getString(R.string.deploymentServer);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The deploymentServer string must end in a slash, since the path is appended
                    // directly.
                    String url = get(server + "update?version=" + BuildConfig.VERSION_NAME);
                    if (!TextUtils.isEmpty(url)) {
                        EventBus.getDefault().post(url);
                    }
                } catch (IOException e) {
                    Log.w(TAG, "update check failed", e);
                }
                stopSelf();
            }
        }).start();
        // If the process is killed the check is not rerun.
        return START_NOT_STICKY;
    }

    private static String get(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        try {
            // Only the first line of the body is used; an HTTP error status makes getInputStream
            // throw, which the caller logs.
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            String line = reader.readLine();
            reader.close();
            // null for an empty body, which the caller treats like an empty line.
            return line == null ? null : line.trim();
        } finally {
            conn.disconnect();
        }
    }
}
