/*
 * Shows the payment-success screen, and its single button closes the screen.
 */
package com.garvario.study.activity.studyCenter;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_know)
    Button btnKnow;

    @Override
    protected int setLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void init() {
        setTitleName("支付成功");

        btnKnow.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_know:
                // Finishing returns the user to the activity beneath this one.
                finish();
                break;
        }
    }
}
