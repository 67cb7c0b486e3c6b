/*
 * Gson target for WeChat's token reply; field names follow the JSON keys, including the underscore
 * in access_token, and openid names the user to this app.
 */
package com.garvario.study.bean;

/**
 * WeChat's sns/oauth2/access_token answer.
 */
public class WXAccessTokenEntity {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
