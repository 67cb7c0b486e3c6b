/*
 * Represents one class reminder with its check-in state: which course and session it belongs to,
 * when the reminder, sign-in and sign-out happened, whether each occurred, and the phone's
 * position at sign-in. Every member is a plain field with a setter that stores the argument as
 * given and a getter that returns it, so no member depends on another or on call order.
 */
package com.garvario.study.activity.studyCenter.bean;

/**
 * Shares its full field list with AddClassRemindBean without any common type, so code handling
 * both must treat them separately.
 */
public class GetClassRemindListBean {
    private String keCourseName;	//课程名字	string
    private String keCourseStartTime;	//课程开始时间	string
    private String dateStr;	//日期	string
    private String keCourseId;	//课程id	string
    /**
     * Defaults to 0.0, a valid coordinate, so a record whose position was never set looks like one
     * taken at latitude 0; longitude below has the same default.
     */
    private double latitude;	//手机签到纬度	double
    private String keCourseTableId;	//课程id(网上课的)	string
    private String showStr;	//展示内容	string
    private String userId;	//用户id	string
    /**
     * Stored as an int per the 1/0 codes in the comment, but the setter does not restrict the
     * value, and a freshly built bean reads 0.
     */
    private int isSignIn;	//是否签到（1：是0:否）	int
    private int isSignOut;	//是否签退（1：是0:否）	int
    /**
     * Times and dates here stay as unparsed Strings and are null until set, so callers do any
     * format checks themselves.
     */
    private String remindTime;	//提醒时间	string
    private String signInTime;	//签到时间	string
    private String createTime;	//createTime	string
    private String id;	//id	string
    private String shopId;	//商家id	string
    private String signOutTime;	//签退时间	string
    /**
     * Same int-flag behaviour as isSignIn and isSignOut.
     */
    private int isSuiDaoSuiXue;	//随到随学1是，0否	int
    private double longitude;	//手机签到经度	double

    public void setKeCourseName(String keCourseName) {
        this.keCourseName = keCourseName;
    }

    public void setKeCourseStartTime(String keCourseStartTime) {
        this.keCourseStartTime = keCourseStartTime;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setKeCourseId(String keCourseId) {
        this.keCourseId = keCourseId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setKeCourseTableId(String keCourseTableId) {
        this.keCourseTableId = keCourseTableId;
    }

    public void setShowStr(String showStr) {
        this.showStr = showStr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public void setIsSignOut(int isSignOut) {
        this.isSignOut = isSignOut;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSignOutTime(String signOutTime) {
        this.signOutTime = signOutTime;
    }

    public void setIsSuiDaoSuiXue(int isSuiDaoSuiXue) {
        this.isSuiDaoSuiXue = isSuiDaoSuiXue;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getKeCourseName() {
        return keCourseName;
    }

    public String getKeCourseStartTime() {
        return keCourseStartTime;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getKeCourseId() {
        return keCourseId;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getKeCourseTableId() {
        return keCourseTableId;
    }

    public String getShowStr() {
        return showStr;
    }

    public String getUserId() {
        return userId;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public int getIsSignOut() {
        return isSignOut;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSignOutTime() {
        return signOutTime;
    }

    public int getIsSuiDaoSuiXue() {
        return isSuiDaoSuiXue;
    }

    public double getLongitude() {
        return longitude;
    }
}
