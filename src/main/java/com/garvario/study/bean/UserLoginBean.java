/*
 * A flat Serializable holder for a logged-in user's gender, phone, nickname, role, avatar and
 * token, plus an isSpoker flag; getters return exactly what the setters stored.
 */
package com.garvario.study.bean;

import java.io.Serializable;

public class UserLoginBean implements Serializable{

    /**
     * gender : 1
     * phone :
     * nickName : asasasasasas
     * isSpoker : true
     * userRole : 1
     * headPortrait :
     * token :
     */

    private int gender;
    private String phone;
    private String nickName;
    /**
     * The accessors are named setIsSpoker and isIsSpoker; as a primitive boolean it is false when
     * never set.
     */
    private boolean isSpoker;
    /**
     * An int role code, 0 when never set.
     */
    private int userRole;
    private String headPortrait;
    /**
     * Unlike User, whose token sits inside a nested DataEntity, here the token is a top-level
     * field.
     */
    private String token;

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setIsSpoker(boolean isSpoker) {
        this.isSpoker = isSpoker;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isIsSpoker() {
        return isSpoker;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getToken() {
        return token;
    }
}
