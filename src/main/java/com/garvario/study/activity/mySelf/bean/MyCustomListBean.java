/*
 * Holds one page of customers: paging values, plus the page's customer entries in items. The
 * page-level fields have setters and getters; each customer has getters only, so reflection fills
 * it. The paging values are stored exactly as received; nothing here checks that they agree with
 * each other or with the size of items.
 */
package com.garvario.study.activity.mySelf.bean;

import java.util.List;

/**
 * One page of the user's customers, as returned by getCustomByPage.
 */
public class MyCustomListBean {

    private int total;
    private int pageIndex;
    private boolean hasPrev;
    private int totalPage;
    private int pageSize;
    private boolean hasNext;
    /**
     * Null until set or parsed; getItems hands out this same list rather than a copy.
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
     * One customer.
     */
    public static class ItemsEntity {

        /**
         * nickName and phone are what MyCustomAdapter shows, joined by a tab.
         */
        private String customUserId;
        private String nickName;
        private String phone;

        public String getCustomUserId() {
            return customUserId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }
    }
}
