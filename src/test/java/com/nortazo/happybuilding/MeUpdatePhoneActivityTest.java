/*
 * Rebinds the logged-in user to a new number after an SMS code is sent to that number. A wrong
 * code is refused and the saved mobile stays PHONE_NEW. The issued code closes the screen and
 * saves the new number.
 */
package com.nortazo.happybuilding;

import android.widget.EditText;

import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.ui.me.MeUpdatePhoneActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Rebind the phone with an SMS code; the saved login gets the new number. */
public class MeUpdatePhoneActivityTest extends AppTestBase {

    @Test
    public void wrongCodeIsRefusedRightCodeSavesNewNumber() {
        login(PHONE_NEW);
        MeUpdatePhoneActivity a = start(MeUpdatePhoneActivity.class, null);
        String phone = "13900000009";
        ((EditText) a.findViewById(R.id.et_new_phone)).setText(phone);
        a.findViewById(R.id.tv_send_code).performClick();
        waitFor("SMS code", () -> StandInServer.lastCode(phone) != null);

        EditText code = a.findViewById(R.id.et_code);
        // A code other than the issued one is refused with a toast, and the screen stays open.
        code.setText("000000");
        a.findViewById(R.id.btn_subimt).performClick();
        waitFor("refusal toast", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // Clearing the cached user makes getUserMobile read the saved login, so the check covers
        // storage and not only memory.
        UserUtil.userInfo = null;
        assertEquals(PHONE_NEW, UserUtil.getUserMobile());

        code.setText(StandInServer.lastCode(phone));
        a.findViewById(R.id.btn_subimt).performClick();
        waitFor("screen closes", a::isFinishing);
        UserUtil.userInfo = null;
        assertEquals(phone, UserUtil.getUserMobile());
    }
}
