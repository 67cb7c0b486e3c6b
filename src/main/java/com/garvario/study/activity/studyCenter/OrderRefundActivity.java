/*
 * Shows one order's shop, course name, picture, price and two time fields taken from the launching
 * intent. It then collects a study status and a refund reason from radio buttons and submits them,
 * with the order number and saved token, through HttpUtils.orderRefund. Click handling writes
 * studyStatus and refundReason, and the submit branch reads them only after checking that one
 * button in each group is checked. On success it posts an OrderInfoEventBus to the default
 * EventBus and closes the screen; on failure it only shows the server message.
 */
package com.garvario.study.activity.studyCenter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.eventbus.OrderInfoEventBus;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.OvalImageView;
import com.garvario.study.utils.ShareRrefenceHelp;

import org.greenrobot.eventbus.EventBus;

/**
 * @function:退款界面
 */
public class OrderRefundActivity extends BaseActivity {

    @BindView(R.id.tv_details_school)
    TextView tvDetailsSchool;
    @BindView(R.id.iv_details_pic)
    OvalImageView ivDetailsPic;
    @BindView(R.id.tv_details_msg)
    TextView tvDetailsMsg;
    @BindView(R.id.tv_order_details_start_time)
    TextView tvOrderDetailsStartTime;
    @BindView(R.id.tv_order_details_end_time)
    TextView tvOrderDetailsEndTime;
    @BindView(R.id.rb_study)
    RadioButton rbStudy;
    @BindView(R.id.rb_unStudy)
    RadioButton rbUnStudy;
    @BindView(R.id.rb_reason1)
    RadioButton rbReason1;
    @BindView(R.id.rb_reason2)
    RadioButton rbReason2;
    @BindView(R.id.rb_reason3)
    RadioButton rbReason3;
    @BindView(R.id.rb_otherReason)
    RadioButton rbOtherReason;
    @BindView(R.id.et_otherReason)
    EditText etOtherReason;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.btn_refundConfig)
    Button btnRefundConfig;
    /**
     * Read from preferences under "token" in init, or an empty string when none is saved, and sent
     * with the refund request.
     */
    private String token;
    private String orderNum;
    /**
     * Set to 1 by the studied button and 0 by the unstudied one; it also starts at 0, so the
     * submit check on the buttons, not this value, proves that a choice was made.
     */
    private int studyStatus;
    /**
     * Null until a reason button is clicked; for the free-text option it is read again when the
     * form is submitted.
     */
    private String refundReason;

    @Override
    protected int setLayout() {
        return R.layout.activity_order_refund;
    }

    @Override
    protected void init() {
        setTitleName("退款");
        token = ShareRrefenceHelp.getString(this, "token", "");
        Intent intent = getIntent();
        orderNum = intent.getStringExtra("orderNum");
        String shopName = intent.getStringExtra("shopName");
        tvDetailsSchool.setText(shopName);

        //接收课程名称并显示
        String orderClassName = intent.getStringExtra("orderClassName");
        tvDetailsMsg.setText(orderClassName);

        //接收课程图片连接并设置
        String orderClassbg = intent.getStringExtra("orderClassbg");
        // The picture extra is joined to Config.QILIUPICTURE and a fixed query suffix to form the
        // URL that Glide loads into the oval image.
        Glide.with(this).load(Config.QILIUPICTURE + orderClassbg + "?imageView2/1/w/100/h/70").crossFade().into(ivDetailsPic);

        //接收课程价格并显示
        int orderPrice = intent.getIntExtra("orderPrice", 0);
        // The integer extra defaults to 0 and is shown divided by 100 as a double, so 2599 becomes
        // "￥25.99" and 0 becomes "￥0.0".
        Double price = Double.valueOf(orderPrice);
        tvRefundPrice.setText("￥" + price / 100);

        //接收课程试听时间并显示
        String orderStudyTime = intent.getStringExtra("orderStudyTime");
        tvOrderDetailsStartTime.setText(orderStudyTime);
        String orderClassZhi = intent.getStringExtra("orderClassZhi");
        tvOrderDetailsEndTime.setText(orderClassZhi);

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.rb_study, R.id.rb_unStudy, R.id.rb_reason1, R.id.rb_reason2, R.id.rb_reason3, R.id.rb_otherReason, R.id.btn_refundConfig})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_study:
                //学习状态
                studyStatus = 1;
                break;
            case R.id.rb_unStudy:
                //未学习
                studyStatus = 0;
                break;
            case R.id.rb_reason1:
                //退款原因
                refundReason = rbReason1.getText().toString();
                // Picking a fixed reason hides the free-text box again, including after the
                // other-reason option was shown.
                etOtherReason.setVisibility(View.GONE);
                break;
            case R.id.rb_reason2:
                //退款原因
                refundReason = rbReason2.getText().toString();
                etOtherReason.setVisibility(View.GONE);
                break;
            case R.id.rb_reason3:
                //退款原因
                refundReason = rbReason3.getText().toString();
                etOtherReason.setVisibility(View.GONE);
                break;
            case R.id.rb_otherReason:
                //退款原因
                etOtherReason.setVisibility(View.VISIBLE);
                // The box has only just been made visible, so this read usually gets empty or
                // earlier text; the submit branch replaces it with the current text.
                refundReason = etOtherReason.getText().toString();
                break;
            case R.id.btn_refundConfig:
                //确定提交
                if (!rbStudy.isChecked() && !rbUnStudy.isChecked()) {
                    showShortToast("请选择学习状态");
                    return;
                } else if (!rbReason1.isChecked() && !rbReason2.isChecked() && !rbReason3.isChecked() && !rbOtherReason.isChecked()) {
                    showShortToast("请选择退款原因");
                    return;
                }
                //其他原因以提交时输入框中的文字为准
                if (rbOtherReason.isChecked()) {
                    refundReason = etOtherReason.getText().toString();
                }
                orderRefund(orderNum);
                break;
        }
    }

    /**
     * 提交退款状态到平台
     */
    private void orderRefund(String orderNumber) {
        // The screen is finished only in the success callback, so a failed request leaves the form
        // filled for another attempt.
        HttpUtils.orderRefund(orderNumber, studyStatus, refundReason, token, new RequestBack<String>() {
            @Override
            public void success(String response) {
                showShortToast("退款申请已提交");
                EventBus.getDefault().post(new OrderInfoEventBus());
                finish();
            }

            @Override
            public void error(String mess) {
                showShortToast(mess);
            }
        });
    }
}
