/*
 * Holds the relative request paths that the @GET and @POST annotations in ApiCommom read.
 * Annotation values must be compile-time constants, so each path is a static final String literal.
 * The paths have no leading slash, so Retrofit resolves them against the base URL of the client
 * that builds the service.
 */
package com.nortazo.happybuilding.network.api;

/**
 * 请求路径管理
 */

public class NetApi {
    public static final String USER_LOGIN = "api/wechat/app/login";  //登录
    public static final String USER_GET_CODE = "api/wechat/app/smsCode"; //获取验证码
    /**
     * ApiCommom.updateDeviceNo refers to this constant by the name PUSH_TOEN, so renaming it means
     * changing that annotation too.
     */
    public static final String PUSH_TOEN = "super_service/api/user/updateDeviceNo"; //更新推送 TOKEN
    public static final String USER_FIND_PWD = "super_service/api/user/resetPassword"; //找回登录密码
    public static final String NOTICE_LIST = "api/notify/app/appNotice/clientlist"; //公告列表
    public static final String NOTICE_DETAIL = "api/notify/wechat/notice/getDetail"; //公告信息详情

    public static final String HOME_WEATHER = "api/wechat/front/common/getWeather"; //首页天气
    public static final String HOME_BANNER = "api/notify/app/appNotice/clientbannerlist"; //banner
    public static final String HOME_MENU = "api/wechat/app/indexServes"; //菜单

    public static final String ME_USER_INFO = "api/wechat/app/userInfo"; //我的个人信息
    public static final String USER_APP_VISION = "super_service/wechat/appVersion/getAppVersion"; //获取最新版本
    public static final String ME_FORGET_PAY_VERTIFY_PHONE = "api/wechat/front/checkMobileCode";  //修改手机号验证验证码
    public static final String ME_FORGET_PAY_PWD = "api/organisation/wechat/front/user/reSetPaymentPassword";    //忘记支付密码
    public static final String ME_UPDATE_PHONE = "api/wechat/app/changeMobile";  //更改手机号
    public static final String ME_SETTING_MODIFY_PWD = "api/organisation/wechat/front/user/setPaymentPassword"; //设置/修改支付密码
    public static final String ME_VERTIFY_PAY_PWD = "api/organisation/wechat/front/user/checkOldPaymentPassword"; //检查旧支付密码

    public static final String USER_TRADE_LIST = "api/wallet/app/water/getAppWaterList";  //账单接口

    public static final String USER_TRADE_PAY_QR_CODE = "api/organisation/wechat/front/user/getPaymentQRcode"; //获取支付二维码数据
    /**
     * This path sits under the wallet service, while USER_TRADE_PAY_QR_CODE sits under
     * organisation. ApiCommom.getRefreshPayQRcode posts to it.
     */
    public static final String USER_TRADE_PAY_QR_CODE_MONEY = "api/wallet/wechat/front/user/getOtherUserInfo"; //刷新二维码

    public static final String USER_LOGOUT = "api/wechat/app/logout"; //退出登录
}
