/*
 * Forgot-password step that proves ownership of a phone by SMS code. getVertifyCode sends a code
 * to a valid phone and, on success, disables the send control and starts a one-second countdown on
 * the Handler. submitData posts the phone and code for checking and, on success, opens
 * MeSettingPayPwdActivity with the argument 3. Two text watchers switch the submit button between
 * clickable and gray as the fields change, and submitData runs its own checks before sending.
 * onDestroy removes any pending countdown tick.
 */
package com.nortazo.happybuilding.ui.me;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.base.BaseActivity;
import com.nortazo.happybuilding.databinding.MeForgetPwdPhoneActivityBinding;
import com.nortazo.happybuilding.network.ApiSubscriber;
import com.nortazo.happybuilding.network.HttpConfig;
import com.nortazo.happybuilding.network.RetrofitClient;
import com.nortazo.happybuilding.network.api.ApiCommom;
import com.nortazo.happybuilding.utils.PhoneUtils;
import com.nortazo.happybuilding.utils.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 忘记密码获取手机号验证码
 */

public class MeForgetPwdPhoneActivity extends BaseActivity {

    private MeForgetPwdPhoneActivityBinding binding;

    public static Intent getIntent(Context context) {
        return new Intent(context, MeForgetPwdPhoneActivity.class);
    }

    @Override
    protected View getLayoutId() {
        // DataBindingUtil.setContentView already attaches the layout to this activity before the
        // root is returned.
        binding = DataBindingUtil.setContentView(this, R.layout.me_forget_pwd_phone_activity);
        return binding.getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        binding.layoutInput.tvTitle.setText("忘记密码");
        binding.layoutInput.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVertifyCode();
            }
        });
        binding.btnSubimt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

        // Runs on every code edit: submit is enabled only when the phone field is non-empty and
        // the code has at least 4 characters, so "123" keeps it gray. This watcher checks only
        // that a phone is present, not its format.
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String newPhone = binding.etNewPhone.getText().toString().trim();
                if (TextUtils.isEmpty(newPhone) || s.length() <= 3) {
                    // Not clickable while gray; whichever watcher fired last decides the button
                    // state.
                    binding.btnSubimt.setClickable(false);
                    binding.btnSubimt.setBackgroundResource(R.drawable.shape_btn_common_gray);
                    return;
                } else {
                    binding.btnSubimt.setClickable(true);
                    binding.btnSubimt.setBackgroundResource(R.drawable.select_btn_common);
                }
            }
        });
        // Runs on every phone edit with a different rule: the phone must pass isOkPhoneNum and the
        // code need only be non-empty, so a 1-character code enables submit from here but not from
        // the code watcher.
        binding.etNewPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String vertifyCode = binding.etCode.getText().toString().trim();
                if (TextUtils.isEmpty(vertifyCode) || !PhoneUtils.isOkPhoneNum(s.toString())) {
                    binding.btnSubimt.setClickable(false);
                    binding.btnSubimt.setBackgroundResource(R.drawable.shape_btn_common_gray);
                    return;
                } else {
                    binding.btnSubimt.setClickable(true);
                    binding.btnSubimt.setBackgroundResource(R.drawable.select_btn_common);
                }
            }
        });
    }

    @Override
    protected Class getContractClazz() {
        return null;
    }

    /**
     * Built during construction, so its posts run on the main thread and may update views.
     */
    Handler handler = new Handler();
    private int time = 60;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Same countdown as the login screen: the first run shows "59s" at once; the 59th,
            // about 58 seconds later, reaches 0, resets time to 60 and re-enables the control.
            time--;
            if (time == 0) {
                if (binding.tvSendCode != null) {
                    time = 60;
                    binding.tvSendCode.setText("获取验证码");
                    binding.tvSendCode.setClickable(true);
                    binding.tvSendCode.setEnabled(true);
                }
            } else {
                if (binding.tvSendCode != null) {
                    binding.tvSendCode.setText(time + "s");
                    handler.postDelayed(this, 1000);
                }
            }

        }
    };

    private void getVertifyCode() {
        String phone = binding.etNewPhone.getText().toString().trim();
        // An invalid phone only shows a toast; no request is sent.
        if (!PhoneUtils.isOkPhoneNum(phone)) {
            ToastUtils.showToast(getString(R.string.please_input_phone));
            return;
        }

        Map<String, String> map = new LinkedHashMap<>();
        map.put("mobile", phone);
        map.put("orgId", "3");
        RetrofitClient.getInstance().builder(ApiCommom.class)
                .getGetCode(map)
                .compose(HttpConfig.toTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<Object>(this) {
                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("发送成功");
                        // The send control is disabled only after the server accepts the request,
                        // so a failed send leaves it tappable for another try.
                        binding.tvSendCode.setClickable(false);
                        binding.tvSendCode.setEnabled(false);
                        handler.postDelayed(runnable, 0);
                    }

                    @Override
                    protected void onErrorMsg(Throwable e) {

                    }
                });
    }

    /**
     * 提交校验结果
     */
    private void submitData() {
        String phone = binding.etNewPhone.getText().toString().trim();
        String vertifyCode = binding.etCode.getText().toString().trim();
        // Checked again here, independent of the button state the watchers set.
        if (!PhoneUtils.isOkPhoneNum(phone)) {
            ToastUtils.showToast(getString(R.string.please_input_phone));
            return;
        }
        if (TextUtils.isEmpty(vertifyCode)) {
            ToastUtils.showToast(getString(R.string.please_input_vertify_code));
            return;
        }


        Map<String, String> map = new LinkedHashMap<>();
        map.put("mobile", phone);
        map.put("code", vertifyCode);
        RetrofitClient.getInstance().builder(ApiCommom.class)
                .vertifyPhone(map)
                .compose(HttpConfig.toTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<Object>(this) {
                    @Override
                    protected void onSuccess(Object data) {
                        // This screen is not finished, so back from the next screen returns to the
                        // phone step.
                        startActivity(MeSettingPayPwdActivity.getIntent(MeForgetPwdPhoneActivity.this, 3));
                    }

                    @Override
                    protected void onErrorMsg(Throwable e) {
                        // The failure text is shown exactly as the throwable carries it.
                        ToastUtils.showToast(e.getMessage());

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes all queued posts so no countdown tick runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
