package com.quaranor.utils;

import android.widget.Toast;

import com.quaranor.TimeJobApp;

/**
 * A short toast on the application context.
 */
public class ToastUtils {
    public static void T(String text) {
        Toast.makeText(TimeJobApp.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
