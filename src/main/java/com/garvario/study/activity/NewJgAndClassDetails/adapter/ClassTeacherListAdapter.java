/*
 * Binds teacher rows for a list: each row gets a picture loaded by Glide from the base picture URL
 * joined with the item's image key, plus the name and years of teaching. The base adapter calls
 * convert once per visible row.
 */
package com.garvario.study.activity.NewJgAndClassDetails.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.NewJgAndClassDetails.bean.ClassTeacherListBean;
import com.garvario.study.http.Config;
import com.garvario.study.myview.CircleRoundImageView;

import java.util.List;

public class ClassTeacherListAdapter extends BaseQuickAdapter<ClassTeacherListBean, BaseViewHolder> {
    /**
     * Holds only the picture view of the row bound most recently, because convert overwrites it
     * for every row.
     */
    private CircleRoundImageView civNewClassTeacherPic;

    public ClassTeacherListAdapter(int layoutResId, @Nullable List<ClassTeacherListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassTeacherListBean item) {
        civNewClassTeacherPic = helper.getView(R.id.civ_newClassTeacherPic);
        Glide.with(mContext)
                .load(Config.QILIUPICTURE + item.getImage())
                .into(civNewClassTeacherPic);
        helper.setText(R.id.tv_newClassTeacherName,item.getName());
        // For example, getTeachExp() of 8 shows "教龄8年".
        helper.setText(R.id.tv_newClassTeacherYear,"教龄"+item.getTeachExp()+"年");
    }
}
