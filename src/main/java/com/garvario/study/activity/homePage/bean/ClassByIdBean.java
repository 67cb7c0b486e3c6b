/*
 * Stores a large flat set of text, coordinates, prices, int flags and identifiers, each behind a
 * plain getter and setter that copies the value in or out unchanged. No method reads one field to
 * compute another, so calls can come in any order. Nothing keeps related values consistent, such
 * as start and end dates, or coordinates and geoHashCode. The accessors for the last two fields
 * sit at the end of the class. The boolean among them is exposed under a property name that
 * differs from its field.
 */
package com.garvario.study.activity.homePage.bean;

public class ClassByIdBean {

    /**
     * feeShuoMing, introduce, teacherIntroduce, classZhi and label are free text. Nothing here
     * limits their length or content, and each is null until set.
     */
    private String feeShuoMing;
    /**
     * latitude and longitude are separate doubles with no range check. An unset pair reads as 0.0,
     * 0.0, which is a valid coordinate, so a missing location can't be told from a real one by
     * value alone.
     */
    private double latitude;
    private String shopName;
    /**
     * dateStart, dateEnd, timeStart, timeEnd, timeInterval and createTime are kept as strings.
     * Nothing here checks that they parse or that a start comes before its end.
     */
    private String dateEnd;
    private int keScore;
    private int type;
    /**
     * soldCount and keScore are ints taken as given with no lower bound, so a negative value
     * passes through unchanged.
     */
    private int soldCount;
    private String timeStart;
    private String dateStart;
    /**
     * price and auditionPrice are ints, so only whole numbers fit. A fractional amount has to be
     * rounded by the caller before it can be stored.
     */
    private int price;
    /**
     * type and commentType are int codes whose values this class neither defines nor checks.
     */
    private int commentType;
    private String timeInterval;
    private String shopPhone;
    private String id;
    private String shopId;
    /**
     * geoHashCode is stored beside latitude and longitude but never derived from them. Setting new
     * coordinates leaves it unchanged unless the caller also sets it.
     */
    private String geoHashCode;
    /**
     * isSuiDaoSuiXue, isAssemble, isAudition and isOpen are ints rather than booleans, so any int
     * is accepted. An unset field returns 0.
     */
    private int isSuiDaoSuiXue;
    private String teacherImg;
    private double longitude;
    private String timeEnd;
    private String classGrade;
    /**
     * image, image1, image2 and image3 are independent strings with no list behind them, so an
     * absent one stays null rather than being removed.
     */
    private String image;
    private String image3;
    private String address;
    /**
     * keKindOneId, keKindTwoId and keKindThreeId are three separate ids, and nothing here keeps
     * them consistent with one another.
     */
    private String keKindOneId;
    private String teacherName;
    private String introduce;
    private String classZhi;
    private String shopLogo;
    private int isAssemble;
    private String label;
    private String image1;
    private String userId;
    private String image2;
    private int isAudition;
    private int auditionPrice;
    private int isOpen;
    private String teacherId;
    private String createTime;
    private String name;
    private String keKindTwoId;
    private String teacherIntroduce;
    private String keKindThreeId;
    private String object;
    /**
     * The accessors are isCollection() and setCollection(boolean), so JavaBeans introspection sees
     * a property called collection, while a field-based mapper sees isCollection. Renaming either
     * side changes which key binds to this flag.
     */
    private boolean isCollection;
    /**
     * Reads 0 when never set, the same as an explicit count of zero.
     */
    private int canUseCouponCount;

    /**
     * Setters store the argument as given, null included for strings. None trims, validates or
     * touches another field.
     */
    public void setFeeShuoMing(String feeShuoMing) {
        this.feeShuoMing = feeShuoMing;
    }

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

    public void setCommentType(int commentType) {
        this.commentType = commentType;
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

    public void setImage3(String image3) {
        this.image3 = image3;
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

    public void setIsAssemble(int isAssemble) {
        this.isAssemble = isAssemble;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setIsAudition(int isAudition) {
        this.isAudition = isAudition;
    }

    public void setAuditionPrice(int auditionPrice) {
        this.auditionPrice = auditionPrice;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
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

    /**
     * Getters return the stored value directly. For fields never set that is null, 0, 0.0 or
     * false, the Java defaults.
     */
    public String getFeeShuoMing() {
        return feeShuoMing;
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

    public int getCommentType() {
        return commentType;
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

    public String getImage3() {
        return image3;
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

    public int getIsAssemble() {
        return isAssemble;
    }

    public String getLabel() {
        return label;
    }

    public String getImage1() {
        return image1;
    }

    public String getUserId() {
        return userId;
    }

    public String getImage2() {
        return image2;
    }

    public int getIsAudition() {
        return isAudition;
    }

    public int getAuditionPrice() {
        return auditionPrice;
    }

    public int getIsOpen() {
        return isOpen;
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

    public int getCanUseCouponCount() {
        return canUseCouponCount;
    }

    public void setCanUseCouponCount(int canUseCouponCount) {
        this.canUseCouponCount = canUseCouponCount;
    }

    public boolean isCollection() {
        return isCollection;
    }

    /**
     * Assigns without this., which works because the parameter is named collection and doesn't
     * shadow the field isCollection.
     */
    public void setCollection(boolean collection) {
        isCollection = collection;
    }


}
