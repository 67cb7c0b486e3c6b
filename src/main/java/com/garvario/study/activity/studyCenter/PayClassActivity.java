/*
 * Shows an unpaid order from intent extras and takes it through payment. Two checkboxes act as a
 * one-of-two choice that sets payType, a CouponUseEventBus subscriber updates the discount and
 * total, and the confirm button validates the choice before asking the server, through
 * HttpUtils.orderPaying with the chosen coupon id, for payment data. The Alipay path runs PayTask
 * on a worker thread and sends its result to mHandler, which opens a success or failure screen;
 * the WeChat path builds a PayReq for the registered IWXAPI. init reads the token and order data
 * and registers for events, so it must run before any click.
 */
package com.garvario.study.activity.studyCenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.activity.homePage.ChooseCouponActivity;
import com.garvario.study.activity.studyCenter.bean.OrderPayBean;
import com.garvario.study.alipayapi.AuthResult;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.eventbus.CouponUseEventBus;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.web.WebViewActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @function:课程购买界面
 */
public class PayClassActivity extends BaseActivity {

    @BindView(R.id.tv_pay_class_jigou_name)
    TextView tvPayClassJigouName;
    @BindView(R.id.tv_pay_class_money)
    TextView tvPayClassMoney;
    @BindView(R.id.iv_class_pic)
    ImageView ivClassPic;
    @BindView(R.id.tv_pay_class_title)
    TextView tvPayClassTitle;
    /**
     * After a coupon is chosen this same text shows the discount amount instead, and tapping it
     * opens coupon selection.
     */
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;  //使用的优惠券数量
    @BindView(R.id.tv_class_total_money)
    TextView tvClassTotalMoney;
    @BindView(R.id.ck_alipay)
    CheckBox ckAlipay;
    @BindView(R.id.ck_wechat_pay)
    CheckBox ckWechatPay;
    @BindView(R.id.btn_pay_config)
    Button btnPayConfig;
    @BindView(R.id.tv_user_pay_warn)
    TextView tvUserPayWarn;
    private int order_price;   //课程金额
    private String orderNumber;
    /**
     * Null until a CouponUseEventBus arrives; it is sent as is in both payment requests.
     */
    private String couponId;
    /**
     * Shared by the agreement click and the delayed payment-result runnables; init uses a local
     * variable with the same name instead.
     */
    private Intent intent; //Intent

    private String token;
    private String shop_name;
    private String order_name;
    /**
     * When true, tapping the coupon text shows a message instead of opening coupon selection.
     */
    private boolean isOrderAudition;
    /**
     * 调用微信支付
     */
    private IWXAPI api;
    /**
     * Stays 0 until a checkbox is checked, then holds 1 for Alipay or 2 for WeChat, as set by the
     * checkbox listeners.
     */
    private int payType = 0;

    @Override
    protected int setLayout() {
        return R.layout.activity_pay_class;
    }

