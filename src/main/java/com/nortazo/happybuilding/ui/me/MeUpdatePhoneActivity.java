/*
 * Lets a logged-in user move their account to a new phone number. onInitView wires the title bar,
 * the send-code and submit clicks, and a text watcher that enables submit only for a valid number
 * plus a code. Sending a code posts the number to getGetCode and, on success, starts a Handler
 * countdown that keeps the send-code text disabled; submitting posts user id, number and code to
 * modifyPhone and, on success, updates and saves UserUtil.userInfo. Both requests pass through
 * HttpConfig.toTransformer and bindToLifecycle and show a loading dialog.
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
import com.nortazo.happybuilding.databinding.MeUpdatePhoneActivityBinding;
import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.network.ApiSubscriber;
import com.nortazo.happybuilding.network.HttpConfig;
import com.nortazo.happybuilding.network.RetrofitClient;
import com.nortazo.happybuilding.network.api.ApiCommom;
import com.nortazo.happybuilding.utils.PhoneUtils;
import com.nortazo.happybuilding.utils.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 换绑手机：新手机号 + 验证码。成功后保存的登录信息换成新号码，并关闭本页。
 */
public class MeUpdatePhoneActivity extends BaseActivity {

    private MeUpdatePhoneActivityBinding binding;

    public static Intent getIntent(Context context) {
        return new Intent(context, MeUpdatePhoneActivity.class);
    }

    @Override
    protected View getLayoutId() {
        // binding stays null until this runs, so onInitView relies on it having been called first.
        binding = DataBindingUtil.setContentView(this, R.layout.me_update_phone_activity);
        return binding.getRoot();
    }

    @Override
    protected Class getContractClazz() {
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        binding.layoutInput.tvTitle.setText("换绑手机");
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
        // One watcher serves both fields, so typing in either re-checks both.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is usable once the new phone is well formed and a code is typed.
                boolean ready = PhoneUtils.isOkPhoneNum(binding.etNewPhone.getText().toString().trim())
                        && !TextUtils.isEmpty(binding.etCode.getText().toString().trim());
                // Blocking taps is not the only guard: submitData repeats both checks itself.
                binding.btnSubimt.setClickable(ready);
                binding.btnSubimt.setBackgroundResource(ready ? R.drawable.select_btn_common : R.drawable.shape_btn_common_gray);
            }
        };
        binding.etNewPhone.addTextChangedListener(watcher);
        binding.etCode.addTextChangedListener(watcher);
    }

    /**
     * Same countdown as the login screen: "59s" down to "1s", then the button is usable again.
     */
    Handler handler = new Handler();
    /**
     * Seconds left; reset to 60 when the countdown ends so the next send starts the same count.
     */
    private int time = 60;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Decrementing first means the tick posted with delay 0 shows 59s at once; the 60th
            // tick reaches 0 and restores the text and button.
            time--;
            if (time == 0) {
                time = 60;
                binding.tvSendCode.setText("获取验证码");
                binding.tvSendCode.setEnabled(true);
            } else {
                binding.tvSendCode.setText(time + "s");
                handler.postDelayed(this, 1000);
            }
        }
    };

    private void getVertifyCode() {
        String phone = binding.etNewPhone.getText().toString().trim();
        // Checked before the request so a malformed number is never sent; the send-code text has
        // no watcher, so this is its only guard.
        if (!PhoneUtils.isOkPhoneNum(phone)) {
            ToastUtils.showToast(getString(R.string.please_input_phone));
            return;
        }
        // LinkedHashMap keeps the form fields in insertion order.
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
                        // Disabled before the first tick so a code cannot be requested again while
                        // counting.
                        binding.tvSendCode.setEnabled(false);
                        // Delay 0 runs the first tick as soon as the main looper gets to it.
                        handler.postDelayed(runnable, 0);
                    }

                    @Override
                    protected void onErrorMsg(Throwable e) {
                    }
                });
    }

    private void submitData() {
        // final because the success callback below writes this number into the login record.
        final String phone = binding.etNewPhone.getText().toString().trim();
        String vertifyCode = binding.etCode.getText().toString().trim();
        if (!PhoneUtils.isOkPhoneNum(phone)) {
            ToastUtils.showToast(getString(R.string.please_input_phone));
            return;
        }
        if (TextUtils.isEmpty(vertifyCode)) {
            ToastUtils.showToast(getString(R.string.please_input_vertify_code));
            return;
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("userId", UserUtil.getUid());
        map.put("mobile", phone);
        map.put("code", vertifyCode);
        RetrofitClient.getInstance().builder(ApiCommom.class)
                .modifyPhone(map)
                .compose(HttpConfig.toTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<Object>(this) {
                    @Override
                    protected void onSuccess(Object data) {
                        // The in-memory record is changed first and saveUserInfo then persists it;
                        // saving first would keep the old number.
                        UserUtil.userInfo.setUserMobile(phone);
                        UserUtil.saveUserInfo();
                        ToastUtils.showToast("换绑成功");
                        // Closing the screen also clears any countdown ticks through onDestroy.
                        finish();
                    }

                    @Override
                    protected void onErrorMsg(Throwable e) {
                        // For a non-success code this is the server's msg, since toTransformer
                        // throws it as the message; network failures show their exception message.
                        ToastUtils.showToast(e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending countdown ticks so the runnable cannot touch binding after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
