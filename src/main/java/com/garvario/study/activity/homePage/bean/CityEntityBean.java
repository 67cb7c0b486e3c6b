/*
 * IndexableEntity whose index text is the city name; neither field has a setter, so parsed data
 * fills both.
 */
package com.garvario.study.activity.homePage.bean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 城市列表的一项：城市名（nick）和电话区号（mobile），按城市名的拼音首字母分组
 */
public class CityEntityBean implements IndexableEntity {
    private String nick;
    private String mobile;

    public String getNick() {
        return nick;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public String getFieldIndexBy() {
        return nick;
    }
}
