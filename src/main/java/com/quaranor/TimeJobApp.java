/*
 * Keeps a static reference to the single application object, initialises LitePal and reads the
 * saved login flag once at start. Screens register under a tag so one or all of them can be
 * finished later. setLogin changes only the in-memory flag, never the value stored through
 * SpTools.
 */
package com.quaranor;

import android.app.Activity;
import android.app.Application;

import com.quaranor.utils.SpTools;

import org.litepal.LitePal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The application: keeps the open screens by tag so they can be closed together, and the login
 * state.
 */
public class TimeJobApp extends Application {
    private static TimeJobApp instance;
    /**
     * LinkedHashMap keeps registration order, so killAllActivity finishes screens in that order.
     * Registering an existing tag again replaces the earlier activity without finishing it.
     */
    private Map<String, Activity> activities = new LinkedHashMap<>();
    private boolean login;

    public static TimeJobApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        LitePal.initialize(this);
        login = SpTools.getBoolean(this, SpTools.ISLOGIN);
    }

    public void addActivity(String tag, Activity activity) {
        activities.put(tag, activity);
    }

    public void killActivity(String tag) {
        Activity activity = activities.remove(tag);
        if (activity != null) {
            activity.finish();
        }
    }

    public void killAllActivity() {
        for (Activity activity : activities.values()) {
            activity.finish();
        }
        activities.clear();
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
