/*
 * Holds one page of coupon entries together with the paging figures that describe that page.
 * Everything is a plain field, filled through a setter and read back through a getter. The outer
 * object carries the page counters and a list of ItemsEntity, and each entry carries the shop,
 * owner, creator, price and time fields of a single coupon. No member computes, checks or links
 * one value to another, so each getter returns what its setter last stored, or the Java default
 * (0, false or null) if that setter never ran. Setters may be called in any order.
 */
package com.garvario.study.activity.mySelf.bean;

import java.util.List;

public class CanGiftCouponList {

    /**
     * The six paging fields are stored independently. Nothing derives totalPage from total and
     * pageSize, or hasPrev and hasNext from pageIndex, so a total of 45 with pageSize 20 leaves
     * totalPage at whatever was set, or 0 if it was never set.
     */
    private int total;
    private int pageIndex;
    private boolean hasPrev;
    private int totalPage;
    private int pageSize;
    private boolean hasNext;
    /**
     * Stays null until setItems runs. The list reference is kept as given rather than copied, so
     * later changes the caller makes through it show up in getItems.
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
     * This is a non-static inner class, so creating one outside CanGiftCouponList needs an
     * enclosing instance, as in list.new ItemsEntity().
     */
    public class ItemsEntity {

        /**
         * Time values are kept as raw strings with no parsing or format check, so ordering or
         * comparing them is left to whoever reads them.
         */
        private String receiveTime;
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
         * This is an int rather than a boolean, so any value is accepted and stored unchanged.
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
}
