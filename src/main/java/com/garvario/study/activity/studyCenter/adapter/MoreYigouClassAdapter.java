/*
 * Fills each row of the paged purchased-course list with a cover image, course name, class text
 * and price. The cover uses the Config prefix with a size query, and the price is divided by 100,
 * so 2500 shows as ￥25.0. The remind view is registered for child clicks, and
 * YigouClassMoreActivity uses those clicks to open the reminder screen.
 */
package com.garvario.study.activity.studyCenter.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.bean.YiGouClassByPageBeanListBean;
import com.garvario.study.http.Config;

import java.util.List;

public class MoreYigouClassAdapter extends BaseQuickAdapter<YiGouClassByPageBeanListBean.ItemsEntity, BaseViewHolder> {
    public MoreYigouClassAdapter(int layoutResId, @Nullable List<YiGouClassByPageBeanListBean.ItemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YiGouClassByPageBeanListBean.ItemsEntity item) {
        Glide.with(mContext).load(Config.QILIUPICTURE + item.getKeCourseImg() + "?imageView2/1/w/300/h/210").crossFade().into((ImageView) helper.getView(R.id.iv_class));
        helper.setText(R.id.tv_study_title, item.getKeCourseName());
        helper.setText(R.id.tv_classZhi_or_time, item.getClassZhi());
        helper.setText(R.id.tv_charge, "￥" + Double.valueOf(item.getPrice()) / 100);
        // Without this registration, taps on tv_remind would never reach the activity's
        // child-click listener.
        helper.addOnClickListener(R.id.tv_remind);
    }
}
