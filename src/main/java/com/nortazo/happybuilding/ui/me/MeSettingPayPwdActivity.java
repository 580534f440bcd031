/*
 * Runs the pay-password flows for three modes taken from the launch extra: 1 set, 2 modify, 3
 * forget. A PayPwdEditText reports each finished entry to getPayPwdString, which files it under
 * the current step and enables the submit button; confirmSubmit then advances the step or hands
 * the passwords to the presenter. mFromType and inputStepNumFlag together pick the prompts in
 * initEventTypeLayout and the action in confirmSubmit. The presenter's answers arrive in
 * getPayPwdByResult and getVertifyPayPwd, which reset or advance the same step.
 */
package com.nortazo.happybuilding.ui.me;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.base.BaseActivity;
import com.nortazo.happybuilding.databinding.MeSettingPayPwdActivityBinding;
import com.nortazo.happybuilding.presenter.me.MeSettingPayPwdContract;
import com.nortazo.happybuilding.presenter.me.MeSettingPayPwdPresenterImp;
import com.nortazo.happybuilding.utils.KeyboardUtils;
import com.nortazo.happybuilding.utils.ToastUtils;
import com.nortazo.happybuilding.widget.PayPwdEditText;

public class MeSettingPayPwdActivity extends BaseActivity<MeSettingPayPwdPresenterImp> implements MeSettingPayPwdContract.View{

    private MeSettingPayPwdActivityBinding binding;
    private int mFromType;   // 区分 1: 设置支付密码 2: 修改支付密码 3. 忘记支付密码

    /**
     * Entries from step 0 and step 1; they are compared with equals before any new password is
     * sent.
     */
    private String firstInputPwdString = "";
    private String secondInputPwdString = "";
    /**
     * Set only in mode 2 while the step is 10, and kept across later mismatches so the modify call
     * can still send it.
     */
    private String oldPaymentPassword;

    public static Intent getIntent(Context context, int fromType){
        Intent intent = new Intent(context, MeSettingPayPwdActivity.class);
        intent.putExtra("fromType_key", fromType);
        return intent;
    }

    @Override
    protected Class getContractClazz() {
        return MeSettingPayPwdContract.class;
    }

