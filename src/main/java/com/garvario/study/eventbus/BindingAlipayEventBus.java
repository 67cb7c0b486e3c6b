/*
 * Immutable EventBus message handing an Alipay account string to subscribers of this type.
 */
package com.garvario.study.eventbus;

public class BindingAlipayEventBus {
    private String alipayAccount;

    public BindingAlipayEventBus(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }
}
