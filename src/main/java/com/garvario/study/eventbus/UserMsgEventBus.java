/*
 * EventBus message whose subscribers read the user's nick name through getNickName.
 */
package com.garvario.study.eventbus;

public class UserMsgEventBus {
    private String nickName;

    public UserMsgEventBus(String nickName, String headPortrait, String phone) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
