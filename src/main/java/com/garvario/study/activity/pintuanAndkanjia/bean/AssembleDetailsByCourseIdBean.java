/*
 * Holds the details of one course record as plain mutable fields, each with one setter and one
 * getter and no other logic, so whatever code fills it decides every value. Nothing here checks or
 * links fields: latitude and longitude are stored as given, and the int flags isOpen and
 * isAssemble accept any value. Fields never set keep Java defaults, which are 0 for numbers and
 * null for strings.
 */
package com.garvario.study.activity.pintuanAndkanjia.bean;

public class AssembleDetailsByCourseIdBean {


    /**
     * Stored as a long, while AssembleDetailsByLeaderIdBean and BargainKeCourseBean keep oldMoney
     * as an int. Copying a value from here to there needs an explicit narrowing cast, which keeps
     * only the low 32 bits.
     */
    private long oldMoney;
    private String image;
    private String shopLogo;
    private String introduce;
    private String keCourseId;
    private String name;
    private double latitude;
    private String shopName;
    private String label;
    /**
     * two, five, ten and twenty are longs with no relation enforced among them or to oldMoney;
     * each setter just overwrites its own field.
     */
    private long two;
    /**
     * Kept as an int rather than a boolean, so this class accepts any value, not just 0 and 1.
     */
    private int isOpen;
    private String shopPhone;
    private String id;
    private String shopId;
    private long ten;
    private long five;
    private long twenty;
    private double longitude;
    private int isAssemble;

    public void setOldMoney(long oldMoney) {
        this.oldMoney = oldMoney;
    }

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

    public void setTwo(long two) {
        this.two = two;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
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

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTen(long ten) {
        this.ten = ten;
    }

    public void setFive(long five) {
        this.five = five;
    }

    public void setTwenty(long twenty) {
        this.twenty = twenty;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getOldMoney() {
        return oldMoney;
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

    public long getTwo() {
        return two;
    }

    public int getIsOpen() {
        return isOpen;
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

    public String getShopId() {
        return shopId;
    }

    public long getTen() {
        return ten;
    }

    public long getFive() {
        return five;
    }

    public long getTwenty() {
        return twenty;
    }

    public double getLongitude() {
        return longitude;
    }
}
