/*
 * Holds one image string; with no setter, only reflection can fill the field.
 */
package com.garvario.study.activity.NewJgAndClassDetails.bean;

/**
 * One photo of a shop's album; getShopAlbumList returns a list of these.
 */
public class JgPhotosListBean {

    private String image;

    public String getImage() {
        return image;
    }
}
