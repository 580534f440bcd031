/*
 * Read-only record filled from JSON with a numeric version code, a version name and a download
 * address.
 */
package com.nortazo.happybuilding.model.me;

/**
 * APP 最新版本
 */
public class AppVisonBean {
    private int versionCode;
    private String versionName;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
