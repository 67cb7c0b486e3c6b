/*
 * Holds a bargain's helper list plus one boolean flag. listKbm carries one ListKbmEntity per row,
 * and GetKeBargainUserListAdapter renders those entities, reading headImg, nickName, createTime
 * and cutMoney from each. The flag isKan is read through isIsKan().
 */
package com.garvario.study.activity.pintuanAndkanjia.bean;

import java.util.List;

public class GetKeBargainUserListBean {


    private boolean isKan;
    /**
     * Stored as the caller's reference and returned as is; null until setListKbm runs.
     */
    private List<ListKbmEntity> listKbm;

    public void setListKbm(List<ListKbmEntity> listKbm) {
        this.listKbm = listKbm;
    }

    public void setIsKan(boolean isKan) {
        this.isKan = isKan;
    }

    public List<ListKbmEntity> getListKbm() {
        return listKbm;
    }

    public boolean isIsKan() {
        return isKan;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing GetKeBargainUserListBean;
     * the adapter's generic type names it directly.
     */
    public class ListKbmEntity {

        private String createTime;
        private String nickName;
        private String id;
        private String keBargainId;
        private String headImg;
        private String userId;
        /**
         * cutMoney is an int; the adapter shows cutMoney/100 using integer division, so 199
         * displays as 1.
         */
        private int cutMoney;

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKeBargainId(String keBargainId) {
            this.keBargainId = keBargainId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setCutMoney(int cutMoney) {
            this.cutMoney = cutMoney;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNickName() {
            return nickName;
        }

        public String getId() {
            return id;
        }

        public String getKeBargainId() {
            return keBargainId;
        }

        public String getUserId() {
            return userId;
        }

        public int getCutMoney() {
            return cutMoney;
        }
    }
}
