/*
 * Gson target for the reply to a bound third-party account: data's DataEntity carries the new
 * token and the user's profile fields.
 */
package com.garvario.study.bean;

/**
 * Direct/IsThreeLoginExist when the third-party account is bound ("other" true): data is the
 * user with a new token.
 */
public class ThreeLoginTrueBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Field names must match the JSON keys because Gson maps by name; a renamed field just stays
     * null.
     */
    public static class DataEntity {
        private String token;
        /**
         * Gender is numeric and reads as 0 when the key is absent, unlike the String fields, which
         * stay null.
         */
        private int gender;
        private String headPortrait;
        private String nickName;
        private String phone;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
