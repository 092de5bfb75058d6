// Stand-in for LitePal's org.litepal.crud.async.SaveExecutor: runs a save off the main thread and hands
// its outcome to the listener on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;

public class SaveExecutor {
    private SaveCallback callback;

    public SaveExecutor(final Callable<Boolean> save) {
        // The save starts here at construction, even if listen is never called, while LitePal's
        // own executor starts it when listen is called.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                try {
                    saved = save.call();
                } catch (Exception e) {
                    Log.e("LitePal", "async save failed", e);
                }
                final boolean success = saved;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFinish(success);
                        }
                    }
                });
            }
        }).start();
    }

    public void listen(SaveCallback callback) {
        this.callback = callback;
    }
}
