/*
 * Every field has a getter and a setter, so fastjson can both fill the object and write it back.
 * Every value is a string, including timestamp, so values pass through unchanged as text.
 */
package com.garvario.study.activity.studyCenter.bean;

/**
 * The WeChat pay answer of HttpUtils.orderPaying, parsed with fastjson: the order number and the
 * fields that go into the WeChat PayReq. packageStr holds WeChat's "package" value, a Java
 * keyword.
 */
public class OrderPayBean {

    private String orderNum;	//订单号
    private String partnerid;	//商户号
    private String prepayid;	//预支付交易会话ID
    private String noncestr;	//随机字符串
    /**
     * Kept as a string, the same type the pay request uses, so no number conversion is needed when
     * the request is built.
     */
    private String timestamp;	//时间戳
    private String packageStr;	//扩展字段
    private String sign;	//签名

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
