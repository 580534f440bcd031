/*
 * Read-only menu entry filled from JSON and Serializable; it carries a normal icon and jump
 * address plus gray variants of both.
 */
package com.nortazo.happybuilding.model.home;

import java.io.Serializable;

/**
 * 首页菜单：status 1 正常，2 置灰。
 */
public class HomeMenuBean implements Serializable {
    private String serviceName;
    private String serviceIcon;
    private String grayWechatIcon;
    /**
     * Stays 0 when the JSON omits it, which matches neither of the two values the class comment
     * names.
     */
    private int status;
    private String jumpAddress;
    private String graySkipUrl;

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public String getGrayWechatIcon() {
        return grayWechatIcon;
    }

    public int getStatus() {
        return status;
    }

    public String getJumpAddress() {
        return jumpAddress;
    }

    public String getGraySkipUrl() {
        return graySkipUrl;
    }
}
