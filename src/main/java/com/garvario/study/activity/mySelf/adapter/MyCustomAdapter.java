/*
 * Adapter for the customer list: each row shows the nickname and the phone separated by a tab, and
 * the coupon button is registered as a child click.
 */
package com.garvario.study.activity.mySelf.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.bean.MyCustomListBean;

import java.util.List;

/**
 * 我的客户
 */
public class MyCustomAdapter extends BaseQuickAdapter<MyCustomListBean.ItemsEntity, BaseViewHolder> {

    public MyCustomAdapter(int layoutResId, @Nullable List<MyCustomListBean.ItemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCustomListBean.ItemsEntity item) {
        // String concatenation turns a missing nickname or phone into the text "null".
        helper.setText(R.id.tv_client_id, item.getNickName() + "\t" + item.getPhone());
        //发放优惠券
        helper.addOnClickListener(R.id.tv_client_coupon);
    }
}
