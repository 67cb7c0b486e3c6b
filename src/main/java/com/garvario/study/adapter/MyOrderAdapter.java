/*
 * Binds an order row: thumbnail, shop and course names, a status label chosen from tradeState, and
 * the paid amount converted from cents. Codes 0 to 4 each get a label, and any other code shows an
 * empty status instead of failing.
 */
package com.garvario.study.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.bean.MyOrderListBean;
import com.garvario.study.http.Config;

import java.util.List;

/**
 * 我的订单列表
 */
public class MyOrderAdapter extends BaseQuickAdapter<MyOrderListBean.ItemsEntity, BaseViewHolder> {

    public MyOrderAdapter(int layoutResId, @Nullable List<MyOrderListBean.ItemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.ItemsEntity item) {
        // The picture URL joins the picture base, the image key and a fixed size query string.
        Glide.with(mContext).load(Config.QILIUPICTURE + item.getImage() + "?imageView2/1/w/100/h/70").crossFade().into((ImageView) helper.getView(R.id.iv_order_pic));
        helper.setText(R.id.tv_order_shopName, item.getShopName());//机构名字
        helper.setText(R.id.tv_order_title, item.getName());//课程名字
        //订单状态 0--关闭，1--交易成功，2--待支付，3--退款中，4--已退款
        String status;
        // Every branch assigns status, so a recycled row's old label is always overwritten.
        switch (item.getTradeState()) {
            case 0:
                status = "订单关闭";
                break;
            case 1:
                status = "交易成功";
                break;
            case 2:
                status = "待支付";
                break;
            case 3:
                status = "退款中";
                break;
            case 4:
                status = "已退款";
                break;
            default:
                status = "";
                break;
        }
        helper.setText(R.id.tv_order_status, status);
        double money = item.getMoney(); //实付，单位分
        // Dividing the double keeps cents: 9990 shows as "￥99.9".
        helper.setText(R.id.tv_order_money, "￥" + money / 100);
    }
}
