/*
 * Shows the user's payment QR code and account balance, and watches the balance to detect
 * payments. When the launch extra says a payment password exists, onInitView fetches the QR code
 * and starts a TimeClock chain on the shared handler that polls the balance every TIME_LONG
 * milliseconds; otherwise it only shows a dialog pointing to the password setup screen. getQRCode
 * and doRefreshQRCode share tickCount and mAmountBalance: a balance change seen by the poll
 * triggers a new QR fetch, and a successful fetch resets the tick counter. onStop cancels the
 * polling and onRestart refetches and restarts it.
 */
package com.nortazo.happybuilding.ui.me;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.base.BaseActivity;
import com.nortazo.happybuilding.databinding.MePayCodeActivityBinding;
import com.nortazo.happybuilding.model.me.PayQRBean;
import com.nortazo.happybuilding.model.me.PayRefreshBean;
import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.network.ApiSubscriber;
import com.nortazo.happybuilding.network.HttpConfig;
import com.nortazo.happybuilding.network.RetrofitClient;
import com.nortazo.happybuilding.network.api.ApiCommom;
import com.nortazo.happybuilding.utils.QRutils;
import com.nortazo.happybuilding.utils.ToastUtils;
import com.nortazo.happybuilding.utils.image.ImageLoadUtils;

public class MePayCodeActivity extends BaseActivity {

    private MePayCodeActivityBinding binding;
    /**
     * Read once from the launch extra; it decides between starting the QR display and showing the
     * setup dialog.
     */
    private boolean isAlreadySettingPwd;
    /**
     * Polling period in milliseconds, so each TimeClock run comes six seconds after the previous
     * one.
     */
    private long TIME_LONG = 6000;
    /**
     * Last balance reported by the poll. It stays empty until the first poll succeeds, so the
     * first poll only records a value and can never count as a payment.
     */
    private String mAmountBalance = "";
    /**
     * Counts polls since the last successful QR fetch; TimeClock increments it and getQRCode
     * resets it to 0.
     */
    private int tickCount = 0;

    private AlertDialog dialog;
    /**
     * The extra key must match the one read in onInitView; a missing extra reads as false, which
     * leads to the setup dialog.
     */
    public static Intent getIntent(Context context, boolean isSetPassWord){
        Intent intent = new Intent(context, MePayCodeActivity.class);
        intent.putExtra("isSetPassWord_key", isSetPassWord);
        return intent;
    }

    @Override
    protected Class getContractClazz() {
        return null;
    }

