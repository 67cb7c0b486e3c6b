/*
 * Shows one course bargain: init reads the course id, bargain id, ownership flag and state from
 * the launching intent, and initData depends on those fields to choose one of two server lookups.
 * Either lookup's success fills the shop, course, price and countdown views, stores keBargainId
 * and the display fields, and then loads the helper list into the RecyclerView. The cut button
 * shares a WeChat mini-program card whose path carries the bargain id or the course id. The pay
 * button creates an order from keBargainId and opens BargainPayActivity with the stored name,
 * image and price.
 */
package com.garvario.study.activity.pintuanAndkanjia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.activity.pintuanAndkanjia.adapter.GetKeBargainUserListAdapter;
import com.garvario.study.activity.pintuanAndkanjia.bean.BargainKeCourseBean;
import com.garvario.study.activity.pintuanAndkanjia.bean.GetKeBargainUserListBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.OvalImageView;
import com.garvario.study.myview.TimerTextView;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.utils.ShareWXUtils;
import com.garvario.study.utils.TimeCountUtils;
import com.garvario.study.wxapi.WechatShareManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 砍价详情页
 */
public class BargainActivity extends BaseActivity {

    @BindView(R.id.btn_yesKan)
    Button btnYesKan;
    /**
     * Doubles as the pay button; when bargainState is 3, init disables and relabels it, so no
     * order can be started from this screen.
     */
    @BindView(R.id.btn_noKanOrPay)
    Button btnNoKanOrPay;

    @BindView(R.id.civ_kanJgPic)
    CircleImageView civKanJgPic;
    @BindView(R.id.tv_kanJgName)
    TextView tvKanJgName;
    @BindView(R.id.tv_kanJgChengXin)
    TextView tvKanJgChengXin;
    @BindView(R.id.tv_kanAllJgClass)
    TextView tvKanAllJgClass;
    @BindView(R.id.oiv_kanPic)
    OvalImageView oivKanPic;
    @BindView(R.id.tv_kanKeName)
    TextView tvKanKeName;
    @BindView(R.id.tv_kanEndPrice)
    TextView tvKanEndPrice;
    @BindView(R.id.tv_kanBeforePrice)
    TextView tvKanBeforePrice;
    @BindView(R.id.lly_kanKePrice)
    LinearLayout llyKanKePrice;
    @BindView(R.id.tv_kanTime)
    TimerTextView tvKanTime;
    @BindView(R.id.pro_kan)
    ProgressBar proKan;
    @BindView(R.id.tv_YiKanPrice)
    TextView tvYiKanPrice;
    @BindView(R.id.tv_kanShengPrice)
    TextView tvKanShengPrice;
    @BindView(R.id.rcl_friendZhuLi)
    RecyclerView rclFriendZhuLi;

    /**
     * Read from shared preferences in init, with an empty default, and passed to every HttpUtils
     * call in this class.
     */
    private String token;
    private String pinOrKanClassId;    //课程id
    /**
     * Chooses both the lookup in initData and the id placed in the shared mini-program path.
     */
    private int myBargain;   //0不是自己的，1是自己的
    private String bargainId;
    /**
     * Kept in the server's units (divided by 100 only for display) and passed unchanged as
     * payPrice to BargainPayActivity.
     */
    private double currPrice;      //砍价的当前价格
    private double bargainPrice;  //已经砍掉的价格
    private int bargainState;  //砍价的状态

    private String shopLog;
    private String shopName;
    private String keImage;
    private String keName;
    /**
     * Set only inside a lookup's success callback; createBargainOrder sends it, so it is still
     * null until a lookup has succeeded.
     */
    private String keBargainId;

    private WechatShareManager shareManager;  //微信分享工具类
    private View layout;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private LayoutInflater inflater;

    private IWXAPI api;
    private List<Integer> list;
    /**
     * Chosen once in initRecycle and used by BargainKe to pick the share thumbnail from list.
     */
    private int index;  //取出小程序图片的index

    /**
     * Set in createBargainOrder's success callback; init declares its own local intent instead of
     * using this field.
     */
    private Intent intent;

