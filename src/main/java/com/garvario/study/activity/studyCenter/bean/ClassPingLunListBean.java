/*
 * Holds one page of course comments: paging values, plus the page's comment entries in items. The
 * page-level fields have setters and getters; each comment has getters only and is filled by
 * reflection. The paging values are stored as received; nothing here checks that pageIndex is
 * within totalPage or that hasNext matches them.
 */
package com.garvario.study.activity.studyCenter.bean;

import java.util.List;

/**
 * One page of a course's comments, as returned by getClassPinglunById.
 */
public class ClassPingLunListBean {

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
     * One comment. score is in tenths of a star, e.g. 45 is 4.5 stars.
     */
    public static class ItemsEntity {

        private String headPortrait;
        private String nickName;
        private String createTime;
        /**
         * Divide by 10f, not 10, to keep the half star: in int arithmetic 45 / 10 gives 4.
         */
        private int score;
        private String comment;

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getScore() {
            return score;
        }

        public String getComment() {
            return comment;
        }
    }
}