    @Override
    protected View getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.me_pay_code_activity);
        binding.setClick(new BtnClick());

        return binding.getRoot();
    }




    @Override
    protected void onInitView(Bundle savedInstanceState) {
        binding.layoutInput.tvTitle.setText(getString(R.string.title_my_account_pay));
        binding.layoutInput.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        isAlreadySettingPwd = getIntent().getBooleanExtra("isSetPassWord_key", false);
        // The first fetch and the first poll are scheduled here; the poll starts TIME_LONG later,
        // not immediately.
        if (isAlreadySettingPwd){
            getQRCode();
            handler.postDelayed(new TimeClock(), TIME_LONG);
        }else{
            showGoSettingPayPwd();
        }
    }

    private void showGoSettingPayPwd() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您未设置支付密码, 请前往设置支付密码界面进行设置！");
        // Not cancelable, so back presses or outside taps cannot close it and the user must pick
        // one of the two buttons.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the password screen in mode 1 (set password) and keeps this activity;
                // returning goes through onRestart, which fetches the QR code and starts polling.
                startActivity(MeSettingPayPwdActivity.getIntent(MePayCodeActivity.this, 1));
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });

        dialog= builder.show();
    }

    //获取二维码
    private void getQRCode(){
        RetrofitClient.getInstance().builder(ApiCommom.class).getPayQrInfo(UserUtil.getUid())
                .compose(HttpConfig.toTransformer()).compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<PayQRBean>() {
                    @Override
                    protected void onSuccess(PayQRBean response) {
                        if (response != null){
                            // Resetting here stops the forced refetch in TimeClock after any
                            // successful fetch, whether manual or automatic.
                            tickCount = 0;
                            // getQRCode does not update mAmountBalance, so the next poll still
                            // compares against the previous poll's value.
                            binding.tvAccoountCoreValue.setText(response.getAmountbalance());
                            initQRCode(response.getQrCodeValue());
                        }
                    }

                    // Errors are ignored: the QR code and balance keep their last values, and
                    // polling continues because rescheduling does not depend on the result.
                    @Override
                    protected void onErrorMsg(Throwable e) {
                    }
                });
    }

    //刷新二维码
    private void doRefreshQRCode(){
        RetrofitClient.getInstance().builder(ApiCommom.class).getRefreshPayQRcode(UserUtil.getUid())
                .compose(HttpConfig.toTransformer()).compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<PayRefreshBean>() {
                    @Override
                    protected void onSuccess(PayRefreshBean response) {
                        if (response != null){
                            // A change between two successful polls is taken as a completed
                            // payment: stored "100.00" and response "90.00" refetches the QR code,
                            // shows the "支付成功" toast, then stores "90.00".
                            if (!TextUtils.isEmpty(mAmountBalance) && !mAmountBalance.equals(response.getAmountBalance())){
                                getQRCode();
                                ToastUtils.showToastMessage(MePayCodeActivity.this, "支付成功");
                            }
                            mAmountBalance = response.getAmountBalance();
                            binding.tvAccoountCoreValue.setText(response.getAmountBalance());
                        }
                    }
                    @Override
                    protected void onErrorMsg(Throwable e) {
                    }
                });
    }

    /**
     * Created on the main thread, so TimeClock runs and reposts there; onStop and onDestroy remove
     * every callback on it.
     */
    Handler  handler = new Handler();

    class TimeClock implements Runnable {
        @Override
        public void run() {
            // With 6000 ms ticks, the eighth tick falls about 48 seconds after the last successful
            // fetch.
            tickCount++;
            // From the 8th tick until a fetch succeeds, a full QR refetch runs in addition to the
            // balance poll.
            if (tickCount >= 8){
                getQRCode();
            }
            doRefreshQRCode();
            // Each run reposts itself, so the chain continues until removeCallbacksAndMessages
            // clears it.
            handler.postDelayed(this, TIME_LONG);
        }
    }

    private void initQRCode(String qrCodeValue){
        // A null value leaves the previously shown image unchanged.
        if (qrCodeValue == null){
            return;
        }
        // The bitmap is generated at 800 by 800 pixels, black on white. The launcher icon bitmap
        // and a 0.2F factor are passed to QRutils, and the result is shown in ivMePayCode through
        // ImageLoadUtils.
        ImageLoadUtils.loadBitmapImage(this,
                QRutils.createQRCodeBitmap(qrCodeValue, 800, 800, "UTF-8", "H",
                        "1", Color.BLACK, Color.WHITE,
                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher),
                        0.2F), binding.ivMePayCode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing all callbacks stops the TimeClock chain while the screen is not visible;
        // without it the poll would keep making network calls in the background.
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on every restart after onStop has cancelled polling; a new TimeClock is needed
        // because the removed one will not repost itself.
        getQRCode();
        if (handler != null){
            handler.postDelayed(new TimeClock(), TIME_LONG);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        // Dismissing the dialog here keeps it from outliving the activity's window.
        if (dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * Attached to the layout through binding.setClick in getLayoutId; selectBtn1 refetches the QR
     * code on demand and selectBtn2 opens the trade list.
     */
    public class BtnClick {
        public void selectBtn1(View view) {
            getQRCode();
        }
        public void selectBtn2(View view) {
            startActivity(MeAccountTradeListActivity.getIntent(MePayCodeActivity.this));
        }
    }
}
