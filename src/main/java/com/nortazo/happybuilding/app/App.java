package com.nortazo.happybuilding.app;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    /**
     * Application context, set in onCreate, for code that has no context of its own.
     */
    public static Context CONTEXT;

    @Override
    public void onCreate() {
        super.onCreate();
        CONTEXT = getApplicationContext();
    }

    public static Context getContext() {
        return CONTEXT;
    }
}
