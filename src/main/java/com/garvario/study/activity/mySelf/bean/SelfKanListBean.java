/*
 * Holds one page of the user's bargains: paging values, plus the page's bargain entries in items.
 * The page-level fields have setters and getters; each bargain has getters only and is filled by
 * reflection. The paging values are kept as given; nothing here checks pageIndex against totalPage
 * or the flags against each other.
 */
package com.garvario.study.activity.mySelf.bean;

import java.util.List;

/**
 * One page of the user's own bargains (kan jia), as returned by getMyKeBargainByPage.
 */
public class SelfKanListBean {

    private int total;
    private int pageIndex;
    private boolean hasPrev;
    private int totalPage;
    private int pageSize;
    private boolean hasNext;
    /**
     * Null until set or parsed; getItems returns this same list object.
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
     * One bargain. keBargainState: 1 in progress, 3 failed, other values success.
     * curMoney is in cents.
     */
    public static class ItemsEntity {

        private String id;
        private String image;
        private String shopName;
        private String name;
        /**
         * Only 1 and 3 have their own meanings, so a new state value from the server is treated as
         * success.
         */
        private int keBargainState;
        /**
         * Held as a double of cents: 1990 is 19.90 once divided by 100.
         */
        private double curMoney;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getShopName() {
            return shopName;
        }

        public String getName() {
            return name;
        }

        public int getKeBargainState() {
            return keBargainState;
        }

        public double getCurMoney() {
            return curMoney;
        }
    }
}
