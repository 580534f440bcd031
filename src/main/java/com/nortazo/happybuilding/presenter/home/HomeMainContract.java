/*
 * Pairs the home screen's view callbacks with the presenter requests that feed them. On success,
 * each Presenter query ends in the matching View method. @Implement names HomeMainPresenterImp as
 * the implementation.
 */
package com.nortazo.happybuilding.presenter.home;

import com.nortazo.happybuilding.base.CommonPresenter;
import com.nortazo.happybuilding.base.CommonView;
import com.nortazo.happybuilding.model.annotation.Implement;
import com.nortazo.happybuilding.model.home.AfficheListBean;
import com.nortazo.happybuilding.model.home.HomeBannerBean;
import com.nortazo.happybuilding.model.home.HomeMenuBean;
import com.nortazo.happybuilding.model.home.HomeWeatherBean;

import java.util.List;

@Implement(HomeMainPresenterImp.class)
public interface HomeMainContract {
    interface View extends CommonView {
        void getHomeMenuList(List<HomeMenuBean> datas);//首页菜单

        void getHomeNewMsgList(List<AfficheListBean> datas);

        void getBannerInfo(List<HomeBannerBean> homeBannerBean);

        void getWeather(HomeWeatherBean bean);

        /**
         * Receives true when a non-empty menu or a notice response arrived, and false when those
         * requests fail or the menu comes back empty.
         */
        void showExcepLayout(boolean isShowRefresh);
    }

    interface Presenter extends CommonPresenter {
        void queryHomeMenuData(boolean isShowLoading);//首页菜单

        void queryHomeNewMsgList();

        void queryBannerData();

        void getWeather();
    }
}
