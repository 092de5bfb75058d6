package com.quaranor;

import android.view.View;

/**
 * Called when the user confirms a dialog of DialogUtils.
 */
public interface DialogCallBack {
    void callback(View view);
}
