/*
 * Shows one coupon from the extras of the launching intent: shop picture and name, the spend
 * threshold and discount, and the validity text. The "use" button looks the shop up by id using
 * the stored token. On success it saves the shop's coordinates and opens JiGouDetailsActivity with
 * the shop's id, introduction and address. On failure it shows the server message. shop_id is
 * stored in a field so the click listener can read it later.
 */
package com.garvario.study.activity.mySelf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.activity.homePage.JiGouDetailsActivity;
import com.garvario.study.activity.homePage.bean.JiGouDetailsBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.UUID;

/**
 * 优惠券详情页面
 */
public class MyCouponDetailsActivity extends BaseActivity {

    //-----------------------------------全局数据------------------------------------
    private String shop_id; // 店铺id
    //---------------------------------初始化控件-----------------------------------
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.tv_jigou_name)
    TextView tvJigouName; // 机构名称
    @BindView(R.id.tv_coupon_msg)
    TextView tvCouponMsg; // 优惠券信息
    @BindView(R.id.tv_youxiao_time)
    TextView tvYouxiaoTime; // 优惠期限
    @BindView(R.id.tv_youhui_msg)
    TextView tvYouhuiMsg;	//优惠券说明
    @BindView(R.id.btn_be_used)
    Button btnBeUsed;   // 使用
    @BindView(R.id.civ_jigou_pic)
    CircleImageView civJigouPic; // 机构头像


    //-----------------------------获取活动数据--------------------------------
    private Intent intent;


    /**
     * 获取layout
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_my_coupon_details;
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化控件
     */
    @Override
    protected void init() {
        setTitleName("优惠券详情");
        intent = getIntent();
        // Kept as a field because the click listener at the end of init reads it long after this
        // method returns.
        shop_id = intent.getStringExtra("shop_id");
        String coupon_pic = intent.getStringExtra("coupon_pic");
        String coupon_shopName = intent.getStringExtra("coupon_shopName");
        // Amounts arrive as ints, default 0 when absent, and are widened to double so the division
        // below keeps fractions.
        double coupon_man = intent.getIntExtra("coupon_man",0);
        double coupon_jian = intent.getIntExtra("coupon_jian",0);
        String coupon_time = intent.getStringExtra("coupon_time");
        // The picture extra holds only a relative name, which is appended to the
        // Config.QILIUPICTURE base.
        Glide.with(this).load(Config.QILIUPICTURE+coupon_pic).into(civJigouPic);
        tvJigouName.setText(coupon_shopName);
        // Amounts are in hundredths of a yuan. For example, coupon_man 10000 and coupon_jian 1500
        // give "消费满100.0元立减15.0元满减券", where the ".0" comes from double-to-string conversion.
        tvCouponMsg.setText("消费满"+coupon_man/100+"元立减"+coupon_jian/100+"元满减券");
        tvYouxiaoTime.setText(coupon_time);
        btnBeUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shop_id must be in standard UUID form, or fromString throws before any request
                // is sent. The token comes from preferences and falls back to an empty string when
                // none is stored.
                HttpUtils.getShopById(UUID.fromString(shop_id), ShareRrefenceHelp.getString(MyCouponDetailsActivity.this, "token", ""), new RequestBack<JiGouDetailsBean>() {
                    @Override
                    public void success(JiGouDetailsBean bean) {
                        // The shop's place is saved as the shop lists save it, for its 介绍 tab's map.
                        ShareRrefenceHelp.putString(MyCouponDetailsActivity.this, "jigou_Lon", String.valueOf(bean.getLongitude()));
                        ShareRrefenceHelp.putString(MyCouponDetailsActivity.this, "jigou_Lat", String.valueOf(bean.getLatitude()));
                        // Overwrites the field holding the launching intent. This is harmless
                        // because every extra was already copied out in init.
                        intent = new Intent(MyCouponDetailsActivity.this, JiGouDetailsActivity.class);
                        // The id is passed on as the original string, not as the parsed UUID.
                        intent.putExtra("id",shop_id);
                        intent.putExtra("jigou_introduce", bean.getIntroduce());
                        intent.putExtra("jigou_address", bean.getAddress());
                        startActivity(intent);
                    }

                    @Override
                    public void error(String message) {
                        // On failure the user stays on this screen, and only the message is shown.
                        showShortToast(message);
                    }
                });
            }
        });
    }


}
