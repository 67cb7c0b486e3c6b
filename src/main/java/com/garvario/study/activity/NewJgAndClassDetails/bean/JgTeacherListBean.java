/*
 * Holds one page of teachers: six paging values plus the page's entries in items. The page-level
 * fields have both setters and getters, so a page can be built in code as well as parsed. Each
 * ItemsEntity has getters only and is filled by reflection. The paging values are stored exactly
 * as given; nothing here checks that pageIndex lies within totalPage or that hasNext and hasPrev
 * agree with them.
 */
package com.garvario.study.activity.NewJgAndClassDetails.bean;

import java.util.List;

/**
 * One page of a shop's teachers, as returned by getShopTeacherByPage.
 */
public class JgTeacherListBean {

    private int total;
    private int pageIndex;
    private boolean hasPrev;
    private int totalPage;
    private int pageSize;
    private boolean hasNext;
    /**
     * Null until set or parsed; getItems returns this same list object, so changes made through it
     * change the page.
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
     * One teacher. teachExp is years of teaching.
     */
    public static class ItemsEntity {

        /**
         * With no setters, these six fields keep whatever the parser wrote, and stay null or zero
         * where it wrote nothing.
         */
        private String image;
        private String name;
        private int teachExp;
        private String subject;
        private String introduce;
        private String achievement;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getTeachExp() {
            return teachExp;
        }

        public String getSubject() {
            return subject;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getAchievement() {
            return achievement;
        }
    }
}
