/*
 * Holds one tag so callers log errors without repeating it; each getLogger call makes a new
 * instance.
 */
package com.nortazo.happybuilding.utils;

import android.util.Log;

/**
 * Tagged logging through android.util.Log.
 */
public class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public void e(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
