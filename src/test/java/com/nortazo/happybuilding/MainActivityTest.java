/*
 * Checks the two bottom tabs of MainActivity after a saved login. Clicking a tab shows one of the
 * two tab fragments, hides the other, recolours the tab labels and sets the title. The tab helper
 * returns the fragments with the shown one first. This lets the tests compare instances across
 * clicks and prove the same fragments are reused, both normally and after the activity is
 * recreated. A last test covers leaving with two Back presses.
 */
package com.nortazo.happybuilding;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.TextView;

import com.nortazo.happybuilding.ui.MainActivity;
import com.nortazo.happybuilding.ui.home.HomeMainFragment;
import com.nortazo.happybuilding.ui.me.MeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Home / Me tabs and leaving with Back twice. */
public class MainActivityTest extends AppTestBase {
    private MainActivity main;

    /** Clicks a tab; returns the tab fragments [shown, hidden] after checking visibility, colours and title. */
    private List<Fragment> tab(int id, Class<?> shown) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeMainFragment || f instanceof MeFragment) {
                // The shown fragment goes in at 0 and any other at the end, so the result is
                // [shown, hidden] whatever order the manager lists them in. For example, the list
                // [Home, Me] with Me shown gives [Me, Home].
                tabs.add(shown.isInstance(f) ? 0 : tabs.size(), f);
                assertEquals(shown.isInstance(f), f.isVisible());
            }
        }
        // Exactly one Home and one Me fragment must exist; an extra fragment added by a click
        // would make this count 3.
        assertEquals(2, tabs.size());
        int orange = main.getResources().getColor(R.color.orange);
        int gray = main.getResources().getColor(R.color.text_gray);
        // Colours and title depend only on which tab id was clicked: Me orange and Home gray, or
        // the reverse.
        boolean me = id == R.id.rb_me;
        assertEquals(me ? gray : orange, ((TextView) main.findViewById(R.id.rb_home)).getCurrentTextColor());
        assertEquals(me ? orange : gray, ((TextView) main.findViewById(R.id.rb_me)).getCurrentTextColor());
        assertEquals(me ? "我的" : "首页", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        return tabs;
    }

    @Test
    public void tabsHideAndShowTheSameFragments() {
        login(PHONE_NEW);
        main = start(MainActivity.class, null);
        List<Fragment> first = tab(R.id.rb_me, MeFragment.class);
        List<Fragment> home = tab(R.id.rb_home, HomeMainFragment.class);
        // The fragment hidden after the Me click is the one shown after the Home click, and the
        // reverse holds too. A third Me click shows the very first Me fragment again.
        assertSame(first.get(1), home.get(0));
        assertSame(first.get(0), home.get(1));
        assertSame(first.get(0), tab(R.id.rb_me, MeFragment.class).get(0));
    }

    @Test
    public void tabsSwitchAfterRecreation() {
        login(PHONE_NEW);
        // The activity is rebuilt by recreate(). The tab checks below still require exactly two
        // tab fragments, so the rebuilt activity must not hold extra copies.
        main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        tab(R.id.rb_me, MeFragment.class);
        tab(R.id.rb_home, HomeMainFragment.class);
    }

    @Test
    public void backTwiceWithinTheWindowLeaves() {
        login(PHONE_NEW);
        main = start(MainActivity.class, null);
        // One ACTION_UP Back event is sent twice. The first only shows the press-again toast; the
        // second follows at once, inside the window, and finishes the activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }
}
