/*
 * Wraps a user reply as an other field plus a DataEntity with gender, phone, nickname, role,
 * avatar and token. Both classes implement Serializable so the object can be stored or passed
 * whole, and toString nests the data's printout for logging.
 */
package com.garvario.study.bean;

import java.io.Serializable;

public class User implements Serializable{

    /**
     * other : null
     * data : {"gender":1,"phone":"","nickName":"","userRole":1,"headPortrait":null,"token":null}
     */

    private String other;
    /**
     * Null until setData is called, and getData returns it as is, so callers need a null check
     * before reading the token or role.
     */
    private DataEntity data;

    public void setOther(String other) {
        this.other = other;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getOther() {
        return other;
    }

    public DataEntity getData() {
        return data;
    }

    @Override
    public String toString() {
        return "User{" +
                "other='" + other + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * A non-static inner class: each instance holds a hidden reference to its enclosing User, so
     * creating one needs a User instance, as in user.new DataEntity().
     */
    public class DataEntity implements Serializable {
        /**
         * gender : 1
         * phone :
         * nickName :
         * userRole : 1
         * headPortrait : null
         * token : null
         */

        private int gender;
        private String phone;
        private String nickName;
        private int userRole;
        private String headPortrait;
        /**
         * Null in the sample, so a reply may carry no token; getToken then returns null.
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

        public int getUserRole() {
            return userRole;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            // Unlike the DataEntity in ThreeLoginBean, this printout includes the token.
            return "DataEntity{" +
                    "gender=" + gender +
                    ", phone='" + phone + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", userRole=" + userRole +
                    ", headPortrait='" + headPortrait + '\'' +
                    ", token='" + token + '\'' +
                    '}';
        }
    }
}
