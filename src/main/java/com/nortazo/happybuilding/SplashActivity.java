/*
 * Launch screen that inflates activity_splash through data binding. During onInitView it moves on
 * to MainActivity when UserUtil reports a login, or to LoginActivity otherwise, and finishes
 * itself in both cases.
 */
package com.nortazo.happybuilding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.nortazo.happybuilding.base.BaseActivity;
import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.ui.MainActivity;
import com.nortazo.happybuilding.ui.me.LoginActivity;

public class SplashActivity extends BaseActivity {

    @Override
    protected View getLayoutId() {
        // DataBindingUtil.setContentView installs the layout on this activity and returns its
        // binding, and only the root view is handed back.
        return DataBindingUtil.setContentView(this, R.layout.activity_splash).getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        goHome();
    }

    private void goHome() {
        if (UserUtil.hasLogin()) {
            startActivity(MainActivity.getIntent(this));
            finish();
        } else {
            startActivity(LoginActivity.getIntent(this));
            finish();
        }
    }

    @Override
    protected Class getContractClazz() {
        return null;
    }
}
