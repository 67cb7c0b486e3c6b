/*
 * Holds one page of order records plus its paging counters, filled through setters and read
 * through getters with no logic between them. The outer class keeps total, pageIndex, totalPage,
 * pageSize, hasPrev, hasNext and a list of ItemsEntity. Each entry carries twenty-eight fields of
 * one order: identifiers, shop and user data, a coupon link, money amounts, several int flags and
 * state codes, and time strings. Nothing is computed or checked, so every getter returns what its
 * setter last stored, or 0, false or null if that setter never ran.
 */
package com.garvario.study.activity.mySelf.bean;

import java.util.List;

public class MyOrderListBean {

    /**
     * Paging fields are stored as given and never reconciled. With total 45 and pageSize 20,
     * nothing sets totalPage to 3, so whoever fills this object must set it.
     */
    private int total;
    private int pageIndex;
    private boolean hasPrev;
    private int totalPage;
    private int pageSize;
    private boolean hasNext;
    /**
     * Null until setItems runs. The stored list is the caller's own reference, not a copy.
     */
    private List<ItemsEntity> items;

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setHasPrev(boolean hasPrev) {
        this.hasPrev = hasPrev;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public int getTotal() {
        return total;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public boolean isHasPrev() {
        return hasPrev;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public List<ItemsEntity> getItems() {
        return items;
    }

    /**
     * This is a non-static inner class, so outside MyOrderListBean an instance needs an enclosing
     * one, as in bean.new ItemsEntity().
     */
    public class ItemsEntity {

        /**
         * orderType, payType, userRoleType and tradeState are bare int codes; no range or named
         * constant is enforced here.
         */
        private int orderType;
        private String other;
        private String keCourseId;
        /**
         * orderNum and orderNumThree are separate strings, and setting one leaves the other
         * untouched.
         */
        private String orderNum;
        private String shopName;
        private String remark;
        /**
         * isOrderAudition and isClosed are ints rather than booleans, so any value is kept, not
         * just 0 or 1.
         */
        private int isOrderAudition;
        /**
         * couponId and couponPrice are set separately. Nothing checks that a price is present when
         * an id is, or the reverse.
         */
        private String couponId;
        private int payType;
        /**
         * timeInterval is a plain string; its format is neither parsed nor checked.
         */
        private String timeInterval;
        private String shopPhone;
        private String id;
        private String shopId;
        private String userInfoThree;
        private String orderName;
        private String image;
        private String classZhi;
        private String userId;
        private int userRoleType;
        private int tradeState;
        /**
         * money, couponPrice and originalMoney are independent ints, and money is not derived as
         * originalMoney minus couponPrice. With originalMoney 100 and couponPrice 20, money holds
         * whatever was set, and is 80 only if 80 was set.
         */
        private int money;
        private int isClosed;
        /**
         * createTime and okTime are raw strings stored without parsing, so no ordering between
         * them is checked.
         */
        private String createTime;
        /**
         * name, orderName and shopName are three separate strings with no fallback between them.
         * An unset one reads as null even if another is set.
         */
        private String name;
        private int couponPrice;
        private String orderNumThree;
        private String okTime;
        private int originalMoney;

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

        public void setShopPhone(String shopPhone) {
            this.shopPhone = shopPhone;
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

        public String getShopPhone() {
            return shopPhone;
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
}
