/*
 * Models the reply to a third-party login: a status flag, a code and message, an other field, and
 * a nested DataEntity. DataEntity carries the user's account ids on each platform, phone,
 * nickname, gender, type, avatar and token. Both classes are Serializable, so a whole reply can
 * travel in an Intent extra or Bundle. toString on the outer class prints data through
 * DataEntity.toString, giving one line for logging.
 */
package com.garvario.study.bean;

import java.io.Serializable;

/*
* module: 微信登录（第三方登录）
*
*/
public class ThreeLoginBean implements Serializable {

    /**
     * other : null
     * code : 0
     * data : {"aliPayUserId":"","weiXinOpenId":"","gender":1,"phone":"","nickName":"","weiXinUnionId":"","phoneCode":"86","type":2,"headPortrait":"","aliOpenUserId":""}
     * message : null
     * status : true
     */

    private String other;
    /**
     * Held as text, so the sample value 0 reads back as the String "0", not a number.
     */
    private String code;
    private DataEntity data;
    private String message;
    /**
     * A primitive boolean, so an absent status reads as false.
     */
    private boolean status;

    public void setOther(String other) {
        this.other = other;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getOther() {
        return other;
    }

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside quotes, as in message='null', so this output
        // cannot tell null apart from the text null.
        return "ThreeLoginBean{" +
                "other='" + other + '\'' +
                ", code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    /**
     * A non-static inner class: each instance keeps a reference to an enclosing ThreeLoginBean,
     * and serializing it also writes that outer object, which is why the outer class must be
     * Serializable too.
     */
    public class DataEntity implements Serializable {
        /**
         * aliPayUserId :
         * weiXinOpenId :
         * gender : 1
         * phone :
         * nickName :
         * weiXinUnionId :
         * phoneCode : 86
         * type : 2
         * headPortrait :
         * aliOpenUserId :
         */

        private String aliPayUserId;
        private String weiXinOpenId;
        /**
         * gender and type are ints whose meanings are not defined here; the sample has 1 and 2.
         */
        private int gender;
        private String phone;
        private String nickName;
        private String weiXinUnionId;
        /**
         * Kept as text, as in the sample's 86, so any leading zero survives unchanged.
         */
        private String phoneCode;
        private int type;
        private String headPortrait;
        private String aliOpenUserId;
        /**
         * Only when other is "true": the bound user's new login token.
         */
        private String token;

        public void setAliPayUserId(String aliPayUserId) {
            this.aliPayUserId = aliPayUserId;
        }

        public void setWeiXinOpenId(String weiXinOpenId) {
            this.weiXinOpenId = weiXinOpenId;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setWeiXinUnionId(String weiXinUnionId) {
            this.weiXinUnionId = weiXinUnionId;
        }

        public void setPhoneCode(String phoneCode) {
            this.phoneCode = phoneCode;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public void setAliOpenUserId(String aliOpenUserId) {
            this.aliOpenUserId = aliOpenUserId;
        }

        public String getAliPayUserId() {
            return aliPayUserId;
        }

        public String getWeiXinOpenId() {
            return weiXinOpenId;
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

        public String getWeiXinUnionId() {
            return weiXinUnionId;
        }

        public String getPhoneCode() {
            return phoneCode;
        }

        public int getType() {
            return type;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getAliOpenUserId() {
            return aliOpenUserId;
        }

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            // Lists every field except token, so logging this object never prints the token value.
            return "DataEntity{" +
                    "aliPayUserId='" + aliPayUserId + '\'' +
                    ", weiXinOpenId='" + weiXinOpenId + '\'' +
                    ", gender=" + gender +
                    ", phone='" + phone + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", weiXinUnionId='" + weiXinUnionId + '\'' +
                    ", phoneCode='" + phoneCode + '\'' +
                    ", type=" + type +
                    ", headPortrait='" + headPortrait + '\'' +
                    ", aliOpenUserId='" + aliOpenUserId + '\'' +
                    '}';
        }
    }
}
