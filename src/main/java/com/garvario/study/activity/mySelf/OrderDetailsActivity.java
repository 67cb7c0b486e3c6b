/*
 * Shows one course order from the extras of the starting Intent, shows or hides rows and buttons
 * according to the pay status, and lets the user cancel, ask for a refund, resume payment or dial
 * the shop. init fills every view from the extras and, for the two refund statuses, calls
 * getRefundMsg to fill the refund block from the server. onClick branches on the status and pay
 * type saved in init, leading to closeOrder, the refund or pay screens, or a new payment through
 * Alipay or WeChat. Alipay's blocking call runs on its own thread and reports back through
 * mHandler on the main thread. The stored token goes with every HttpUtils call, and any
 * OrderInfoEventBus event closes the page.
 */
package com.garvario.study.activity.mySelf;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.OrderRefundActivity;
import com.garvario.study.activity.studyCenter.PayClassActivity;
import com.garvario.study.activity.studyCenter.PayFailActivity;
import com.garvario.study.activity.studyCenter.PaySuccessActivity;
import com.garvario.study.activity.studyCenter.bean.OrderPayBean;
import com.garvario.study.activity.studyCenter.bean.OrderRefundMsgBean;
import com.garvario.study.alipayapi.AuthResult;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.eventbus.OrderInfoEventBus;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.OvalImageView;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 订单详情页面
public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_details_pic)
    OvalImageView ivDetailsPic;
    @BindView(R.id.tv_details_msg)
    TextView tvDetailsMsg;
    @BindView(R.id.tv_details_school)
    TextView tvDetailsSchool;
    @BindView(R.id.lly_details_time)
    LinearLayout llyDetailsTime;
    @BindView(R.id.tv_order_details_start_time)
    TextView tvOrderDetailsStartTime;
    @BindView(R.id.tv_order_details_end_time)
    TextView tvOrderDetailsEndTime;
    @BindView(R.id.tv_order_details_price)
    TextView tvOrderDetailsPrice;
    @BindView(R.id.tv_order_details_total_price)
    TextView tvOrderDetailsTotalPrice;
    @BindView(R.id.tv_order_details_couponPrice)
    TextView tvOrderDetailsCouponPrice;
    @BindView(R.id.tv_order_details_shifu)
    TextView tvOrderDetailsShifu;
    @BindView(R.id.tv_order_details_orderNum)
    TextView tvOrderDetailsOrderNum;
    @BindView(R.id.tv_order_details_createTime)
    TextView tvOrderDetailsCreateTime;
    @BindView(R.id.lly_order_details_orderNum)
    LinearLayout llyOrderDetailsOrderNum;
    @BindView(R.id.lly_order_details_create_time)
    LinearLayout llyOrderDetailsCreateTime;
    @BindView(R.id.btn_order_details_cancel)
    Button btnOrderDetailsCancel;
    @BindView(R.id.btn_order_details_pay)
    Button btnOrderDetailsPay;
    @BindView(R.id.tv_order_details_status)
    TextView tvOrderDetailsStatus;
    @BindView(R.id.lly_order_details_tui_studyStatus)
    LinearLayout llyOrderDetailsTuiStudyStatus;
    @BindView(R.id.lly_order_details_tui_shenqingTime)
    LinearLayout llyOrderDetailsTuiShenqingTime;
    @BindView(R.id.lly_order_details_tui)
    LinearLayout llyOrderDetailsTui;
    @BindView(R.id.tv_order_details_tuiMoney)
    TextView tvOrderDetailsTuiMoney;
    @BindView(R.id.tv_order_details_tuiNumber)
    TextView tvOrderDetailsTuiNumber;
    @BindView(R.id.tv_order_details_tui_studyStatus)
    TextView tvOrderDetailsTuiStudyStatus;
    @BindView(R.id.tv_order_details_tui_shenqingTime)
    TextView tvOrderDetailsTuiShenqingTime;
    @BindView(R.id.tv_order_details_tuiReason)
    TextView tvOrderDetailsTuiReason;
    @BindView(R.id.lly_order_details_tuiMoney)
    LinearLayout llyOrderDetailsTuiMoney;
    @BindView(R.id.lly_order_details_tuiNumber)
    LinearLayout llyOrderDetailsTuiNumber;
    @BindView(R.id.lly_order_details_tuiReason)
    LinearLayout llyOrderDetailsTuiReason;
    @BindView(R.id.tv_order_details_payType)
    TextView tvOrderDetailsPayType;
    @BindView(R.id.lly_order_details_payType)
    LinearLayout llyOrderDetailsPayType;
    @BindView(R.id.tv_order_details_payTime)
    TextView tvOrderDetailsPayTime;
    @BindView(R.id.lly_order_details_pay_time)
    LinearLayout llyOrderDetailsPayTime;
    @BindView(R.id.tv_order_details_jiaoyiNum)
    TextView tvOrderDetailsJiaoyiNum;
    @BindView(R.id.lly_order_details_jiaoyiNumber)
    LinearLayout llyOrderDetailsJiaoyiNumber;
    @BindView(R.id.lly_order_details_msg)
    LinearLayout llyOrderDetailsMsg;
    @BindView(R.id.lly_callPhone)
    LinearLayout llyCallPhone;
    @BindView(R.id.tv_order_detail_tuiResult)
    TextView tvOrderDetailTuiResult;

    /**
     * Message code that tags the Alipay result sent from the pay thread to mHandler; the handler
     * acts only on this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created and registered in init; WeachatPay sends through it, so init must have run before
     * any WeChat payment.
     */
    private IWXAPI api;

    /**
     * Order status from the Intent, default 0 when the extra is absent. init maps 0 to 4 to labels
     * and layouts, and onClick reads it again: 2 lets the cancel button close the order, 1 turns
     * it into a refund entry.
     */
    private int orderDetailsPayStatus;
    private String orderDetailsTitle;
    private String orderDetailsImage;
    private String orderDetailsOrderNum;
    /**
     * List price in cents, shown divided by 100 and passed unchanged to PayClassActivity; for
     * example 12990 is shown as ￥129.9.
     */
    private int orderDetailsPrice;
    private String orderDetailsStudyTime;
    private String payType;
    /**
     * Pay method code: 0 none chosen, 1 Alipay, 2 WeChat, and onClick also handles 4. For any
     * other value payType keeps its previous value.
     */
    private int orderDetailsPayType;
    private String token;
    private String orderDetailsShopName;
    /**
     * Refund labels filled only in getRefundMsg's success callback, from the server's state and
     * isStudy codes.
     */
    private String refundStatus;
    private String refundStudyStatus;
    private int orderdetailsIsOrderAudition;
    /**
     * Amount actually paid, in cents; the refund screen receives this rather than the list price.
     */
    private int orderDetailsMoney;
    private String orderdetailsShopPhone;
    private String orderDetailsClassZhi;
    /**
     * Shared by the refund, pay and pay-result launches; init and the permission branch declare
     * local variables with the same name that hide it.
     */
    private Intent intent;

    @Override
    protected void init() {
        setTitleName("订单详情");
        api = WXAPIFactory.createWXAPI(this, Config.WX_APPID, true);
        api.registerApp(Config.WX_APPID);
        // An empty string is used when no token is stored; it is then sent as is on every request
        // below.
        token = ShareRrefenceHelp.getString(this, "token", "");
        //=========================接收数据=============================
        Intent intent = getIntent();
        //订单号
        orderDetailsOrderNum = intent.getStringExtra("orderDetails_orderNum");
        // Joining with "" turns a missing order number into the text null instead of passing null
        // to setText.
        tvOrderDetailsOrderNum.setText(orderDetailsOrderNum+"");
        //商品来源
        orderDetailsShopName = intent.getStringExtra("orderDetails_shopName");
        tvDetailsSchool.setText(orderDetailsShopName);
        //订单状态
        orderDetailsPayStatus = intent.getIntExtra("orderDetails_payStatus", 0);
        // Each status hides the rows that make no sense for it. Status 2 keeps both buttons but
        // hides pay method, pay time and trade number, since nothing has been paid. Status 1
        // relabels the cancel button as refund. Statuses 3 and 4 show the refund block with a
        // first label and then fetch its details. A status outside 0 to 4 leaves the layout's
        // defaults.
        switch (orderDetailsPayStatus){
            case 0:
                tvOrderDetailsStatus.setText("订单关闭");
                llyOrderDetailsTui.setVisibility(View.GONE);
                btnOrderDetailsCancel.setVisibility(View.GONE);
                btnOrderDetailsPay.setVisibility(View.GONE);
                break;
            case 1:
                tvOrderDetailsStatus.setText("交易成功");
                llyOrderDetailsTui.setVisibility(View.GONE);
                btnOrderDetailsCancel.setText("退款");
                btnOrderDetailsPay.setVisibility(View.GONE);
                break;
            case 2:
                tvOrderDetailsStatus.setText("待支付");
                llyOrderDetailsTui.setVisibility(View.GONE);
                llyOrderDetailsPayType.setVisibility(View.GONE);
                llyOrderDetailsJiaoyiNumber.setVisibility(View.GONE);
                llyOrderDetailsPayTime.setVisibility(View.GONE);
                break;
            case 3:
                tvOrderDetailsStatus.setText("退款中");
                llyOrderDetailsTui.setVisibility(View.VISIBLE);
                btnOrderDetailsCancel.setVisibility(View.GONE);
                btnOrderDetailsPay.setVisibility(View.GONE);
                tvOrderDetailTuiResult.setText("退款中");
                getRefundMsg();
                break;
            case 4:
                tvOrderDetailsStatus.setText("已退款");
                llyOrderDetailsTui.setVisibility(View.VISIBLE);
                btnOrderDetailsCancel.setVisibility(View.GONE);
                btnOrderDetailsPay.setVisibility(View.GONE);
                tvOrderDetailTuiResult.setText("已退款");
                getRefundMsg();
                break;
        }
        //图片
        orderDetailsImage = intent.getStringExtra("orderDetails_image");
        // The image key from the Intent goes between the configured picture base and a query that
        // asks for width 100 and height 70.
        Glide.with(this).load(Config.QILIUPICTURE+orderDetailsImage+"?imageView2/1/w/100/h/70").crossFade().into(ivDetailsPic);
        //标题
        orderDetailsTitle = intent.getStringExtra("orderDetails_title");
        tvDetailsMsg.setText(orderDetailsTitle);
        //开课时间
        orderDetailsStudyTime = intent.getStringExtra("orderDetails_studyTime");
        tvOrderDetailsStartTime.setText(orderDetailsStudyTime);
        //学习期至
        orderDetailsClassZhi = intent.getStringExtra("orderDetails_classZhi");
        tvOrderDetailsEndTime.setText(orderDetailsClassZhi);
        //价格
        orderDetailsPrice = intent.getIntExtra("orderDetails_price",0);
        // Widened to double before dividing so the cents keep their fraction: 12990 / 100 gives
        // 129.9, where int division would give 129.
        double price = orderDetailsPrice;
        tvOrderDetailsPrice.setText("￥"+(price/100));
        tvOrderDetailsTotalPrice.setText("￥"+(price/100));
        //优惠价格
        int couponPrice = intent.getIntExtra("orderDetails_couponPrice",0);
        double couponPr = couponPrice;
        tvOrderDetailsCouponPrice.setText("￥"+(couponPr/100));
        //实付
        orderDetailsMoney = intent.getIntExtra("orderDetails_money",0);
        double money = orderDetailsMoney;
        tvOrderDetailsShifu.setText("￥"+(money/100));
        //创建时间
        String createTime = intent.getStringExtra("orderDetails_createTime");
        tvOrderDetailsCreateTime.setText(createTime);
        //支付方式
        orderDetailsPayType = intent.getIntExtra("orderDetails_payType", 0);
        // Only 0 to 2 get labels; the code 4 that onClick handles has no label here.
        switch (orderDetailsPayType){
            case 0:
                payType = "未知";
                break;
            case 1:
                payType = "支付宝";
                break;
            case 2:
                payType = "微信";
                break;
        }
        tvOrderDetailsPayType.setText(payType);
        //支付时间
        String payTime = intent.getStringExtra("orderDetails_payTime");
        tvOrderDetailsPayTime.setText(payTime);
        //交易号
        String orderNumThree = intent.getStringExtra("orderDetails_OrderNumThree");
        tvOrderDetailsJiaoyiNum.setText(orderNumThree);
        //是否是试听课
        orderdetailsIsOrderAudition = intent.getIntExtra("orderdetails_isOrderAudition", 0);
        //机构电话
        orderdetailsShopPhone = intent.getStringExtra("orderdetails_shopPhone");
        // The guard stops a second registration if init runs again, which EventBus would reject
        // because this subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Delivered on the main thread; any OrderInfoEventBus event finishes the page whatever it
     * carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderInfoEventBus message) {
        // 接收通知后关闭页面
        finish();
    }

    // 获取订单退款信息
    private void getRefundMsg() {
        Log.e(TAG, "getRefundMsg: ------------->"+orderDetailsOrderNum);
        // Runs only for statuses 3 and 4. On success it fills the refund rows: isStudy 0 or 1
        // picks the learning label and money is in cents like the other prices. A code outside the
        // switches leaves the previous label, null on the first call. On failure only a toast is
        // shown and the rows keep their layout text.
        HttpUtils.getOrderRefundByOrderNum(orderDetailsOrderNum, token, new RequestBack<OrderRefundMsgBean>() {
            @Override
            public void success(OrderRefundMsgBean bean) {
                //是否学习 0未学习  1学习
                switch (bean.getIsStudy()){
                    case 0:
                        refundStudyStatus = "未学习";
                        break;
                    case 1:
                        refundStudyStatus = "已学习";
                        break;
                }
                tvOrderDetailsTuiStudyStatus.setText(refundStudyStatus);//是否学习
                //退款原因
                tvOrderDetailsTuiReason.setText(bean.getReason());
                //退款金额
                double refundMoney = bean.getMoney();
                tvOrderDetailsTuiMoney.setText("￥"+(refundMoney/100));
                //退款编号
                tvOrderDetailsTuiNumber.setText(bean.getRefundNum());
                //退款申请时间
                tvOrderDetailsTuiShenqingTime.setText(bean.getRefundTime());
                // The server's state overrides the result label set in init, so an order opened as
                // refunding (status 3) can show cancelled when the server returns state 3.
                switch (bean.getState()){
                    case 1://退款中
                        refundStatus = "退款中";
                        break;
                    case 2://已退款
                        refundStatus = "已退款";
                        break;
                    case 3://已取消
                        refundStatus = "已取消";
                        break;
                }
                tvOrderDetailTuiResult.setText(refundStatus);
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_order_details;
    }

    /**
     * The three views share one handler, and the branch taken depends on the status and pay type
     * stored by init.
     */
    @OnClick({R.id.btn_order_details_cancel, R.id.btn_order_details_pay,R.id.lly_callPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_order_details_cancel:
                //取消订单
                if(orderDetailsPayStatus == 2)
                    closeOrder();
                else if(orderDetailsPayStatus == 1){//退款
                    showShortToast("退款");
                    intent = new Intent(this,OrderRefundActivity.class);
                    intent.putExtra("orderNum",orderDetailsOrderNum);
                    intent.putExtra("shopName",orderDetailsShopName);
                    intent.putExtra("orderClassName",orderDetailsTitle);
                    intent.putExtra("orderClassbg",orderDetailsImage);
                    // The refund form receives the paid amount, not the list price.
                    intent.putExtra("orderPrice",orderDetailsMoney);
                    intent.putExtra("orderStudyTime",orderDetailsStudyTime);
                    intent.putExtra("orderClassZhi",orderDetailsClassZhi);
                    startActivity(intent);

                }
                break;
            case R.id.btn_order_details_pay:
                //继续支付
                if (orderDetailsPayType == 0) {
                    //跳转到立即付款页面
                    intent = new Intent(this, PayClassActivity.class);
                    intent.putExtra("orderNumber", orderDetailsOrderNum);
                    intent.putExtra("shop_name", orderDetailsShopName);
                    intent.putExtra("order_name", orderDetailsTitle);
                    intent.putExtra("order_classbg", orderDetailsImage);
                    intent.putExtra("isOrderAudition", orderdetailsIsOrderAudition);
                    intent.putExtra("order_price", orderDetailsPrice);
                    startActivity(intent);
                } else if (orderDetailsPayType == 1) {
                    //支付宝支付
                    AlipayOrder();
                } else if (orderDetailsPayType == 2) {
                    //微信支付
                    weachatOrder();
                } else if (orderDetailsPayType == 4) {
                    //代表是小程序支付
                    showLongToast("该订单为小程序订单，请前往小程序进行支付");
                }
                break;
            case R.id.lly_callPhone:
                // Dialing starts only if CALL_PHONE is already granted. When Android reports that
                // a rationale should be shown, the user is sent to this app's settings page
                // instead of being asked again; otherwise the permission is requested with code 8
                // and nothing is dialed on this tap.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {//判断是否授权
                    // 检查是否有理由解释时才请求权限
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CALL_PHONE)) {
                        Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                        // 没有被允许使用权限，跳转到应用设置页面
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", this.getPackageName(),
                                null));
                        this.startActivity(intent);
                    } else {
                        // 第3个参数是请求码
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CALL_PHONE},
                                MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    }
                } else {
                    callPhone(orderdetailsShopPhone);
                }
                break;
        }
    }
    /**
     * Request code passed to requestPermissions for the phone permission.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 8;

    /**
     * ACTION_DIAL opens the dialer with the number filled in but places no call. resolveActivity
     * avoids an ActivityNotFoundException on devices with no dialer. A null phone is dialed as
     * tel:null.
     */
    private void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        if (intent.resolveActivity(getPackageManager()) != null)
            startActivity(intent);
    }

    /**
     * 关闭订单
     */
    private void closeOrder() {
        // On success the page closes, so the list that opened it is what the user sees next; on
        // failure it stays open with the server's message.
        HttpUtils.closeOrder(orderDetailsOrderNum, token, new RequestBack<String>() {
            @Override
            public void success(String resultJson) {
                showShortToast("订单已取消");
                finish();
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    /**
     * 重新支付（微信）
     */
    private void weachatOrder() {
        // Uses the same re-pay request as AlipayOrder; the response is parsed as JSON into the
        // WeChat payment fields.
        HttpUtils.orderRePaying(orderDetailsOrderNum, token, new RequestBack<String>() {
            @Override
            public void success(String resultJson) {
                OrderPayBean orderPayBean = JSON.parseObject(resultJson, OrderPayBean.class);
                WeachatPay(orderPayBean);
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    /**
     * 微信支付
     */
    private void WeachatPay(OrderPayBean orderPayBean) {
        // Copies the server-signed fields into a WeChat PayReq together with the configured app
        // id. This method only sends the request and receives no result here.
        PayReq req = new PayReq();
        req.appId = Config.WX_APPID;
        req.partnerId = orderPayBean.getPartnerid();
        req.prepayId = orderPayBean.getPrepayid();
        req.nonceStr = orderPayBean.getNoncestr();
        req.timeStamp = orderPayBean.getTimestamp();
        req.packageValue = orderPayBean.getPackageStr();
        req.sign = orderPayBean.getSign();
        api.sendReq(req);//放入微信支付方法中传值
    }

    /**
     * 重新支付（支付宝）
     */
    private void AlipayOrder() {
        // The server's response string is handed unchanged to Alipay as the signed order info.
        HttpUtils.orderRePaying(orderDetailsOrderNum, token, new RequestBack<String>() {
            @Override
            public void success(String resultJson) {
                Alipay(resultJson);
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo
     */
    private void Alipay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it must not run on the main thread. The
        // result map is wrapped in a Message and handed to mHandler, which runs on the main thread
        // where the views and activities can be touched. The true argument asks Alipay to show its
        // loading view.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailsActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                // what is set to SDK_PAY_FLAG so handleMessage can tell this message apart; obj
                // carries the raw result map.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝回调接口，显示支付结果
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    AuthResult authResult = new AuthResult(result, true);
                    authResult.getResult();
                    /* 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档 */
                    if (authResult.getResultStatus().equals("9000")) {
                        // 显示成功
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //支付成功
                                Toast.makeText(OrderDetailsActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                intent = new Intent(OrderDetailsActivity.this, PaySuccessActivity.class);
                                startActivity(intent);
                            }
                        }, 500);
                    } else {
                        // 显示失败
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //支付失败
                                Toast.makeText(OrderDetailsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                // The shared intent field is replaced here, as in the success
                                // branch, so it holds the last screen launched.
                                intent = new Intent(OrderDetailsActivity.this, PayFailActivity.class);
                                startActivity(intent);
                            }
                        }, 500);
                    }
                    break;
                }
            }
        }
    };
}
