/*
 * Holds one page of the message box: paging counters and flags from the server, plus that page's
 * messages in items. Nothing here computes the counters; they are stored as sent, so they agree
 * with each other only if the server made them agree. In the sample, 6 messages at 10 per page fit
 * on one page, so totalPage is 1 and both hasPrev and hasNext are false.
 */
package com.garvario.study.bean;

import java.io.Serializable;
import java.util.List;

/*
* module: 消息盒子
*
*/
public class UserMsgBean implements Serializable{

    /**
     * total : 6
     * pageIndex : 1
     * hasPrev : false
     * totalPage : 1
     * pageSize : 10
     * hasNext : false
     * items : [{"noteType":1,"createTime":"2020-08-25 10:09:21.0","isRead":1,"id":"8012f3f238334b098b9c2a6e960b4c4d","title":"口语平台","contentStr":"浏览了教学卡片"}]
     */

    private int total;
    /**
     * Page number, which in the sample starts at 1 rather than 0.
     */
    private int pageIndex;
    private boolean hasPrev;
    private int totalPage;
    private int pageSize;
    private boolean hasNext;
    /**
     * total counts messages across all pages, while this list holds only the current page's
     * entries; the getter hands back this very list, not a copy.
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
     * A non-static inner class, so each message keeps a reference to its enclosing page object and
     * needs one to be created; serializing a single message also writes that enclosing page.
     */
    public class ItemsEntity implements Serializable {
        /**
         * noteType : 1
         * createTime : 2020-08-25 10:09:21.0
         * isRead : 1
         * id : 8012f3f238334b098b9c2a6e960b4c4d
         * title : 口语平台
         * contentStr : 浏览了教学卡片
         * userId ： 用户Id
         */

        private int noteType;
        private String createTime;
        /**
         * Read state is kept as an int rather than a boolean; the sample shows 1, and no other
         * code is defined here.
         */
        private int isRead;
        private String id;
        private String title;
        private String contentStr;
        /**
         * Not present in the sample message, so it stays null when the response omits it.
         */
        private String userId;

        public void setNoteType(int noteType) {
            this.noteType = noteType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContentStr(String contentStr) {
            this.contentStr = contentStr;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getNoteType() {
            return noteType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContentStr() {
            return contentStr;
        }

        public String getUserId() {
            return userId;
        }
    }
}
