/*
 * Holds one course bargain record as plain mutable fields, each with a setter and a getter and no
 * other logic. The three money fields oldMoney, bargainMoney and currentMoney are independent
 * ints. currentMoney is not computed from the other two, so any consistency between them depends
 * on whoever sets them.
 */
package com.garvario.study.activity.pintuanAndkanjia.bean;

public class BargainKeCourseBean {


    private int oldMoney;
    private String image;
    private int bargainMoney;
    /**
     * A boolean, so its getter takes the is-prefixed form isIsMy(). The int shopType below uses
     * getShopType() and accepts any int.
     */
    private boolean isMy;
    private String shopName;
    private String shopLog;
    private int currentMoney;
    /**
     * keBargainId is a plain string; GetKeBargainUserListBean.ListKbmEntity carries a field of the
     * same name, but nothing here links the two.
     */
    private String keBargainId;
    private int shopType;
    /**
     * endTime is a raw string; no parsing happens here and no check against the current time.
     */
    private String endTime;
    private String userName;
    private String keName;

    public void setOldMoney(int oldMoney) {
        this.oldMoney = oldMoney;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setBargainMoney(int bargainMoney) {
        this.bargainMoney = bargainMoney;
    }

    public void setIsMy(boolean isMy) {
        this.isMy = isMy;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopLog(String shopLog) {
        this.shopLog = shopLog;
    }

    public void setCurrentMoney(int currentMoney) {
        this.currentMoney = currentMoney;
    }

    public void setKeBargainId(String keBargainId) {
        this.keBargainId = keBargainId;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setKeName(String keName) {
        this.keName = keName;
    }

    public int getOldMoney() {
        return oldMoney;
    }

    public String getImage() {
        return image;
    }

    public int getBargainMoney() {
        return bargainMoney;
    }

    public boolean isIsMy() {
        return isMy;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLog() {
        return shopLog;
    }

    public int getCurrentMoney() {
        return currentMoney;
    }

    public String getKeBargainId() {
        return keBargainId;
    }

    public int getShopType() {
        return shopType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getKeName() {
        return keName;
    }
}
