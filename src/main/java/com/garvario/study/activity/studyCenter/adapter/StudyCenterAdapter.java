/*
 * Fills each course row on the study-center screen from YiGouClassOfTwo items. It uses the same
 * layout ids as MoreYigouClassAdapter: cover image, name, class text and a price divided by 100.
 * The remind view is registered for child clicks.
 */
package com.garvario.study.activity.studyCenter.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.bean.YiGouClassOfTwo;
import com.garvario.study.http.Config;

import java.util.List;

public class StudyCenterAdapter extends BaseQuickAdapter<YiGouClassOfTwo, BaseViewHolder> {
    public StudyCenterAdapter(int layoutResId, @Nullable List<YiGouClassOfTwo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YiGouClassOfTwo item) {
        Glide.with(mContext).load(Config.QILIUPICTURE + item.getKeCourseImg() + "?imageView2/1/w/300/h/210").crossFade().into((ImageView) helper.getView(R.id.iv_class));
        helper.setText(R.id.tv_study_title, item.getKeCourseName());
        helper.setText(R.id.tv_classZhi_or_time, item.getClassZhi());
        // For example, a price of 999 displays as ￥9.99.
        helper.setText(R.id.tv_charge, "￥" + Double.valueOf(item.getPrice()) / 100);
        helper.addOnClickListener(R.id.tv_remind);
    }
}
