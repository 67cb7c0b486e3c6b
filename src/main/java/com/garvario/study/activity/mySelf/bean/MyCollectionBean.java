/*
 * Holds one page of collected courses: paging values, plus the page's entries in items. Page-level
 * fields have setters as well as getters, so a page can be built or adjusted in code. Each entry
 * has getters only for its server fields and a setter only for select. The paging values are
 * stored as given; nothing here ties pageIndex, totalPage, hasPrev and hasNext to one another or
 * to the size of items.
 */
package com.garvario.study.activity.mySelf.bean;

import java.util.List;

/**
 * One page of the user's collected items, as returned by getCollectionList.
 */
public class MyCollectionBean {

    private int total;
    private int pageIndex;
    private boolean hasPrev;
    private int totalPage;
    private int pageSize;
    private boolean hasNext;
    /**
     * Null until set or parsed; getItems returns this same list, so the select flags set through
     * it stay on these entries.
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
     * One collected course. select is local edit-mode state only; it is transient, so Gson
     * neither reads nor writes it.
     */
    public static class ItemsEntity {

        private String keCourseId;
        private String name;
        private String image;
        private String label;
        private int soldCount;
        private int price;
        private transient boolean select;

        public String getKeCourseId() {
            return keCourseId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getLabel() {
            return label;
        }

        public int getSoldCount() {
            return soldCount;
        }

        public int getPrice() {
            return price;
        }

        /**
         * Toggled per row in edit mode; Gson skips the field, so every freshly parsed item starts
         * with it false.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isSelect() {
            // Reads only the local flag; it never reflects anything sent by the server.
            return select;
        }
    }
}
