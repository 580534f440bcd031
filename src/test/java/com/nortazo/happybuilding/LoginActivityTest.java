/*
 * Drives LoginActivity by its view ids under Robolectric. It types into fields, clicks, and runs
 * the main looper so that posted work and the countdown timer move on. requestCode is the shared
 * first step: it fills the phone field, taps the code button and waits for the send-success toast.
 * After that wait, StandInServer.lastCode holds the code to type. The tests cover the 59-second
 * countdown on the code button, a login that saves the user and opens MainActivity, and refusals
 * that leave nobody logged in.
 */
package com.nortazo.happybuilding;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.TextView;

import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.ui.MainActivity;
import com.nortazo.happybuilding.ui.me.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The SMS code and its countdown, login, and ApiSubscriber's loading dialog. */
public class LoginActivityTest extends AppTestBase {
    /**
     * Each test sets this from start(), and every helper reads its views from it, so no helper may
     * run before it is assigned.
     */
    private LoginActivity login;

    private void type(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // Idling the main looper runs whatever the click posted, so toasts and view changes are in
        // place when the caller asserts.
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void requestCode(String phone) {
        type(R.id.et_login_username, phone);
        click(R.id.tv_register_code);
        // The toast is the signal that the request came back, so lastCode is read only after this
        // wait.
        waitFor("code sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void codeNeedsGoodPhoneThenCountsDown59s() {
        login = start(LoginActivity.class, null);
        // Eleven digits, but the format check rejects it, so no request is sent and no code is
        // recorded for this number.
        type(R.id.et_login_username, "12800000001");
        click(R.id.tv_register_code);
        assertEquals("请输入正确格式手机号", ShadowToast.getTextOfLatestToast());
        assertNull(StandInServer.lastCode("12800000001"));

        requestCode(PHONE_NEW);
        assertNotNull(StandInServer.lastCode(PHONE_NEW));
        TextView button = login.findViewById(R.id.tv_register_code);
        // Right after sending, the button reads 59s and is disabled. Each loop pass advances one
        // second and expects one fewer, from 58s down to 1s. The next second restores the label
        // and enables the button again.
        assertEquals("59s", button.getText().toString());
        assertFalse(button.isEnabled());
        for (int left = 58; left > 0; left--) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(left + "s", button.getText().toString());
            assertFalse(button.isEnabled());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void rightCodeSavesLoginOpensMainAndCloses() {
        login = start(LoginActivity.class, null);
        requestCode(PHONE_NEW);
        type(R.id.et_register_code, StandInServer.lastCode(PHONE_NEW));
        // This is clicked without idling so that the loading dialog can be caught while the login
        // request is still outstanding.
        login.findViewById(R.id.btn_login_enter).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        waitFor("login closed", login::isFinishing);
        assertFalse(loading.isShowing());
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());

        UserUtil.userInfo = null; // the login must come back from the file
        assertTrue(UserUtil.hasLogin());
        assertEquals("u1001", UserUtil.getUid());
        assertEquals(PHONE_NEW, UserUtil.getUserMobile());
    }

    @Test
    public void badInputsAndWrongCodeLogNobodyIn() {
        login = start(LoginActivity.class, null);
        // Ten digits, one short, so the phone check refuses first, even though the code field is
        // also empty.
        type(R.id.et_login_username, "1380000000");
        click(R.id.btn_login_enter);
        assertEquals("请输入正确格式手机号", ShadowToast.getTextOfLatestToast());
        requestCode(PHONE_NEW);
        // The phone is now valid but the code field is still empty, which gives the second
        // refusal.
        click(R.id.btn_login_enter);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        String code = StandInServer.lastCode(PHONE_NEW);
        // This picks a six-digit value that always differs from the issued code: 000000, or 111111
        // when the issued code is itself 000000.
        type(R.id.et_register_code, code.equals("000000") ? "111111" : "000000");
        click(R.id.btn_login_enter);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The dialog closing shows that the refused request has finished; only then do the checks
        // for no finish, no next activity and no login mean anything.
        waitFor("refusal", () -> !loading.isShowing());
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login));
        assertFalse(UserUtil.hasLogin());
    }
}
