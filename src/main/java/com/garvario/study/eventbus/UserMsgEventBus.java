package com.garvario.study.eventbus;

public class UserMsgEventBus {
    private String nickName;
    private String headPortrait;
    private String phone;

    public UserMsgEventBus(String nickName, String headPortrait, String phone) {
        this.nickName = nickName;
        this.headPortrait = headPortrait;
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }
}
