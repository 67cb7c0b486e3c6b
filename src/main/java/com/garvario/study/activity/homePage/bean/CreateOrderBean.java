/*
 * Holds one order record as plain fields whose setters and getters store and return values
 * unchanged. Nothing is filled in at construction and no field is derived from another. A caller
 * building an order must set every value it needs, and a reader must treat null strings and zero
 * ints as possibly unset.
 */
package com.garvario.study.activity.homePage.bean;

public class CreateOrderBean {

    /**
     * orderType, userRoleType, tradeState, payType and isClosed are int codes. The class accepts
     * any int and gives none of them a meaning, so their values come from whoever fills the
     * object.
     */
    private int orderType;
    private String other;
    private String keCourseId;
    /**
     * orderNum and orderNumThree are separate strings, and nothing here ties one to the other or
     * requires either to be present.
     */
    private String orderNum;
    private String remark;
    private String userId;
    private int userRoleType;
    private int tradeState;
    private int payType;
    /**
     * money is an int, so only whole amounts fit. An amount never set reads as 0, the same as a
     * stored zero.
     */
    private int money;
    private int isClosed;
    /**
     * createTime and okTime are kept as text, so neither their format nor their order relative to
     * each other is checked.
     */
    private String createTime;
    private String id;
    private String shopId;
    private String orderNumThree;
    /**
     * userInfoThree is a single String, so whatever it carries passes in and out as one piece of
     * text with no parsing here.
     */
    private String userInfoThree;
    private String okTime;
    private String orderName;

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setKeCourseId(String keCourseId) {
        this.keCourseId = keCourseId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserRoleType(int userRoleType) {
        this.userRoleType = userRoleType;
    }

    public void setTradeState(int tradeState) {
        this.tradeState = tradeState;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setIsClosed(int isClosed) {
        this.isClosed = isClosed;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setOrderNumThree(String orderNumThree) {
        this.orderNumThree = orderNumThree;
    }

    public void setUserInfoThree(String userInfoThree) {
        this.userInfoThree = userInfoThree;
    }

    public void setOkTime(String okTime) {
        this.okTime = okTime;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOther() {
        return other;
    }

    public String getKeCourseId() {
        return keCourseId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserRoleType() {
        return userRoleType;
    }

    public int getTradeState() {
        return tradeState;
    }

    public int getPayType() {
        return payType;
    }

    public int getMoney() {
        return money;
    }

    public int getIsClosed() {
        return isClosed;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getOrderNumThree() {
        return orderNumThree;
    }

    public String getUserInfoThree() {
        return userInfoThree;
    }

    public String getOkTime() {
        return okTime;
    }

    public String getOrderName() {
        return orderName;
    }
}
