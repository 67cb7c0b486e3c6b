/*
 * Fills each BaseQuickAdapter card from a HomePinListBean: an image loaded with Glide, shop and
 * item names, a current price in red and a struck-through old price. Clicks on the time view go to
 * the adapter's child-click handling.
 */
package com.garvario.study.activity.homePage.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.homePage.bean.HomePinListBean;
import com.garvario.study.http.Config;

import java.util.List;

public class HomePinListAdapter extends BaseQuickAdapter<HomePinListBean,BaseViewHolder> {
    public HomePinListAdapter(int layoutResId, @Nullable List<HomePinListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomePinListBean item) {
        // The URL is Config.QILIUPICTURE, then the bean's image path, then a fixed query suffix
        // that JigouListAdapter also puts on its gallery images.
        Glide.with(mContext).load(Config.QILIUPICTURE+item.getImage()+"?imageView2/1/w/300/h/210").crossFade().into((ImageView) helper.getView(R.id.oiv_homepinTuan));
        helper.setText(R.id.tv_homepinJigouName,item.getShopName());
        helper.setText(R.id.tv_homepinClassName,item.getName());
        // Prices are held as integers in hundredths and divided as doubles, so 1990 shows as ￥19.9
        // and 2000 as ￥20.0.
        helper.setText(R.id.tv_homepinPrice,"￥"+(double)item.getTwenty()/100);
        helper.setTextColor(R.id.tv_homepinPrice,mContext.getResources().getColor(R.color.red));
        helper.setText(R.id.tv_homepinYuanPrice,"￥"+(double)item.getOldMoney()/100);
        TextView textView= helper.getView(R.id.tv_homepinYuanPrice);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.addOnClickListener(R.id.tvTime_homepinTime);
    }
}
