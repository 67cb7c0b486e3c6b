package com.garvario.study.activity.NewJgAndClassDetails.bean;

/**
 * One teacher of a course; getTeacherByKeCouresId returns a list of these.
 * teachExp is years of teaching.
 */
public class ClassTeacherListBean {

    private String image;
    private String name;
    private int teachExp;

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTeachExp(int teachExp) {
        this.teachExp = teachExp;
    }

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
