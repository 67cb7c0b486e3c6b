/*
 * Fills each row of the user's bargaining list with the course image, shop and course names, a
 * state badge with its text, and the current price. keBargainState chooses the badge and label.
 * Values 1 and 3 have their own image and text, and every other value shows the success image and
 * text.
 */
package com.garvario.study.activity.mySelf.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.bean.SelfKanListBean;
import com.garvario.study.http.Config;
import com.garvario.study.myview.TimerTextView;

import java.util.List;

public class SelfKanListAdapter extends BaseQuickAdapter<SelfKanListBean.ItemsEntity, BaseViewHolder> {

    private TimerTextView timerTextView;

    public SelfKanListAdapter(int layoutResId, @Nullable List<SelfKanListBean.ItemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfKanListBean.ItemsEntity item) {
        // The field is reassigned for each bound row, so it only ever refers to the last row
        // bound.
        timerTextView = helper.getView(R.id.tvTime_selfkanTime);
        Glide.with(mContext).load(Config.QILIUPICTURE + item.getImage() + "?imageView2/1/w/300/h/210").into((ImageView) helper.getView(R.id.oiv_selfKanJia));
        helper.setText(R.id.tv_selfkanJigouName, item.getShopName());//机构名字
        helper.setText(R.id.tv_selfkanClassName, item.getName());//课程名字
        if (item.getKeBargainState() == 1){
            helper.setBackgroundRes(R.id.iv_selfKanState,R.mipmap.kjing);
            timerTextView.setText("砍价中");
        } else if (item.getKeBargainState() == 3){
            helper.setBackgroundRes(R.id.iv_selfKanState,R.mipmap.kjfailed);
            timerTextView.setText("砍价失败");
        } else {
            helper.setBackgroundRes(R.id.iv_selfKanState,R.mipmap.kjsuccess);
            timerTextView.setText("砍价成功");
        }
        double curMoney = item.getCurMoney(); //现价
        // curMoney is in hundredths, so 1999 displays as "￥19.99".
        helper.setText(R.id.tv_selfkanPrice, "￥" + curMoney /100);

    }
}
