/*
 * Defines the payment-password screen's contract. The Presenter sets, changes or checks the
 * password. The View hears back through getPayPwdByResult for set and change, with a message, or
 * through getVertifyPayPwd for the check. @Implement names MeSettingPayPwdPresenterImp.
 */
package com.nortazo.happybuilding.presenter.me;

import com.nortazo.happybuilding.base.CommonPresenter;
import com.nortazo.happybuilding.base.CommonView;
import com.nortazo.happybuilding.model.annotation.Implement;

@Implement(MeSettingPayPwdPresenterImp.class)
public interface MeSettingPayPwdContract {
    interface View extends CommonView {
        void getPayPwdByResult(boolean isSuccess, String message);

        void getVertifyPayPwd(boolean isSuccess);
    }

    interface Presenter extends CommonPresenter {
        void setPayPwdByFirst(String pwd);

        void modifyPayPwdBy(String oldPwd, String newPwd);

        void vertifyPayPwd(String pwd);
    }
}
