/*
 * Describes one course offering with its shop, teacher, schedule, pricing, category ids, images
 * and location, plus a distance value held beside the coordinates. Each setter copies its argument
 * into one field and each getter returns that field, so members are independent and can be called
 * in any order. Because it implements Serializable and every field is a String or a primitive,
 * default Java serialization writes the whole object, including distance.
 */
package com.garvario.study.activity.studyCenter.bean;

import java.io.Serializable;

/**
 * Adding a field whose type is not Serializable would make writing an instance fail with
 * NotSerializableException, so new fields need to stay primitive, String or otherwise
 * serializable.
 */
public class MyClassBean implements Serializable{
    /**
     * latitude and longitude default to 0.0 and are not derived from geoHashCode or address; each
     * of these four is set separately and they may disagree.
     */
    private double latitude;	//纬度	double
    private String shopName;	//shopName	string
    private String dateEnd;	//开课日期结束	string
    private int keScore;	//keScore	int
    /**
     * type is 0 until set, outside the 1 to 4 codes in its comment, and it is stored independently
     * of isSuiDaoSuiXue; setting one never changes the other.
     */
    private int type;	//课程类型  1 1对多  2 1对1  3 体验   4 随读随写
    /**
     * keScore and soldCount are plain ints with no bounds; negative values are stored as given.
     */
    private int soldCount;	//soldCount	int
    /**
     * The dates and times (dateStart, dateEnd, timeStart, timeEnd, createTime) are unparsed
     * Strings, null until set; the bean never checks that a start comes before its end.
     */
    private String timeStart;	//timeStart	string
    private String dateStart;	//开课日期开始	string
    /**
     * price and auditionPrice are separate ints with no unit stated; setting isAudition to 0 does
     * not clear auditionPrice, and neither price is computed from the other.
     */
    private int price;	//price	int
    private String timeInterval;	//timeInterval	string
    private String shopPhone;	//shopPhone	string
    private String id;	//id	string
    private String shopId;	//商家id	string
    private String geoHashCode;	//geoHashCode	string
    private int isSuiDaoSuiXue;	//随到随学	int
    private String teacherImg;	//老师头像	string
    private double longitude;	//经度	double
    private String timeEnd;	//timeEnd	string
    private String classGrade;	//classGrade	string
    /**
     * image and image1 to image3 are four independent slots; leaving image1 unset, for example,
     * leaves it null while image2 and image3 may still hold values.
     */
    private String image;	//课程宣传图	string
    private String address;	//地址	string
    /**
     * The three category ids are independent Strings; nothing here checks that keKindTwoId belongs
     * under keKindOneId.
     */
    private String keKindOneId;	//一级课程种类id	string
    private String teacherName;	//老师姓名	string
    /**
     * introduce is a String, so any structure in the course description stays encoded in the text
     * and is not parsed here.
     */
    private String introduce;	//课程描述对象	string
    /**
     * classZhi is a String even though its comment lists numeric codes, so compare it with
     * equals("0") or equals("1"); == on Strings compares references.
     */
    private String classZhi;	//班制（0：1对1，1：1对多）	string
    private String shopLogo;	//商家头像	string
    private String label; //商家标签

    /**
     * userId and teacherId are two separate Strings for the teacher; the class does not keep them
     * consistent.
     */
    private String userId;	//老师userId	string
    /**
     * isAudition accepts any int and reads 0 when never set.
     */
    private int isAudition;	//是否可试听（0：否？，1：是？）	int
    private int auditionPrice;	//试听价格	int
    private String teacherId;	//老师id	string
    private String createTime;	//createTime	string
    private String name;	//name	string
    private String keKindTwoId;	//二级课程种类id	string
    private String teacherIntroduce;	//老师介绍	string
    private String keKindThreeId;	//三级课程种类id	string
    private String object;	//适合对象	string
    private String image1;	//课程宣传图	string
    private String image2;	//课程宣传图	string
    private String image3;	//课程宣传图	string

    /**
     * distance reads 0.0 until setDistance is called and is never computed from latitude and
     * longitude, so it reflects only the last value a caller gave it.
     */
    private double distance;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setKeScore(int keScore) {
        this.keScore = keScore;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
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

    public void setGeoHashCode(String geoHashCode) {
        this.geoHashCode = geoHashCode;
    }

    public void setIsSuiDaoSuiXue(int isSuiDaoSuiXue) {
        this.isSuiDaoSuiXue = isSuiDaoSuiXue;
    }

    public void setTeacherImg(String teacherImg) {
        this.teacherImg = teacherImg;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setClassGrade(String classGrade) {
        this.classGrade = classGrade;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setKeKindOneId(String keKindOneId) {
        this.keKindOneId = keKindOneId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setClassZhi(String classZhi) {
        this.classZhi = classZhi;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIsAudition(int isAudition) {
        this.isAudition = isAudition;
    }

    public void setAuditionPrice(int auditionPrice) {
        this.auditionPrice = auditionPrice;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKeKindTwoId(String keKindTwoId) {
        this.keKindTwoId = keKindTwoId;
    }

    public void setTeacherIntroduce(String teacherIntroduce) {
        this.teacherIntroduce = teacherIntroduce;
    }

    public void setKeKindThreeId(String keKindThreeId) {
        this.keKindThreeId = keKindThreeId;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getShopName() {
        return shopName;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public int getKeScore() {
        return keScore;
    }

    public int getType() {
        return type;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getDateStart() {
        return dateStart;
    }

    public int getPrice() {
        return price;
    }

    public String getTimeInterval() {
        return timeInterval;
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

    public String getGeoHashCode() {
        return geoHashCode;
    }

    public int getIsSuiDaoSuiXue() {
        return isSuiDaoSuiXue;
    }

    public String getTeacherImg() {
        return teacherImg;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getClassGrade() {
        return classGrade;
    }

    public String getImage() {
        return image;
    }

    public String getAddress() {
        return address;
    }

    public String getKeKindOneId() {
        return keKindOneId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getClassZhi() {
        return classZhi;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getLabel() {
        return label;
    }

    public String getUserId() {
        return userId;
    }

    public int getIsAudition() {
        return isAudition;
    }

    public int getAuditionPrice() {
        return auditionPrice;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public String getKeKindTwoId() {
        return keKindTwoId;
    }

    public String getTeacherIntroduce() {
        return teacherIntroduce;
    }

    public String getKeKindThreeId() {
        return keKindThreeId;
    }

    public String getObject() {
        return object;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
