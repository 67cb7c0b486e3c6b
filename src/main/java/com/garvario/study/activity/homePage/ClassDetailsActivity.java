/*
 * Shows one course: its picture, price, three tabbed pages, and buttons to share, comment, phone,
 * collect and buy. init reads the course fields from intent extras and draws what it can at once.
 * initData then loads the course by id, and its success callback fills commentType, id, isAudition
 * and isCollection, which later decide what each click in onClick does. Buying either creates an
 * order straight away or, for courses with a trial option, first opens a dialog whose radio
 * buttons set isOrderAudition and result_price before createOrder runs. Each successful order
 * opens PayClassActivity with the order details as extras.
 */
package com.garvario.study.activity.homePage;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.activity.homePage.bean.ClassByIdBean;
import com.garvario.study.activity.homePage.bean.CreateOrderBean;
import com.garvario.study.activity.homePage.fragment.ClassDetailsDagangFragment;
import com.garvario.study.activity.homePage.fragment.ClassDetailsJieshaoFragment;
import com.garvario.study.activity.homePage.fragment.ClassDetailsPinglunFragment;
import com.garvario.study.activity.studyCenter.ClassPingJiaActivity;
import com.garvario.study.activity.studyCenter.PayClassActivity;
import com.garvario.study.adapter.FragmentSearchListAdapter;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.AutofitViewPager;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.utils.ShareWXUtils;
import com.garvario.study.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 类名：ClassDetailsActivity
 * 描述： 课程详情
 */
