/*
 * Shows a bargain-course order passed in through the launching Intent and lets the user pay for it
 * with Alipay or WeChat Pay. init reads the Intent extras into the views and wires the two
 * checkboxes so that checking one unchecks the other and sets payType (1 Alipay, 2 WeChat). The
 * confirm button reaches onClick, which checks the selection and routes to AlipayOrder or
 * wechatPayOrder. Both first confirm the order through HttpUtils.orderPaying and store an order
 * number in shared preferences. Alipay results return from a worker thread to mHandler, which
 * opens the success or fail screen, while WeChat receives a signed request through api.
 */
package com.garvario.study.activity.pintuanAndkanjia;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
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

/**
 * 砍价支付页面
 */
public class BargainPayActivity extends BaseActivity {

    @BindView(R.id.tv_kjPay_jigou_name)
    TextView tvKjPayJigouName;
    @BindView(R.id.iv_kjClass_pic)
    OvalImageView ivKjClassPic;
    @BindView(R.id.tv_kjPay_class_title)
    TextView tvKjPayClassTitle;
    @BindView(R.id.tv_kjPay_class_money)
    TextView tvKjPayClassMoney;//课程价格
    @BindView(R.id.tv_kjoldPrice)
    TextView tvKjoldPrice;//原价
    @BindView(R.id.ck_kjalipay)
    CheckBox ckKjalipay;
    @BindView(R.id.ck_kjwechat_pay)
    CheckBox ckKjwechatPay;
    @BindView(R.id.tv_kjClass_total_money)
    TextView tvKjClassTotalMoney;
    @BindView(R.id.btn_kjPay_config)
    Button btnKjPayConfig;//确定支付


    private Intent intent;
    private String token;
    /**
     * Read from the Intent in fen and shown divided by 100 as yuan; as a double the division keeps
     * decimals instead of truncating.
     */
    private double payPrice;//实付钱数
    private IWXAPI api;
    /**
     * Set only by the checkbox listeners and left at 0 until a box is checked; unchecking a box
     * does not reset it.
     */
    private int payType;
    private String orderNum;//订单编号


    @BindView(R.id.tv_kjArgument_warn)
    TextView tvKjArgumentWarn;
    @BindView(R.id.tv_user_kjPay_warn)
    TextView tvUserKjPayWarn;
    //微信和支付宝的底部警告信息
    @BindView(R.id.lly_user_pay_warn)
    LinearLayout llyUserPayWarn;

    @Override
    protected int setLayout() {
        return R.layout.activity_bargain_pay;
    }

