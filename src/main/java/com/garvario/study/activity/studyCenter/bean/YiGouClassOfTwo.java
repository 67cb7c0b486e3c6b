/*
 * Read-only holder of one bought course's id, name, image, classZhi and price; only reflection can
 * fill it.
 */
package com.garvario.study.activity.studyCenter.bean;

/**
 * One purchased course shown on the study centre tab; getTwoClassOfYigou returns a list of these.
 * price is in cents.
 */
public class YiGouClassOfTwo {

    private String id;
    private String keCourseName;
    private String keCourseImg;
    private String classZhi;
    /**
     * In cents, so 9900 shows as 99.00 after dividing by 100.
     */
    private int price;

    public String getId() {
        return id;
    }

    public String getKeCourseName() {
        return keCourseName;
    }

    public String getKeCourseImg() {
        return keCourseImg;
    }

    public String getClassZhi() {
        return classZhi;
    }

    public int getPrice() {
        return price;
    }
}
