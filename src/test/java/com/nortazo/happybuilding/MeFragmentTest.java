/*
 * Starts from a saved login whose names are made stale, with a server that has since issued a new
 * public key. It then opens the Me tab and checks the profile shown. Clearing UserUtil.userInfo
 * and reading again proves that the fetched key and names were written back to the saved login.
 * Switching away and back fetches the profile once more.
 */
package com.nortazo.happybuilding;

import android.widget.TextView;

import com.nortazo.happybuilding.model.me.MeUserInfo;
import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.ui.MainActivity;

import org.junit.Test;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The Me tab shows the profile and refreshes the saved login's key and names from it. */
public class MeFragmentTest extends AppTestBase {

    @Test
    public void meTabShowsProfileAndSavesKeyAndNamesAgainOnEachShow() {
        login(PHONE_PAYER);
        MeUserInfo nested = UserUtil.userInfo.getUserInfo();
        nested.setUserName("旧名");
        nested.setOrgName("旧单位");
        // Saving the edited object writes the old names into the saved login. The later match with
        // the fetched names therefore shows they were overwritten.
        UserUtil.dealLoginResponse(UserUtil.userInfo); // a stale saved login: old names
        StandInServer.reset(); // the server hands out a new public key
        // This is read after the reset, so oldKey is what the saved login holds before the Me tab
        // fetches anything.
        String oldKey = UserUtil.getPublicKey();

        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rb_me).performClick();
        waitFor("profile", () -> "李四".equals(text(main, R.id.tv_user_name)));
        assertEquals("幸福大厦物业", text(main, R.id.tv_org_name));
        assertEquals(PHONE_PAYER, text(main, R.id.tv_user_mobile));
        UserUtil.userInfo = null; // read the saved file again
        String key = UserUtil.getPublicKey();
        assertNotEquals(oldKey, key);
        assertEquals("李四", UserUtil.userInfo.getUsername());
        assertEquals("幸福大厦物业", UserUtil.userInfo.getOrgName());

        StandInServer.reset();
        main.findViewById(R.id.rb_home).performClick();
        main.findViewById(R.id.rb_me).performClick();
        // After another reset, the saved key changes only if showing the Me tab a second time
        // fetched and saved the profile again.
        waitFor("profile reloaded", () -> !key.equals(UserUtil.getPublicKey()));
    }

    private static String text(MainActivity main, int id) {
        TextView view = main.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
