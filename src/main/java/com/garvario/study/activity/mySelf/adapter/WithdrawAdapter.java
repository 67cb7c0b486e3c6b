/*
 * Fills each row of the withdrawal history with a status label colored by outState, the creation
 * time and the amount. The switch sets the outStatus field and the status color, and the label
 * text is applied after the switch.
 */
package com.garvario.study.activity.mySelf.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.bean.MyWithDrawListBean;

import java.util.List;

/**
 * 提现
 */

public class WithdrawAdapter extends BaseQuickAdapter<MyWithDrawListBean.ItemsEntity, BaseViewHolder> {
    /**
     * Held as a field rather than a local, so its value carries over from one bound row to the
     * next.
     */
    private String outStatus;

    public WithdrawAdapter(int layoutResId, @Nullable List<MyWithDrawListBean.ItemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWithDrawListBean.ItemsEntity item) {
        // Colors follow the state: blue for 1, black for 2 and red for 3. Any other value changes
        // neither the color nor outStatus.
        switch (item.getOutState()) {
            //提现单状态，1--提现中，2--完成，3--提现失败
            case 1:
                outStatus = "提现中";
                helper.setTextColor(R.id.tv_withdraw_status, mContext.getResources().getColor(R.color.blue));
                break;
            case 2:
                outStatus = "完成";
                helper.setTextColor(R.id.tv_withdraw_status, mContext.getResources().getColor(R.color.black));

                break;
            case 3:
                outStatus = "提现失败";
                helper.setTextColor(R.id.tv_withdraw_status, mContext.getResources().getColor(R.color.red));
                break;

            default:
                break;
        }

        helper.setText(R.id.tv_withdraw_status,outStatus);
        helper.setText(R.id.tv_withdraw_time, item.getCreateTime());//时间
        // changeMoney is in hundredths and is shown with a plus sign, so 1250 becomes "+12.5".
        helper.setText(R.id.tv_withdraw_money,"+"+Double.valueOf(item.getChangeMoney())/100);//提现金额

    }
}
