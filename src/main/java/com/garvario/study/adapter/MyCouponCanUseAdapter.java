/*
 * Binds coupons that can be applied to the current order, converting couponPrice and overPrice
 * from cents to yuan with /100.0. Unlike the my-coupons list it keeps the use button and registers
 * it, so the screen's child-click listener learns which row's coupon was picked.
 */
package com.garvario.study.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.homePage.bean.CanUseCouponBean;
import com.garvario.study.http.Config;

import java.util.List;

/**
 * One coupon usable for the order: shop logo, amount, threshold, shop and expiry, and a use
 * button that reaches the child-click listener.
 */
public class MyCouponCanUseAdapter extends BaseQuickAdapter<CanUseCouponBean, BaseViewHolder> {

    public MyCouponCanUseAdapter(int layoutResId, @Nullable List<CanUseCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CanUseCouponBean item) {
        Glide.with(mContext).load(Config.QILIUPICTURE + item.getShopLog()).crossFade().into((ImageView) holder.getView(R.id.iv_coupon_pic));
        // Amounts are in cents: a couponPrice of 500 shows "5.0元满减券".
        holder.setText(R.id.tv_coupon_name, item.getShopName() + (item.getCouponPrice() / 100.0) + "元满减券");
        // The threshold is in cents too: 10000 reads "满100.0元可用".
        holder.setText(R.id.tv_coupon_man_jian, "满" + (item.getOverPrice() / 100.0) + "元可用");
        holder.setText(R.id.tv_coupon_shopName, item.getShopName());
        holder.setText(R.id.tv_coupon_time_out, item.getOutTime());
        // Re-registered on each bind; taps elsewhere on the row go to the ordinary item-click
        // listener instead.
        holder.addOnClickListener(R.id.tv_use_coupon);
    }
}
