/*
 * Holds one list entry's text, coordinates, int flags and several int amounts behind getters and
 * setters that copy values in and out without checks. No method combines fields. Any relation
 * between the int amounts, or between the coordinates and geoHashCode, holds only if whoever sets
 * them keeps it.
 */
package com.garvario.study.activity.homePage.bean;

public class HomePinListBean {
    private String image;
    private String shopLogo;
    private String introduce;
    /**
     * keCourseId and id are separate strings. Nothing here requires them to match or to be
     * non-null.
     */
    private String keCourseId;
    /**
     * latitude and longitude default to 0.0 when unset, which is itself a valid coordinate, so an
     * unset pair can't be told from a real one by value alone.
     */
    private double latitude;
    private String shopName;
    /**
     * isAssemble and isOpen are ints, not booleans, so any number passes through the setter
     * unchanged.
     */
    private int isAssemble;
    private String label;
    /**
     * two, five, ten, twenty and oldMoney are independent ints with no ordering, sum or sign
     * enforced. Each reads 0 until set.
     */
    private int two;
    private int isOpen;
    /**
     * createTime is a plain string, so no date format is checked on set or get.
     */
    private String createTime;
    private String name;
    private String shopPhone;
    private String id;
    private int oldMoney;
    private String shopId;
    private int ten;
    private int five;
    /**
     * geoHashCode is stored, not computed from latitude and longitude, so changing the coordinates
     * alone leaves it as it was.
     */
    private String geoHashCode;
    private int twenty;
    private double longitude;

    /**
     * Setters overwrite the field with the argument as given, null included. Getters hand back the
     * same reference or value.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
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

    public void setIsAssemble(int isAssemble) {
        this.isAssemble = isAssemble;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTwo(int two) {
        this.two = two;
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

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOldMoney(int oldMoney) {
        this.oldMoney = oldMoney;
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

    public String getImage() {
        return image;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getIntroduce() {
        return introduce;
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

    public int getIsAssemble() {
        return isAssemble;
    }

    public String getLabel() {
        return label;
    }

    public int getTwo() {
        return two;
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

    public String getShopPhone() {
        return shopPhone;
    }

    public String getId() {
        return id;
    }

    public int getOldMoney() {
        return oldMoney;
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
}
