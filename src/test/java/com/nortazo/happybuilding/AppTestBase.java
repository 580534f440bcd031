package com.nortazo.happybuilding;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.nortazo.happybuilding.model.me.UserInfo;
import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.network.RetrofitClient;
import com.nortazo.happybuilding.network.api.ApiCommom;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens under Robolectric against the stand-in server, which is started once per
 * JVM and reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** No payment password, balance 100.00. */
    protected static final String PHONE_NEW = "13800000001";
    /** Payment password 123456, balance 50.00. */
    protected static final String PHONE_PAYER = "13800000002";

    /**
     * Started here rather than in @BeforeClass: only once Robolectric has set up the test does the
     * server's TLS come from Conscrypt, the provider the app's client uses too.
     */
    @Before
    public void resetState() {
        StandInServer.startOnce();
        StandInServer.reset();
        UserUtil.userInfo = null;
    }

    /** Idles the main looper until the condition holds, failing after 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through the real API and saves the login the way LoginActivity does. */
    protected static UserInfo login(String phone) {
        ApiCommom api = RetrofitClient.getInstance().builder(ApiCommom.class);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile", phone);
        params.put("orgId", "3");
        api.getGetCode(params).blockingFirst();
        params.put("code", StandInServer.lastCode(phone));
        UserInfo user = api.getLogin(params).blockingFirst().getData();
        user.setUserMobile(phone);
        UserUtil.dealLoginResponse(user);
        return user;
    }

    protected static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
