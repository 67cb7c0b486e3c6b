/*
 * Binds teacher rows that show a picture loaded via Glide from the base picture URL joined with
 * the image key, the name, years of teaching and subjects. A missing subject leaves only the
 * label.
 */
package com.garvario.study.activity.NewJgAndClassDetails.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.NewJgAndClassDetails.bean.JgTeacherListBean;
import com.garvario.study.http.Config;
import com.garvario.study.myview.CircleRoundImageView;

import java.util.List;

public class NewTeacherListAdapter extends BaseQuickAdapter<JgTeacherListBean.ItemsEntity, BaseViewHolder> {
    /**
     * Reassigned on every convert, so it holds just the latest row's picture view.
     */
    private CircleRoundImageView civTeacher;

    public NewTeacherListAdapter(int layoutResId, @Nullable List<JgTeacherListBean.ItemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JgTeacherListBean.ItemsEntity item) {
        civTeacher = helper.getView(R.id.civ_newTeacherPic);
        Glide.with(mContext)
                .load(Config.QILIUPICTURE + item.getImage())
                .into(civTeacher);
        helper.setText(R.id.tv_newTeacherName,item.getName());
        // For example, getTeachExp() of 3 shows "教龄3年".
        helper.setText(R.id.tv_newTeacherYear,"教龄"+item.getTeachExp()+"年");
        // Checking for null keeps the concatenation from writing the word "null" after "所授科目：".
        if (item.getSubject() == null){
            helper.setText(R.id.tv_newTeachSubject,"所授科目：");
        }else {
            helper.setText(R.id.tv_newTeachSubject,"所授科目："+item.getSubject());
        }

    }
}
