/*
 * Fills the schedule rows on the study-center screen from the same reminder items, and with the
 * same status rules, as GetRemindByDateAdapter. Status 0 shows one text on the blue background
 * with white text, and 1 shows another text on the other background. The status button is
 * registered for child clicks, so the owning screen receives its taps.
 */
package com.garvario.study.activity.studyCenter.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.bean.GetClassRemindListBean;

import java.util.List;

public class StudyCenterAnPaiAdapter extends BaseQuickAdapter<GetClassRemindListBean, BaseViewHolder> {
    private String qiandaoStatus;

    public StudyCenterAnPaiAdapter(int layoutResId, @Nullable List<GetClassRemindListBean> data) {

        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GetClassRemindListBean item) {

        // Concatenation turns the label into a String whatever its type, and a null becomes the
        // text "null".
        helper.setText(R.id.tv_time_blue, item.getShowStr() + "");
        helper.setText(R.id.tv_study_anpai_title, item.getKeCourseName());
        helper.setText(R.id.tv_study_anpai_time, item.getKeCourseStartTime());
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
        // When the status is neither 0 nor 1, no case runs, and the text left by the row bound
        // before is written again.
        helper.setText(R.id.tv_qiandao_status, qiandaoStatus);
        helper.addOnClickListener(R.id.tv_qiandao_status);


    }
}
