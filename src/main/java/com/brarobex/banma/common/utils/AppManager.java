/*
 * One shared list with the newest activity last. It is not synchronized and is changed from
 * activity lifecycle callbacks, which run on the main thread.
 */
package com.brarobex.banma.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the running activities (the base activity adds itself in onCreate and removes itself in
 * onDestroy).
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Removes the activity from the stack and finishes it unless it is already finishing or being
     * recreated for a configuration change.
     */
    public void finishActivity(Activity activity) {
        activities.remove(activity);
        // Called from onDestroy, where the activity is usually already finishing; the check keeps
        // finish from running again and keeps a rotating activity from being closed.
        if (!activity.isFinishing() && !activity.isChangingConfigurations()) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity above the newest instance of cls; with no instance, finishes all.
     */
    public void returnToActivity(Class<?> cls) {
        // Walks from the top down: with stack A, B, C and cls = A, C and B are removed and
        // finished, and A stays.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity top = activities.get(i);
            if (cls.isInstance(top)) {
                return;
            }
            activities.remove(i);
            top.finish();
        }
    }
}
