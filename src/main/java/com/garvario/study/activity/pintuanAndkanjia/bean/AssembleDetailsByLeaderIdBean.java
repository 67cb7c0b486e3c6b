/*
 * Holds one record looked up by leader id, together with a nested list of entries. Scalar fields
 * describe the course, shop, location and money, and kamList carries one KamListEntity per entry.
 * Every member is a bare field with a setter and a getter, and nothing computes, checks or links
 * values. So curMemberCount is not derived from kamList's size, and curMoney is not derived from
 * oldMoney. Fields never set stay at 0, false or null.
 */
package com.garvario.study.activity.pintuanAndkanjia.bean;

import java.util.List;

public class AssembleDetailsByLeaderIdBean {


    /**
     * oldMoney and curMoney are ints here, unlike the long oldMoney in
     * AssembleDetailsByCourseIdBean, so the two beans cannot share a money value without a cast.
     */
    private int oldMoney;
    private String keCourseId;
    private double latitude;
    private String shopName;
    /**
     * Boolean flags use the is-prefixed getter form, so isJion is read through isIsJion() and
     * isHonesty through isIsHonesty(). The int fields isOk, isOpen and isAssemble use get-prefixed
     * getters instead and take any int.
     */
    private boolean isJion;
    private int two;
    private boolean isHonesty;
    private int isOk;
    private String shopPhone;
    private String id;
    private String shopId;
    private int ten;
    private int five;
    /**
     * Stored beside latitude and longitude with no check that it matches them; each of the three
     * is set independently.
     */
    private String geoHashCode;
    private int twenty;
    private double longitude;
    private String image;
    /**
     * topMemberCount and curMemberCount are independent ints: nothing stops curMemberCount from
     * exceeding topMemberCount or from differing from kamList's size.
     */
    private int topMemberCount;
    private String shopLogo;
    private String introduce;
    private int curMoney;
    private int isAssemble;
    private int curMemberCount;
    private String label;
    /**
     * Null until setKamList runs. The setter stores the caller's list reference and getKamList
     * returns that same list, so later changes made by either side are seen by both.
     */
    private List<KamListEntity> kamList;
    private int isOpen;
    /**
     * createTime and endTime are kept as raw strings, with no parsing and no check that one comes
     * before the other.
     */
    private String createTime;
    private String name;
    private String endTime;

    public void setOldMoney(int oldMoney) {
        this.oldMoney = oldMoney;
    }

    public void setKeCourseId(String keCourseId) {
        this.keCourseId = keCourseId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setIsJion(boolean isJion) {
        this.isJion = isJion;
    }

    public void setTwo(int two) {
        this.two = two;
    }

    public void setIsHonesty(boolean isHonesty) {
        this.isHonesty = isHonesty;
    }

    public void setIsOk(int isOk) {
        this.isOk = isOk;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTen(int ten) {
        this.ten = ten;
    }

    public void setFive(int five) {
        this.five = five;
    }

    public void setGeoHashCode(String geoHashCode) {
        this.geoHashCode = geoHashCode;
    }

    public void setTwenty(int twenty) {
        this.twenty = twenty;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTopMemberCount(int topMemberCount) {
        this.topMemberCount = topMemberCount;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setCurMoney(int curMoney) {
        this.curMoney = curMoney;
    }

    public void setIsAssemble(int isAssemble) {
        this.isAssemble = isAssemble;
    }

    public void setCurMemberCount(int curMemberCount) {
        this.curMemberCount = curMemberCount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setKamList(List<KamListEntity> kamList) {
        this.kamList = kamList;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getOldMoney() {
        return oldMoney;
    }

    public String getKeCourseId() {
        return keCourseId;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isIsJion() {
        return isJion;
    }

    public int getTwo() {
        return two;
    }

    public boolean isIsHonesty() {
        return isHonesty;
    }

    public int getIsOk() {
        return isOk;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public int getTen() {
        return ten;
    }

    public int getFive() {
        return five;
    }

    public String getGeoHashCode() {
        return geoHashCode;
    }

    public int getTwenty() {
        return twenty;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getImage() {
        return image;
    }

    public int getTopMemberCount() {
        return topMemberCount;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getCurMoney() {
        return curMoney;
    }

    public int getIsAssemble() {
        return isAssemble;
    }

    public int getCurMemberCount() {
        return curMemberCount;
    }

    public String getLabel() {
        return label;
    }

    public List<KamListEntity> getKamList() {
        return kamList;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * AssembleDetailsByLeaderIdBean. It is a separate type from the KamListEntity classes in
     * AssembleListBean and TestAssembleList even though the fields match, so their lists cannot be
     * assigned to one another.
     */
    public class KamListEntity {

        private String createTime;
        /**
         * isLeader and isPayOk are ints with get-prefixed getters and no range check, unlike the
         * boolean flags of the outer class.
         */
        private int isLeader;
        private String orderNum;
        private int isPayOk;
        private String id;
        private String headPortrait;
        private String userId;
        /**
         * Holds a leader id as a string; nothing ties it to the outer bean's id field.
         */
        private String assembleLeaderId;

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

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setAssembleLeaderId(String assembleLeaderId) {
            this.assembleLeaderId = assembleLeaderId;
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

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getUserId() {
            return userId;
        }

        public String getAssembleLeaderId() {
            return assembleLeaderId;
        }
    }
}
