/*
 * Holds one page of a paged result: counters describing the page and its neighbours, plus the list
 * of entries on it, each an ItemsEntity with order, course, shop, schedule and price fields. Every
 * setter stores its argument and every getter returns it, so the paging numbers are taken as given
 * and never recomputed from each other or from the list.
 */
package com.garvario.study.activity.studyCenter.bean;

import java.util.List;

public class YiGouClassByPageBeanListBean {

    /**
     * total, pageSize and totalPage are not cross-checked: with total 25 and pageSize 10,
     * getTotalPage returns 3 only if setTotalPage(3) was called, and 0 otherwise.
     */
    private int total;
    private int pageIndex;
    /**
     * hasPrev and hasNext are stored flags, not derived from pageIndex and totalPage; both read
     * false until set.
     */
    private boolean hasPrev;
    private int totalPage;
    private int pageSize;
    private boolean hasNext;
    /**
     * items is null until setItems runs, and getItems returns the same list object, so changes a
     * caller makes to it show up in this bean.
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

    /**
     * The boolean getters use the is prefix, so under JavaBeans naming their property names are
     * hasPrev and hasNext.
     */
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
     * ItemsEntity is a non-static inner class, so each instance is tied to an enclosing page
     * object and must be created through one, as in page.new ItemsEntity().
     */
    public class ItemsEntity {
        private String userId;
        private String id;
        private String createTime;
        private String dateEnd;
        private String dateStart;
        /**
         * price is an int with no unit stated; classZhi and isSuiDaoSuiXue keep whatever values
         * are set, and the dates and times are unparsed Strings that read null until set.
         */
        private int price;
        private String shopId;
        private String timeEnd;
        private int isSuiDaoSuiXue;
        private String keCourseName;
        private String timeStart;
        private String classZhi;
        private String keCourseImg;
        private String keCourseId;
        private String orderNum;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDateEnd(String dateEnd) {
            this.dateEnd = dateEnd;
        }

        public void setDateStart(String dateStart) {
            this.dateStart = dateStart;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setTimeEnd(String timeEnd) {
            this.timeEnd = timeEnd;
        }

        public void setIsSuiDaoSuiXue(int isSuiDaoSuiXue) {
            this.isSuiDaoSuiXue = isSuiDaoSuiXue;
        }

        public void setKeCourseName(String keCourseName) {
            this.keCourseName = keCourseName;
        }

        public void setTimeStart(String timeStart) {
            this.timeStart = timeStart;
        }

        public void setClassZhi(String classZhi) {
            this.classZhi = classZhi;
        }

        public void setKeCourseImg(String keCourseImg) {
            this.keCourseImg = keCourseImg;
        }

        public void setKeCourseId(String keCourseId) {
            this.keCourseId = keCourseId;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getUserId() {
            return userId;
        }

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDateEnd() {
            return dateEnd;
        }

        public String getDateStart() {
            return dateStart;
        }

        public int getPrice() {
            return price;
        }

        public String getShopId() {
            return shopId;
        }

        public String getTimeEnd() {
            return timeEnd;
        }

        public int getIsSuiDaoSuiXue() {
            return isSuiDaoSuiXue;
        }

        public String getKeCourseName() {
            return keCourseName;
        }

        public String getTimeStart() {
            return timeStart;
        }

        public String getClassZhi() {
            return classZhi;
        }

        public String getKeCourseImg() {
            return keCourseImg;
        }

        public String getKeCourseId() {
            return keCourseId;
        }

        public String getOrderNum() {
            return orderNum;
        }
    }
}