    @Override
    protected View getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.me_setting_pay_pwd_activity);
        return binding.getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // Any other value, including the default 0 when the extra is missing, matches no branch,
        // so no title or prompt is set and submit does nothing.
        mFromType = getIntent().getIntExtra("fromType_key", 0);
        if (mFromType == 1){
            // Mode 2 starts at step 10 to verify the current password first; modes 1 and 3 go
            // straight to the first new-password entry.
            inputStepNumFlag = 0;
            binding.layoutInput.tvTitle.setText(getString(R.string.title_me_setting_pay_pwd));
        }else if (mFromType == 2){
            inputStepNumFlag = 10;
            binding.layoutInput.tvTitle.setText(getString(R.string.title_me_modify_pay_pwd));
        }else if (mFromType == 3){
            inputStepNumFlag = 0;
            binding.layoutInput.tvTitle.setText(getString(R.string.title_me_forget_pay_pwd));
        }

        binding.layoutInput.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.payPwd.initStyle(R.drawable.edit_num_bg, 6, 0.33f,
                R.color.text_item_name_gray, R.color.text_item_name_gray, 20);
        binding.payPwd.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                // The keyboard is hidden once the field reports a complete entry, and the entry is
                // stored before any submit.
                KeyboardUtils.hideSoftInput(MeSettingPayPwdActivity.this);
                getPayPwdString(str);
            }
        });

        binding.btnSubimt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSubmit();
            }
        });
        // After setOnClickListener, which makes the button clickable: the first prompt disables it
        // until six digits are in.
        initEventTypeLayout();


    }

    /**
     * Mode 2 also uses 10 for the old-password check. The field is declared here but is already
     * read from onInitView on; as an int it is 0 until set.
     */
    private int inputStepNumFlag; // 0: 第一次输入密码 1: 第二次输入密码
    private void confirmSubmit() {
        if (mFromType == 1){
            // 设置支付密码
            if (inputStepNumFlag == 0){
                // A step 0 submit only moves to the confirmation prompt; the first entry stays in
                // firstInputPwdString.
                inputStepNumFlag = 1;
                clearInputPwd();
                initEventTypeLayout();
            }else if (inputStepNumFlag == 1){
                // On a mismatch, for example 123456 then 123465, a toast is shown and resetData
                // sends the user back to step 0 with both entries cleared.
                if (firstInputPwdString.equals(secondInputPwdString)){
                    mPresenter.setPayPwdByFirst(secondInputPwdString);
                }else{
                    ToastUtils.showToast("两次密码输入不一致,请重新设置!");
                    clearInputPwd();
                    resetData();
                }
            }
        }else if (mFromType == 2){
            // 修改支付密码
            if (inputStepNumFlag == 10){
                // The answer arrives in getVertifyPayPwd, which moves on to step 0 or back to step
                // 10.
                mPresenter.vertifyPayPwd(oldPaymentPassword);
            }else if (inputStepNumFlag == 0){
                inputStepNumFlag = 1;
                clearInputPwd();
                initEventTypeLayout();
            }else if (inputStepNumFlag == 1){
                if (firstInputPwdString.equals(secondInputPwdString)){

                    mPresenter.modifyPayPwdBy(oldPaymentPassword, secondInputPwdString);
                }else{
                    ToastUtils.showToast("两次密码输入不一致,请重新设置!");
                    clearInputPwd();
                    // resetData returns to step 0, not 10, so after a mismatch in mode 2 the old
                    // password is not asked for again.
                    resetData();
                }
            }
        }else if (mFromType == 3){
            // 忘记支付密码
            if (inputStepNumFlag == 0){
                inputStepNumFlag = 1;
                clearInputPwd();
                initEventTypeLayout();
            }else if (inputStepNumFlag == 1){
                if (firstInputPwdString.equals(secondInputPwdString)){
                    // Mode 3 sends the new password through the same presenter call as mode 1.
                    mPresenter.setPayPwdByFirst(secondInputPwdString);
                }else{
                    ToastUtils.showToast("两次密码输入不一致,请重新设置!");
                    clearInputPwd();
                    resetData();
                }
            }
        }
    }

    /**
     * Rewinds to step 0 and redraws the prompts; mFromType and oldPaymentPassword are left
     * unchanged.
     */
    private void resetData() {
        inputStepNumFlag = 0;
        firstInputPwdString = "";
        secondInputPwdString = "";
        initEventTypeLayout();
    }

    private void  getPayPwdString(String payPassWord){
        // In mode 2 at step 10 only the old password is recorded; the step 0 and step 1 checks
        // below cannot match then.
        if (mFromType == 2 && inputStepNumFlag == 10 ){
            oldPaymentPassword = payPassWord;
        }
        if (inputStepNumFlag == 0){
            firstInputPwdString = payPassWord;
        }
        if (inputStepNumFlag == 1){
            secondInputPwdString = payPassWord;
        }
        // Any completed entry enables submit; clearInputPwd disables it again at every prompt
        // change.
        binding.btnSubimt.setBackgroundResource(R.drawable.select_btn_common);
        binding.btnSubimt.setClickable(true);
    }

    /**
     * 初始化类型
     */
    private void initEventTypeLayout(){
        if (mFromType == 1){
            if (inputStepNumFlag == 0){
                binding.tvDes1.setText("设置支付密码");
                binding.tvDes2.setText("请输入支付密码");
            }else if (inputStepNumFlag == 1){
                binding.tvDes1.setText("设置支付密码");
                binding.tvDes2.setText("请再次填写以确认");
            }
        }else if (mFromType == 2){
            if (inputStepNumFlag == 10){
                binding.tvDes1.setText("修改密码");
                binding.tvDes2.setText("请输入支付密码，以验证身份");
            }else if (inputStepNumFlag == 0){
                binding.tvDes1.setText("设置新的支付密码");
                binding.tvDes2.setText("请输入新的支付密码");
            }else if(inputStepNumFlag == 1){
                binding.tvDes1.setText("设置支付密码");
                binding.tvDes2.setText("请再次填写以确认");
            }
        }else if (mFromType == 3){
            if (inputStepNumFlag == 0){
                binding.tvDes1.setText("设置新的支付密码");
                binding.tvDes2.setText("请输入新的支付密码");
            }else if (inputStepNumFlag == 1){
                binding.tvDes1.setText("设置支付密码");
                binding.tvDes2.setText("请再次填写以确认");
            }
        }
        // Every prompt change ends with a clear, so the field is emptied and submit disabled each
        // time the step moves.
        clearInputPwd();
    }

    private void clearInputPwd(){
        binding.btnSubimt.setBackgroundResource(R.drawable.shape_btn_common_gray);
        binding.btnSubimt.setClickable(false);
        binding.payPwd.clearText();
    }


    // 1. 设置支付密码通知
    @Override
    public void getPayPwdByResult(boolean isSuccess, String tips) {
        // The tips text comes from the presenter and is shown for both outcomes.
        ToastUtils.showToast(tips);
        if (isSuccess){
            // On success the settings screen opens with the password flag true, so it shows the
            // modify and forget entries, and this screen finishes.
            startActivity(MeSettingsActivity.getIntent(this, true));
            finish();
        }else {
            // On failure the flow restarts at step 0 with both entries cleared.
            clearInputPwd();
            resetData();
            initEventTypeLayout();
        }
    }

    @Override
    public void getVertifyPayPwd(boolean isSuccess) {
        if (isSuccess){
            // resetData already sets step 0 and shows the new-password prompt, so success moves
            // straight to the first new-password entry.
            clearInputPwd();
            resetData();
            inputStepNumFlag = 0;
        }else{
            // On failure every entry, including the old password, is cleared and the step returns
            // to 10, so the current password must be entered again.
            clearInputPwd();
            inputStepNumFlag = 10;
            firstInputPwdString = "";
            secondInputPwdString = "";
            oldPaymentPassword = "";
            initEventTypeLayout();
        }
    }


}
