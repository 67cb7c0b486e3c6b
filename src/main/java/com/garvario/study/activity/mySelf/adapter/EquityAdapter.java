/*
 * RecyclerView adapter that binds one income record per row: the avatar is loaded with Glide, then
 * nickname, time and the income as a signed amount.
 */
package com.garvario.study.activity.mySelf.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.bean.MyIncomeListBean;

import java.util.List;

/**
 * 收益记录
 */
public class EquityAdapter extends BaseQuickAdapter<MyIncomeListBean.ItemsEntity, BaseViewHolder> {

    public EquityAdapter(int layoutResId, @Nullable List<MyIncomeListBean.ItemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIncomeListBean.ItemsEntity item) {
        Glide.with(mContext).load(item.getHeadPortrait()).into((ImageView) helper.getView(R.id.iv_equity_pic));
        helper.setText(R.id.tv_equity_name, item.getNickName());//昵称
        helper.setText(R.id.tv_equity_time, item.getCreateTime());//时间
        double changeMoney = item.getChangeMoney(); //收益，单位分
        // Cents become a decimal through double division and string concatenation, so 1250 shows
        // "+12.5" and 1200 shows "+12.0"; no rounding or fixed decimals are applied.
        helper.setText(R.id.tv_equity_money, "+" + changeMoney / 100);
    }
}
