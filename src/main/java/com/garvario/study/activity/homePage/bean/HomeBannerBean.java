/*
 * Holds one banner's image string; only reflection can set it.
 */
package com.garvario.study.activity.homePage.bean;

/**
 * One home page banner; getBannerList returns a list of these.
 */
public class HomeBannerBean {

    private String image;

    public String getImage() {
        return image;
    }
}
