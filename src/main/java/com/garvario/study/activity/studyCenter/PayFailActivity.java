/*
 * Shows the payment-failed screen for the order whose number was last saved in shared preferences.
 * One button fetches that order from the server and opens UnpaidActivity with its details. The
 * other button closes this screen.
 */
package com.garvario.study.activity.studyCenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.garvario.study.R;
import com.garvario.study.activity.mySelf.UnpaidActivity;
import com.garvario.study.activity.studyCenter.bean.GetOrderByOrderNumBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

public class PayFailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_see_order)
    Button btnSeeOrder;
    @BindView(R.id.btn_re_pay)
    Button btnRePay;

    private String orderNum;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_pay_fail;
    }

    @Override
    protected void init() {
        setTitleName("支付失败");
        // Returns an empty string when nothing is stored under the key, and that value is then
        // sent to the server as is.
        orderNum = ShareRrefenceHelp.getString(PayFailActivity.this, "orderNum", "");
        Log.e(TAG, "orderNum: ----------->" + orderNum);
        token = ShareRrefenceHelp.getString(PayFailActivity.this, "token", "");

        // The activity is the listener, so the button fields must already be bound when init runs.
        btnSeeOrder.setOnClickListener(this);
        btnRePay.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_see_order:
                // Sends the order number and token read in init. The detail screen opens only
                // after the request succeeds; a failure just shows the returned message.
                HttpUtils.getOrderByOrderNum(orderNum, token, new RequestBack<GetOrderByOrderNumBean>() {
                    @Override
                    public void success(GetOrderByOrderNumBean result) {
                        // These extra keys are the contract with UnpaidActivity and must match the
                        // names it reads.
                        Intent intent = new Intent(PayFailActivity.this, UnpaidActivity.class);
                        intent.putExtra("orderDetails_shopName", result.getShopName());
                        intent.putExtra("orderDetails_payStatus", result.getTradeState());
                        intent.putExtra("orderDetails_image", result.getImage());
                        intent.putExtra("orderDetails_title", result.getName());
                        intent.putExtra("orderDetails_studyTime", result.getTimeInterval());
                        intent.putExtra("orderDetails_classZhi", result.getClassZhi());
                        intent.putExtra("orderDetails_price", result.getOriginalMoney());
                        intent.putExtra("orderDetails_couponPrice", result.getCouponPrice());
                        intent.putExtra("orderDetails_money", result.getMoney());
                        // The order number comes from the stored value, not from the server's
                        // result.
                        intent.putExtra("orderDetails_orderNum", orderNum);
                        intent.putExtra("orderDetails_createTime", result.getCreateTime());
                        intent.putExtra("orderDetails_payType", result.getPayType());
                        startActivity(intent);
                    }

                    @Override
                    public void error(String desc) {
                        showShortToast(desc);
                    }
                });
                break;
            case R.id.btn_re_pay:
                // Paying again only finishes this screen, which returns to the activity beneath it
                // in the task.
                finish();
                break;
        }
    }
}
