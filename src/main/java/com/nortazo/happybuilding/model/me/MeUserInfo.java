/*
 * Profile record filled from JSON and Serializable, so it can sit inside the serialized UserInfo.
 * Only userName and orgName can be changed after loading; the other fields are read-only here.
 */
package com.nortazo.happybuilding.model.me;

import java.io.Serializable;

/**
 * 我的个人信息；登录返回的 userInfo 也是这个结构。otherInfo 含是否设置支付密码、公钥、餐标。
 */
public class MeUserInfo implements Serializable {
    private String userName;
    private String nickName;
    private String orgName;
    private String orgId;
    private String authentication;
    private String userMobile;
    /**
     * Nested payment details; serializing a MeUserInfo that holds one needs PayRefreshBean to be
     * Serializable too.
     */
    private PayRefreshBean otherInfo;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getAuthentication() {
        return authentication;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public PayRefreshBean getOtherInfo() {
        return otherInfo;
    }
}
