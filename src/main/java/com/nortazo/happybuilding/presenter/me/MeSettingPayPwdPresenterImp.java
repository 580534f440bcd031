/*
 * Sends payment-password requests for MeSettingPayPwdActivity: a first-time set, a change that
 * needs the old password, and a check of the current one. Every password goes through
 * SymmetricEncoder.encrypt with UserUtil.getPublicKey() before it is put in a request. The user id
 * comes from UserUtil.getUid(). Set and change report through getPayPwdByResult with a success
 * text or the error's message, while the check reports only a boolean through getVertifyPayPwd.
 */
package com.nortazo.happybuilding.presenter.me;

import com.nortazo.happybuilding.base.BasePresenter;
import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.network.ApiSubscriber;
import com.nortazo.happybuilding.network.HttpConfig;
import com.nortazo.happybuilding.network.RetrofitClient;
import com.nortazo.happybuilding.network.api.ApiCommom;
import com.nortazo.happybuilding.ui.me.MeSettingPayPwdActivity;
import com.nortazo.happybuilding.utils.encoderutils.SymmetricEncoder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 支付密码相关
 */

public class MeSettingPayPwdPresenterImp extends BasePresenter<MeSettingPayPwdActivity> implements MeSettingPayPwdContract.Presenter {

    @Override
    public void setPayPwdByFirst(String pwd) {
        if (!isViewBind()) {
            return;
        }
        // Posts userId and the encrypted password to the set-password endpoint. On success the
        // view gets true with the fixed message. On failure it gets false with e.getMessage(),
        // which can be null for a Throwable.
        RetrofitClient.getInstance().builder(ApiCommom.class).modifySettingPayPwd(UserUtil.getUid(), SymmetricEncoder.encrypt(pwd, UserUtil.getPublicKey()))
                .compose(HttpConfig.toTransformer()).compose(mView.bindToLifecycle()).subscribe(new ApiSubscriber<Object>(mView) {

            @Override
            protected void onSuccess(Object result) {
                if (isViewBind()) {
                    mView.getPayPwdByResult(true, "支付密码重置成功");
                }
            }

            @Override
            protected void onErrorMsg(Throwable e) {
                mView.getPayPwdByResult(false, e.getMessage());
            }
        });
    }

    @Override
    public void modifyPayPwdBy(String oldPwd, String newPwd) {
        if (!isViewBind()) {
            return;
        }
        // The old and new passwords are encrypted with the same key and sent together to the
        // forget-password endpoint. They use the field names that ApiCommom.forgetPayPwd
        // documents.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("userId", UserUtil.getUid());
        map.put("oldPaymentPassword", SymmetricEncoder.encrypt(oldPwd, UserUtil.getPublicKey()));
        map.put("newPaymentPassword", SymmetricEncoder.encrypt(newPwd, UserUtil.getPublicKey()));
        RetrofitClient.getInstance().builder(ApiCommom.class).forgetPayPwd(map).compose(HttpConfig.toTransformer()).compose(mView.bindToLifecycle()).subscribe(new ApiSubscriber<Object>(mView) {

            @Override
            protected void onSuccess(Object result) {
                if (isViewBind()) {
                    mView.getPayPwdByResult(true, "支付密码重置成功");
                }
            }

            @Override
            protected void onErrorMsg(Throwable e) {
                mView.getPayPwdByResult(false, e.getMessage());
            }
        });
    }

    @Override
    public void vertifyPayPwd(String pwd) {
        if (!isViewBind()) {
            return;
        }
        // Sends the entered password as oldPaymentPassword. The check passes only when onSuccess
        // runs. Any error routed to onErrorMsg reports false, with no message to tell causes
        // apart.
        RetrofitClient.getInstance().builder(ApiCommom.class).vertifyPayPwd(UserUtil.getUid(), SymmetricEncoder.encrypt(pwd, UserUtil.getPublicKey()))
                .compose(HttpConfig.toTransformer()).compose(mView.bindToLifecycle()).subscribe(new ApiSubscriber<Object>(mView) {

            @Override
            protected void onSuccess(Object result) {
                if (isViewBind()) {
                    mView.getVertifyPayPwd(true);
                }
            }

            @Override
            protected void onErrorMsg(Throwable e) {
                mView.getVertifyPayPwd(false);
            }
        });
    }
}
