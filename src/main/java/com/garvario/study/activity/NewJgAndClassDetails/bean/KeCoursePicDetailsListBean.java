/*
 * Holds one image string; with no setter, only reflection can fill the field.
 */
package com.garvario.study.activity.NewJgAndClassDetails.bean;

/**
 * One detail picture of a course; getKeCourseDetailList returns a list of these.
 */
public class KeCoursePicDetailsListBean {

    private String image;

    public String getImage() {
        return image;
    }
}
