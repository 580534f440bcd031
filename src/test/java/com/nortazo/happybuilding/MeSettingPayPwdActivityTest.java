/*
 * Drives MeSettingPayPwdActivity in three modes, chosen by the int passed to getIntent. Mode 1
 * sets a first password, mode 2 changes it after verifying the old one, and mode 3 is reached from
 * the forgotten-password SMS screen. enter types the digits into the widget's hidden field,
 * submits, and waits until the field clears or the screen finishes; that is how each step's answer
 * is detected. serverAccepts asks the server directly, encrypting with the saved public key, so
 * the tests check what was stored, not just what was displayed.
 */
package com.nortazo.happybuilding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.network.RetrofitClient;
import com.nortazo.happybuilding.network.api.ApiCommom;
import com.nortazo.happybuilding.ui.me.MeForgetPwdPhoneActivity;
import com.nortazo.happybuilding.ui.me.MeSettingPayPwdActivity;
import com.nortazo.happybuilding.ui.me.MeSettingsActivity;
import com.nortazo.happybuilding.utils.encoderutils.SymmetricEncoder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Set, change and forgotten payment password. */
public class MeSettingPayPwdActivityTest extends AppTestBase {

    private static MeSettingPayPwdActivity open(int mode) {
        return start(MeSettingPayPwdActivity.class, MeSettingPayPwdActivity.getIntent(RuntimeEnvironment.getApplication(), mode));
    }

    /** The hidden EditText inside PayPwdEditText that takes the digits. */
    private static EditText field(Activity a) {
        // The cast relies on the digit EditText being child 1 of the pay_pwd group.
        return (EditText) ((ViewGroup) a.findViewById(R.id.pay_pwd)).getChildAt(1);
    }

    /** Types the digits, taps submit and waits until the screen answered (field emptied or screen closed). */
    private static void enter(Activity a, String digits) {
        field(a).setText(digits);
        a.findViewById(R.id.btn_subimt).performClick();
        // Either outcome counts as an answer: the screen finished, or the field was emptied for
        // the next entry. A step that does neither never satisfies this wait.
        waitFor("answer", () -> a.isFinishing() || field(a).length() == 0);
    }

    private static String prompt(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_des2)).getText().toString();
    }

    private static boolean serverAccepts(String pwd) {
        // blockingFirst waits for the first response, so the check runs synchronously on the test
        // thread.
        return RetrofitClient.getInstance().builder(ApiCommom.class)
                .vertifyPayPwd(UserUtil.getUid(), SymmetricEncoder.encrypt(pwd, UserUtil.getPublicKey()))
                .blockingFirst().isSuccess();
    }

    @Test
    public void setTwiceMismatchStartsOverMatchSavesAndOpensSettings() {
        login(PHONE_NEW);
        MeSettingPayPwdActivity a = open(1);
        View submit = a.findViewById(R.id.btn_subimt);
        // Submit stays unclickable until six digits are in: five digits leave it off, and six turn
        // it on.
        assertFalse(submit.isClickable());
        field(a).setText("12345");
        assertFalse(submit.isClickable());
        field(a).setText("123456");
        assertTrue(submit.isClickable());

        enter(a, "123456");
        assertEquals("请再次填写以确认", prompt(a));
        // A second entry that differs from the first resets the flow to the first prompt, so the
        // next two matching entries start from scratch.
        enter(a, "654321");
        assertEquals("两次密码输入不一致,请重新设置!", ShadowToast.getTextOfLatestToast());
        assertEquals("请输入支付密码", prompt(a));

        enter(a, "123456");
        enter(a, "123456");
        // In set mode, two matching entries finish the screen and open settings with
        // isSetPassWord_key true.
        assertTrue(a.isFinishing());
        Intent next = nextStarted(a);
        assertEquals(MeSettingsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isSetPassWord_key", false));
        assertTrue(serverAccepts("123456"));
    }

    @Test
    public void refusedSetStaysAndStartsOver() {
        login(PHONE_PAYER);
        MeSettingPayPwdActivity a = open(1);
        // PHONE_PAYER already has a password, so the server refuses the set; the screen stays open
        // and returns to the first prompt.
        enter(a, "111111");
        enter(a, "111111");
        assertEquals("已设置支付密码", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertNull(nextStarted(a));
        assertEquals("请输入支付密码", prompt(a));
    }

    @Test
    public void changeVerifiesOldFirstThenSendsNewWithOld() {
        login(PHONE_PAYER);
        MeSettingPayPwdActivity a = open(2);
        String verify = "请输入支付密码，以验证身份";
        assertEquals(verify, prompt(a));
        // 111111 fails verification and the prompt stays the same. 123456 is accepted as the
        // current password and moves on to the new-password prompt.
        enter(a, "111111");
        assertEquals(verify, prompt(a));
        enter(a, "123456");
        assertEquals("请输入新的支付密码", prompt(a));
        enter(a, "654321");
        enter(a, "654321");
        assertTrue(a.isFinishing());
        assertEquals("支付密码重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(serverAccepts("654321"));
        // The old password no longer verifies, so the change replaced the password rather than
        // adding a second one.
        assertFalse(serverAccepts("123456"));
    }

    @Test
    public void forgottenPasswordNeedsSmsCodeThenSetsNewOne() {
        login(PHONE_PAYER);
        MeSettingsActivity settings = start(MeSettingsActivity.class, MeSettingsActivity.getIntent(RuntimeEnvironment.getApplication(), true));
        settings.findViewById(R.id.tv_forget_pay_pwd).performClick();
        MeForgetPwdPhoneActivity f = start(MeForgetPwdPhoneActivity.class, nextStarted(settings));
        EditText phone = f.findViewById(R.id.et_new_phone);
        EditText code = f.findViewById(R.id.et_code);
        View submit = f.findViewById(R.id.btn_subimt);
        phone.setText(PHONE_PAYER);
        f.findViewById(R.id.tv_send_code).performClick();
        waitFor("SMS code", () -> StandInServer.lastCode(PHONE_PAYER) != null);

        // Submit needs both a six-digit code and a full phone number. Three digits keep it off,
        // 000000 turns it on, and a seven-digit phone turns it off again.
        code.setText("123");
        assertFalse(submit.isClickable());
        code.setText("000000");
        assertTrue(submit.isClickable());
        phone.setText("1380000");
        assertFalse(submit.isClickable());
        phone.setText(PHONE_PAYER);
        // The server refuses this code with a toast, and no next screen is started.
        submit.performClick();
        waitFor("refusal toast", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(f));

        code.setText(StandInServer.lastCode(PHONE_PAYER));
        submit.performClick();
        // Peeking checks for the started intent without taking it, which leaves it for nextStarted
        // to read.
        waitFor("next step", () -> shadowOf(f).peekNextStartedActivity() != null);
        Intent next = nextStarted(f);
        // Mode 3 sets the new password from two matching entries without first asking for the old
        // one.
        assertEquals(3, next.getIntExtra("fromType_key", 0));
        MeSettingPayPwdActivity a = start(MeSettingPayPwdActivity.class, next);
        enter(a, "222222");
        enter(a, "222222");
        assertTrue(a.isFinishing());
        assertTrue(serverAccepts("222222"));
    }
}
