/*
 * Serializable, mutable login record: token, user and device ids, mobile and organisation, plus a
 * nested MeUserInfo profile. Being mutable lets the held copy be changed in place and saved again,
 * as MeUpdatePhoneActivity does with setUserMobile followed by UserUtil.saveUserInfo. No
 * serialVersionUID is declared, so Java serialization derives one from the class's fields and
 * methods.
 */
package com.nortazo.happybuilding.model.me;

import java.io.Serializable;

/**
 * 登录信息，由 UserUtil 保存在文件 user_happybuilding_info 中。
 */
public class UserInfo implements Serializable {
    private String id;
    private String userId;
    private String userMobile;
    private String token;
    private String deviceNo;
    private String publicKey;
    /**
     * pushtoken, nickName and orgId have only setters here; they are written but never read
     * through this class.
     */
    private String pushtoken;
    /**
     * orgName also exists in the nested MeUserInfo; the two are separate fields and setting one
     * does not change the other.
     */
    private String orgName;
    private String nickName;
    private String orgId;
    private String username;
    private String mealType;
    private String authentication;
    /**
     * Nested profile, Serializable as well, so the whole record serializes together.
     */
    private MeUserInfo userInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    /**
     * Called by MeUpdatePhoneActivity after a successful rebind, before the record is saved.
     */
    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setPushtoken(String pushtoken) {
        this.pushtoken = pushtoken;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public MeUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(MeUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
