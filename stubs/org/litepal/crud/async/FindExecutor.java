// Stand-in for LitePal's org.litepal.crud.async.FindExecutor: runs a query off the main thread and hands
// the result to the listener on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.litepal.crud.callback.FindCallback;

import java.util.concurrent.Callable;

public class FindExecutor {
    private FindCallback callback;

    public FindExecutor(final Callable<?> query) {
        // The query starts here at construction, while LitePal's own executor waits for listen, so
        // a listen that comes late here can miss the result.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object found = null;
                try {
                    found = query.call();
                } catch (Exception e) {
                    Log.e("LitePal", "async find failed", e);
                }
                final Object result = found;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFinish(result);
                        }
                    }
                });
            }
        }).start();
    }

    public void listen(FindCallback callback) {
        this.callback = callback;
    }
}
