/*
 * Butter Knife binding that stores the coupon RecyclerView in the activity's field and sets it to
 * null on unbind. It throws if the id is missing or if unbind runs twice.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class GiftCouponActivity_ViewBinding implements Unbinder {
  private GiftCouponActivity target;

  @UiThread
  public GiftCouponActivity_ViewBinding(GiftCouponActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCouponActivity_ViewBinding(GiftCouponActivity target, View source) {
    this.target = target;

    target.rclGiftCoupon = Utils.findRequiredViewAsType(source, R.id.rcl_giftCoupon, "field 'rclGiftCoupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.rclGiftCoupon = null;
  }
}
