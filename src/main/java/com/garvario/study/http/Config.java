/*
 * Collects what every request and picture load builds on. HOST is fixed once at class load from
 * the study.server.port system property, with a default port when it is unset. BASEURL, the
 * picture base and the agreement pages all hang off HOST. The WeChat ids sit here as constants.
 */
package com.garvario.study.http;

/**
 * 服务器地址与第三方配置. The server is the backend on this machine, on the port that the
 * system property study.server.port gives.
 */
public class Config {
    public static final String HOST = "http://127.0.0.1:" + System.getProperty("study.server.port", "8765") + "/";
    public static final String BASEURL = HOST + "api/";
    //图片地址
    public static final String QILIUPICTURE = HOST + "pictures/";
    //协议
    public static final String USERAGREEMENT = HOST + "agreement/user.html";
    public static final String USERPRIVACYAGREEMENT = HOST + "agreement/privacy.html";
    public static final String USERBUYAGREEMENT = HOST + "agreement/buy.html";
    //微信
    public static final String WX_APPID = "wx0000000000000000";
    public static final String WX_APPSECRET = "00000000000000000000000000000000";
    public static final String WX_APPLET_ID = "gh_000000000000";
}
