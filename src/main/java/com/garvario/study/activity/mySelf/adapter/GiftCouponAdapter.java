/*
 * Fills each row of the list of giftable coupons with the shop logo, a coupon name built from the
 * shop name and amount, the minimum spend, the shop name and the expiry text. It also registers
 * tv_giftCoupon for the adapter's child-click callback.
 */
package com.garvario.study.activity.mySelf.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.bean.CanGiftCouponList;
import com.garvario.study.http.Config;

import java.util.List;

public class GiftCouponAdapter extends BaseQuickAdapter<CanGiftCouponList.ItemsEntity,BaseViewHolder>{
    public GiftCouponAdapter(int layoutResId, @Nullable List<CanGiftCouponList.ItemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CanGiftCouponList.ItemsEntity item) {
        Glide.with(mContext).load(Config.QILIUPICTURE+item.getShopLog()).crossFade().into((ImageView) holder.getView(R.id.civ_pic_giftCoupon));
        // Amounts are in hundredths and pass through a string to a Double. A couponPrice of 500
        // becomes 5.0, so the name reads shop name + "5.0元满减券".
        Double couponPrice = Double.valueOf(item.getCouponPrice()+"");
        Double overPrice = Double.valueOf(item.getOverPrice()+"");
        holder.setText(R.id.tv_giftCoupon_name,item.getShopName()+(couponPrice/100)+"元满减券");
        holder.setText(R.id.tv_man_jian,"满"+(overPrice/100)+"元可用");
        holder.setText(R.id.tv_coupon_school_name,item.getShopName());
        holder.setText(R.id.tv_time_out,item.getOutTime());
        holder.addOnClickListener(R.id.tv_giftCoupon);
    }
}