    /**
     * The adapter holds this same list, so appending to it and calling notifyDataSetChanged is
     * enough to show new entries.
     */
    private List<GetKeBargainUserListBean.ListKbmEntity> bargainUserListBeans;
    private GetKeBargainUserListAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_bargain;
    }

    @Override
    protected void init() {
        setTitleName("砍价");
        shareManager = WechatShareManager.getInstance(this);
        api = WXAPIFactory.createWXAPI(BargainActivity.this, Config.WX_APPID);
        api.registerApp(Config.WX_APPID);
        token = ShareRrefenceHelp.getString(BargainActivity.this, "token", "");
        // Local variable that shadows the intent field; the field stays null here.
        Intent intent = getIntent();
        pinOrKanClassId = intent.getStringExtra("pinOrKanClassId");
        myBargain = intent.getIntExtra("myBargain", 0);
        bargainId = intent.getStringExtra("bargainId");
        bargainState = intent.getIntExtra("bargainState", 0);

        // Adds strike-through to the original price's existing paint flags.
        tvKanBeforePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //砍价完成修改按钮样式

        if (bargainState == 3) {  //砍完成了显示不可点击的颜色
            // State 3 leaves only the disabled gray button; hiding btnYesKan means no share can
            // start either.
            btnYesKan.setVisibility(View.GONE);
            btnNoKanOrPay.setText("砍价已结束");
            btnNoKanOrPay.setTextColor(getResources().getColor(R.color.white));
            btnNoKanOrPay.setBackgroundResource(R.drawable.btn_pt_gray_bg);
            btnNoKanOrPay.setEnabled(false);
        }

        initRecycle();
    }

    /**
     * 初始化rcl的点赞
     */
    private void initRecycle() {
        list = new ArrayList<>();
        list.add(R.mipmap.kjpic1);
        list.add(R.mipmap.kjpic2);
        double random = Math.random();
        // Math.random is in [0, 1), so with two images the cast gives 0 or 1; for example 0.73 * 2
        // = 1.46 becomes 1, choosing kjpic2.
        index = (int) (random * list.size());
        bargainUserListBeans = new ArrayList<>();

        // Hands the adapter the same list reference that getKeBargainUserList appends to.
        adapter = new GetKeBargainUserListAdapter(R.layout.recycle_userbargain_item, bargainUserListBeans);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rclFriendZhuLi.setLayoutManager(manager);
        rclFriendZhuLi.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // 1 means the bargain belongs to the current user, so it is looked up by bargainId; any
        // other value looks it up by course id.
        if (myBargain == 1) {
            getKeBargainKeCourseByKeBargainId();   //砍价链接id
        }else {
            getKeBargainKeCourseByKeCourseId();
        }
    }

    //根据砍价id获取砍价课程信息
    private void getKeBargainKeCourseByKeBargainId() {
        Log.e(TAG, "bargainId: ---------------------------->" + bargainId);
        HttpUtils.getKeBargainKeCourseByKeBargainId(bargainId, token, new RequestBack<BargainKeCourseBean>() {
            @Override
            public void success(BargainKeCourseBean data) {
                // Stored for createBargainOrder, which only works after this assignment.
                keBargainId = data.getKeBargainId();
                shopLog = data.getShopLog();
                shopName = data.getShopName();
                keImage = data.getImage();
                keName = data.getKeName();

                Glide.with(BargainActivity.this).load(Config.QILIUPICTURE + shopLog).into(civKanJgPic);
                tvKanJgName.setText(shopName);

                if (data.getShopType() == 2) {
                    tvKanJgChengXin.setVisibility(View.VISIBLE);
                } else {
                    tvKanJgChengXin.setVisibility(View.GONE);
                }

                Glide.with(BargainActivity.this).load(Config.QILIUPICTURE + keImage).into(oivKanPic);
                tvKanKeName.setText(keName);

                //价格信息
                currPrice = data.getCurrentMoney();
                bargainPrice = data.getBargainMoney();
                // Amounts arrive scaled by 100; for example 12990 displays as "￥129.9".
                tvKanEndPrice.setText("￥" + currPrice / 100.00);
                tvKanBeforePrice.setText("￥" + data.getOldMoney() / 100.00);
                // The end time string is converted to milliseconds by TimeCountUtils and the timer
                // view counts down from it.
                tvKanTime.setLastMillis(TimeCountUtils.stringToLongTime(data.getEndTime()));
                tvKanTime.setContentBeforAfter("距砍价结束仅剩", "");
                tvKanTime.start();
                tvYiKanPrice.setText("已砍：￥" + bargainPrice / 100.00);
                // For example bargainPrice 2500 gives 25.0, and 90.00 − 25.0 = 65.0 shows as
                // "剩余：￥65.0".
                tvKanShengPrice.setText("剩余：￥" + (90.00 - bargainPrice / 100.00));  //该值是写死的
                // intValue truncates, so 2550 gives 25.5 and the bar is set to 25.
                proKan.setProgress(new Double(bargainPrice / 100.00).intValue());

                // Uses the id from this response, the same value just stored in keBargainId.
                getKeBargainUserList(data.getKeBargainId());  //获取砍价点赞的好友
            }

            @Override
            public void error(String code) {
                showShortToast(code);
            }
        });
    }

    //根据课程id获取砍价课程信息
    private void getKeBargainKeCourseByKeCourseId() {
        Log.e(TAG, "pinOrKanClassId: ----------------------------->" + pinOrKanClassId );
        // UUID.fromString throws before any request if pinOrKanClassId is null or not in UUID
        // form.
        HttpUtils.getKeBargainKeCourseByKeCourseId(UUID.fromString(pinOrKanClassId), token, new RequestBack<BargainKeCourseBean>() {
            @Override
            public void success(BargainKeCourseBean data) {
                // Both paths store keBargainId, which createBargainOrder sends.
                keBargainId = data.getKeBargainId();
                shopLog = data.getShopLog();
                shopName = data.getShopName();
                keImage = data.getImage();
                keName = data.getKeName();

                Glide.with(BargainActivity.this).load(Config.QILIUPICTURE + shopLog).into(civKanJgPic);
                tvKanJgName.setText(shopName);

                if (data.getShopType() == 2) {
                    tvKanJgChengXin.setVisibility(View.VISIBLE);
                } else {
                    tvKanJgChengXin.setVisibility(View.GONE);
                }

                Glide.with(BargainActivity.this).load(Config.QILIUPICTURE + keImage).into(oivKanPic);
                tvKanKeName.setText(keName);

                //价格信息
                currPrice = data.getCurrentMoney();
                bargainPrice = data.getBargainMoney();
                tvKanEndPrice.setText("￥" + currPrice / 100.00);
                tvKanBeforePrice.setText("￥" + data.getOldMoney() / 100.00);
                tvKanTime.setLastMillis(TimeCountUtils.stringToLongTime(data.getEndTime()));
                tvKanTime.setContentBeforAfter("距砍价结束仅剩", "");
                tvKanTime.start();
                tvYiKanPrice.setText("已砍：￥" + bargainPrice / 100.00);
                tvKanShengPrice.setText("剩余：￥" + (90.00 - bargainPrice / 100.00));  //该值是写死的
                proKan.setProgress(new Double(bargainPrice / 100.00).intValue());

                getKeBargainUserList(keBargainId);  //获取砍价点赞的好友
            }

            @Override
            public void error(String code) {
                showShortToast(code);
            }
        });
    }

    /**
     * 获取砍价点赞的好友
     */
    private void getKeBargainUserList(String keBargainId) {
        HttpUtils.getKeBargainUserListByBargainId(keBargainId, token, new RequestBack<GetKeBargainUserListBean>() {
            @Override
            public void success(GetKeBargainUserListBean data) {
                // Appends to the existing entries without clearing them.
                for (GetKeBargainUserListBean.ListKbmEntity listKbmEntity : data.getListKbm()) {
                    bargainUserListBeans.add(listKbmEntity);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String code) {

            }
        });
    }

    @OnClick({R.id.tv_kanAllJgClass, R.id.btn_yesKan, R.id.btn_noKanOrPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_kanAllJgClass://全部推荐的砍价
                finish();
                break;
            case R.id.btn_yesKan://我要砍一刀
                BargainKe(pinOrKanClassId);
                break;
            case R.id.btn_noKanOrPay:  // 立即购买
                // The dialog is shown before the request, and both callbacks of createBargainOrder
                // dismiss it.
                dialog.show();
                createBargainOrder();
                break;
            default:
                break;
        }
    }

    /**
     * 生成砍价的订单
     */
    private void createBargainOrder() {
        HttpUtils.createKeBargainOrder(keBargainId, token, new RequestBack<String>() {
            @Override
            public void success(String data) {
                dialog.dismiss();
                // Stored in the intent field; the five extras are what BargainPayActivity
                // receives.
                intent = new Intent(BargainActivity.this, BargainPayActivity.class);
                intent.putExtra("orderNum", data);
                intent.putExtra("shopName", shopName);
                intent.putExtra("keImage", keImage);
                intent.putExtra("keName", keName);
                // Stored as a double in the server's scale, not divided by 100.
                intent.putExtra("payPrice", currPrice);
                startActivity(intent);
            }

            @Override
            public void error(String code) {
                dialog.dismiss();
                showShortToast(code);
            }
        });
    }

    private void BargainKe(String classId) {  //砍价分享课程
        // Without WeChat installed, only a toast is shown and nothing is sent.
        if (api.isWXAppInstalled()) {//判断用户手机是否有微信
            WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
            miniProgramObject.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
            miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
            miniProgramObject.userName = Config.WX_APPLET_ID;     // 小程序原始id
            // The bargain owner shares the bargain id, anyone else shares the course id; both go
            // in the same keid parameter.
            if (myBargain == 1) {
                miniProgramObject.path = "pages/home/kanjiadetail/kanjiadetail?keid=" + bargainId;//砍价图
            } else {
                miniProgramObject.path = "pages/home/kanjiadetail/kanjiadetail?keid=" + classId;//砍价图
            }

            WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
            msg.title = "必砍10元";                    // 小程序消息title
            msg.description = "小程序消息Desc";               // 小程序消息desc

            // Decodes whichever of the two mipmaps index selected in initRecycle.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), list.get(index));
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth(), bmp.getHeight(), true);
            // The scale keeps the same size, so the result may be the same object; the check keeps
            // the bitmap still needed for thumbData from being recycled.
            if (bmp != thumbBmp) {
                bmp.recycle();
            }
            msg.thumbData = ShareWXUtils.bmpToByteArray(thumbBmp, true);  // 小程序消息封面图片

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each share request its own transaction
            // string.
            req.transaction = System.currentTimeMillis() + "";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话
            api.sendReq(req);
        } else {
            showShortToast("您还未安装微信，请先安装微信");
        }
    }

}
