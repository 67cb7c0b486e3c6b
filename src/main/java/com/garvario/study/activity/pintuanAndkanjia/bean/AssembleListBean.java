/*
 * Holds one list entry with a nested list of entries, as plain mutable fields each with a setter
 * and a getter and no other logic. Its fields match TestAssembleList one for one, but the two
 * classes are unrelated types, so an instance of one cannot be used where the other is expected.
 * Values are stored exactly as set, and fields never set stay at 0 or null.
 */
package com.garvario.study.activity.pintuanAndkanjia.bean;

import java.util.List;

public class AssembleListBean {


    /**
     * topMemberCount and curMemberCount are independent ints; curMemberCount is not kept in step
     * with kamList's size.
     */
    private int topMemberCount;
    private String keCourseId;
    private int curMemberCount;
    private String userId;
    /**
     * setKamList keeps the caller's list reference rather than a copy, and getKamList returns that
     * same reference, which is null if the list was never set.
     */
    private List<KamListEntity> kamList;
    /**
     * isOpen and isOk are ints, not booleans, so any value is accepted.
     */
    private int isOpen;
    /**
     * money is an int stored as given; no scaling happens in this class.
     */
    private int money;
    /**
     * keAssembleId, id, keCourseId and shopId are separate strings; none is derived from or
     * checked against another.
     */
    private String keAssembleId;
    /**
     * createTime and endTime stay raw strings; nothing parses them or checks that endTime follows
     * createTime.
     */
    private String createTime;
    private int isOk;
    private String name;
    private String id;
    private String shopId;
    private String endTime;

    public void setTopMemberCount(int topMemberCount) {
        this.topMemberCount = topMemberCount;
    }

    public void setKeCourseId(String keCourseId) {
        this.keCourseId = keCourseId;
    }

    public void setCurMemberCount(int curMemberCount) {
        this.curMemberCount = curMemberCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setKamList(List<KamListEntity> kamList) {
        this.kamList = kamList;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setKeAssembleId(String keAssembleId) {
        this.keAssembleId = keAssembleId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsOk(int isOk) {
        this.isOk = isOk;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getTopMemberCount() {
        return topMemberCount;
    }

    public String getKeCourseId() {
        return keCourseId;
    }

    public int getCurMemberCount() {
        return curMemberCount;
    }

    public String getUserId() {
        return userId;
    }

    public List<KamListEntity> getKamList() {
        return kamList;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getMoney() {
        return money;
    }

    public String getKeAssembleId() {
        return keAssembleId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsOk() {
        return isOk;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * A non-static inner class, so instances need an enclosing AssembleListBean. Despite identical
     * fields, it is a distinct type from the KamListEntity classes of
     * AssembleDetailsByLeaderIdBean and TestAssembleList.
     */
    public class KamListEntity {

        private String createTime;
        /**
         * isLeader and isPayOk are plain ints with no range check.
         */
        private int isLeader;
        private String orderNum;
        private int isPayOk;
        private String id;
        private String userId;
        private String assembleLeaderId;
        private String headPortrait;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsLeader(int isLeader) {
            this.isLeader = isLeader;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setIsPayOk(int isPayOk) {
            this.isPayOk = isPayOk;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setAssembleLeaderId(String assembleLeaderId) {
            this.assembleLeaderId = assembleLeaderId;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsLeader() {
            return isLeader;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public int getIsPayOk() {
            return isPayOk;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getAssembleLeaderId() {
            return assembleLeaderId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }
    }
}
