package com.quaranor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (one SharedPreferences file).
 */
public class SpTools {
    public static final String PHONE = "phone";
    public static final String ISLOGIN = "islogin";
    public static final String HEALTH_PATH = "health_path";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** "" when nothing is stored under key. */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
