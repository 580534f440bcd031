/*
 * Declares the Retrofit service that the presenters build through RetrofitClient to reach the
 * server. Each method maps to one relative path from NetApi and returns an RxJava Observable of
 * HttpResult wrapping the expected payload. getWeather is a GET whose map entries become query
 * parameters. Every other method is a form-encoded POST, so its @Field and @FieldMap values go
 * into the request body. Methods that take a map rely on the caller for key names such as userId,
 * pageNo or orgId, since the interface checks none of them.
 */
package com.nortazo.happybuilding.network.api;

import com.nortazo.happybuilding.model.HttpResult;
import com.nortazo.happybuilding.model.home.AfficheListBean;
import com.nortazo.happybuilding.model.home.AfficheResponseBean;
import com.nortazo.happybuilding.model.home.HomeBannerBean;
import com.nortazo.happybuilding.model.home.HomeMenuBean;
import com.nortazo.happybuilding.model.home.HomeWeatherBean;
import com.nortazo.happybuilding.model.me.AppVisonBean;
import com.nortazo.happybuilding.model.me.MeUserInfo;
import com.nortazo.happybuilding.model.me.PayQRBean;
import com.nortazo.happybuilding.model.me.PayRefreshBean;
import com.nortazo.happybuilding.model.me.TradeResponseBean;
import com.nortazo.happybuilding.model.me.UserInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 普通请求网络
 */

public interface ApiCommom {
    /**
     * 首页天气
     */
    @GET(NetApi.HOME_WEATHER)
    Observable<HttpResult<HomeWeatherBean>> getWeather(@QueryMap Map<String, String> map);

    /**
     * 获取登录信息
     */
    @FormUrlEncoded
    @POST(NetApi.USER_LOGIN)
    Observable<HttpResult<UserInfo>> getLogin(@FieldMap Map<String, String> map);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST(NetApi.USER_GET_CODE)
    Observable<HttpResult<Object>> getGetCode(@FieldMap Map<String, String> map);

    /**
     * 更新推送TOKEN
     */
    @FormUrlEncoded
    @POST(NetApi.PUSH_TOEN)
    Observable<HttpResult<UserInfo>> updateDeviceNo(@FieldMap Map<String, String> map);

    /**
     * 获取公告列表
     */
    @FormUrlEncoded
    @POST(NetApi.NOTICE_LIST)
    Observable<HttpResult<AfficheResponseBean>> getNoticeList(@FieldMap Map<String, String> map);

    /**
     * 获取公告消息详情
     */
    @FormUrlEncoded
    @POST(NetApi.NOTICE_DETAIL)
    Observable<HttpResult<AfficheListBean>> getNoticeDetail(@FieldMap Map<String, String> map);

    /**
     * 首页banner
     *
     * @param orgId 物业id
     */
    @FormUrlEncoded
    @POST(NetApi.HOME_BANNER)
    Observable<HttpResult<List<HomeBannerBean>>> getBannerList(@Field("orgId") String orgId);

    /**
     * 首页菜单
     *
     * @param orgId 物业id
     */
    @FormUrlEncoded
    @POST(NetApi.HOME_MENU)
    Observable<HttpResult<List<HomeMenuBean>>> getHomeMenuList(@Field("orgId") String orgId);

    /**
     * 获取当前用户信息
     */
    @FormUrlEncoded
    @POST(NetApi.ME_USER_INFO)
    Observable<HttpResult<MeUserInfo>> getMeUserInfo(@Field("userId") String userId);

    /**
     * APP获取最新版本
     */
    @FormUrlEncoded
    @POST(NetApi.USER_APP_VISION)
    Observable<HttpResult<AppVisonBean>> getAppVisonBean(@FieldMap Map<String, String> map);

    /**
     * 修改手机号验证验证码
     */
    @FormUrlEncoded
    @POST(NetApi.ME_FORGET_PAY_VERTIFY_PHONE)
    Observable<HttpResult<Object>> vertifyPhone(@FieldMap Map<String, String> map);

    /**
     * 忘记支付密码
     *
     * @param map userId, oldPaymentPassword, newPaymentPassword 使用公钥加密
     */
    @FormUrlEncoded
    @POST(NetApi.ME_FORGET_PAY_PWD)
    Observable<HttpResult<Object>> forgetPayPwd(@FieldMap Map<String, String> map);

    /**
     * 更改手机号
     */
    @FormUrlEncoded
    @POST(NetApi.ME_UPDATE_PHONE)
    Observable<HttpResult<Object>> modifyPhone(@FieldMap Map<String, String> map);

    /**
     * 设置/修改支付密码
     *
     * @param userId 用户ID
     * @param pwd    支付密码(使用公钥加密)
     */
    @FormUrlEncoded
    @POST(NetApi.ME_SETTING_MODIFY_PWD)
    Observable<HttpResult<Object>> modifySettingPayPwd(@Field("userId") String userId, @Field("paymentPassword") String pwd);

    /**
     * 检查支付密码
     *
     * @param pwd    旧支付密码(使用公钥加密)
     */
    @FormUrlEncoded
    @POST(NetApi.ME_VERTIFY_PAY_PWD)
    Observable<HttpResult<Object>> vertifyPayPwd(@Field("userId") String userId, @Field("oldPaymentPassword") String pwd);

    /**
     * 账单列表接口
     */
    @FormUrlEncoded
    @POST(NetApi.USER_TRADE_LIST)
    Observable<HttpResult<TradeResponseBean>> getTradeList(@FieldMap Map<String, String> map);

    /**
     * 获取支付二维码数据
     *
     * @param userId 用户ID
     */
    @FormUrlEncoded
    @POST(NetApi.USER_TRADE_PAY_QR_CODE)
    Observable<HttpResult<PayQRBean>> getPayQrInfo(@Field("userId") String userId);

    /**
     * Posts the user id as the single form field userId to USER_TRADE_PAY_QR_CODE_MONEY and yields
     * a PayRefreshBean. getPayQrInfo also sends only userId, but it uses a different path and
     * returns a different payload type, so callers must pick the one whose data they need. Like
     * every Retrofit RxJava call here, nothing is sent until the returned Observable is
     * subscribed; the presenters subscribe only after composing HttpConfig.toTransformer() and the
     * view's lifecycle binding.
     */
    @FormUrlEncoded
    @POST(NetApi.USER_TRADE_PAY_QR_CODE_MONEY)
    Observable<HttpResult<PayRefreshBean>> getRefreshPayQRcode(@Field("userId") String userId);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST(NetApi.USER_LOGOUT)
    Observable<HttpResult<Object>> loginOut(@Field("userId") String userId);
}
