/*
 * Fills each course row with a cover image, name, label, shop name, a price and a star score. The
 * image path gets the Config prefix and a size query. Prices are divided by 100 and the score by
 * 10 before they are shown.
 */
package com.garvario.study.activity.studyCenter.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.bean.MyClassBean;
import com.garvario.study.http.Config;
import com.garvario.study.myview.RatingStarBar;

import java.util.List;

public class ClassAdapter extends BaseQuickAdapter<MyClassBean, BaseViewHolder> {

    /**
     * Holds only the star bar of the row bound most recently, because each convert call reassigns
     * it.
     */
    private RatingStarBar starBar;

    public ClassAdapter(int layoutResId, @Nullable List<MyClassBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClassBean item) {
        starBar = helper.getView(R.id.small_ratingbar);
        Glide.with(mContext).load(Config.QILIUPICTURE + item.getImage() + "?imageView2/1/w/300/h/210").crossFade().into((ImageView) helper.getView(R.id.iv_class_bg));
        helper.setText(R.id.tv_class_title, item.getName());
        helper.setText(R.id.tv_class_subject, item.getLabel());
        helper.setText(R.id.tv_jiaoyu_name, item.getShopName());
        // When getIsAudition() is 0, the regular price shows and the tv_class_gongyi label is
        // hidden. Any other value shows the label and the audition price. For example, a price of
        // 1990 displays as ￥19.9.
        if (item.getIsAudition() == 0) {
            helper.setVisible(R.id.tv_class_gongyi, false);
            helper.setText(R.id.tv_class_money, "￥" + Double.valueOf(item.getPrice()) / 100);
        } else {
            helper.setVisible(R.id.tv_class_gongyi, true);
            helper.setText(R.id.tv_class_money, "￥" + Double.valueOf(item.getAuditionPrice()) / 100);
        }
        helper.setTextColor(R.id.tv_class_money, mContext.getResources().getColor(R.color.red));
        // For example, a keScore of 45 gives 4.5, which is shown as text and passed to the star
        // bar as a float.
        double starMark = Double.valueOf(item.getKeScore()) / 10;
        helper.setText(R.id.tv_star_mark, starMark + "");
        helper.setText(R.id.tv_people_number, item.getSoldCount() + "人已报名");
        starBar.setStarMark((float) starMark);
    }
}
