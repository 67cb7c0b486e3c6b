/*
 * Binds class cards. Each card shows a 300 by 210 image loaded with a cross-fade, the name, a
 * label, the count of people signed up and the price.
 */
package com.garvario.study.activity.NewJgAndClassDetails.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.bean.MyClassBean;
import com.garvario.study.http.Config;

import java.util.List;

public class NewClassListAdapter extends BaseQuickAdapter<MyClassBean, BaseViewHolder> {
    public NewClassListAdapter(int layoutResId, @Nullable List<MyClassBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClassBean item) {
        Glide.with(mContext)
                .load(Config.QILIUPICTURE + item.getImage()+ "?imageView2/1/w/300/h/210")
                .crossFade()
                .into((ImageView)helper.getView(R.id.oiv_jgClassPic));
        helper.setText(R.id.tv_jgClassName,item.getName());
        helper.setText(R.id.tv_jgClassLabel,item.getLabel());
        helper.setText(R.id.tv_jgClassPayPerson,item.getSoldCount()+"人已报名");
        // The stored price is divided by 100 for display; for example, 12900 shows "¥129.0",
        // because a double keeps its decimal point when joined to a string.
        helper.setText(R.id.tv_jgClassOldPrice,"¥"+Double.valueOf(item.getPrice())/100.0);
    }
}
