/*
 * Holds a single coupon record, with shop, owner, creator, price, state and time fields, as
 * private fields behind plain setters and getters. It has the same fields as
 * CanGiftCouponList.ItemsEntity plus an int type. Because it is a top-level class, it can be
 * created without any enclosing object. No value is checked or derived, so unset ints read as 0
 * and unset strings as null.
 */
package com.garvario.study.activity.mySelf.bean;

public class MyCouponBean {

    /**
     * overPrice and couponPrice are plain ints with no check that one is above the other, so a
     * couponPrice of 50 with an overPrice of 30 is stored without complaint.
     */
    private int overPrice;
    private String shopName;
    /**
     * Any int is accepted; nothing in this class limits its range or gives its values a meaning.
     */
    private int type;
    private String userIdCreate;
    private int isUsed;
    private String receiveTime;
    private String createTime;
    private String shopLog;
    private int couponPrice;
    private String id;
    private String shopId;
    private String outTime;
    private String userIdOwn;

    public void setOverPrice(int overPrice) {
        this.overPrice = overPrice;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserIdCreate(String userIdCreate) {
        this.userIdCreate = userIdCreate;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setUserIdOwn(String userIdOwn) {
        this.userIdOwn = userIdOwn;
    }

    public int getOverPrice() {
        return overPrice;
    }

    public String getShopName() {
        return shopName;
    }

    public int getType() {
        return type;
    }

    public String getUserIdCreate() {
        return userIdCreate;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getCreateTime() {
        return createTime;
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

    public String getOutTime() {
        return outTime;
    }

    public String getUserIdOwn() {
        return userIdOwn;
    }
}
