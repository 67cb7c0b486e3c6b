/*
 * Holds one class-reminder record in memory: course identifiers and name, date and display text,
 * reminder, sign-in and sign-out times, their int flags, the isSuiDaoSuiXue flag, and the phone's
 * coordinates at sign-in. Each setter stores its argument unchanged and each getter returns the
 * stored value, so calls can come in any order and nothing is validated, parsed or derived from
 * another field.
 */
package com.garvario.study.activity.studyCenter.bean;

/**
 * Its fields match GetClassRemindListBean one for one, but the two classes share no supertype, so
 * an instance of one cannot stand in for the other; copying between them means calling each getter
 * and setter pair.
 */
public class AddClassRemindBean {
    private String keCourseName;	//课程名字	string
    private String keCourseStartTime;	//课程开始时间	string
    private String dateStr;	//日期	string
    private String keCourseId;	//课程id	string
    /**
     * Reads 0.0 until set, and 0.0 is also a real latitude, so this value alone cannot tell an
     * unrecorded position from a recorded one; longitude behaves the same way.
     */
    private double latitude;	//手机签到纬度	double
    private String keCourseTableId;	//课程id(网上课的)	string
    private String showStr;	//展示内容	string
    private String userId;	//用户id	string
    /**
     * The sign-in and sign-out flags are ints, not booleans: the setters keep any value, such as
     * 2, unchanged, and an unset bean reads 0, which the field comment gives as no.
     */
    private int isSignIn;	//是否签到（1：是0:否）	int
    private int isSignOut;	//是否签退（1：是0:否）	int
    /**
     * Every time and date here is a plain String that reads null until set; no format is checked,
     * so any parsing or ordering is up to the caller.
     */
    private String remindTime;	//提醒时间	string
    private String signInTime;	//签到时间	string
    private String createTime;	//createTime	string
    private String id;	//id	string
    private String shopId;	//商家id	string
    private String signOutTime;	//签退时间	string
    /**
     * Follows the same int-flag rule as isSignIn: 0 by default and any int stored as given.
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
