/*
 * Stores one detailed record of identity, contact, location, media, licence and account values as
 * plain fields behind getters and setters that pass values through unchanged. No field is computed
 * from another and no setter checks its input. A caller gets back exactly what was stored, with
 * null, 0 or 0.0 for anything never set. The albumCount accessors sit among the setters rather
 * than with the other getters, which changes nothing about how they behave.
 */
package com.garvario.study.activity.homePage.bean;

public class JiGouDetailsBean {

    /**
     * latitude and longitude are separate doubles with no range check. The geoHashCode beside them
     * is stored, not derived, so changing the coordinates alone leaves it unchanged.
     */
    private double latitude;
    private String shopName;
    private String remark;
    private int type;
    /**
     * legaIdCardImg and legaIdCardImgbak are two separate strings, neither derived from the other.
     */
    private String legaIdCardImg;
    private String addressId;
    /**
     * averageScore is an int, so a fractional score can't be held unless the caller rounds it
     * first. When unset it reads 0.
     */
    private int averageScore;
    private String legalName;
    private String legaIdCardImgbak;
    /**
     * mainImg1, mainImg2 and mainImg3 are three independent strings rather than a list. An empty
     * slot is null, and their order is fixed by the field names.
     */
    private String mainImg2;
    private String mainImg3;
    private String feature;
    private String videoUrl;
    /**
     * teachers is a single String, so whatever it holds arrives and leaves as one piece of text
     * with no parsing here.
     */
    private String teachers;
    private String extNumber;
    private String shopPhone;
    private String id;
    private String mainImg1;
    private String geoHashCode;
    private double longitude;
    /**
     * albumCount defaults to 0, which can't be told apart from an explicit zero count.
     */
    private int albumCount;

    /**
     * shopCode, busLicenseNum and idCardNum are identifiers held as strings, so leading zeros and
     * letters are kept and no format check is made.
     */
    private String shopCode;
    private String aliPayAccount;
    private String address;
    /**
     * spokeMax, areaId, type and isOpen are ints taken as given. The class sets no range or
     * allowed values for them.
     */
    private int spokeMax;
    private String shopLogo;
    private String introduce;
    /**
     * userId and agentUserId are two independent ids. Nothing here requires them to differ or to
     * be set together.
     */
    private String userId;
    private String busLicenseNum;
    private String agentUserId;
    private int areaId;
    private int isOpen;
    private String busLicenseImg;
    /**
     * createTime is text, so no date parsing or format check happens when it is set.
     */
    private String createTime;
    private String idCardNum;

    /**
     * Setters assign the argument unchanged, null included, and have no effect on any other field.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLegaIdCardImg(String legaIdCardImg) {
        this.legaIdCardImg = legaIdCardImg;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAverageScore(int averageScore) {
        this.averageScore = averageScore;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLegaIdCardImgbak(String legaIdCardImgbak) {
        this.legaIdCardImgbak = legaIdCardImgbak;
    }

    public void setMainImg2(String mainImg2) {
        this.mainImg2 = mainImg2;
    }

    public void setMainImg3(String mainImg3) {
        this.mainImg3 = mainImg3;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setTeachers(String teachers) {
        this.teachers = teachers;
    }

    public void setExtNumber(String extNumber) {
        this.extNumber = extNumber;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainImg1(String mainImg1) {
        this.mainImg1 = mainImg1;
    }

    public void setGeoHashCode(String geoHashCode) {
        this.geoHashCode = geoHashCode;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getAlbumCount() {
        return albumCount;
    }

    public void setAlbumCount(int albumCount) {
        this.albumCount = albumCount;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setAliPayAccount(String aliPayAccount) {
        this.aliPayAccount = aliPayAccount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSpokeMax(int spokeMax) {
        this.spokeMax = spokeMax;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBusLicenseNum(String busLicenseNum) {
        this.busLicenseNum = busLicenseNum;
    }

    public void setAgentUserId(String agentUserId) {
        this.agentUserId = agentUserId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setBusLicenseImg(String busLicenseImg) {
        this.busLicenseImg = busLicenseImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    /**
     * Getters return the stored value directly, so a String getter yields null for a field never
     * set and a numeric getter yields 0 or 0.0.
     */
    public double getLatitude() {
        return latitude;
    }

    public String getShopName() {
        return shopName;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public String getLegaIdCardImg() {
        return legaIdCardImg;
    }

    public String getAddressId() {
        return addressId;
    }

    public int getAverageScore() {
        return averageScore;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLegaIdCardImgbak() {
        return legaIdCardImgbak;
    }

    public String getMainImg2() {
        return mainImg2;
    }

    public String getMainImg3() {
        return mainImg3;
    }

    public String getFeature() {
        return feature;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTeachers() {
        return teachers;
    }

    public String getExtNumber() {
        return extNumber;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public String getId() {
        return id;
    }

    public String getMainImg1() {
        return mainImg1;
    }

    public String getGeoHashCode() {
        return geoHashCode;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getAliPayAccount() {
        return aliPayAccount;
    }

    public String getAddress() {
        return address;
    }

    public int getSpokeMax() {
        return spokeMax;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getUserId() {
        return userId;
    }

    public String getBusLicenseNum() {
        return busLicenseNum;
    }

    public String getAgentUserId() {
        return agentUserId;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getBusLicenseImg() {
        return busLicenseImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIdCardNum() {
        return idCardNum;
    }
}
