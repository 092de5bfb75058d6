// Stand-in for LitePal's org.litepal.crud.callback.FindCallback: receives an async query's result on the main thread.
package org.litepal.crud.callback;

public interface FindCallback {
    <T> void onFinish(T t);
}
