/*
 * Pairs the login screen's presenter and view. The presenter asks for a code by phone number and
 * then logs in with the phone number and that code, and the view receives each reply.
 */
package com.nortazo.happybuilding.presenter.user;

import com.nortazo.happybuilding.base.CommonPresenter;
import com.nortazo.happybuilding.base.CommonView;
import com.nortazo.happybuilding.model.annotation.Implement;
import com.nortazo.happybuilding.model.me.UserInfo;

/**
 * Names LoginPresenterImp as the class behind this contract.
 */
@Implement(LoginPresenterImp.class)
public interface LoginContract {


    interface Presenter extends CommonPresenter {

        void getCode(String phoneNum);

        void doLogin(String phoneNum, String code);
    }

    interface View extends CommonView {

        void getResponseResult(String phone, UserInfo userBean);

        void getResponseCodeResult(String responseResult);
    }

}
