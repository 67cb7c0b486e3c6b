/*
 * Shows one order's details, passed in through Intent extras, and lets the user cancel it or pay
 * it again. init reads the extras and the saved token, fills the views, and keeps the order number
 * and pay type. onClick then either calls closeOrder or, for pay type 1 or 2, starts the Alipay or
 * WeChat path. Both payment paths first ask the server, through HttpUtils.orderRePaying, for
 * payment data for the same order number. The Alipay result comes back from a worker thread as a
 * Message to mHandler, which opens the success or failure screen. The WeChat path ends by handing
 * a PayReq to api.
 */
package com.garvario.study.activity.mySelf;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.PayFailActivity;
import com.garvario.study.activity.studyCenter.PaySuccessActivity;
import com.garvario.study.activity.studyCenter.bean.OrderPayBean;
import com.garvario.study.alipayapi.AuthResult;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.OvalImageView;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class UnpaidActivity extends BaseActivity {

    @BindView(R.id.tv_details_school)
    TextView tvDetailsSchool;
    @BindView(R.id.tv_details_status)
    TextView tvDetailsStatus;
    @BindView(R.id.iv_details_pic)
    OvalImageView ivDetailsPic;
    @BindView(R.id.tv_details_msg)
    TextView tvDetailsMsg;
    @BindView(R.id.tv_details_start_time)
    TextView tvDetailsStartTime;
    @BindView(R.id.tv_details_end_time)
    TextView tvDetailsEndTime;
    @BindView(R.id.tv_un_pay_price)
    TextView tvUnPayPrice;
    @BindView(R.id.tv_un_pay_total_price)
    TextView tvUnPayTotalPrice;
    @BindView(R.id.tv_un_pay_coupon)
    TextView tvUnPayCoupon;
    @BindView(R.id.tv_un_pay_money)
    TextView tvUnPayMoney;
    @BindView(R.id.tv_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    /**
     * Login token read from preferences in init, or an empty string when none is saved; it is
     * passed to each server call below.
     */
    private String token;
    private String orderNum;
    private String orderStatus;
    /**
     * Order number from the intent extra; this field, not orderNum, is what closeOrder and both
     * payment paths send to the server.
     */
    private String orderDetailsOrderNum;
    /**
     * WeChat API handle that init creates and registers; WXPay sends through it, so init must run
     * before any payment.
     */
    private IWXAPI api;
    /**
     * Pay type from the intent, or 0 when absent; in onClick, 1 picks Alipay, 2 picks WeChat, and
     * any other value only shows a toast.
     */
    private int orderDetailsPayType;
    /**
     * Message.what value that marks a Message as carrying an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private Intent intent;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”代表支付成功
                    if (resultStatus.equals("9000")) {
                        // Both outcomes wait 500 ms before showing the toast and starting the next
                        // screen, and each stores its new Intent in the intent field.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(UnpaidActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                                intent = new Intent(UnpaidActivity.this, PaySuccessActivity.class);
                                startActivity(intent);
                            }
                        }, 500);

                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(UnpaidActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                                intent = new Intent(UnpaidActivity.this, PayFailActivity.class);
                                startActivity(intent);
                            }
                        }, 500);
                    }
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void init() {
        setTitleName("订单详情");
        //向微信注册app
        api = WXAPIFactory.createWXAPI(this, Config.WX_APPID, true);
        api.registerApp(Config.WX_APPID);

        token = ShareRrefenceHelp.getString(this, "token", "");
        orderNum = ShareRrefenceHelp.getString(this, "orderNum", "");

        // This local shadows the field of the same name; every extra below is read from the
        // launching Intent.
        Intent intent = getIntent();
        String shopName = intent.getStringExtra("orderDetails_shopName");
        tvDetailsSchool.setText(shopName);

        //订单状态
        int orderDetails_payStatus = intent.getIntExtra("orderDetails_payStatus", 0);
        // Maps the numeric status to a label; any value outside 0 to 4 leaves orderStatus as it
        // was, which is null on a fresh activity.
        switch (orderDetails_payStatus) {
            case 0:
                orderStatus = "交易关闭";
                break;
            case 1:
                orderStatus = "交易成功";
                break;
            case 2:
                orderStatus = "待支付";
                break;
            case 3:
                orderStatus = "退款中";
                break;
            case 4:
                orderStatus = "已退款";
                break;
        }
        tvDetailsStatus.setText(orderStatus);
        //商品图片
        String image = intent.getStringExtra("orderDetails_image");
        // The image address is the Config base URL, then the image name from the extra, then a
        // fixed query suffix; Glide fades the result into ivDetailsPic.
        Glide.with(this).load(Config.QILIUPICTURE + image + "?imageView2/1/w/100/h/70").crossFade().into(ivDetailsPic);

        //商品标题
        String title = intent.getStringExtra("orderDetails_title");
        tvDetailsMsg.setText(title);
        //开始时间
        String studyTime = intent.getStringExtra("orderDetails_studyTime");
        tvDetailsStartTime.setText(studyTime);
        //结束时间
        String classZhi = intent.getStringExtra("orderDetails_classZhi");
        tvDetailsEndTime.setText(classZhi);

        //商品总价
        Double price = Double.valueOf(intent.getIntExtra("orderDetails_price", 0));
        // Amounts arrive as whole ints in hundredths and are shown divided by 100 as doubles:
        // 12345 gives ￥123.45, 100 gives ￥1.0, and a missing extra gives ￥0.0. The total view and
        // the paid-price view both show this same price.
        tvUnPayTotalPrice.setText("￥" + price / 100);
        //实付款
        tvUnPayPrice.setText("￥" + price / 100);
        //优惠卷
        Double couponPrice = Double.valueOf(intent.getIntExtra("orderDetails_couponPrice", 0));
        tvUnPayCoupon.setText("￥" + couponPrice / 100);
        //合计支付
        Double money = Double.valueOf(intent.getIntExtra("orderDetails_money", 0));
        // The coupon and money values are only displayed; neither payment path sends an amount,
        // only the order number and token.
        tvUnPayMoney.setText("￥" + money / 100);

        //订单号
        orderDetailsOrderNum = intent.getStringExtra("orderDetails_orderNum");
        tvOrderNum.setText(orderDetailsOrderNum);

        //订单创建时间
        String createTime = intent.getStringExtra("orderDetails_createTime");
        tvCreateTime.setText(createTime);

        //支付类型
        orderDetailsPayType = intent.getIntExtra("orderDetails_payType", 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_unpaid;
    }
    @OnClick({R.id.tv_cancel_order, R.id.tv_pay_money})
    public void onClick(View view) {
        // Both buttons arrive here through the view binding and are told apart by view id.
        switch (view.getId()) {
            case R.id.tv_cancel_order:
                closeOrder();
                break;
            case R.id.tv_pay_money:
                if (orderDetailsPayType == 1) {
                    alipay(token);
                } else if (orderDetailsPayType == 2) {
                    weachatPay(token);
                } else {
                    showShortToast("未知的支付方式");
                }
                break;
        }
    }

    private void closeOrder() {
        // Cancels the order shown, the one from the intent extra.
        HttpUtils.closeOrder(orderDetailsOrderNum, token, new RequestBack<String>() {
            @Override
            public void success(String s) {
                showShortToast("订单已取消");
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });
    }

    private void alipay(String token) {
        // The server returns an Alipay order string for the shown order number. It is handed
        // unchanged to payV2.
        HttpUtils.orderRePaying(orderDetailsOrderNum, token, new RequestBack<String>() {
            @Override
            public void success(String s) {
                Log.e(TAG, "success: ------------>" + s);
                Alipay(s);
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });
    }

    private void Alipay(String orderInfo) {
        // 在子线程中调起支付宝支付，结果交给 mHandler
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user leaves the Alipay flow, which is why this runs on
                // payThread rather than the main thread.
                PayTask alipay = new PayTask(UnpaidActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result map goes to mHandler as msg.obj under SDK_PAY_FLAG, so it is read
                // back on the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void weachatPay(String jwt) {
        HttpUtils.orderRePaying(orderDetailsOrderNum, jwt, new RequestBack<String>() {
            @Override
            public void success(String s) {
                // Unlike the Alipay path, the WeChat path expects the server string to be JSON and
                // parses it into OrderPayBean fields.
                OrderPayBean orderPayBean = JSON.parseObject(s, OrderPayBean.class);
                WXPay(orderPayBean);
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });
    }

    private void WXPay(OrderPayBean result) {
        // Copies the server-supplied fields one to one into the request and takes the signature as
        // given; appId comes from Config, the same id registered in init.
        PayReq request = new PayReq();
        request.appId = Config.WX_APPID;
        request.partnerId = result.getPartnerid();
        request.prepayId = result.getPrepayid();
        request.nonceStr = result.getNoncestr();
        request.timeStamp = result.getTimestamp();
        request.packageValue = result.getPackageStr();
        request.sign = result.getSign();
        api.sendReq(request);
    }
}
