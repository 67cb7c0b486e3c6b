/*
 * Binds each entry of a bargain's helper list to one list row. BaseQuickAdapter calls convert once
 * per item with a recycled view holder. convert loads the avatar URL into the image view with
 * Glide, then writes the name, the time and the cut amount into the row's text views.
 */
package com.garvario.study.activity.pintuanAndkanjia.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.pintuanAndkanjia.bean.GetKeBargainUserListBean;

import java.util.List;

public class GetKeBargainUserListAdapter extends BaseQuickAdapter<GetKeBargainUserListBean.ListKbmEntity, BaseViewHolder> {


    public GetKeBargainUserListAdapter(@LayoutRes int layoutResId, @Nullable List<GetKeBargainUserListBean.ListKbmEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetKeBargainUserListBean.ListKbmEntity listKbmEntity) {

        Glide.with(mContext).load(listKbmEntity.getHeadImg()).into((ImageView) helper.getView(R.id.civ_userBargain_pic));
        helper.setText(R.id.tv_userBargain_name,listKbmEntity.getNickName());
        helper.setText(R.id.tv_userBargain_time,listKbmEntity.getCreateTime());
        // cutMoney is an int, so /100 is integer division: 250 shows as 2元 and 199 shows as 1元.
        helper.setText(R.id.tv_userBargain_money,"帮忙砍下"+listKbmEntity.getCutMoney()/100+"元");


    }
}
