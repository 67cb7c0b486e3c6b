/*
 * Fills each row of the user's group-buy list, with isOk choosing the state: 0 is open, 1 is
 * success and any other value is failure. An open group whose end time has passed is shown as
 * failed. Otherwise the row's TimerTextView receives the end time and starts counting down. The
 * rest of the row shows the image, shop and course names, the group price and the struck-through
 * original price.
 */
package com.garvario.study.activity.mySelf.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.bean.SelfPinListBean;
import com.garvario.study.http.Config;
import com.garvario.study.myview.TimerTextView;
import com.garvario.study.utils.TimeCountUtils;

import java.util.List;

public class SelfPinListAdapter extends BaseQuickAdapter<SelfPinListBean.ItemsEntity, BaseViewHolder> {

    private TimerTextView timerTextView;

    public SelfPinListAdapter(int layoutResId, @Nullable List<SelfPinListBean.ItemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SelfPinListBean.ItemsEntity item) {
        timerTextView = holder.getView(R.id.tvTime_selfpinTime);
        if (item.getIsOk() == 0) {
            // The end time string is parsed to a long and compared with System.currentTimeMillis.
            // An end time equal to the current moment still counts as open and starts the timer.
            if (TimeCountUtils.stringToLongTime(item.getEndTime())<System.currentTimeMillis()){
                holder.setBackgroundRes(R.id.iv_selfPinState,R.mipmap.ptfail);
                holder.setText(R.id.tvTime_selfpinTime,"拼团失败");
            }else {
                holder.setBackgroundRes(R.id.iv_selfPinState,R.mipmap.pting);
                timerTextView = holder.getView(R.id.tvTime_selfpinTime);
                timerTextView.setLastMillis(TimeCountUtils.stringToLongTime(item.getEndTime()));
                timerTextView.setContentBeforAfter("", "");
                timerTextView.start();
            }

        } else if (item.getIsOk() == 1) {
            holder.setBackgroundRes(R.id.iv_selfPinState,R.mipmap.ptsuccess);
            holder.setText(R.id.tvTime_selfpinTime,"拼团成功");
        } else {
            holder.setBackgroundRes(R.id.iv_selfPinState,R.mipmap.ptfail);
            holder.setText(R.id.tvTime_selfpinTime,"拼团失败");
        }
        Glide.with(mContext).load(Config.QILIUPICTURE + item.getImage() + "?imageView2/1/w/300/h/210").into((ImageView) holder.getView(R.id.oiv_selfpinTuan));
        holder.setText(R.id.tv_selfpinJigouName, item.getShopName());//机构名字
        holder.setText(R.id.tv_selfpinClassName, item.getName());//课程名字
        double money = item.getMoney(); //拼团价
        // Money is in hundredths, so 9900 displays as "￥99.0".
        holder.setText(R.id.tv_selfpinPrice, "￥" + money /100);
        double oldMoney = item.getOldMoney(); //原价
        holder.setText(R.id.tv_selfpinYuanPrice, "原价:￥" + oldMoney /100);
        TextView textView = holder.getView(R.id.tv_selfpinYuanPrice);
        // setFlags replaces the paint's flags with the strike-through flag alone, which draws the
        // original price crossed out.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        holder.addOnClickListener(R.id.tvTime_homepinTime);

    }
}
