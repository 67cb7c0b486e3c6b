/*
 * Holds one page of income records plus the paging figures for that page, filled through setters
 * and read back through getters. The outer class keeps the counters and a list of ItemsEntity.
 * Each entry carries changeMoney, yuEpre, yuEbak, jieSuanType, outState, an order number, a
 * remark, ids, and the user's nickName and headPortrait. No member derives or checks anything, so
 * a getter returns what its setter stored, or 0, false or null if that setter never ran.
 */
package com.garvario.study.activity.mySelf.bean;

import java.util.List;

public class MyIncomeListBean {

    /**
     * Paging values are independent of each other. For example, hasNext is not worked out from
     * pageIndex 3 of totalPage 3; it reads false only because it was set false or never set.
     */
    private int total;
    private int pageIndex;
    private boolean hasPrev;
    private int totalPage;
    private int pageSize;
    private boolean hasNext;
    /**
     * Null until setItems is called, and setItems keeps the caller's list reference rather than a
     * copy.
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
     * This is a non-static inner class, so creating an instance outside the outer class needs an
     * enclosing one, as in bean.new ItemsEntity().
     */
    public class ItemsEntity {

        /**
         * changeMoney, yuEpre and yuEbak are separate ints with nothing tying them together.
         * yuEbak is not computed from yuEpre plus changeMoney and must be set on its own.
         */
        private int changeMoney;
        /**
         * Kept as a raw string; no date parsing or format check happens here.
         */
        private String createTime;
        private int yuEpre;
        private int outState;
        private String nickName;
        private int jieSuanType;
        private int yuEbak;
        private String orderNum;
        private String remark;
        private String id;
        private String headPortrait;
        private String userId;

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

        public void setNickName(String nickName) {
            this.nickName = nickName;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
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

        public String getNickName() {
            return nickName;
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

        public String getRemark() {
            return remark;
        }

        public String getId() {
            return id;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getUserId() {
            return userId;
        }
    }
}
