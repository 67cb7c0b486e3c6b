/*
 * Binds one recommended shop per row. The logo is fetched by Glide, with a cross-fade, from the
 * Config image prefix plus the stored key. The row also shows the name, the distance text and the
 * address, a badge only for type 2, and the star bar.
 */
package com.garvario.study.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.bean.HomeJigouTuijianBean;
import com.garvario.study.http.Config;
import com.garvario.study.myview.RatingStarBar;

import java.util.List;

/**
 * 首页推荐机构
 */
public class HomeTuiJianAdapter extends BaseQuickAdapter<HomeJigouTuijianBean, BaseViewHolder> {
    public HomeTuiJianAdapter(int layoutResId, @Nullable List<HomeJigouTuijianBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeJigouTuijianBean item) {
        Glide.with(mContext).load(Config.QILIUPICTURE + item.getShopLogo()).crossFade().into((ImageView) helper.getView(R.id.iv_tuijian_logo));
        helper.setText(R.id.tv_tuijian_name, item.getShopName());
        // The distance is printed as given with a km suffix, so 3.2 shows as "距您3.2km".
        helper.setText(R.id.tv_tuijian_distance, "距您" + item.getDistance() + "km");
        helper.setText(R.id.tv_tuijian_address, item.getAddress());
        // setVisible toggles between visible and invisible, so a hidden badge still keeps its
        // space in the row.
        helper.setVisible(R.id.tv_tuijian_cheng_shoper, item.getType() == 2);
        // averageScore 以十分之一分计，45 即 4.5 星
        ((RatingStarBar) helper.getView(R.id.rsb_tuijian)).setStarMark(item.getAverageScore() / 10f);
    }
}
