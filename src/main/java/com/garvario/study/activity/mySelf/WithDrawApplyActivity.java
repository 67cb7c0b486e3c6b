/*
 * Confirms a submitted withdrawal. init shows the amount text passed as the money extra, and the
 * confirm button posts WithDrawEventBus on the default EventBus before finishing. WithDrawActivity
 * subscribes to that event and finishes too, so while it is still registered, one press closes
 * both screens.
 */
package com.garvario.study.activity.mySelf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.eventbus.WithDrawEventBus;

import org.greenrobot.eventbus.EventBus;

public class WithDrawApplyActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.btn_config)
    Button btnConfig;

    @Override
    protected void init() {
        setTitleName("提现申请");
        Intent intent = getIntent();
        String money = intent.getStringExtra("money");
        tvMoney.setText(money);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_with_draw_apply;
    }

    @OnClick(R.id.btn_config)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_config:
                // The event goes to registered subscribers as it is posted, so finishing this
                // activity right afterwards does not stop its delivery.
                EventBus.getDefault().post(new WithDrawEventBus());
                finish();
                break;
        }
    }
}
