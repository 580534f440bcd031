/*
 * Loads the four parts of the home screen (menu, latest notices, banners and weather) through
 * ApiCommom and hands each result to the bound HomeMainFragment. Every request follows the same
 * chain. It builds the service from the shared RetrofitClient, applies HttpConfig.toTransformer(),
 * binds to the view's lifecycle, then subscribes with an ApiSubscriber whose onSuccess checks
 * isViewBind() before using the view. The four queries are independent and may be issued in any
 * order. Only the menu and notice requests drive showExcepLayout.
 */
package com.nortazo.happybuilding.presenter.home;

import com.nortazo.happybuilding.BuildConfig;
import com.nortazo.happybuilding.base.BasePresenter;
import com.nortazo.happybuilding.model.home.AfficheResponseBean;
import com.nortazo.happybuilding.model.home.HomeBannerBean;
import com.nortazo.happybuilding.model.home.HomeMenuBean;
import com.nortazo.happybuilding.model.home.HomeWeatherBean;
import com.nortazo.happybuilding.network.ApiSubscriber;
import com.nortazo.happybuilding.network.HttpConfig;
import com.nortazo.happybuilding.network.RetrofitClient;
import com.nortazo.happybuilding.network.api.ApiCommom;
import com.nortazo.happybuilding.ui.home.HomeMainFragment;
import com.nortazo.happybuilding.utils.ListUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeMainPresenterImp extends BasePresenter<HomeMainFragment> implements HomeMainContract.Presenter {

    @Override
    public void queryHomeMenuData(boolean isShowLoading) {
        // In this file, only this request sets the base URL to BuildConfig.HOST_URL before
        // building the service. orgId goes out as the fixed value "3", as in the notice and banner
        // requests. isShowLoading is passed to ApiSubscriber along with the fragment's activity.
        RetrofitClient.getInstance().setBaseUrl(BuildConfig.HOST_URL).builder(ApiCommom.class).getHomeMenuList("3").compose(HttpConfig.toTransformer()).compose(mView.bindToLifecycle()).
                subscribe(new ApiSubscriber<List<HomeMenuBean>>(mView.getActivity(), isShowLoading) {
                    @Override
                    protected void onSuccess(List<HomeMenuBean> result) {
                        // A non-empty menu list, for example three items, is delivered and
                        // followed by showExcepLayout(true). An empty or null list, or an unbound
                        // view, leads to showExcepLayout(false) instead.
                        if (isViewBind() && !ListUtil.isEmpty(result)) {
                            mView.getHomeMenuList(result);
                            if (result == null) {
                                return;
                            }
                            mView.showExcepLayout(true);
                        } else {
                            mView.showExcepLayout(false);
                        }
                    }

                    @Override
                    protected void onErrorMsg(Throwable e) {
                        mView.showExcepLayout(false);
                    }
                });
    }

    @Override
    public void queryHomeNewMsgList() {
        if (!isViewBind()) {
            return;
        }
        // Asks for the first page of five notices. LinkedHashMap keeps the fields in insertion
        // order in the form body.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "5");
        map.put("orgId", "3");
        RetrofitClient.getInstance().builder(ApiCommom.class).getNoticeList(map).compose(HttpConfig.toTransformer()).compose(mView.bindToLifecycle()).
                subscribe(new ApiSubscriber<AfficheResponseBean>() {

                    @Override
                    protected void onSuccess(AfficheResponseBean result) {
                        if (isViewBind() && result != null) {
                            // Only the response's items list reaches the view. A null response
                            // changes nothing on the view.
                            mView.getHomeNewMsgList(result.getItems());
                            mView.showExcepLayout(true);
                        }
                    }

                    @Override
                    protected void onErrorMsg(Throwable e) {
                        mView.showExcepLayout(false);
                    }

                });
    }

    @Override
    public void queryBannerData() {
        if (!isViewBind()) {
            return;
        }
        RetrofitClient.getInstance().builder(ApiCommom.class).getBannerList("3").compose(HttpConfig.toTransformer()).compose(mView.bindToLifecycle()).
                subscribe(new ApiSubscriber<List<HomeBannerBean>>() {
                    @Override
                    protected void onSuccess(List<HomeBannerBean> result) {
                        // The banner list is passed on as received, even if empty. Failures reach
                        // an onErrorMsg that calls nothing on the view.
                        if (isViewBind()) {
                            mView.getBannerInfo(result);
                        }
                    }

                    @Override
                    protected void onErrorMsg(Throwable e) {

                    }
                });
    }

    @Override
    public void getWeather() {
        if (!isViewBind()) {
            return;
        }
        // lon, lat and orgId go out as query parameters of the GET request, in this insertion
        // order.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("lon", "");
        map.put("lat", "5");
        map.put("orgId", "3");
        RetrofitClient.getInstance().builder(ApiCommom.class).getWeather(map).compose(HttpConfig.toTransformer()).compose(mView.bindToLifecycle()).
                subscribe(new ApiSubscriber<HomeWeatherBean>() {
                    @Override
                    protected void onSuccess(HomeWeatherBean result) {
                        if (isViewBind()) {
                            mView.getWeather(result);
                        }
                    }

                    @Override
                    protected void onErrorMsg(Throwable e) {

                    }
                });
    }
}
