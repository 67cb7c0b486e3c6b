/*
 * Shows a list of pictures. Each row's image view gets the base picture URL joined with the item's
 * image key, loaded through Glide, and nothing else is bound per row.
 */
package com.garvario.study.activity.NewJgAndClassDetails.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.NewJgAndClassDetails.bean.KeCoursePicDetailsListBean;
import com.garvario.study.http.Config;
import com.garvario.study.myview.OvalImageView;

import java.util.List;

public class KeCoursePicDetailsListAdapter extends BaseQuickAdapter<KeCoursePicDetailsListBean, BaseViewHolder> {
    /**
     * Overwritten for each row in convert; it does not track any particular row.
     */
    private OvalImageView oivClassDetails;

    public KeCoursePicDetailsListAdapter(int layoutResId, @Nullable List<KeCoursePicDetailsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeCoursePicDetailsListBean item) {
        // The view comes from the current holder, so a recycled row gets its picture replaced by
        // this item's.
        oivClassDetails = helper.getView(R.id.oiv_classDetailsPic);
        Glide.with(mContext)
                .load(Config.QILIUPICTURE + item.getImage())
                .into(oivClassDetails);
    }
}
