/*
 * Fixed home-menu entry; image holds a drawable resource id, which GridViewAdapter hands to
 * setImageResource.
 */
package com.garvario.study.bean;

/**
 * 首页菜单的一项：名称和图标
 */
public class ModelHomeEntrance {
    private String name;
    private int image;

    public ModelHomeEntrance(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
