/*
 * Sends the two login requests for the bound LoginActivity and hands each success back to it.
 * getCode asks the server for a code for a phone number, and doLogin sends that phone number with
 * the code. Both build an ordered parameter map with the fixed orgId "3" and send it through the
 * shared Retrofit client. Each request is tied to the view's lifecycle through bindToLifecycle.
 */
package com.nortazo.happybuilding.presenter.user;

import com.nortazo.happybuilding.base.BasePresenter;
import com.nortazo.happybuilding.model.me.UserInfo;
import com.nortazo.happybuilding.network.ApiSubscriber;
import com.nortazo.happybuilding.network.HttpConfig;
import com.nortazo.happybuilding.network.RetrofitClient;
import com.nortazo.happybuilding.network.api.ApiCommom;
import com.nortazo.happybuilding.ui.me.LoginActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoginPresenterImp extends BasePresenter<LoginActivity>
        implements LoginContract.Presenter {


    @Override
    public void getCode(String phoneNum) {
        // Returns before building a request when no view is bound, because the chain below reads
        // mView.
        if (!isViewBind()) return;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile", phoneNum);
        params.put("orgId", "3");

        // The HTTP transformer is applied first, then the lifecycle binding, so the view's
        // lifecycle governs the request.
        RetrofitClient.getInstance()
                .builder(ApiCommom.class)
                .getGetCode(params)
                .compose(HttpConfig.toTransformer())
                .compose(mView.bindToLifecycle())
                .subscribe(new ApiSubscriber<Object>(mView) {
                    @Override
                    protected void onErrorMsg(Throwable throwable) {

                    }

                    @Override
                    protected void onSuccess(Object result) {
                        // Checked again because the view may have been unbound while the request
                        // was in flight.
                        if (!isViewBind()) return;
                        // The reply carries nothing the view needs, so an empty string only
                        // reports that the code was sent.
                        mView.getResponseCodeResult("");
                    }
                });
    }

    @Override
    public void doLogin(String phoneNum, String code) {
        if (!isViewBind()) return;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile",phoneNum);
        params.put("code",code);
        params.put("orgId","3");
        RetrofitClient.getInstance()
                .builder(ApiCommom.class)
                .getLogin(params)
                .compose(HttpConfig.toTransformer())
                .compose(mView.bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfo>(mView) {
                    @Override
                    protected void onErrorMsg(Throwable throwable) {

                    }

                    @Override
                    protected void onSuccess(UserInfo result) {
                        if (!isViewBind()) return;
                        // phoneNum is captured from the call, so the view gets back the number it
                        // logged in with next to the returned user.
                        mView.getResponseResult(phoneNum, result);
                    }
                });
    }


}
