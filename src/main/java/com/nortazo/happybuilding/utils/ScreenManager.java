/*
 * Keeps a static list of activities that callers register and unregister, and finishes them in
 * bulk. Both bulk methods loop over a copy, so removing from activityList during the loop cannot
 * break the iteration.
 */
package com.nortazo.happybuilding.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, in the order they were created.
 */
public class ScreenManager {
    private static final List<Activity> activityList = new ArrayList<>();

    public static void pushActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void popActivity(Activity activity) {
        // Removes by equality; an activity that was never pushed is ignored.
        activityList.remove(activity);
    }

    public static void popAllActivityExceptCurrent(Activity current) {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity != current) {
                activity.finish();
                activityList.remove(activity);
            }
        }
    }

    /**
     * Finishes every open activity.
     */
    public static void clearActivityList() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
