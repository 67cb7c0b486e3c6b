/*
 * Holds one page of withdrawal records and the paging counters for that page, as plain fields with
 * setters and getters. The outer class keeps the counters and a list of ItemsEntity. Each entry
 * has the same money, state and order fields as MyIncomeListBean.ItemsEntity, but carries
 * payUserId in place of nickName and headPortrait. No logic runs in any accessor, so getters
 * return the last stored value or the Java default.
 */
package com.garvario.study.activity.mySelf.bean;

import java.util.List;

public class MyWithDrawListBean {

    /**
     * Each paging value is stored as set, and hasPrev is not derived from pageIndex. With
     * pageIndex 1 and hasPrev never set, hasPrev reads false only because false is the default.
     */
    private int total;
    private int pageIndex;
    private boolean hasPrev;
    private int totalPage;
    private int pageSize;
    private boolean hasNext;
    /**
     * Null until setItems runs; it then holds the caller's list reference rather than a copy.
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
     * This is a non-static inner class, so creating one outside needs an enclosing instance, as in
     * bean.new ItemsEntity().
     */
    public class ItemsEntity {

        private int changeMoney;
        private String createTime;
        private int yuEpre;
        /**
         * outState and jieSuanType are bare int codes with no range check.
         */
        private int outState;
        private int jieSuanType;
        private int yuEbak;
        private String orderNum;
        private String remark;
        private String id;
        private String userId;
        /**
         * payUserId is stored independently of userId; nothing requires them to match or both to
         * be set.
         */
        private String payUserId;

        public void setChangeMoney(int changeMoney) {
            this.changeMoney = changeMoney;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setYuEpre(int yuEpre) {
            this.yuEpre = yuEpre;
        }

        public void setOutState(int outState) {
            this.outState = outState;
        }

        public void setJieSuanType(int jieSuanType) {
            this.jieSuanType = jieSuanType;
        }

        public void setYuEbak(int yuEbak) {
            this.yuEbak = yuEbak;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setPayUserId(String payUserId) {
            this.payUserId = payUserId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getChangeMoney() {
            return changeMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getYuEpre() {
            return yuEpre;
        }

        public int getOutState() {
            return outState;
        }

        public int getJieSuanType() {
            return jieSuanType;
        }

        public int getYuEbak() {
            return yuEbak;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getPayUserId() {
            return payUserId;
        }

        public String getRemark() {
            return remark;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }
    }
}
