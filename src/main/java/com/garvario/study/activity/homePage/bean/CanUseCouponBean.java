/*
 * Holds one coupon record as twelve private mutable fields, each reached through a plain getter
 * and setter that stores or returns the value unchanged. No constructor sets anything, so strings
 * start as null and ints as 0 until a setter runs. No field is derived from another, so callers
 * can set them in any order.
 */
package com.garvario.study.activity.homePage.bean;

public class CanUseCouponBean {

    /**
     * The time fields here (receiveTime, createTime, outTime) are raw strings, so no format is
     * enforced and sorting them compares text rather than instants.
     */
    private String receiveTime;
    /**
     * overPrice and couponPrice are whole ints with no unit, sign or range check. An amount never
     * set reads as 0, which looks the same as a stored zero.
     */
    private int overPrice;
    private String createTime;
    private String shopName;
    private String shopLog;
    private int couponPrice;
    private String id;
    private String shopId;
    private String userIdCreate;
    private String outTime;
    /**
     * isUsed is an int rather than a boolean, so the setter accepts any number, and this class
     * gives no meaning to particular values.
     */
    private int isUsed;
    private String userIdOwn;

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setOverPrice(int overPrice) {
        this.overPrice = overPrice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopLog(String shopLog) {
        this.shopLog = shopLog;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserIdCreate(String userIdCreate) {
        this.userIdCreate = userIdCreate;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public void setUserIdOwn(String userIdOwn) {
        this.userIdOwn = userIdOwn;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public int getOverPrice() {
        return overPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLog() {
        return shopLog;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getUserIdCreate() {
        return userIdCreate;
    }

    public String getOutTime() {
        return outTime;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public String getUserIdOwn() {
        return userIdOwn;
    }
}
