/*
 * Fills a photo grid or list. For each item, Glide loads the base picture URL joined with the
 * image key and a fixed 340 by 340 size query.
 */
package com.garvario.study.activity.NewJgAndClassDetails.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.NewJgAndClassDetails.bean.JgPhotosListBean;
import com.garvario.study.http.Config;
import com.garvario.study.myview.OvalImageView;

import java.util.List;

public class JgPhotosAdapter extends BaseQuickAdapter<JgPhotosListBean, BaseViewHolder> {
    /**
     * Reassigned in every convert call, so it only ever refers to the last bound row's view.
     */
    private OvalImageView oiv_jgPhotos;


    public JgPhotosAdapter(int layoutResId, @Nullable List<JgPhotosListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JgPhotosListBean item) {
        oiv_jgPhotos = helper.getView(R.id.oiv_jgPhotos);
        Glide.with(mContext)
                .load(Config.QILIUPICTURE + item.getImage()+ "?imageView2/1/w/340/h/340")
                .into(oiv_jgPhotos);
    }
}
