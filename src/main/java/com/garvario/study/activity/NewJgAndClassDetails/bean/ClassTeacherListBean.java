/*
 * Read-only holder for one teacher's picture, name and experience; with no setters, only
 * reflection can fill its fields.
 */
package com.garvario.study.activity.NewJgAndClassDetails.bean;

/**
 * One teacher of a course; getTeacherByKeCouresId returns a list of these.
 * teachExp is years of teaching.
 */
public class ClassTeacherListBean {

    private String image;
    private String name;
    private int teachExp;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getTeachExp() {
        return teachExp;
    }
}
