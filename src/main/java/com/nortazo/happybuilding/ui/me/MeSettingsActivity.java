/*
 * Settings screen for the signed-in user. It shows the app version and cache size, and routes to
 * phone rebinding, pay-password setup or change, password reset, cache clearing, logout and an
 * update check. The isSetPassWord extra from the launching screen sets the password entry's label,
 * whether the forget entry is visible, and which mode selectBtn2 passes to
 * MeSettingPayPwdActivity. Network actions go through RetrofitClient bound to the activity
 * lifecycle, and their results come back to getUserLogout and getUserAppVison.
 */
package com.nortazo.happybuilding.ui.me;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.base.BaseActivity;
import com.nortazo.happybuilding.databinding.MeSettingsActivityBinding;
import com.nortazo.happybuilding.model.me.AppVisonBean;
import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.network.ApiSubscriber;
import com.nortazo.happybuilding.network.HttpConfig;
import com.nortazo.happybuilding.network.RetrofitClient;
import com.nortazo.happybuilding.network.api.ApiCommom;
import com.nortazo.happybuilding.utils.AppUtils;
import com.nortazo.happybuilding.utils.DataCleanManager;
import com.nortazo.happybuilding.utils.ScreenManager;
import com.nortazo.happybuilding.utils.ToastUtils;
import com.nortazo.happybuilding.widget.HintDialog;

import java.util.LinkedHashMap;
import java.util.Map;

public class MeSettingsActivity extends BaseActivity {

    private MeSettingsActivityBinding binding;
    /**
     * Read once in onInitView; a missing extra reads as false.
     */
    private boolean isAlreadySettingPwd;

    public static Intent getIntent(Context context, boolean isSetPassWord){
        Intent intent = new Intent(context, MeSettingsActivity.class);
        intent.putExtra("isSetPassWord_key", isSetPassWord);
        return intent;
    }

    @Override
    protected Class getContractClazz() {
        return null;
    }

    @Override
    protected View getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.me_settings_activity);
        binding.setClick(new BtnClick());
        return binding.getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        binding.layoutInput.tvTitle.setText(getString(R.string.title_me_settings));
        isAlreadySettingPwd = getIntent().getBooleanExtra("isSetPassWord_key", false);

        binding.layoutInput.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.appVersion.setText("v" + AppUtils.getAppVersionName(this));
        // Shown once on start and recomputed only after a confirmed clear.
        binding.tvAppCacheSize.setText(DataCleanManager.getTotalCacheSize(MeSettingsActivity.this));

        // With a password set, the entry reads as modify and the forget entry is visible; without
        // one, it reads as set and the forget entry is hidden.
        if (isAlreadySettingPwd){
            binding.tvModifySettingsPwd.setText(getString(R.string.modify_pwd));
            binding.tvModifySettingsPwd.setVisibility(View.VISIBLE);
            binding.tvForgetPayPwd.setVisibility(View.VISIBLE);
        }else{
            binding.tvModifySettingsPwd.setText(getString(R.string.settings_pwd));
            binding.tvModifySettingsPwd.setVisibility(View.VISIBLE);
            binding.tvForgetPayPwd.setVisibility(View.GONE);
        }
    }

    private void clearCacheStorage(){
        HintDialog hintDialog = new HintDialog(this);
        hintDialog.show();
        hintDialog.setHint("确定清除缓存数据吗")
                .setTitle("清除缓存")
                .setTwoContent("取消","确定")
                .setOnClickConfigListen(new HintDialog.OnClickConfigListen() {
                    @Override
                    public void config() {
                        DataCleanManager.clearAllCache(MeSettingsActivity.this);
                        // Recomputed right after clearing so the shown size matches what remains.
                        binding.tvAppCacheSize.setText(DataCleanManager.getTotalCacheSize(MeSettingsActivity.this));
                    }

                    @Override
                    public void cancel() {

                    }
                });

    }

