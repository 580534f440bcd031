/*
 * Phone-and-SMS-code login screen. The view checks input and passes it to the presenter (getCode,
 * doLogin), and the presenter answers through getResponseCodeResult and getResponseResult. A
 * successful code request disables the send-code text and starts a Handler countdown that re-posts
 * itself each second until it re-enables that text. A successful login stores the user through
 * UserUtil and replaces this screen with MainActivity. Text watchers on both inputs only swap each
 * field's left icon between an empty look and a filled look.
 */
package com.nortazo.happybuilding.ui.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.base.BaseActivity;
import com.nortazo.happybuilding.databinding.ActivityLoginBinding;
import com.nortazo.happybuilding.model.me.UserInfo;
import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.presenter.user.LoginContract;
import com.nortazo.happybuilding.presenter.user.LoginPresenterImp;
import com.nortazo.happybuilding.ui.MainActivity;
import com.nortazo.happybuilding.utils.PhoneUtils;
import com.nortazo.happybuilding.utils.ToastUtils;

public class LoginActivity extends BaseActivity<LoginPresenterImp> implements LoginContract.View {
    /**
     * Assigned in getLayoutId; every listener, the countdown and the presenter callbacks reach
     * views through it.
     */
    private ActivityLoginBinding binding;

    public static Intent getIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected View getLayoutId() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Only a phone that passes PhoneUtils.isOkPhoneNum goes to the presenter; otherwise a
        // toast is shown and no request is made.
        binding.tvRegisterCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.etLoginUsername.getText().toString().trim();
                if (PhoneUtils.isOkPhoneNum(phone)) {
                    mPresenter.getCode(phone);
                } else {
                    ToastUtils.showToast("请输入正确格式手机号");
                }
            }
        });

        // Phone is checked first, then code, and each failed check toasts and returns, so doLogin
        // only receives a well-formed phone and a non-empty trimmed code.
        binding.btnLoginEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.etLoginUsername.getText().toString().trim();
                String code = binding.etRegisterCode.getText().toString().trim();
                if (!PhoneUtils.isOkPhoneNum(phone)) {
                    ToastUtils.showToast("请输入正确格式手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                mPresenter.doLogin(phone, code);

            }
        });

        binding.etLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the highlighted icon and empty text restores the default;
                // setBounds is required because setCompoundDrawables draws with the drawable's
                // current bounds, which would otherwise leave it invisible.
                if (s.toString().length() > 0) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_login_yellow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.etLoginUsername.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_login_user);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.etLoginUsername.setCompoundDrawables(drawable, null, null, null);
                }
            }
        });

        binding.etRegisterCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same icon swap as the phone field, using the code-field icons.
                if (s.toString().length() > 0) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_code_yellow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.etRegisterCode.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_sms_code);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.etRegisterCode.setCompoundDrawables(drawable, null, null, null);
                }
            }
        });

    }

    @Override
    protected Class getContractClazz() {
        return LoginContract.class;
    }

    /**
     * Created while the activity is constructed, so it posts to the main thread and the runnable
     * may touch views directly.
     */
    Handler handler = new Handler();
    /**
     * Seconds left on the countdown; it is set back to 60 when it reaches zero, so the next send
     * starts from full.
     */
    private int time = 60;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Trace: the first run is immediate and shows "59s", and each later run follows one
            // second after the last. The 59th run, about 58 seconds in, reaches zero, restores the
            // label and re-enables the control without posting again.
            time--;
            if (time == 0) {
                if (binding.tvRegisterCode != null) {
                    time = 60;
                    binding.tvRegisterCode.setText("获取验证码");
                    binding.tvRegisterCode.setClickable(true);
                    binding.tvRegisterCode.setEnabled(true);
                }
            } else {
                // onDestroy drops the chain.
                if (binding.tvRegisterCode != null) {
                    binding.tvRegisterCode.setText(time + "s");
                    handler.postDelayed(this, 1000);
                }
            }

        }
    };

    @Override
    public void getResponseCodeResult(String responseObj) {
        ToastUtils.showToast("发送成功");

        // Disabled before the first tick so another code cannot be requested while the countdown
        // runs.
        binding.tvRegisterCode.setClickable(false);
        binding.tvRegisterCode.setEnabled(false);

        handler.postDelayed(runnable, 0);
    }

    @Override
    public void getResponseResult(String phone, UserInfo responseObj) {
        // The mobile is attached only to a non-null result, but dealLoginResponse receives
        // whatever came back either way.
        if (responseObj != null) {
            responseObj.setUserMobile(phone);
        }
        UserUtil.dealLoginResponse(responseObj);
        // finish() takes the login screen off the back stack, so back from MainActivity does not
        // return here.
        startActivity(MainActivity.getIntent(this));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every queued post on this handler, including a pending countdown
        // tick.
        handler.removeCallbacksAndMessages(null);
    }
}
