/*
 * Withdraw details screen. It gives BaseActivity its layout and title, and
 * WithDrawDetailsActivity_ViewBinding fills its five text fields. initData loads nothing, so the
 * fields show what the layout holds.
 */
package com.garvario.study.activity.mySelf;

import android.widget.TextView;

import butterknife.BindView;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;

/**
 * 提现详情页
 */

public class WithDrawDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_withdraw_details_money)
    TextView tvWithdrawDetailsMoney;
    @BindView(R.id.tv_withdraw_details_start_time)
    TextView tvWithdrawDetailsStartTime;
    @BindView(R.id.tv_withdraw_details_number)
    TextView tvWithdrawDetailsNumber;
    @BindView(R.id.tv_withdraw_details_status)
    TextView tvWithdrawDetailsStatus;
    @BindView(R.id.tv_withdraw_details_end_time)
    TextView tvWithdrawDetailsEndTime;

    /**
     * The returned layout must contain all five bound ids, or the binding fails.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_with_draw_details;
    }

    @Override
    protected void init() {
        setTitleName("提现详情");
    }

    @Override
    protected void initData() {

    }

}
