/*
 * Reaches the payment code screen as a user does: log in, open the Me tab, tap the pay code row,
 * then check the screen against StandInServer. Without a payment password, a dialog either opens
 * password setup or closes the screen. With a password, the screen shows a QR code and the
 * balance, and it keeps polling to spot payments made with the shown code. poll advances the
 * looper six seconds, and code waits for a QR value that differs from the previous one. Stopping
 * the screen must leave no poll message queued.
 */
package com.nortazo.happybuilding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortazo.happybuilding.ui.MainActivity;
import com.nortazo.happybuilding.ui.me.MeAccountTradeListActivity;
import com.nortazo.happybuilding.ui.me.MePayCodeActivity;
import com.nortazo.happybuilding.ui.me.MeSettingPayPwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payment code screen, opened from the Me tab. */
public class MePayCodeActivityTest extends AppTestBase {

    @Test
    public void withoutPasswordAsksToSetItOrCloses() {
        // One intent is reused for both starts, so both screens get the same extras.
        Intent intent = payCodeIntent(PHONE_NEW);
        MePayCodeActivity a = start(MePayCodeActivity.class, intent);
        click(Dialog.BUTTON_POSITIVE);
        Intent next = nextStarted(a);
        assertEquals(MeSettingPayPwdActivity.class.getName(), next.getComponent().getClassName());
        // 1 is the same mode value that the settings screen sends, and that open(1) uses, to set a
        // first password.
        assertEquals(1, next.getIntExtra("fromType_key", 0));
        assertFalse(a.isFinishing());

        MePayCodeActivity b = start(MePayCodeActivity.class, intent);
        click(Dialog.BUTTON_NEGATIVE);
        assertTrue(b.isFinishing());
    }

    @Test
    public void showsCodeAndBalanceAndPollsForPaymentsWhileShown() {
        showImagesUnscaled();
        ActivityController<MePayCodeActivity> c =
                Robolectric.buildActivity(MePayCodeActivity.class, payCodeIntent(PHONE_PAYER)).setup();
        MePayCodeActivity a = c.get();
        String code = code(a, null);
        assertEquals("50.00", text(a, R.id.tv_accoount_core_value));
        assertTrue(StandInServer.pay(code, "12.50"));
        // The 12.50 paid before this poll shows only as the balance dropping from 50.00 to 37.50,
        // with no success toast. The toast count of 2 further down depends on that.
        poll(); // the first poll only notes the balance
        waitFor("balance", () -> text(a, R.id.tv_accoount_core_value).equals("37.50"));

        a.findViewById(R.id.tv_refresh).performClick();
        // Refresh must produce a code different from the one just paid with, and the second
        // payment uses the new code.
        code = code(a, code);
        assertTrue(StandInServer.pay(code, "12.50"));
        poll();
        waitFor("payment seen", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast())
                && text(a, R.id.tv_accoount_core_value).equals("25.00"));
        code = code(a, code);

        // Pausing and stopping must drop the pending poll. The 5.00 paid while stopped is noticed
        // only after resume restarts polling, taking 25.00 down to 20.00.
        c.pause().stop();
        Handler handler = ReflectionHelpers.getField(a, "handler");
        assertFalse(handler.hasMessages(0)); // no poll pending
        assertTrue(StandInServer.pay(code, "5.00"));
        c.restart().start().resume();
        poll();
        // Two toasts in all: one for the second payment and one for this payment, since the first
        // payment raised none.
        waitFor("payment seen after return", () -> ShadowToast.shownToastCount() == 2
                && text(a, R.id.tv_accoount_core_value).equals("20.00"));

        a.findViewById(R.id.rl_account_trade).performClick();
        assertEquals(MeAccountTradeListActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void codeIsFetchedAgainAfterAFailedEighthTick() {
        showImagesUnscaled();
        MePayCodeActivity a = start(MePayCodeActivity.class, payCodeIntent(PHONE_PAYER));
        String code = code(a, null);
        // Ticks 1 to 7 poll online, and the eighth runs offline and fails; after that the code
        // must be fetched again.
        for (int tick = 1; tick < 8; tick++) {
            poll();
        }
        offline(MePayCodeActivityTest::poll);
        // One more online interval gives the screen time to fetch a fresh code, which code() waits
        // for as a value different from the old one.
        poll();
        code(a, code);
    }

    /** Logs in, opens the Me tab and taps the pay code row once the profile is in. */
    private static Intent payCodeIntent(String phone) {
        login(phone);
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rb_me).performClick();
        waitFor("profile", () -> text(main, R.id.tv_user_name).length() > 0);
        main.findViewById(R.id.rl_pay_code).performClick();
        return nextStarted(main);
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void poll() {
        // Each call moves the main looper's clock six seconds ahead and runs any delayed message
        // that falls due; the tests count one call as one poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private static String text(Activity a, int id) {
        TextView t = a.findViewById(id);
        // A missing view gives an empty string, so the equals calls inside the waits never receive
        // null.
        return t == null ? "" : t.getText().toString();
    }

    /** Waits for the code image to show a code other than previous and returns its value. */
    private static String code(Activity a, String previous) {
        ImageView image = a.findViewById(R.id.iv_me_pay_code);
        // qrText returns null while no code is shown, so it is called once to rule out null and
        // once to compare with previous.
        waitFor("new code", () -> qrText(image) != null && !qrText(image).equals(previous));
        return qrText(image);
    }
}
