/*
 * Logs in as the payer account, taps Home's meal-code button and reads back the text encoded in
 * the QR image of the screen it opens. showImagesUnscaled runs before anything starts.
 */
package com.nortazo.happybuilding.ui;

import android.widget.ImageView;

import com.nortazo.happybuilding.AppTestBase;
import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.ui.home.HomeGetDinnerCodeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Home's meal-code button shows the QR code of the saved login. */
public class HomeGetDinnerCodeActivityTest extends AppTestBase {

    @Test
    public void showsQrOfSavedLogin() {
        showImagesUnscaled();
        login(PHONE_PAYER);
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.tv_dinner_code).performClick();
        HomeGetDinnerCodeActivity code = start(HomeGetDinnerCodeActivity.class, nextStarted(main));
        ImageView qr = code.findViewById(R.id.iv_me_pay_code);
        // qrText is null until the image is set and readable, so the test polls. The expected JSON
        // carries the user id and authentication of that login.
        waitFor("QR image", () -> qrText(qr) != null);
        assertEquals("{\"userId\":\"u1002\",\"fromPlatform\":\"1\",\"authentication\":\"AUTH-u1002-8d41e7\"}", qrText(qr));
    }
}
