package com.nortazo.happybuilding.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.nortazo.happybuilding.AppTestBase;
import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.ui.home.HomeGetDinnerCodeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** J11: Home's meal-code button shows the QR code of the saved login. */
public class HomeGetDinnerCodeActivityTest extends AppTestBase {

    @Test
    public void showsQrOfSavedLogin() throws Exception {
        // Robolectric's legacy canvas draws no pixels, so Glide must show the QR bitmap unscaled.
        Glide.init(RuntimeEnvironment.getApplication(),
                new GlideBuilder().setDefaultRequestOptions(RequestOptions.noTransformation()));
        try {
            login(PHONE_PAYER);
            MainActivity main = start(MainActivity.class, null);
            main.findViewById(R.id.tv_dinner_code).performClick();
            HomeGetDinnerCodeActivity code = start(HomeGetDinnerCodeActivity.class, nextStarted(main));
            ImageView qr = code.findViewById(R.id.iv_me_pay_code);
            waitFor("QR image", () -> qr.getDrawable() != null);

            Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
            int[] px = new int[b.getWidth() * b.getHeight()];
            b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
            assertEquals("{\"userId\":\"u1002\",\"fromPlatform\":\"1\",\"authentication\":\"AUTH-u1002-8d41e7\"}", text);
        } finally {
            Glide.tearDown();
        }
    }
}
