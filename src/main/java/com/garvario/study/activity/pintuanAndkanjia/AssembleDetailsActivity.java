/*
 * Shows the details of one group-buy and lets the user either join it or share it to WeChat. init
 * reads the leader id and course id from the launching intent and the saved token, and sets up the
 * WeChat API and a 4-column member grid. initData fetches the group by leader id; its success
 * callback fills the views, picks which of the two buttons to show, and caches the prices, names,
 * image and remaining-member count in fields. The two button actions read those cached fields, so
 * they reflect whatever the last successful fetch stored, or Java defaults if none has. init must
 * have run before the fetch callback, because the callback writes into the list and adapter that
 * init creates.
 */
package com.garvario.study.activity.pintuanAndkanjia;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.activity.pintuanAndkanjia.adapter.AssembleDetailsAdapter;
import com.garvario.study.activity.pintuanAndkanjia.bean.AssembleDetailsByLeaderIdBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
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
 * 拼团详情
 */
public class AssembleDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_classPic)
    ImageView ivClassPic;
    @BindView(R.id.tv_assemblePrice)
    TextView tvAssemblePrice;
    @BindView(R.id.tv_yuanPrice)
    TextView tvYuanPrice;
    @BindView(R.id.tv_assembleClassName)
    TextView tvAssembleClassName;
    @BindView(R.id.iv_tuanNumber)
    ImageView ivTuanNumber;
    @BindView(R.id.tv_canTuanNumber)
    TextView tvCanTuanNumber;
    @BindView(R.id.btn_canTuan)
    Button btnCanTuan;
    @BindView(R.id.lly_hotRules)
    LinearLayout llyHotRules;
    @BindView(R.id.tv_assembleShopName)
    TextView tvAssembleShopName;
    @BindView(R.id.tv_assembleChengxin)
    TextView tvAssembleChengxin;
    @BindView(R.id.tv_assembleAllClass)
    TextView tvAssembleAllClass;
    @BindView(R.id.tv_assembleTime)
    TimerTextView tvAssembleTime;
    @BindView(R.id.rcl_assemblePerson)
    RecyclerView rclAssemblePerson;
    @BindView(R.id.civ_assembleShopLogo)
    CircleImageView civAssembleShopLogo;
    @BindView(R.id.btn_pinTuan)
    Button btnPinTuan;

    private Intent intent;
    private String learId;
    /**
     * Backing list owned by the adapter; it is filled in place, so the adapter must be told after
     * each change.
     */
    private List<AssembleDetailsByLeaderIdBean.KamListEntity> kamListEntityList;
    private AssembleDetailsAdapter adapter;
    private String token;
    private String classImage;
    private String className;
    private String shopName;
    /**
     * Group price as returned by the server; it is divided by 100 only for display and passed raw
     * to the pay screen.
     */
    private double cur;
    private WechatShareManager mShareManager;
    private IWXAPI api;
    private double oldMoney;
    /**
     * Members still needed, top count minus current count; it stays 0 until a fetch succeeds.
     */
    private int chaNumber;
    /**
     * Two drawable ids used as share thumbnails; index picks one of them once per screen.
     */
    private List<Integer> list;
    private int index;
    private String keCourseId;


    @Override
    protected int setLayout() {
        return R.layout.activity_assemble_details;
    }

    /**
     * The WeChat API created and registered here is what pinAssemble later checks and sends
     * through, and learId and keCourseId read here feed the fetch, the join request and the share
     * path.
     */
    @Override
    protected void init() {
        setTitleName("拼团");
        mShareManager = WechatShareManager.getInstance(this);
        api = WXAPIFactory.createWXAPI(this, Config.WX_APPID, true);
        api.registerApp(Config.WX_APPID);
        intent = getIntent();
        learId = intent.getStringExtra("learId");
        keCourseId = intent.getStringExtra("keCourseId");
        Log.e(TAG, "init: ------>" + learId + "\n" + keCourseId);
        // Falls back to an empty string when no token is stored; the value is passed to requests
        // unchanged.
        token = ShareRrefenceHelp.getString(this, "token", "");
        initRecycle();
    }

    private void initRecycle() {
        list = new ArrayList<>();
        list.add(R.mipmap.ptpic1);
        list.add(R.mipmap.ptpic2);
        // Math.random() is in [0, 1), so with two entries this yields 0 or 1, e.g. 0.73 × 2 = 1.46
        // → 1.
        index = (int) (Math.random() * list.size());

        kamListEntityList = new ArrayList<>();
        adapter = new AssembleDetailsAdapter(R.layout.recycle_assembledetails_item, kamListEntityList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rclAssemblePerson.setLayoutManager(layoutManager);
        rclAssemblePerson.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // learId must be a UUID string; UUID.fromString throws on any other value before the
        // request is made.
        HttpUtils.getKeAssembleLeaderById(UUID.fromString(learId), token, new RequestBack<AssembleDetailsByLeaderIdBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void success(AssembleDetailsByLeaderIdBean bean) {
                classImage = bean.getImage();
                Glide.with(AssembleDetailsActivity.this).load(Config.QILIUPICTURE + classImage).into(ivClassPic);
                cur = bean.getCurMoney();
                oldMoney = bean.getOldMoney();
                // Double division keeps the fraction, e.g. 9950 → "￥99.5" and 9900 → "￥99.0".
                tvAssemblePrice.setText("￥" + cur / 100);
                tvYuanPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间划线
                tvYuanPrice.setText("原价￥" + oldMoney / 100);
                tvAssembleTime.setLastMillis(TimeCountUtils.stringToLongTime(bean.getEndTime()));
                tvAssembleTime.setContentBeforAfter("距拼团结束仅剩\n", "");
                tvAssembleTime.start();
                // Checked right after starting, so an end time already in the past replaces the
                // countdown prefix with the ended text.
                if (tvAssembleTime.isFinished()) {
                    tvAssembleTime.setContentBeforAfter("拼团已结速", "");
                }
                //班级名称
                className = bean.getName();
                tvAssembleClassName.setText(className);
                //机构名称
                shopName = bean.getShopName();
                tvAssembleShopName.setText(shopName);
                //人数
                int topMemberCount = bean.getTopMemberCount();
                int curMemberCount = bean.getCurMemberCount();
                // E.g. a top count of 5 with 3 joined gives 2, which appears both in the status
                // line and in the share title.
                chaNumber = topMemberCount - curMemberCount;
                // Only sizes 2, 5, 10 and 20 have a badge image; any other size leaves the image
                // view's background as it was.
                if (topMemberCount == 2) {
                    ivTuanNumber.setBackgroundResource(R.mipmap.two_person);
                } else if (topMemberCount == 5) {
                    ivTuanNumber.setBackgroundResource(R.mipmap.five_person);
                } else if (topMemberCount == 10) {
                    ivTuanNumber.setBackgroundResource(R.mipmap.ten_person);
                } else if (topMemberCount == 20) {
                    ivTuanNumber.setBackgroundResource(R.mipmap.twenty_person);
                }
                tvCanTuanNumber.setText("已拼" + curMemberCount + "人" + "，还差" + chaNumber + "人，拼团就成功啦！");
                if (bean.isIsHonesty()) {
                    tvAssembleChengxin.setVisibility(View.VISIBLE);
                } else {
                    tvAssembleChengxin.setVisibility(View.GONE);
                }

                Glide.with(AssembleDetailsActivity.this).load(Config.QILIUPICTURE + bean.getShopLogo()).into(civAssembleShopLogo);
                //按钮的状态
                if (bean.isIsJion()) {
                    //成团 拼成参团
                    if (bean.getIsOk() == 0) {
                        //按钮显示拼团
                        btnCanTuan.setVisibility(View.GONE);
                        btnPinTuan.setVisibility(View.VISIBLE);
                    } else if (bean.getIsOk() == 1) {
                        //此拼团已结束
                        tvCanTuanNumber.setText("此拼团已结束");
                        //按钮设为拼成功的按钮
                        btnPinTuan.setText("拼团成功");
                        btnCanTuan.setVisibility(View.GONE);
                        btnPinTuan.setVisibility(View.VISIBLE);
                        //把按钮的点击事件去了
                        btnPinTuan.setEnabled(false);
                        btnPinTuan.setBackgroundResource(R.drawable.btn_pt_gray_bg);
                    } else {
                        //此拼团已结束
                        tvCanTuanNumber.setText("此拼团已结束");
                        //按钮设为拼失败的按钮
                        btnPinTuan.setText("拼团失败");
                        btnCanTuan.setVisibility(View.GONE);
                        btnPinTuan.setVisibility(View.VISIBLE);
                        //把按钮的点击事件去了
                        btnPinTuan.setEnabled(false);
                        btnPinTuan.setBackgroundResource(R.drawable.btn_pt_gray_bg);
                    }
                } else {
                    //参团 拼成参团
                    if (bean.getIsOk() == 0) {
                        //按钮显示参团
                        btnCanTuan.setVisibility(View.VISIBLE);
                        btnPinTuan.setVisibility(View.GONE);
                    } else if (bean.getIsOk() == 1) {
                        //此拼团已结束
                        tvCanTuanNumber.setText("此拼团已结束");
                        //按钮设为拼成功的按钮
                        btnCanTuan.setText("拼团成功");
                        btnCanTuan.setVisibility(View.VISIBLE);
                        btnPinTuan.setVisibility(View.GONE);
                        //把按钮的点击事件去了
                        btnCanTuan.setEnabled(false);
                        btnCanTuan.setBackgroundResource(R.drawable.btn_pt_gray_bg);

                    } else {
                        //此拼团已结束
                        tvCanTuanNumber.setText("此拼团已结束");
                        //按钮设为拼失败的按钮
                        btnCanTuan.setText("拼团失败");
                        btnCanTuan.setVisibility(View.VISIBLE);
                        btnPinTuan.setVisibility(View.GONE);
                        //把按钮的点击事件去了
                        btnCanTuan.setEnabled(false);
                        btnCanTuan.setBackgroundResource(R.drawable.btn_pt_gray_bg);
                    }
                }

                // Appends the member list without clearing it first, then refreshes the whole
                // grid.
                kamListEntityList.addAll(bean.getKamList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String s) {
                // On failure only a toast is shown; the cached fields keep their earlier values.
                showShortToast(s);
            }
        });
    }

    /**
     * ButterKnife routes both buttons here, and the class also implements View.OnClickListener
     * with this same method.
     */
    @OnClick({R.id.btn_canTuan, R.id.btn_pinTuan})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_canTuan://参团
                joinAssamble();
                break;
            case R.id.btn_pinTuan://拼团
                pinAssemble();
                break;
        }
    }

    /**
     * Sends the group to a WeChat chat as a mini-program card; it returns early with a toast when
     * WeChat is not installed.
     */
    private void pinAssemble() {
        if (!api.isWXAppInstalled()) {
            showShortToast("您还未安装微信，请先安装微信");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // 低版本微信（不支持小程序），会打开这个链接
        miniProgramObj.webpageUrl = "http://www.qq.com";
        // 正式版:0，测试版:1，体验版:2
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        // 小程序原始id
        miniProgramObj.userName = Config.WX_APPLET_ID;
        // The card opens the mini-program page for this group, carrying the leader id and course
        // id taken from the intent.
        miniProgramObj.path = "pages/home/pintuankedetail/pintuankedetail?leaderid=" + learId + "&keid=" + keCourseId;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // Uses chaNumber from the last fetch, e.g. "还差2人就拼团成功了"; before any fetch it reads 0.
        msg.title = "还差" + chaNumber + "人就拼团成功了";
        msg.description = "小程序消息Desc";
        // 自定义图片
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), list.get(index));
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        bmp.recycle();
        // 设置缩略图
        msg.thumbData = ShareWXUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = System.currentTimeMillis() + "";
        // WXSceneSession sends to a chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;

        api.sendReq(req);
    }

    /**
     * Asks the server to join this group; the returned string is treated as the order number and
     * opened on the pay screen. The prices are passed undivided, and the name and image fields
     * come from the earlier fetch.
     */
    private void joinAssamble() {
        HttpUtils.joinAssembleLeader(UUID.fromString(learId), token, new RequestBack<String>() {
            @Override
            public void success(String s) {
                Intent intent = new Intent(AssembleDetailsActivity.this, AssemblePayActivity.class);
                intent.putExtra("orderNumber", s);
                intent.putExtra("oldPrice", oldMoney);
                intent.putExtra("assemblePrice", cur);
                intent.putExtra("assembleJigouName", shopName);
                intent.putExtra("classImg", classImage);
                intent.putExtra("className", className);
                startActivity(intent);
            }

            @Override
            public void error(String s) {
                showShortToast(s);
            }
        });
    }
}