//登出退出
    public void getUserLogout(){
        // The login screen is started before ScreenManager is called with this activity. The
        // stored user is then cleared through UserUtil.logout, and this screen finishes last.
        ToastUtils.showToast("退出成功");
        startActivity(LoginActivity.getIntent(this));
        ScreenManager.popAllActivityExceptCurrent(this);
        UserUtil.logout();
        finish();
    }

    public void userLogout() {
        RetrofitClient.getInstance().builder(ApiCommom.class).loginOut(UserUtil.getUid())
                .compose(HttpConfig.toTransformer()).compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<Object>(this) {
                    @Override
                    protected void onSuccess(Object response) {
                        // Both the success and error callbacks call getUserLogout, so the local
                        // logout happens even when the server call fails.
                        getUserLogout();
                    }
                    @Override
                    protected void onErrorMsg(Throwable e) {
                        getUserLogout();
                    }
                });
    }

    //Get user app vison
    public void userAppVison() {
        Map<String, String> params = new LinkedHashMap<>();
        // Both parameters are fixed values, sent in insertion order because the map is a
        // LinkedHashMap.
        params.put("useCode", "LYZC001");
        params.put("type", "1");
        RetrofitClient.getInstance().builder(ApiCommom.class).getAppVisonBean(params).compose(HttpConfig.toTransformer())
                .compose(bindToLifecycle()).subscribe(new ApiSubscriber<AppVisonBean>(this) {
            @Override
            protected void onSuccess(AppVisonBean response) {
                getUserAppVison(response);
            }

            // Errors are ignored, so a failed check shows nothing to the user.
            @Override
            protected void onErrorMsg(Throwable e) {
            }
        });
    }

    private void getUserAppVison(final AppVisonBean response) {
        // A null response, or a server versionCode not above the installed one, counts as up to
        // date. Server 12 with installed 12 shows the toast; server 13 opens the update dialog.
        if (response == null || response.getVersionCode() <= AppUtils.getAppVersionCode(this)) {
            ToastUtils.showToast("当前已是最新版本");
            return;
        }
        HintDialog hintDialog = new HintDialog(this);
        hintDialog.show();
        hintDialog.setHint("发现新版本 v" + response.getVersionName() + "，是否更新？")
                .setTitle("版本更新")
                .setTwoContent("取消", "确定更新")
                .setOnClickConfigListen(new HintDialog.OnClickConfigListen() {
                    @Override
                    public void config() {
                        // Opens the download URL with ACTION_VIEW, leaving the download to
                        // whatever app handles the link.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getDownloadUrl())));
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * Attached to the layout through binding.setClick in getLayoutId.
     */
    public class BtnClick {
        public void selectBtn1(View view) {
            /**
             * 换绑手机
             */
            startActivity(MeUpdatePhoneActivity.getIntent(MeSettingsActivity.this));
        }
        public void selectBtn2(View view) {
            // Passes mode 2 (modify) when a password exists and mode 1 (set) otherwise; these are
            // the mFromType values MeSettingPayPwdActivity reads.
            if (isAlreadySettingPwd){
                startActivity(MeSettingPayPwdActivity.getIntent(MeSettingsActivity.this, 2));
            }else{
                startActivity(MeSettingPayPwdActivity.getIntent(MeSettingsActivity.this, 1));
            }

        }

        /**
         * Opens MeForgetPwdPhoneActivity rather than mode 3 of MeSettingPayPwdActivity.
         */
        public void selectBtn3(View view) {
            /**
             * 忘记密码
             */
            startActivity(MeForgetPwdPhoneActivity.getIntent(MeSettingsActivity.this));
        }
        public void selectBtn5(View view) {
            /**
             * 清除缓存
             */
            clearCacheStorage();
        }
        public void selectBtn6(View view) {
            // Goes through userLogout, so a server request is made before the local sign-out.
            userLogout();
        }
        public void selectBtn4(View view) {
            /**
             * 检查更新
             */
            userAppVison();
        }
    }
}
