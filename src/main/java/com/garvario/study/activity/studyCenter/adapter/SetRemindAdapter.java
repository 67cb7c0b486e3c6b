/*
 * Fills each reminder row with its label, course name and start time. The edit and delete buttons
 * show only when getIsSuiDaoSuiXue() is 0. Both buttons are registered for child clicks, so the
 * owning screen tells them apart by view id and position.
 */
package com.garvario.study.activity.studyCenter.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.bean.AddClassRemindBean;

import java.util.List;

public class SetRemindAdapter extends BaseQuickAdapter<AddClassRemindBean, BaseViewHolder> {
    /**
     * These fields keep only the buttons of the row bound most recently; each convert call fetches
     * fresh ones.
     */
    private ImageButton ibWrite;
    private ImageButton ibDelete;

    public SetRemindAdapter(int layoutResId, @Nullable List<AddClassRemindBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddClassRemindBean item) {
        ibWrite = helper.getView(R.id.ib_write);
        ibDelete = helper.getView(R.id.ib_delete);
        helper.setText(R.id.tv_setRemind_blue, item.getShowStr());
        helper.setText(R.id.tv_setRemind_title, item.getKeCourseName());
        helper.setText(R.id.tv_setRemind_time, item.getKeCourseStartTime());
        // Both branches set visibility because row views are recycled. Setting it in only one
        // branch would leave a reused row showing the previous row's buttons.
        if (item.getIsSuiDaoSuiXue() == 0) {
            ibWrite.setVisibility(View.VISIBLE);
            ibDelete.setVisibility(View.VISIBLE);
        } else {
            ibWrite.setVisibility(View.GONE);
            ibDelete.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.ib_write);
        helper.addOnClickListener(R.id.ib_delete);
    }
}
