/*
 * Holds the upload token string; only reflection can set it, since the field has no setter.
 */
package com.garvario.study.activity.mySelf.bean;

/**
 * Upload token for the Qiniu image store, as returned by getUploadToken.
 */
public class QiNiuUploadTokenBean {

    private String token;

    public String getToken() {
        return token;
    }
}
