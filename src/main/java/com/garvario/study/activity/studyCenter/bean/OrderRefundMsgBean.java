/*
 * Holds one refund request tied to an order: the refund number, reason, request time, course,
 * shop, user, amount, an already-studied flag and a state code. Setters store arguments as given
 * and getters return them, with no checks or derived values.
 */
package com.garvario.study.activity.studyCenter.bean;

public class OrderRefundMsgBean {
    private String refundNum;	//和robber交互的退款编号	string
    private String reason;	//退款原因	string
    /**
     * refundTime and createTime are separate unparsed Strings; the bean does not order or relate
     * them.
     */
    private String refundTime;	//退款申请时间	string
    private String keCourseId;	//课程id	string
    private String shopName;	//商家名字	string
    private String orderNum;	//订单编号	string
    /**
     * isStudy keeps any int; the 0/1 meanings come only from its comment, and an unset bean reads
     * 0.
     */
    private int isStudy;	//已学课程（0：没有，1：有）	int
    private String userId;	//用户id	string
    /**
     * money is an int with no unit stated and is not compared with any order amount here; it is 0
     * until set.
     */
    private int money;	//退款金额	int
    private String createTime;	//createTime	string
    private String id;	//id	string
    private String shopId;	//商家id	string
    /**
     * state is 0 until set and no codes for it are listed in this class, so its meaning must come
     * from the code that sets it.
     */
    private int state;	//退款状态	int

    public void setRefundNum(String refundNum) {
        this.refundNum = refundNum;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setKeCourseId(String keCourseId) {
        this.keCourseId = keCourseId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setIsStudy(int isStudy) {
        this.isStudy = isStudy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMoney(int money) {
        this.money = money;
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

    public void setState(int state) {
        this.state = state;
    }

    public String getRefundNum() {
        return refundNum;
    }

    public String getReason() {
        return reason;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getKeCourseId() {
        return keCourseId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getIsStudy() {
        return isStudy;
    }

    public String getUserId() {
        return userId;
    }

    public int getMoney() {
        return money;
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

    public int getState() {
        return state;
    }
}