    @Override
    protected void init() {
        setTitleName("订单支付");
        //微信支付
        api = WXAPIFactory.createWXAPI(this, Config.WX_APPID, true);
        api.registerApp(Config.WX_APPID);

        Intent intent = getIntent();
        orderNumber = intent.getStringExtra("orderNumber");
        order_price = intent.getIntExtra("order_price", 0);
        Log.e(TAG, "init: -------------->课程价格" + order_price);
        shop_name = intent.getStringExtra("shop_name");
        order_name = intent.getStringExtra("order_name");
        String order_classbg = intent.getStringExtra("order_classbg");
        isOrderAudition = intent.getBooleanExtra("isOrderAudition", false);

        token = ShareRrefenceHelp.getString(this, "token", "");


        //界面初始化
        tvPayClassJigouName.setText(shop_name);
        // Prices are shown divided by 100.0, so 4990 shows "￥49.9"; the total starts equal to the
        // price until a coupon event changes it.
        tvPayClassMoney.setText("￥" + String.valueOf(order_price / 100.0));
        tvPayClassTitle.setText(order_name);
        tvClassTotalMoney.setText("￥" + order_price / 100.0);
        Glide.with(this).load(Config.QILIUPICTURE + order_classbg + "?imageView2/1/w/300/h/210").into(ivClassPic);
        ckAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    //选择支付宝支付
                    payType = 1;
                    // Unchecking the other box fires its own listener, which only swaps its
                    // drawable, so payType keeps the value just set and at most one box stays
                    // checked.
                    ckWechatPay.setChecked(false);
                    ckAlipay.setButtonDrawable(R.mipmap.ic_checked);
                } else {
                    ckAlipay.setButtonDrawable(R.mipmap.ic_uncheck);
                }

            }
        });


        ckWechatPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //选择微信支付
                    payType = 2;
                    ckAlipay.setChecked(false);
                    ckWechatPay.setButtonDrawable(R.mipmap.ic_checked);
                } else {
                    ckWechatPay.setButtonDrawable(R.mipmap.ic_uncheck);
                }
            }
        });
        // Registration is guarded because EventBus throws when a subscriber that is already
        // registered registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Runs on the main thread when a coupon is chosen; price 5000 with a coupon of 1000 shows
     * "-10.0" and a total of "￥40.0". order_price itself is never reduced, so choosing another
     * coupon recalculates from the full price.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponUseEventBus couponUseEventBus) {
        Log.e(TAG, "onMessageEvent: ------eventbus传递-----" + couponUseEventBus.getPrice() + "\n" + couponUseEventBus.getCouponId());
        couponId = couponUseEventBus.getCouponId();
        int selCouponpriceInt = couponUseEventBus.getPrice();
        Double selCouponPrice = (double) selCouponpriceInt;
        Double selMoney = (double) (order_price - selCouponpriceInt);
        tvYouhui.setText("-" + selCouponPrice / 100);
        tvClassTotalMoney.setText("￥" + selMoney / 100);


    }

    @Override
    protected void initData() {
        // Asks how many coupons fit this price and shows the count in the discount text; on error
        // the text is left as it was.
        HttpUtils.getUseCouponCount(order_price, token, new RequestBack<Integer>() {
            @Override
            public void success(Integer response) {

                tvYouhui.setText(response + "");
            }

            @Override
            public void error(String mess) {

            }
        });
    }

    @OnClick({R.id.btn_pay_config, R.id.tv_youhui, R.id.tv_user_pay_warn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_config:
                //确定支付
                if (!ckAlipay.isChecked() && !ckWechatPay.isChecked()) {
                    showShortToast("请选择支付方式");
                    return;
                } else if (ckAlipay.isChecked() && ckWechatPay.isChecked()) {
                    showShortToast("只能选择一种支付方式进行支付");
                    return;
                }
                Log.e(TAG, "orderNum: ----------->" + orderNumber);
                showShortToast("支付");
                // Because the box that is checked last set payType, 2 means WeChat and any other
                // value here means Alipay.
                if (payType == 2) {
                    //微信支付
                    orderPay(orderNumber, payType);
                } else {
                    //支付宝支付
                    AlipayOrder(orderNumber, payType);
                }
                break;
            case R.id.tv_youhui:
                //优惠券选择
                if (isOrderAudition) {
                    showShortToast("试听课无法选择优惠");
                } else {
                    Intent couponIntent = new Intent(this, ChooseCouponActivity.class);
                    // The coupon screen gets the order price; this screen learns of a choice only
                    // through a CouponUseEventBus event.
                    couponIntent.putExtra("order_price", order_price);
                    startActivity(couponIntent);
                }
                break;

            case R.id.tv_user_pay_warn:
                //用户购买协议  3
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", Config.USERBUYAGREEMENT);
                intent.putExtra("user_type", 3);
                startActivity(intent);
                break;
        }
    }

    /**
     * 支付宝支付请求订单
     */
    private void AlipayOrder(String orderNum, int orderType) {

        // The server returns the Alipay order string; the requested order number is saved under
        // "orderNum" before the SDK is launched.
        HttpUtils.orderPaying(orderNum, orderType, couponId, "", token, new RequestBack<String>() {
            @Override
            public void success(String data) {
                ShareRrefenceHelp.putString(PayClassActivity.this, "orderNum", orderNum);
                Alipay(data);

            }

            @Override
            public void error(String mess) {
                showShortToast(mess);
            }
        });
    }

    /**
     * 跳转至微信支付界面
     */
    private void orderPay(String orderNum, int orderType) {
        // Sends the same request as the Alipay path, but the response is parsed into OrderPayBean
        // and the saved "orderNum" comes from that response rather than from the argument.
        HttpUtils.orderPaying(orderNum, orderType, couponId, "", token, new RequestBack<String>() {
            @Override
            public void success(String data) {
                //调起微信进行支付
                Log.e(TAG, "success: -------->" + data);
                OrderPayBean orderPayBean = JSON.parseObject(data, OrderPayBean.class);
                Log.e(TAG, "success: -------微信支付----->" + orderPayBean.getOrderNum());
                ShareRrefenceHelp.putString(PayClassActivity.this, "orderNum", orderPayBean.getOrderNum());
                WXpay(orderPayBean);
            }

            @Override
            public void error(String mess) {
                showShortToast(mess);
            }
        });
    }


    /**
     * 支付宝支付结果处理
     */

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the main thread, so SDK_PAY_FLAG messages sent from the payment thread are
     * handled there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    authResult.getResult();
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // Both outcomes wait 500 ms, then show a toast and open the success or
                        // failure screen; this activity itself stays open.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                Toast.makeText(PayClassActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                intent = new Intent(PayClassActivity.this, PaySuccessActivity.class);
                                startActivity(intent);
                            }
                        }, 500);
                    } else {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                Toast.makeText(PayClassActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                intent = new Intent(PayClassActivity.this, PayFailActivity.class);
                                startActivity(intent);
                            }
                        }, 500);

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and the result map is
     * handed back to mHandler as an SDK_PAY_FLAG message.
     */
    private void Alipay(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayClassActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     */
    private void WXpay(OrderPayBean orderPayBean) {

        // Every signing field comes from the server response except appId, which is the same id
        // used to register api; sendReq only starts WeChat, and this method never sees the payment
        // result.
        PayReq req = new PayReq();
        req.appId = Config.WX_APPID;
        req.partnerId = orderPayBean.getPartnerid();
        req.prepayId = orderPayBean.getPrepayid();
        req.nonceStr = orderPayBean.getNoncestr();
        req.timeStamp = orderPayBean.getTimestamp();
        req.packageValue = orderPayBean.getPackageStr();
        req.sign = orderPayBean.getSign();
        api.sendReq(req);
    }
}
