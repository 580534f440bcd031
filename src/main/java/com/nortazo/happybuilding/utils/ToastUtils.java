/*
 * Shows short toasts through the application context rather than the one passed in; showToast
 * takes that context from App.getContext() for callers that have none.
 */
package com.nortazo.happybuilding.utils;

import android.content.Context;
import android.widget.Toast;

import com.nortazo.happybuilding.app.App;

public class ToastUtils {

    public static void showToast(String message) {
        showToastMessage(App.getContext(), message);
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
