/*
 * Carries one card of a feed: the shop's code, name, logo, images, video, phone, address,
 * coordinates and score, plus a type that picks the card layout. Field names match the keys in the
 * sample response above, so each key fills the field of the same name. The class only stores and
 * returns values: no setter checks or converts input. Getters return exactly what was last set,
 * with null for unset strings and zero for unset numbers.
 */
package com.garvario.study.bean;

/*
* module: tuijianjigou.java里面的
*
*/
//         type开始表示显示的是什么类型的卡片
//         1：机构信息卡片
//         2：课程信息卡片
//         3：头像显示卡片
//         4：教师信息卡片
//         5：关注某某发布了新的课程卡片
//         6：充值信息卡片
//         7：消费提醒卡片
public class HomeJigouTuijianBean {

    /**
     * shopCode : 10000002
     * address :
     * distance : 11.8
     * shopLogo : 4
     * introduce :
     * latitude :
     * shopName :
     * remark :
     * type : 1
     * userId :
     * addressId : 1
     * averageScore : 5
     * mainImg2 :
     * mainImg3 :
     * agentUserId :
     * areaId : 110000
     * feature :
     * videoUrl :
     * createTime : 2020-03-03 10:43:29.0
     * teachers :
     * shopPhone :
     * id :
     * mainImg1 :
     * longitude :
     */

    private String shopCode;
    private String address;
    /**
     * Kept as a double so that fractional values such as the sample's 11.8 keep their decimal
     * part.
     */
    private double distance;
    private String shopLogo;
    private String introduce;
    /**
     * Latitude and longitude are doubles that default to 0.0 when never set, so a zero pair reads
     * the same as missing coordinates.
     */
    private double latitude;
    private String shopName;
    private String remark;
    /**
     * Selects the card layout from the numbered list above; values outside 1 to 7 have no listed
     * meaning.
     */
    private int type;
    private String userId;
    /**
     * Stored as text, whereas areaId is an int.
     */
    private String addressId;
    /**
     * Whole-number score; a fractional score does not fit this int field.
     */
    private int averageScore;
    private String mainImg2;
    private String mainImg3;
    private String agentUserId;
    /**
     * Numeric area code, such as the sample's 110000; it is an int, unlike the String addressId.
     */
    private int areaId;
    private String feature;
    private String videoUrl;
    private String createTime;
    /**
     * Stored as one String rather than a list, so teacher data arrives and leaves as a single text
     * value.
     */
    private String teachers;
    private String shopPhone;
    private String id;
    /**
     * mainImg1, mainImg2 and mainImg3 are three separate image slots rather than a list, so there
     * is no field for a fourth image.
     */
    private String mainImg1;
    private double longitude;

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAverageScore(int averageScore) {
        this.averageScore = averageScore;
    }

    public void setMainImg2(String mainImg2) {
        this.mainImg2 = mainImg2;
    }

    public void setMainImg3(String mainImg3) {
        this.mainImg3 = mainImg3;
    }

    public void setAgentUserId(String agentUserId) {
        this.agentUserId = agentUserId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTeachers(String teachers) {
        this.teachers = teachers;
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

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getAddress() {
        return address;
    }

    public double getDistance() {
        return distance;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getIntroduce() {
        return introduce;
    }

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

    public String getUserId() {
        return userId;
    }

    public String getAddressId() {
        return addressId;
    }

    public int getAverageScore() {
        return averageScore;
    }

    public String getMainImg2() {
        return mainImg2;
    }

    public String getMainImg3() {
        return mainImg3;
    }

    public String getAgentUserId() {
        return agentUserId;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getFeature() {
        return feature;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTeachers() {
        return teachers;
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

    public double getLongitude() {
        return longitude;
    }
}
