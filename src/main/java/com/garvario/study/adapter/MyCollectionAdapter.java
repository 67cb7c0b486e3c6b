/*
 * Shows the user's collected courses with a per-row checkbox for management mode. setEditMode
 * stores the mode and redraws every row. convert shows the box only while the mode equals
 * MYLIVE_MODE_EDIT, so any other value hides it. The tick comes from each item's isSelect flag, so
 * selection lives in the data, not the views.
 */
package com.garvario.study.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.bean.MyCollectionBean;
import com.garvario.study.http.Config;

import java.util.List;

/**
 * 我的收藏列表，管理模式下显示每条的选中框
 */
public class MyCollectionAdapter extends BaseQuickAdapter<MyCollectionBean.ItemsEntity, BaseViewHolder> {

    private static final int MYLIVE_MODE_EDIT = 1;
    private int mEditMode = 0;

    public MyCollectionAdapter(int layoutResId, @Nullable List<MyCollectionBean.ItemsEntity> data) {
        super(layoutResId, data);
    }

    /**
     * 0--浏览，1--管理
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionBean.ItemsEntity item) {
        CheckBox check = helper.getView(R.id.ck_collection_select);
        check.setVisibility(mEditMode == MYLIVE_MODE_EDIT ? View.VISIBLE : View.GONE);
        // Reset from the item on every bind, because a recycled row would otherwise keep the box
        // state of its previous item.
        check.setChecked(item.isSelect());
        Glide.with(mContext).load(Config.QILIUPICTURE + item.getImage() + "?imageView2/1/w/300/h/210").crossFade().into((ImageView) helper.getView(R.id.oiv_jgClassPic));
        helper.setText(R.id.tv_jgClassName, item.getName());
        helper.setText(R.id.tv_jgClassLabel, item.getLabel());
        helper.setText(R.id.tv_jgClassPayPerson, item.getSoldCount() + "人已报名");
        // Price is in cents and divided as a double: 12800 shows as "¥128.0".
        helper.setText(R.id.tv_jgClassOldPrice, "¥" + item.getPrice() / 100.0);
    }
}
