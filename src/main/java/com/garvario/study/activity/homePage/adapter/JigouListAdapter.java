/*
 * Binds each HomeJigouTuijianBean into a card: a logo, the shop name, a distance line, three
 * gallery images, a badge shown only when type is 2, and an average score shown both as text and
 * on a RatingStarBar.
 */
package com.garvario.study.activity.homePage.adapter;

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

public class JigouListAdapter extends BaseQuickAdapter<HomeJigouTuijianBean,BaseViewHolder> {
    /**
     * Holds the star bar of whichever row was bound last; each convert call reassigns it from the
     * holder before using it.
     */
    private RatingStarBar starBar;
    public JigouListAdapter(int layoutResId, @Nullable List<HomeJigouTuijianBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeJigouTuijianBean item) {
        starBar= helper.getView(R.id.small_ratingbar);
        Glide.with(mContext).load(Config.QILIUPICTURE+item.getShopLogo()).crossFade().into((ImageView)helper.getView(R.id.civ_jigou_pic));
        helper.setText(R.id.tv_jigou_title,item.getShopName());
        // The distance goes between a fixed prefix and a km suffix as it is, with no rounding.
        helper.setText(R.id.tv_home_jigou_location,"距您"+item.getDistance()+"km");
        Glide.with(mContext).load(Config.QILIUPICTURE+item.getMainImg1()+"?imageView2/1/w/300/h/210").crossFade().into((ImageView)helper.getView(R.id.iv_jigou_1));
        Glide.with(mContext).load(Config.QILIUPICTURE+item.getMainImg2()+"?imageView2/1/w/300/h/210").crossFade().into((ImageView)helper.getView(R.id.iv_jigou_2));
        Glide.with(mContext).load(Config.QILIUPICTURE+item.getMainImg3()+"?imageView2/1/w/300/h/210").crossFade().into((ImageView)helper.getView(R.id.iv_jigou_3));
        if (item.getType()==2) {
            helper.setVisible(R.id.tv_cheng_shoper,true);
        } else {
            helper.setVisible(R.id.tv_cheng_shoper,false);
        }
        // The score is stored in tenths: 45 becomes 45.0, appears as the text 4.5 and is passed to
        // the star bar as 4.5f.
        Double fen=(double) item.getAverageScore();
        helper.setText(R.id.tv_jigou_fen,""+fen/10);
        starBar.setStarMark((float) (fen/10));
    }
}