    @Override
    protected void init() {
        setTitleName("砍价支付");
        // Registers the app id on the WeChat API object that WXpay later uses to send the payment
        // request.
        api = WXAPIFactory.createWXAPI(this, Config.WX_APPID, true);
        api.registerApp(Config.WX_APPID);
        // Falls back to an empty string when no token is stored; every orderPaying call in this
        // class sends this value.
        token = ShareRrefenceHelp.getString(this, "token", "");

        tvKjoldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//原价加删除线
        intent = getIntent();
        String shopName = intent.getStringExtra("shopName");//店铺名
        String image = intent.getStringExtra("keImage");//课程图片
        String keName = intent.getStringExtra("keName");//课程名称
        orderNum = intent.getStringExtra("orderNum");//订单编号
        // A missing extra gives 0, which is displayed as "￥0.0".
        payPrice = intent.getDoubleExtra("payPrice", 0);//实付钱数  单位：分
        tvKjPayJigouName.setText(shopName);
        Glide.with(this).load(Config.QILIUPICTURE + image).into(ivKjClassPic);
        tvKjPayClassTitle.setText(keName);
        // Example: payPrice 1990 fen gives 1990 / 100 = 19.9, shown as "￥19.9".
        tvKjPayClassMoney.setText("￥" + payPrice / 100);




        // Checking Alipay unchecks WeChat, which runs the WeChat listener's else branch and
        // restores that box's unchecked icon, so only one box shows as checked.
        ckKjalipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = 1;
                    ckKjwechatPay.setChecked(false);
                    ckKjalipay.setButtonDrawable(R.mipmap.ic_checked);
                } else ckKjalipay.setButtonDrawable(R.mipmap.ic_uncheck);
            }
        });
        ckKjwechatPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = 2;
                    ckKjalipay.setChecked(false);
                    ckKjwechatPay.setButtonDrawable(R.mipmap.ic_checked);
                } else ckKjwechatPay.setButtonDrawable(R.mipmap.ic_uncheck);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 确定支付
     */
    @OnClick({R.id.btn_kjPay_config, R.id.tv_user_kjPay_warn, R.id.tv_kjArgument_warn})
    public void onClick(View view) {
        // Only the confirm button has a case; clicks on the two warning texts pass through the
        // switch with no effect.
        switch (view.getId()) {
            case R.id.btn_kjPay_config:
                if (!ckKjalipay.isChecked() && !ckKjwechatPay.isChecked()) {
                    showShortToast("请选择支付方式");
                    return;
                }
                // The listeners already uncheck the other box, so this guard only matters if both
                // boxes end up checked some other way.
                if (ckKjalipay.isChecked() && ckKjwechatPay.isChecked()) {
                    showShortToast("只能选择一种支付方式进行支付");
                    return;
                }
                // Once the guards pass, exactly one box is checked, so payType matches it; any
                // value other than 2 takes the Alipay path.
                if (payType == 2) {
                    wechatPayOrder(orderNum, payType);
                } else {
                    AlipayOrder(orderNum, payType);
                }

                break;
        }
    }

    /*
     * 支付宝 支付流程  1.订单确认 2.支付
     *
     * */
    private void AlipayOrder(String orderNum, int payType) {//1：支付宝 2：微信
        // On success the raw response string is treated as the Alipay order info, and the argument
        // orderNum is saved under "orderNum" first. On error the server message is shown as a
        // toast.
        HttpUtils.orderPaying(orderNum, payType, "00000000-0000-0000-0000-000000000000", "", token, new RequestBack<String>() {
            @Override
            public void success(String result) {
                ShareRrefenceHelp.putString(BargainPayActivity.this, "orderNum", orderNum);
                Alipay(result);
            }

            @Override
            public void error(String message) {
                showShortToast(message);
            }
        });
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result map
     * to mHandler tagged with SDK_PAY_FLAG.
     */
    private void Alipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(BargainPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // mHandler belongs to the thread that built the activity, so handleMessage runs
                // there and can show toasts and start activities.
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Any status other than "9000", including a cancelled payment, takes the
                    // failure branch.
                    String resultStatus = authResult.getResultStatus();//9000代表成功

                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // After a 500 ms delay the success toast is shown and PaySuccessActivity
                        // is started; this activity is not finished and stays on the back stack.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Toast.makeText(BargainPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                intent = new Intent(BargainPayActivity.this, PaySuccessActivity.class);
                                startActivity(intent);

                            }
                        }, 500);

                    } else {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Toast.makeText(BargainPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                intent = new Intent(BargainPayActivity.this, PayFailActivity.class);
                                startActivity(intent);
                            }

                        }, 500);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /*
     *  微信 支付流程  1.订单确认 2.支付
     *
     * */
    private void wechatPayOrder(String orderNum, int payType) {
        // The response is parsed into OrderPayBean, and the order number from that bean, not the
        // argument, is saved under "orderNum".
        HttpUtils.orderPaying(orderNum, payType, "00000000-0000-0000-0000-000000000000", "", token, new RequestBack<String>() {
            @Override
            public void success(String result) {
                Log.e(TAG, "success: -------->" + result);
                OrderPayBean orderPayBean = JSON.parseObject(result, OrderPayBean.class);
                Log.e(TAG, "success: -------微信支付----->" + orderPayBean.getOrderNum());
                ShareRrefenceHelp.putString(BargainPayActivity.this, "orderNum", orderPayBean.getOrderNum());
                WXpay(orderPayBean);
            }

            @Override
            public void error(String message) {
                showShortToast(message);
            }
        });
    }

    /**
     * Copies the server-signed fields into a PayReq with the configured app id and sends it; this
     * class handles no result for the WeChat payment.
     */
    private void WXpay(OrderPayBean payBean) {
        PayReq req = new PayReq();
        req.appId = Config.WX_APPID;
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getTimestamp();
        req.packageValue = payBean.getPackageStr();
        req.sign = payBean.getSign();
        api.sendReq(req);
    }
}