public class ClassDetailsActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.ib_title_fenxiang)
    ImageButton ibTitleFenxiang;
    @BindView(R.id.ib_title_pinglun)
    ImageButton ibTitlePinglun;
    @BindView(R.id.iv_class_pic)
    ImageView ivClassPic;
    @BindView(R.id.tv_isShiting)
    TextView tvIsShiting;
    @BindView(R.id.tv_pay_class)
    TextView tvPayClass;
    @BindView(R.id.vp_action)
    AutofitViewPager vpAction;
    @BindView(R.id.tab_action)
    TabLayout tabAction;
    @BindView(R.id.tv_class_money)
    TextView tvClassMoney;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.lly_class_phone)
    LinearLayout llyClassPhone;
    @BindView(R.id.lly_class_collection)
    LinearLayout llyClassCollection;

    private int screenWidth;
    /**
     * Price in hundredths: every place it is shown divides it by 100, so 9950 shows as 99.5.
     */
    private int class_price;
    private String classPhone;
    private String class_title;
    private String class_bg;
    /**
     * Course id from the intent; it must be a UUID string, since initData passes it to
     * UUID.fromString, which throws on null or any other format.
     */
    private String class_id;
    private String shop_name;
    private String token;
    /**
     * Set only when getClassById succeeds. Until then it is null, and the collection button does
     * nothing.
     */
    private String id;
    /**
     * 1 means the course offers a trial; it stays 0 until getClassById succeeds, so a buy tap
     * before then takes the direct-order path.
     */
    private int isAudition;
    /**
     * True only after a successful load or add; both of those paths also leave id non-null, so
     * cancelColletions never receives null.
     */
    private boolean isCollection;
    private Intent intent;
    //是否是试听单节课
    private boolean isOrderAudition;
    private int class_jigou_type;
    /**
     * 0, which is also the value before loading finishes, blocks the comment screen.
     */
    private int commentType;
    /**
     * Trial price, in the same hundredths as class_price.
     */
    private int class_price_shiting;
    private LayoutInflater inflater;
    private AlertDialog.Builder builder;
    private TextView tvChangePrice;
    private RadioButton rbtnBiaozhun, rbtnShiTing;
    private TextView tvCancel, tvConfig;
    private AlertDialog dialog;
    private IWXAPI api;
    /**
     * Price of the option last picked in the dialog; it stays 0 if neither radio button's click
     * listener has fired.
     */
    private int result_price = 0;

    @Override
    protected int setLayout() {
        return R.layout.activity_class_details;
    }

    @Override
    protected void init() {

        // Registered here so that shareWXSmall can send through this API later.
        api = WXAPIFactory.createWXAPI(this, Config.WX_APPID, true);
        api.registerApp(Config.WX_APPID);


        setTitleName("课程详情");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        Intent intent = getIntent();
        class_bg = intent.getStringExtra("class_bg");
        class_id = intent.getStringExtra("class_id");
        class_title = intent.getStringExtra("class_title");
        class_price = intent.getIntExtra("class_price", 0);
        class_price_shiting = intent.getIntExtra("class_price_shiting", 0);
        classPhone = intent.getStringExtra("class_phone");
        token = ShareRrefenceHelp.getString(this, "token", "");
        shop_name = intent.getStringExtra("shop_name");
        class_jigou_type = intent.getIntExtra("class_jigou_type", 1);
        // Each fragment pairs with the tab title at the same index in the array passed to the
        // adapter below, so the two orders must match.
        List list = new ArrayList<>();
        list.add(new ClassDetailsJieshaoFragment());
        list.add(new ClassDetailsDagangFragment());
        list.add(new ClassDetailsPinglunFragment());
        FragmentSearchListAdapter adapter = new FragmentSearchListAdapter(getSupportFragmentManager(), list, new String[]{"介绍", "大纲", "评论"});
        vpAction.setScanScroll(false);
        // With three pages, a limit of 2 keeps every tab's fragment alive whichever tab is
        // showing.
        vpAction.setOffscreenPageLimit(2);
        vpAction.setAdapter(adapter);

        tabAction.setupWithViewPager(vpAction);
        Utils.fitIndicatorToText(tabAction);
        // class_bg is a path appended to Config.QILIUPICTURE to form the image address.
        Glide.with(this).load(Config.QILIUPICTURE + class_bg).into(ivClassPic);

        // Converting to double keeps the decimals: 9950 gives 99.5, where int division would give
        // 99.
        double price = Double.valueOf(class_price);
        tvClassMoney.setText("￥" + price / 100);
    }

    @Override
    protected void initData() {
        // This throws before any request is sent if class_id is null or not a UUID.
        HttpUtils.getClassById(UUID.fromString(class_id), token, new RequestBack<ClassByIdBean>() {
            @Override
            public void success(ClassByIdBean datas) {
                commentType = datas.getCommentType();
                id = datas.getId();
                isAudition = datas.getIsAudition();
                // Only courses with isAudition 1 show the trial price next to the full one.
                if (isAudition == 1) {
                    tvIsShiting.setVisibility(View.VISIBLE);
                    double shitingPrice = Double.valueOf(class_price_shiting);
                    tvIsShiting.setText("(试听￥" + shitingPrice / 100 + ")");
                } else {
                    tvIsShiting.setVisibility(View.GONE);
                }

                // The collection icon and label mirror the server's flag, so the first tap goes
                // the right way.
                isCollection = datas.isCollection();
                if (isCollection) {
                    ibCollection.setBackgroundResource(R.mipmap.gray_collection_ok);
                    tvCollection.setText("已收藏");
                } else {
                    ibCollection.setBackgroundResource(R.mipmap.gray_collection);
                    tvCollection.setText("收藏");
                }
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    @OnClick({R.id.ib_back, R.id.ib_title_fenxiang, R.id.ib_title_pinglun, R.id.lly_class_phone, R.id.lly_class_collection, R.id.iv_class_pic, R.id.tv_pay_class})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ib_title_fenxiang:
                shareWXSmall();
                break;
            case R.id.ib_title_pinglun:
                if (commentType == 0) {
                    showShortToast("您还未购买,请先购买后再评论");
                    return;
                }
                intent = new Intent(this, ClassPingJiaActivity.class);
                intent.putExtra("ping_id", class_id);
                intent.putExtra("ping_bg", class_bg);
                intent.putExtra("ping_title", class_title);
                startActivity(intent);
                break;
            case R.id.lly_class_phone:
                call(classPhone);
                break;
            case R.id.lly_class_collection:
                // Cancelling needs no null check because isCollection is only true once id is set;
                // adding waits for id, so taps made before loading finishes do nothing.
                if (isCollection) {
                    cancelColletions(id);
                } else if (id != null) {
                    addCollection(id);
                }
                break;
            case R.id.iv_class_pic:
                //查看大图
                intent = new Intent(this, SeeBigpicActivity.class);
                intent.putExtra("class_pic", class_bg);
                startActivity(intent);
                break;
            case R.id.tv_pay_class:
                // Courses with a trial let the user pick full or trial first; all others order the
                // full course directly.
                if (isAudition == 1) {
                    showChooseClass();
                } else {
                    //实时下单
                    HttpUtils.createClassOrder(class_title, "", "", class_id, false, token, new RequestBack<CreateOrderBean>() {
                        @Override
                        public void success(CreateOrderBean datas) {
                            Log.e(TAG, "success: ---------->下单-------" + datas.getCreateTime());
                            Intent intent = new Intent(ClassDetailsActivity.this, PayClassActivity.class);
                            intent.putExtra("orderNumber", datas.getOrderNum());
                            // Here the price passed on is the amount in the server's order,
                            // whereas createOrder passes the locally chosen result_price.
                            intent.putExtra("order_price", datas.getMoney());
                            intent.putExtra("shop_name", shop_name);
                            intent.putExtra("shop_id", datas.getShopId());
                            intent.putExtra("order_name", datas.getOrderName());
                            intent.putExtra("order_classbg", class_bg);
                            intent.putExtra("class_shiting", isAudition);
                            startActivity(intent);
                        }

                        @Override
                        public void error(String msg) {
                            showShortToast(msg);
                        }
                    });
                }
                break;
        }
    }


    /**
     * Sends the course to a WeChat chat as a mini-program card whose page path carries class_id as
     * keid, so opening the card leads to this course.
     */
    private void shareWXSmall() {
        //微信小程序的原生ID
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = Config.WX_APPLET_ID;
        miniProgramObj.path = "pages/home/kecoursedetail/kecoursedetail?keid=" + class_id;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = class_title;
        msg.description = "小程序消息Desc";

        // The thumbnail is a fixed drawable, scaled to 200 by 200 pixels and turned into bytes by
        // ShareWXUtils.bmpToByteArray.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.self_select);
        //这里测试用一张固定图片，实际项目中使用真实图片
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        bmp.recycle();
        msg.thumbData = ShareWXUtils.bmpToByteArray(thumbBmp, true);//设置小程序默认占位图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // 用于唯一标识一个请求（可自定义）
        req.transaction = String.valueOf(System.currentTimeMillis());
        // 发送到微信好友会话
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        api.sendReq(req);
    }

    /**
     * Sends the same HttpUtils.addCollection request as addCollection; only the success handling
     * differs, switching the icon and label back to the uncollected look and clearing
     * isCollection.
     */
    private void cancelColletions(String id) {
        HttpUtils.addCollection(UUID.fromString(id), token, new RequestBack<String>() {
            @Override
            public void success(String datas) {
                showShortToast("已取消收藏");
                ibCollection.setBackgroundResource(R.mipmap.gray_collection);
                tvCollection.setText("收藏");
                isCollection = false;
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    /**
     * Builds a new dialog on every call. The two radio buttons record the choice through their
     * click listeners, each setting isOrderAudition and result_price and showing that price
     * divided by 100. Confirm refuses to go on until one button is checked, then creates the order
     * and closes the dialog.
     */
    private void showChooseClass() {
        builder = new AlertDialog.Builder(this);
        inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.change_class_dialog, null);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
        tvChangePrice = dialogView.findViewById(R.id.tv_change_price);
        tvCancel = dialogView.findViewById(R.id.tv_cancel);
        tvConfig = dialogView.findViewById(R.id.tv_config);
        //课时
        rbtnBiaozhun = dialogView.findViewById(R.id.rbtn_biaozhun);
        rbtnBiaozhun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOrderAudition = false;
                result_price = class_price;
                double price = Double.valueOf(class_price);
                tvChangePrice.setText("" + price / 100);
            }
        });
        rbtnShiTing = dialogView.findViewById(R.id.rbtn_shiting);
        rbtnShiTing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOrderAudition = true;
                result_price = class_price_shiting;
                double shitingPrice = Double.valueOf(class_price_shiting);
                tvChangePrice.setText("" + shitingPrice / 100);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked state is tested here, while the price and the trial flag come from
                // the click listeners above.
                if (!rbtnBiaozhun.isChecked() && !rbtnShiTing.isChecked()) {
                    showShortToast("请选择课程类型");
                } else {
                    createOrder();

                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Orders with the dialog's choice; the success callback passes isOrderAudition and
     * result_price on to PayClassActivity, so a trial pick of 1990 reaches payment as 1990.
     */
    private void createOrder() {
        Log.e(TAG, "createOrder: -----支付价格------->" + tvChangePrice.getText().toString());
        HttpUtils.createClassOrder(class_title, "", "", class_id, isOrderAudition, token, new RequestBack<CreateOrderBean>() {
            @Override
            public void success(CreateOrderBean datas) {
                Log.e(TAG, "success: ----------》" + datas);
                intent = new Intent(ClassDetailsActivity.this, PayClassActivity.class);
                intent.putExtra("orderNumber", datas.getOrderNum());
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("shop_id", datas.getShopId());
                intent.putExtra("order_name", datas.getOrderName());
                intent.putExtra("order_classbg", class_bg);
                intent.putExtra("class_shiting", isAudition);
                //是否是试听课程
                intent.putExtra("isOrderAudition", isOrderAudition);
                intent.putExtra("order_price", result_price);
                startActivity(intent);

            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });

    }

    /**
     * Marks the course as collected; on success the icon, label and isCollection switch together,
     * so the next tap cancels.
     */
    private void addCollection(String id) {
        HttpUtils.addCollection(UUID.fromString(id), token, new RequestBack<String>() {
            @Override
            public void success(String datas) {
                showShortToast("收藏成功");
                ibCollection.setBackgroundResource(R.mipmap.gray_collection_ok);
                tvCollection.setText("已收藏");
                isCollection = true;
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user still places the call;
     * FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
