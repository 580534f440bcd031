/*
 * Connects the profile screen to its presenter. queryUserInfo fetches the current user's profile,
 * and on success View.getUserInfo receives it. @Implement names MePresenterImp.
 */
package com.nortazo.happybuilding.presenter.me;

import com.nortazo.happybuilding.base.CommonPresenter;
import com.nortazo.happybuilding.base.CommonView;
import com.nortazo.happybuilding.model.annotation.Implement;
import com.nortazo.happybuilding.model.me.MeUserInfo;

@Implement(MePresenterImp.class)
public interface MeContract {
    interface View extends CommonView {
        void getUserInfo(MeUserInfo bean);
    }

    interface Presenter extends CommonPresenter {
        void queryUserInfo(boolean isShowLoading);
    }
}
