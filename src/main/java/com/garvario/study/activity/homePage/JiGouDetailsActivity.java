/*
 * Shows the detail page for one institution. init reads the "id" and "jigou_title" extras and the
 * saved token, sets up two tab pages on the view pager, and wires the phone button. initData then
 * fetches the shop by that id. On success it fills the name, rating, score text, badge and phone,
 * appends three image URLs to imageViewList, and starts the banner through lunbo. shopPhone is set
 * only in that success callback, so the phone button dials whatever value it holds when tapped.
 */
package com.garvario.study.activity.homePage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.activity.homePage.bean.JiGouDetailsBean;
import com.garvario.study.activity.homePage.fragment.ClassJieShaoFragment;
import com.garvario.study.activity.homePage.fragment.JieShaoFragment;
import com.garvario.study.adapter.FragmentSearchListAdapter;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.AutofitViewPager;
import com.garvario.study.myview.RatingStarBar;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 首页:机构详情
 */
public class JiGouDetailsActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_jigou_name)
    TextView tvJigouName;
    @BindView(R.id.tv_shopper_type)
    TextView tvShopperType;
    @BindView(R.id.small_jigou_ratingbar)
    RatingStarBar smallJigouRatingbar;
    @BindView(R.id.tv_home_fen)
    TextView tvHomeFen;
    @BindView(R.id.ib_phone_home)
    ImageButton ibPhoneHome;
    @BindView(R.id.tab_action)
    TabLayout tabAction;
    @BindView(R.id.vp_action)
    AutofitViewPager vpAction;
    @BindView(R.id.banner_jigou)
    Banner bannerJigou;
    @BindView(R.id.lly_jigou)
    LinearLayout llyJigou;
    private int screenWidth;
    private String jigou_title;
    /**
     * Must be UUID text, because initData passes it to UUID.fromString, which throws
     * IllegalArgumentException for any other string.
     */
    private String id;
    private String token;
    //机构图片
    private List<String> imageViewList;
    /**
     * Stays null until getShopById succeeds; callPhone reads it on each tap.
     */
    private String shopPhone;

    @Override
    protected int setLayout() {
        return R.layout.activity_ji_gou_details;
    }

    @Override
    protected void init() {
        setTitleName("机构详情");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width in pixels of the default display, read once here.
        screenWidth = dm.widthPixels;
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // Falls back to an empty string when no token has been saved; the request still goes out
        // with that value.
        token = ShareRrefenceHelp.getString(JiGouDetailsActivity.this, "token", "");
        Log.e(TAG, "init: 机构详情----------------------------》" + id);
        jigou_title = intent.getStringExtra("jigou_title");
        // The title passed in the Intent shows right away, and the success callback replaces it
        // with bean.getShopName().
        tvJigouName.setText(jigou_title);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new JieShaoFragment());
        fragmentList.add(new ClassJieShaoFragment());
        String[] titles = {"介绍", "课程"};
        // Pages and titles pair by index: "介绍" goes with JieShaoFragment and "课程" with
        // ClassJieShaoFragment, so both lists must keep the same order and length.
        FragmentSearchListAdapter fragmentSearchListAdapter = new FragmentSearchListAdapter(getSupportFragmentManager(), fragmentList, titles);
        vpAction.setAdapter(fragmentSearchListAdapter);
        //禁止ScanScroll
        vpAction.setScanScroll(false);
        // Builds the tabs from the adapter's page titles, so the adapter must be set on vpAction
        // before this call.
        tabAction.setupWithViewPager(vpAction);
        Utils.fitIndicatorToText(tabAction);
        // Starts empty and is filled only by the success callback; lunbo hands this same list to
        // the banner.
        imageViewList = new ArrayList<>();

        ibPhoneHome.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The shop detail request; the page never calls lunbo until the bean arrives, so the
        // banner stays empty until then.
        HttpUtils.getShopById(UUID.fromString(id), token, new RequestBack<JiGouDetailsBean>() {
            @Override
            public void success(JiGouDetailsBean bean) {
                // Each URL is Config.QILIUPICTURE followed by the image name from the bean. The
                // list is never cleared, so every success adds three more entries.
                imageViewList.add(Config.QILIUPICTURE + bean.getMainImg1());
                imageViewList.add(Config.QILIUPICTURE + bean.getMainImg2());
                imageViewList.add(Config.QILIUPICTURE + bean.getMainImg3());
                tvJigouName.setText(bean.getShopName());
                // The score is stored as ten times the star value, e.g. 45 gives 4.5 stars here
                // and the text "4.5" below.
                smallJigouRatingbar.setStarMark(bean.getAverageScore() / 10.0F);
                //机构平均评分
                double averageScore = Double.valueOf(bean.getAverageScore());
                tvHomeFen.setText(averageScore / 10 + "");
                //机构电话
                shopPhone = bean.getShopPhone();
                //type为2时显示认证图标
                if (bean.getType() == 2) {
                    tvShopperType.setVisibility(View.VISIBLE);
                } else {
                    tvShopperType.setVisibility(View.GONE);
                }
                // Runs only after the three URLs are in imageViewList, so the banner gets a filled
                // list.
                lunbo();
            }

            // Failures are ignored: the title from the Intent stays, and the rest of the header
            // and the banner stay empty.
            @Override
            public void error(String message) {

            }
        });
    }

    /**
     * 初始化轮播
     */
    private void lunbo() {
        //设置banner样式
        bannerJigou.setBannerStyle(5);
        //设置图片加载器
        bannerJigou.setImageLoader(new MyLoader());
        //设置banner动画效果
        bannerJigou.setBannerAnimation(Transformer.Default);
        // Style setting called a second time; this later call is the one in effect when start
        // runs.
        bannerJigou.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置轮播时间
        bannerJigou.setDelayTime(3000);
        //设置是否自动轮播（不设置则没有轮播）
        bannerJigou.isAutoPlay(true);
        //设置指示器的位置，小点点，左中右。
        bannerJigou.setIndicatorGravity(6);
        //设置图片网址或地址的集合
        bannerJigou.setImages(imageViewList);
        //设置完毕后让轮播图开始指定的样式显示
        bannerJigou.start();
    }

    /**
     * Only the phone button is registered with this listener in init, so only its id is handled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_phone_home:
                callPhone(shopPhone);
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    private void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    /**
     * The banner calls displayImage once for each entry of imageViewList; path is that entry, cast
     * back to String, and Glide loads it.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Uses the application context, so Glide ties the load to the app's lifecycle rather
            // than to this activity.
            Glide.with(context.getApplicationContext())
                    .load((String) path)
                    .into(imageView);
        }
    }

}
