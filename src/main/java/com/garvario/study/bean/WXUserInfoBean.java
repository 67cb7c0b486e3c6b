/*
 * Keeps only headimgurl, the avatar picture address, from the user-info JSON; Gson skips other
 * keys.
 */
package com.garvario.study.bean;

/**
 * WeChat's sns/userinfo answer.
 */
public class WXUserInfoBean {
    private String headimgurl;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
