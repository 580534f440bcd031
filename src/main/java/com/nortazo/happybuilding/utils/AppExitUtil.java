/*
 * Consumes every Back key and keeps the time of the last warning in the static lastBackTime,
 * shared by all activities; on exit it finishes every activity ScreenManager tracks.
 */
package com.nortazo.happybuilding.utils;

import android.app.Activity;
import android.view.KeyEvent;

/**
 * Back twice within EXIT_INTERVAL leaves the app; the first Back only warns.
 */
public class AppExitUtil {
    private static final long EXIT_INTERVAL = 2000;
    private static long lastBackTime;

    public static boolean onKeyUp(Activity activity, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        long now = System.currentTimeMillis();
        // The test is strictly greater: starting from 0 the first Back warns, a second Back 1500
        // ms later exits, and one 2500 ms later only warns again.
        if (now - lastBackTime > EXIT_INTERVAL) {
            lastBackTime = now;
            ToastUtils.showToastMessage(activity, "再按一次退出程序");
        } else {
            lastBackTime = 0;
            ScreenManager.clearActivityList();
            activity.finish();
        }
        return true;
    }
}
