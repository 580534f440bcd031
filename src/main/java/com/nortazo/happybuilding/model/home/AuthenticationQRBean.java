/*
 * Holds three strings with plain accessors; as a Serializable it can be stored in a Bundle as-is,
 * and since it declares no serialVersionUID the runtime computes one from the class's shape.
 */
package com.nortazo.happybuilding.model.home;

import java.io.Serializable;

public class AuthenticationQRBean implements Serializable {

    private String userId;
    private String fromPlatform;
    private String authentication;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFromPlatform() {
        return fromPlatform;
    }

    public void setFromPlatform(String fromPlatform) {
        this.fromPlatform = fromPlatform;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }
}
