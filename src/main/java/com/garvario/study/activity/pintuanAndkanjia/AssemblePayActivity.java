/*
 * Shows a group-buy course order passed in through the launching intent and lets the user pay it
 * with Alipay or WeChat Pay. init reads the order number, prices and course details from the
 * intent, fills the views, and links the two checkboxes so that checking one unchecks the other
 * and records payType. The confirm button sends payType 2 to orderPay and any other value to
 * AlipayOrder; both ask the server for payment parameters using the stored token. The Alipay path
 * runs the SDK on a worker thread and posts its result to mHandler, which opens the success or
 * failure screen, while the WeChat path hands a PayReq to the registered IWXAPI.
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

public class AssemblePayActivity extends BaseActivity {

    @BindView(R.id.tv_assemblePay_jigou_name)
    TextView tvAssemblePayJigouName;
    @BindView(R.id.iv_assembleClass_pic)
    OvalImageView ivAssembleClassPic;
    @BindView(R.id.tv_assemblePay_class_title)
    TextView tvAssemblePayClassTitle;
    @BindView(R.id.tv_assemblePay_class_money)
    TextView tvAssemblePayClassMoney;
    @BindView(R.id.tv_oldPrice)
    TextView tvOldPrice;
    @BindView(R.id.ck_alipay)
    CheckBox ckAlipay;
    @BindView(R.id.ck_wechat_pay)
    CheckBox ckWechatPay;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_assembleClass_total_money)
    TextView tvAssembleClassTotalMoney;
    @BindView(R.id.btn_assemblePay_config)
    Button btnAssemblePayConfig;
    @BindView(R.id.tv_assembleArgument_warn)
    TextView tvAssembleArgumentWarn;
    @BindView(R.id.lly_user_pay_warn)
    LinearLayout llyUserPayWarn;
    @BindView(R.id.tv_user_assemblePay_warn)
    TextView tvUserAssemblePayWarn;
    /**
     * Holds the result-screen intent built inside the handler's delayed runnables; init declares a
     * local of the same name that hides this field.
     */
    private Intent intent;

    /**
     * Created and registered with the WeChat app id in init, and used by WXpay, so payment can
     * only start after init has run.
     */
    private IWXAPI api;

    private String orderNumber;
    /**
     * Set to 1 by the Alipay checkbox and 2 by the WeChat checkbox; it starts at 0 and is not
     * changed when a box is unchecked, so it keeps the last method that was checked.
     */
    private int payType;//当前支付方式
    private String token;//令牌
    /**
     * Marks messages from the Alipay worker thread so that mHandler can tell them apart from other
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;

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
                    // resultStatus 为“9000”则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // Both outcomes wait 500 ms before showing the toast and opening the
                        // result screen.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AssemblePayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                intent = new Intent(AssemblePayActivity.this, PaySuccessActivity.class);

                                startActivity(intent);
                            }
                        }, 500);


                    } else {
                        // Any status other than the success code leads to the failure screen.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AssemblePayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                                intent = new Intent(AssemblePayActivity.this, PayFailActivity.class);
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

    @Override
    protected int setLayout() {
        return R.layout.activity_assemble_pay;
    }

    /**
     * Reads the order from the intent extras. Prices arrive in cents and are shown as doubles
     * divided by 100, so an assemblePrice of 9900 displays as ￥99.0. A missing price extra
     * defaults to 0 and displays as ￥0.0.
     */
    @Override
    protected void init() {
        setTitleName("拼团订单支付");

        api = WXAPIFactory.createWXAPI(this, Config.WX_APPID, true);
        // The app must be registered with WeChat before sendReq in WXpay can launch payment.
        api.registerApp(Config.WX_APPID);

        // Falls back to an empty string when no token has been saved, and is sent unchanged with
        // every payment request.
        token = ShareRrefenceHelp.getString(this, "token", "");

        //接受要购买课程的信息
        Intent intent = getIntent();
        //获取订单号
        orderNumber = intent.getStringExtra("orderNumber");
        //获取课程的原价
        double oldPrice = intent.getDoubleExtra("oldPrice", 0);
        //获取当前拼团课程价格
        double assemblePrice = intent.getDoubleExtra("assemblePrice", 0);
        //获取机构名称
        String assemblyJigouName = intent.getStringExtra("assembleJigouName");
        //获取机构的班级图片
        String classImg = intent.getStringExtra("classImg");
        //获取课程的标题
        String className = intent.getStringExtra("className");

        //刷新数据
        //构造机构名称
        tvAssemblePayJigouName.setText(assemblyJigouName);
        //构造班级图标
        Glide.with(this).load(Config.QILIUPICTURE + classImg).into(ivAssembleClassPic);
        //构造课程的标题
        tvAssemblePayClassTitle.setText(className);
        //构造拼团的班级价格
        tvAssemblePayClassMoney.setText("￥" + assemblePrice / 100);
        //构造原价
        tvOldPrice.setText("原价：￥" + oldPrice / 100);
        //添加中间删除线
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //构造需要支付的交易额
        tvAssembleClassTotalMoney.setText("￥" + assemblePrice / 100);

        //实现支付宝多选框状态的联动
        ckAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the other box from code fires its listener with false, which only
                // swaps that box's icon, so payType keeps the newly chosen value.
                if (isChecked == true) {
                    payType = 1;
                    ckWechatPay.setChecked(false);
                    ckAlipay.setButtonDrawable(R.mipmap.ic_checked);
                } else {
                    ckAlipay.setButtonDrawable(R.mipmap.ic_uncheck);
                }
            }
        });

        //实现微信多选框状态的联动
        ckWechatPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    payType = 2;
                    ckAlipay.setChecked(false);
                    ckWechatPay.setButtonDrawable(R.mipmap.ic_checked);
                } else {
                    ckWechatPay.setButtonDrawable(R.mipmap.ic_uncheck);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Only the confirm button has a case; taps on the two warning texts reach this method but
     * match nothing in the switch.
     */
    @OnClick({R.id.btn_assemblePay_config, R.id.tv_assembleArgument_warn,R.id.tv_user_assemblePay_warn})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_assemblePay_config:
                if (ckAlipay.isChecked() == false && ckWechatPay.isChecked() == false) {
                    showShortToast("请选择支付方式");
                } else {
                    if (ckAlipay.isChecked() == true && ckWechatPay.isChecked() == true) {
                        showShortToast("只能选择一种支付方式进行支付");
                    } else {
                        showShortToast("支付");
                        // A payType of 2 means WeChat; every other value, including 1 and the
                        // initial 0, goes to Alipay.
                        if (payType == 2) {
                            orderPay(orderNumber, payType);
                        } else {
                            AlipayOrder(orderNumber, payType);
                        }
                    }
                }

                break;
        }
    }

    /**
     * 支付宝支付
     */
    private void AlipayOrder(String orderNum, int type) {

        // On success, the order number is saved under "orderNum" in shared preferences, and the
        // server's response string is then passed unchanged to the Alipay SDK as the order string.
        HttpUtils.orderPaying(orderNum, type, "00000000-0000-0000-0000-000000000000", "", token,
                new RequestBack<String>() {

                    @Override
                    public void success(String orderInfo) {
                        ShareRrefenceHelp.putString(AssemblePayActivity.this, "orderNum", orderNum);
                        Alipay(orderInfo);
                    }

                    @Override
                    public void error(String msg) {
                        showShortToast(msg);
                    }
                });
    }

    private void Alipay(String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its
        // result map goes back to mHandler as an SDK_PAY_FLAG message instead of touching views
        // here.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AssemblePayActivity.this);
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

    //微信支付
    private void orderPay(String orderNum, int type) {
        // Sends the same server request as AlipayOrder, but with type 2. fastjson parses the JSON
        // reply into OrderPayBean, and the bean's order number, not the one passed in, is stored
        // under "orderNum" before WXpay is called.
        HttpUtils.orderPaying(orderNum, type, "00000000-0000-0000-0000-000000000000", "", token,
                new RequestBack<String>() {
                    @Override
                    public void success(String json) {
                        Log.e(TAG, "success: -------->" + json);
                        //利用fastjson将回调回来的json解析为OrderPayBean
                        OrderPayBean orderPayBean = JSON.parseObject(json, OrderPayBean.class);
                        Log.e(TAG, "success: -------微信支付----->" + orderPayBean.getOrderNum());
                        ShareRrefenceHelp.putString(AssemblePayActivity.this, "orderNum", orderPayBean.getOrderNum());
                        WXpay(orderPayBean);
                    }

                    @Override
                    public void error(String str) {
                        showShortToast(str);
                    }
                });

    }

    //WX支付
    private void WXpay(OrderPayBean orderPayBean) {
        // Copies the prepay fields from the server reply into a PayReq and sends it through api;
        // this method returns without waiting for the payment outcome.
        PayReq req = new PayReq();
        req.appId = Config.WX_APPID;//微信appid；
        req.partnerId = orderPayBean.getPartnerid();
        req.prepayId = orderPayBean.getPrepayid();
        req.nonceStr = orderPayBean.getNoncestr();
        req.timeStamp = orderPayBean.getTimestamp();
        req.packageValue = orderPayBean.getPackageStr();
        // The sign must match the other fields exactly as the server signed them, so none of them
        // may be changed here.
        req.sign = orderPayBean.getSign();
        api.sendReq(req);
    }
}
