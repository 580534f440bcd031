/*
 * Opens MeSettingsActivity through getIntent with a flag saying whether a payment password is set,
 * then checks what each row shows and starts. The flag chooses the label and mode of the password
 * row and whether the forgotten-password row is visible. Clearing the cache and checking for
 * updates both go through a HintDialog, which dialog() waits for. Logging out must end on the
 * login screen with the saved login gone, and must close a screen opened earlier, even when the
 * server refuses the request.
 */
package com.nortazo.happybuilding;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.ui.me.LoginActivity;
import com.nortazo.happybuilding.ui.me.MeForgetPwdPhoneActivity;
import com.nortazo.happybuilding.ui.me.MeSettingPayPwdActivity;
import com.nortazo.happybuilding.ui.me.MeSettingsActivity;
import com.nortazo.happybuilding.ui.me.MeUpdatePhoneActivity;
import com.nortazo.happybuilding.widget.HintDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings rows, clear cache, log out and check the version. */
public class MeSettingsActivityTest extends AppTestBase {

    private static MeSettingsActivity settings(boolean pwdSet) {
        return start(MeSettingsActivity.class, MeSettingsActivity.getIntent(RuntimeEnvironment.getApplication(), pwdSet));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static Intent click(MeSettingsActivity a, int id) {
        a.findViewById(id).performClick();
        // Returns the intent that the click started, so the caller can check its target and
        // extras.
        return nextStarted(a);
    }

    private static HintDialog dialog() {
        // Requiring a HintDialog that is showing avoids picking up an older dialog, or one not yet
        // up, such as the update offer that waits on the server's reply.
        waitFor("hint dialog", () -> ShadowDialog.getLatestDialog() instanceof HintDialog && ShadowDialog.getLatestDialog().isShowing());
        return (HintDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsVersionAndPasswordRowsByFlag() {
        MeSettingsActivity set = settings(true);
        assertEquals("v1.1.5", text(set.findViewById(R.id.app_version)));
        assertEquals("修改支付密码", text(set.findViewById(R.id.tv_modify_settings_pwd)));
        assertEquals(View.VISIBLE, set.findViewById(R.id.tv_forget_pay_pwd).getVisibility());
        // With a password set, the password row opens mode 2, which changes it; without one, it
        // opens mode 1, which sets it.
        Intent modify = click(set, R.id.tv_modify_settings_pwd);
        assertEquals(MeSettingPayPwdActivity.class.getName(), modify.getComponent().getClassName());
        assertEquals(2, modify.getIntExtra("fromType_key", 0));
        assertEquals(MeForgetPwdPhoneActivity.class.getName(), click(set, R.id.tv_forget_pay_pwd).getComponent().getClassName());
        assertEquals(MeUpdatePhoneActivity.class.getName(), click(set, R.id.tv_update_phone).getComponent().getClassName());

        MeSettingsActivity unset = settings(false);
        assertEquals("设置支付密码", text(unset.findViewById(R.id.tv_modify_settings_pwd)));
        assertEquals(View.GONE, unset.findViewById(R.id.tv_forget_pay_pwd).getVisibility());
        assertEquals(1, click(unset, R.id.tv_modify_settings_pwd).getIntExtra("fromType_key", 0));
    }

    @Test
    public void clearCacheOnlyOnConfirm() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        // 2048 zero bytes go into the cache dir, and the screen shows this as 2048 / 1024 =
        // 2.00KB.
        Files.write(file.toPath(), new byte[2048]);
        MeSettingsActivity a = settings(false);
        TextView size = a.findViewById(R.id.tv_app_cache_size);
        assertEquals("2.00KB", text(size));

        a.findViewById(R.id.rl_clear_cache).performClick();
        // Cancel leaves both the file and the shown size untouched.
        dialog().findViewById(R.id.edit_dialog_cancel).performClick();
        assertTrue(file.exists());
        assertEquals("2.00KB", text(size));

        a.findViewById(R.id.rl_clear_cache).performClick();
        View enter = dialog().findViewById(R.id.edit_dialog_enter);
        assertEquals("确定", text(enter));
        enter.performClick();
        // Confirm deletes the file, and the size is recomputed to 0.00KB.
        assertFalse(file.exists());
        assertEquals("0.00KB", text(size));
    }

    /** Once as the server knows the user, once with a userId it refuses: both sign out. */
    @Test
    public void logoutClearsLoginAndOtherScreensEvenWhenServerRefuses() {
        // null keeps the user id from login, which the server knows; u9999 is an id the server
        // refuses. Each pass logs in again, so the second pass does not depend on the first one's
        // logout.
        for (String userId : new String[]{null, "u9999"}) {
            login(PHONE_NEW);
            if (userId != null) {
                UserUtil.userInfo.setUserId(userId);
            }
            // This screen is started before settings, so seeing it finish shows that logout closes
            // other open screens as well.
            MeUpdatePhoneActivity under = start(MeUpdatePhoneActivity.class, null);
            MeSettingsActivity a = settings(false);
            a.findViewById(R.id.tv_logout).performClick();
            waitFor("logout", a::isFinishing);
            assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
            assertTrue(under.isFinishing());
            // Dropping the in-memory copy makes hasLogin read the saved state, which proves the
            // login was erased from storage.
            UserUtil.userInfo = null;
            assertFalse(UserUtil.hasLogin());
        }
    }

    @Test
    public void checkUpdateOffersNewerVersionElseSaysCurrent() {
        MeSettingsActivity a = settings(false);
        a.findViewById(R.id.rl_check_update).performClick();
        HintDialog offer = dialog();
        // As StandInServer stands here, it reports 1.1.6, which is newer than the app's 1.1.5. The
        // offer names it, and confirming starts a VIEW intent for its download address.
        assertTrue(text(offer.findViewById(R.id.dialog_simple_content)).contains("1.1.6"));
        View enter = offer.findViewById(R.id.edit_dialog_enter);
        assertEquals("确定更新", text(enter));
        enter.performClick();
        Intent view = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://service.example/download/app-1.1.6.apk", view.getDataString());

        // Version code 15 with name 1.1.5 matches the app's own version, so the same click now
        // gives the up-to-date toast.
        StandInServer.setAppVersion(15, "1.1.5", "https://service.example/download/app-1.1.5.apk");
        a.findViewById(R.id.rl_check_update).performClick();
        waitFor("up-to-date toast", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }
}
