/*
 * Holds one order as a whole: course, shop and user identifiers, order and payment-side numbers,
 * amounts, type and state codes, and timestamps. Each setter assigns its argument straight to the
 * matching field and each getter returns it, so the class enforces no relation between fields,
 * such as price arithmetic or state transitions, and needs no particular call order.
 */
package com.garvario.study.activity.studyCenter.bean;

public class GetOrderByOrderNumBean {
    /**
     * orderType is 0 until set, which is outside the 1 to 4 codes listed in its comment, so a
     * default instance carries no listed order type; the same default-0 gap applies to
     * userRoleType and tradeState.
     */
    private int orderType;	//订单类型（1：正常课1对多，2：课程邀新，3：课程跟班，4：体验课1对1）	int
    private String other;	//robber收款结果描述	string
    private String keCourseId;	//课程id	string
    private String orderNum;	//订单编号	string
    private String shopName;	//shopName	string
    private String remark;	//remark	string
    /**
     * isOrderAudition follows the 0/1 codes in its comment only by convention; any int is kept as
     * given.
     */
    private int isOrderAudition;	//试听标识（0：否，1：是）	int
    /**
     * couponId is null when unset, and the bean does not tie it to couponPrice, so a price can be
     * present with no id or the reverse.
     */
    private String couponId;	//优惠券id	string
    /**
     * payType and isClosed have no codes listed anywhere in this class; their setters store any
     * int.
     */
    private int payType;	//支付类型	int
    private String timeInterval;	//	string
    private String id;	//id	string
    private String shopId;	//商家id	string
    private String userInfoThree;	//robber收款订单扩展字段	string
    private String orderName;	//课程名称	string
    private String image;	//课程图片	string
    private String classZhi;	//班制	string
    private String userId;	//用户id	string
    private int userRoleType;	//角色标示（1：客户，2：老师，3：课程经理）	int
    /**
     * tradeState changes only when setTradeState is called; the bean never advances it, for
     * example from 1 to 3, on its own.
     */
    private int tradeState;	//robber支付成功支付状态（1：未收款；2：待确定；3：已收款）	int
    /**
     * money, couponPrice and originalMoney are independent ints with no unit stated: with
     * originalMoney 100 and couponPrice 20, getMoney still returns whatever setMoney last
     * received, not 80, and 0 if it was never called.
     */
    private int money;	//金额	int
    private int isClosed;	//isClosed	int
    /**
     * createTime and okTime are unparsed Strings, null until set, so comparing them is left to the
     * caller.
     */
    private String createTime;	//createTime	string
    private String name;	//name	string
    private int couponPrice;	//couponPrice	int
    /**
     * orderNumThree is kept separately from orderNum and the class never links the two, so each
     * must be set on its own.
     */
    private String orderNumThree;	//robber收款订单id	string
    private String okTime;	//okTime	string
    private int originalMoney;	//原价	int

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

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIsOrderAudition(int isOrderAudition) {
        this.isOrderAudition = isOrderAudition;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserInfoThree(String userInfoThree) {
        this.userInfoThree = userInfoThree;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setClassZhi(String classZhi) {
        this.classZhi = classZhi;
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

    public void setMoney(int money) {
        this.money = money;
    }

    public void setIsClosed(int isClosed) {
        this.isClosed = isClosed;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setOrderNumThree(String orderNumThree) {
        this.orderNumThree = orderNumThree;
    }

    public void setOkTime(String okTime) {
        this.okTime = okTime;
    }

    public void setOriginalMoney(int originalMoney) {
        this.originalMoney = originalMoney;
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

    public String getShopName() {
        return shopName;
    }

    public String getRemark() {
        return remark;
    }

    public int getIsOrderAudition() {
        return isOrderAudition;
    }

    public String getCouponId() {
        return couponId;
    }

    public int getPayType() {
        return payType;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getUserInfoThree() {
        return userInfoThree;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getImage() {
        return image;
    }

    public String getClassZhi() {
        return classZhi;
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

    public int getMoney() {
        return money;
    }

    public int getIsClosed() {
        return isClosed;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public String getOrderNumThree() {
        return orderNumThree;
    }

    public String getOkTime() {
        return okTime;
    }

    public int getOriginalMoney() {
        return originalMoney;
    }
}
