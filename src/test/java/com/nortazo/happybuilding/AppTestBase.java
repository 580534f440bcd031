package com.nortazo.happybuilding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.nortazo.happybuilding.model.me.UserInfo;
import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.network.RetrofitClient;
import com.nortazo.happybuilding.network.api.ApiCommom;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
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

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /**
     * Robolectric's legacy canvas keeps no pixels when Glide scales a bitmap, so a test that reads
     * a shown QR code has Glide show images unscaled.
     */
    protected static void showImagesUnscaled() {
        Glide.init(RuntimeEnvironment.getApplication(),
                new GlideBuilder().setDefaultRequestOptions(RequestOptions.noTransformation()));
    }

    /**
     * The text of the QR code the image shows, or null while it shows none. The image holds the
     * code alone, so it is read as a pure barcode: finding it by its corner marks misses about one
     * code in sixty behind the logo in its middle.
     */
    protected static String qrText(ImageView image) {
        if (!(image.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap b = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                    Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        } catch (NotFoundException | ChecksumException | FormatException e) {
            return null;
        }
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

    /** Runs the action with the server out of reach, as when the network drops: its requests fail. */
    protected static void offline(Runnable action) {
        RetrofitClient.getInstance().setBaseUrl("https://service.example:1/");
        try {
            action.run();
        } finally {
            RetrofitClient.getInstance().setBaseUrl(BuildConfig.HOST_URL);
        }
    }

    /** Pulls to refresh, as the user's swipe does: the layout's listener runs. */
    protected static void pullToRefresh(SwipeRefreshLayout refresh) {
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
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
