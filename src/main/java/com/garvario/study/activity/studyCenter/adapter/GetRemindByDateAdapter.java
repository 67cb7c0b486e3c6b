/*
 * Fills each reminder row for a chosen date with a label, course name, start time and a sign-in
 * status button. The button's text, background and colour depend on getIsSignIn(). The button is
 * registered for child clicks, so the owning screen receives its taps.
 */
package com.garvario.study.activity.studyCenter.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.bean.GetClassRemindListBean;

import java.util.List;

public class GetRemindByDateAdapter extends BaseQuickAdapter<GetClassRemindListBean, BaseViewHolder> {

    /**
     * Holds the status text for the row being bound. It is shared across rows, and the switch
     * rewrites it only for values 0 and 1.
     */
    private String qiandaoStatus;

    public GetRemindByDateAdapter(int layoutResId, @Nullable List<GetClassRemindListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetClassRemindListBean item) {
        helper.setText(R.id.tv_time_blue, item.getShowStr());
        helper.setText(R.id.tv_study_anpai_title, item.getKeCourseName());
        helper.setText(R.id.tv_study_anpai_time, item.getKeCourseStartTime());
        // 0 gives the blue background with white text. 1 gives the other background with the
        // text_enable colour. Other values change nothing here.
        switch (item.getIsSignIn()) {
            case 0:
                qiandaoStatus = "待签到";
                helper.setBackgroundRes(R.id.tv_qiandao_status, R.drawable.btn_blue_bg);
                helper.setTextColor(R.id.tv_qiandao_status, mContext.getResources().getColor(R.color.white));
                break;
            case 1:
                qiandaoStatus = "已签到";
                helper.setBackgroundRes(R.id.tv_qiandao_status, R.drawable.class_pingfen_bg);
                helper.setTextColor(R.id.tv_qiandao_status, mContext.getResources().getColor(R.color.text_enable));
                break;
        }
        helper.setText(R.id.tv_qiandao_status, qiandaoStatus);
        // Registers the button so the owning screen's child-click listener receives its taps
        // together with the row position.
        helper.addOnClickListener(R.id.tv_qiandao_status);
    }
}
