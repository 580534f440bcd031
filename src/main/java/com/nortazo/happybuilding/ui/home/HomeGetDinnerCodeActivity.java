/*
 * Shows the user's meal code as a QR image. A bean holding the stored QR authentication, the user
 * id and the fixed platform value "1" is turned into JSON. That text is drawn as an 800 by 800
 * bitmap with the launcher icon passed in as a logo, and the bitmap is loaded into the code image
 * view.
 */
package com.nortazo.happybuilding.ui.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.base.BaseActivity;
import com.nortazo.happybuilding.databinding.HomeGetDinnerCodeActivityBinding;
import com.nortazo.happybuilding.model.home.AuthenticationQRBean;
import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.utils.QRutils;
import com.nortazo.happybuilding.utils.image.ImageLoadUtils;

public class HomeGetDinnerCodeActivity extends BaseActivity {

    private HomeGetDinnerCodeActivityBinding binding;

    public static Intent getIntent(Context context) {
        return new Intent(context, HomeGetDinnerCodeActivity.class);
    }

    @Override
    protected Class getContractClazz() {
        return null;
    }

    @Override
    protected View getLayoutId() {
        // DataBindingUtil.setContentView sets the content view itself and returns the binding,
        // whose root is returned here.
        binding = DataBindingUtil.setContentView(this, R.layout.home_get_dinner_code_activity);

        return binding.getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        binding.layoutInput.tvTitle.setText(getString(R.string.title_my_get_food_code));
        binding.layoutInput.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        AuthenticationQRBean qrBean = new AuthenticationQRBean();
        // The authentication and the user id come from UserUtil when the screen opens, so the code
        // reflects the user stored at that moment.
        qrBean.setAuthentication(UserUtil.getQRAuthentication());
        qrBean.setUserId(UserUtil.getUid());
        qrBean.setFromPlatform("1");
        Gson gson = new Gson();
        String codeString = gson.toJson(qrBean);
        initQRCode(codeString);

    }

    private void initQRCode(String codeString) {
        // Gson returns text for any non-null bean, so this guard only stops a null argument.
        if (codeString == null) {
            return;
        }
        // The code is drawn black on white from the UTF-8 text, and the remaining arguments go to
        // QRutils as they stand.
        Bitmap mBitmap = QRutils.createQRCodeBitmap(codeString, 800, 800, "UTF-8",
                "H", "1", Color.BLACK, Color.WHITE,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), 0.2F);
        ImageLoadUtils.loadBitmapImage(this, mBitmap, binding.ivMePayCode);
    }
}
