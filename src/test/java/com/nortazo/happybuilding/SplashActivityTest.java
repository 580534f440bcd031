/*
 * Checks that SplashActivity picks its next screen from the saved login and then finishes:
 * LoginActivity with no login, MainActivity after one. The intent it sends is used to start
 * MainActivity, whose main container must hold a visible HomeMainFragment.
 */
package com.nortazo.happybuilding;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.nortazo.happybuilding.ui.MainActivity;
import com.nortazo.happybuilding.ui.home.HomeMainFragment;
import com.nortazo.happybuilding.ui.me.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The splash routes by the saved login and closes. */
public class SplashActivityTest extends AppTestBase {

    @Test
    public void withoutLoginOpensLogin() {
        // There is no login() call, so the splash sees no saved login.
        SplashActivity splash = start(SplashActivity.class, null);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withSavedLoginOpensMainWithHome() {
        login(PHONE_NEW);
        SplashActivity splash = start(SplashActivity.class, null);
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = start(MainActivity.class, next);
        // fl_main holds the tab fragments, and on this start Home must be the one shown.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        assertTrue(shown instanceof HomeMainFragment);
        assertTrue(shown.isVisible());
    }
}
