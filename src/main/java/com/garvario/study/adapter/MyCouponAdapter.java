/*
 * Binds a MyCouponBean row: shop logo, coupon value and spend threshold turned from cents into
 * yuan, shop name and expiry text, with no click handling registered.
 */
package com.garvario.study.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.bean.MyCouponBean;
import com.garvario.study.http.Config;

import java.util.List;

/**
 * 我的优惠券列表（未使用、已使用、已过期）
 */
public class MyCouponAdapter extends BaseQuickAdapter<MyCouponBean, BaseViewHolder> {

    public MyCouponAdapter(int layoutResId, @Nullable List<MyCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponBean item) {
        Glide.with(mContext).load(Config.QILIUPICTURE + item.getShopLog()).crossFade().into((ImageView) helper.getView(R.id.iv_coupon_pic));
        double couponPrice = item.getCouponPrice(); //单位分
        double overPrice = item.getOverPrice();
        // Dividing a double keeps the fraction, so 500 shows as "5.0" and 1250 as "12.5"; the shop
        // name is joined on with no space.
        helper.setText(R.id.tv_coupon_name, item.getShopName() + (couponPrice / 100) + "元满减券");
        // The threshold is in cents too: 10000 reads "满100.0元可用".
        helper.setText(R.id.tv_coupon_man_jian, "满" + (overPrice / 100) + "元可用");
        helper.setText(R.id.tv_coupon_shopName, item.getShopName());
        helper.setText(R.id.tv_coupon_time_out, item.getOutTime());
        // 条目布局与选择优惠券页共用，这里没有"使用"按钮
        helper.getView(R.id.tv_use_coupon).setVisibility(View.GONE);
    }
}
