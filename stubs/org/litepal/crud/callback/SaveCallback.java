// Stand-in for LitePal's org.litepal.crud.callback.SaveCallback: receives an async save's outcome on the main thread.
package org.litepal.crud.callback;

public interface SaveCallback {
    void onFinish(boolean success);
}
