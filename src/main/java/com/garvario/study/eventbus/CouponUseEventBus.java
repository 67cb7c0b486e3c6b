/*
 * Immutable EventBus message; price stays an int in cents, so a receiver divides by 100 for
 * display as the coupon adapters do.
 */
package com.garvario.study.eventbus;

/**
 * Posted by ChooseCouponActivity when a coupon is picked: its price (in cents) and its id.
 */
public class CouponUseEventBus {

    private int price;
    private String couponId;

    public CouponUseEventBus(int price, String couponId) {
        this.price = price;
        this.couponId = couponId;
    }

    public int getPrice() {
        return price;
    }

    public String getCouponId() {
        return couponId;
    }
}
