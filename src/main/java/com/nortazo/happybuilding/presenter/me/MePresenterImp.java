/*
 * Fetches the signed-in user's profile for MeFragment by posting UserUtil.getUid() to the
 * user-info endpoint. It passes the MeUserInfo result to the view only if the view is still bound.
 */
package com.nortazo.happybuilding.presenter.me;

import com.nortazo.happybuilding.base.BasePresenter;
import com.nortazo.happybuilding.model.me.MeUserInfo;
import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.network.ApiSubscriber;
import com.nortazo.happybuilding.network.HttpConfig;
import com.nortazo.happybuilding.network.RetrofitClient;
import com.nortazo.happybuilding.network.api.ApiCommom;
import com.nortazo.happybuilding.ui.me.MeFragment;

/**
 * 我的个人信息
 */

public class MePresenterImp extends BasePresenter<MeFragment> implements MeContract.Presenter {

    @Override
    public void queryUserInfo(boolean isShowLoading) {
        if (!isViewBind()) {
            return;
        }
        // isShowLoading is passed through to ApiSubscriber together with the fragment's activity.
        // Errors reach onErrorMsg, which calls nothing on the view.
        RetrofitClient.getInstance().builder(ApiCommom.class).getMeUserInfo(UserUtil.getUid())
                .compose(HttpConfig.toTransformer()).compose(mView.bindToLifecycle()).subscribe(new ApiSubscriber<MeUserInfo>(mView.getActivity(), isShowLoading) {

            @Override
            protected void onSuccess(MeUserInfo result) {
                if (isViewBind()) {
                    mView.getUserInfo(result);
                }
            }

            @Override
            protected void onErrorMsg(Throwable e) {

            }
        });
    }
}
