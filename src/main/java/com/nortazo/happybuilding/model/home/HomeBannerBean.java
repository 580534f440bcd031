/*
 * Read-only banner record filled from JSON, Serializable so it can be put into an Intent or
 * Bundle.
 */
package com.nortazo.happybuilding.model.home;

import java.io.Serializable;

/**
 * 首页 banner
 */
public class HomeBannerBean implements Serializable {
    private String title;
    private String urlAddress;
    private String coverUrl;

    public String getTitle() {
        return title;
    }

    public String getUrlAddress() {
        return urlAddress;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
