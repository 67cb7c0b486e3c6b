/*
 * Shows a class's introduction tab. init reads the class id and title from the hosting activity's
 * intent, plus the token and saved coordinates. initData fetches the class by id and fills the
 * subject, rating, shop, teacher, address, image and schedule views from the reply. The reply's
 * isAudition and isAssemble flags decide which images go into imageList, and lunbo starts a banner
 * over them. OnBannerClick reads the same flags to open AssembleActivity or BargainActivity, while
 * onClick starts map navigation or opens the shop's full class list.
 */
package com.garvario.study.activity.homePage.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.activity.homePage.bean.ClassByIdBean;
import com.garvario.study.activity.pintuanAndkanjia.AssembleActivity;
import com.garvario.study.activity.pintuanAndkanjia.BargainActivity;
import com.garvario.study.activity.studyCenter.AllClassActivity;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.RatingStarBar;
import com.garvario.study.utils.MapUtil;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ClassDetailsJieshaoFragment extends BaseFragment implements View.OnClickListener, OnBannerListener {

    @BindView(R.id.tv_chengxin_shoper)
    TextView tvChengxinShoper;
    @BindView(R.id.tv_class_details_subject)
    TextView tvClassDetailsSubject;
    @BindView(R.id.tv_class_details_shiting)
    TextView tvClassDetailsShiting;
    @BindView(R.id.tv_class_details_title)
    TextView tvClassDetailsTitle;
    @BindView(R.id.tv_keshi)
    TextView tvKeshi;
    @BindView(R.id.small_ratingbar)
    RatingStarBar smallRatingbar;
    @BindView(R.id.tv_fen)
    TextView tvFen;
    @BindView(R.id.tv_baoming_people_number)
    TextView tvBaomingPeopleNumber;
    @BindView(R.id.civ_pic)
    CircleImageView civPic;
    @BindView(R.id.tv_jigou_name)
    TextView tvJigouName;
    @BindView(R.id.ib_class_daohang)
    ImageButton ibClassDaohang;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lly_class_time)
    LinearLayout llyClassTime;
    @BindView(R.id.tv_class_introduce)
    TextView tvClassIntroduce;
    @BindView(R.id.iv_introduce1)
    ImageView ivIntroduce1;
    @BindView(R.id.iv_introduce2)
    ImageView ivIntroduce2;
    @BindView(R.id.iv_introduce3)
    ImageView ivIntroduce3;
    @BindView(R.id.civ_teacher_pic)
    CircleImageView civTeacherPic;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_introduce)
    TextView tvTeacherIntroduce;
    @BindView(R.id.lly_pinOrKan)
    LinearLayout llyPinOrKan;
    @BindView(R.id.tv_all_class)
    TextView tvAllClass;
    @BindView(R.id.tv_class_time_start)
    TextView tvClassTimeStart;
    @BindView(R.id.tv_class_time_end)
    TextView tvClassTimeEnd;
    @BindView(R.id.banner_pinOrKan)
    Banner bannerPinOrKan;
    @BindView(R.id.lly_class_details_pingfen)
    LinearLayout llyClassDetailsPingfen;
    private String class_id;
    private String token;
    /**
     * Destination coordinates copied from the reply; they stay 0 until success runs and serve as
     * the navigation end point.
     */
    private double latitude;
    private double longitude;
    /**
     * Kept as strings and parsed with Double.parseDouble on each navigation click, so a saved
     * value that is not numeric throws there.
     */
    private String lon;
    private String lat;
    /**
     * Shared by every launcher in this class; each click overwrites it before starting the
     * activity.
     */
    private Intent intent;
    /**
     * Filled from the reply's id and sent as the pinOrKanClassId extra to whichever screen the
     * banner opens.
     */
    private String pinOrKanClassid;
    /**
     * Resource ids shown by the banner; their order is what OnBannerClick relies on to map a
     * position to a screen.
     */
    private List<Integer> imageList = new ArrayList<>();
    /**
     * Only the values 0 and 1 are branched on, both here when filling imageList and again in
     * OnBannerClick.
     */
    private int isAudition;
    private int isAssemble;
    private String class_title;
    /**
     * Sent as the shop_id extra to AllClassActivity; it is null if tv_all_class is tapped before
     * the reply arrives.
     */
    private String shopId;

    @Override
    public void init(View view) {
        Intent intent = getActivity().getIntent();
        class_id = intent.getStringExtra("class_id");
        class_title = intent.getStringExtra("class_title");
        token = ShareRrefenceHelp.getString(getContext(), "token", "");
        // Read only as the start of navigation. Without a saved place they read 0, which the Gaode
        // route takes as the phone's own position.
        lon = ShareRrefenceHelp.getString(getContext(), "lon", "0");
        lat = ShareRrefenceHelp.getString(getContext(), "lat", "0");
        ibClassDaohang.setOnClickListener(this);

    }


    /**
     * 获取数据
     */
    @Override
    public void initData() {
        // The class_id read in init must be a UUID-form string; a null or malformed value throws
        // here and no request is made.
        UUID id = UUID.fromString(class_id);
        HttpUtils.getClassById(id, token, new RequestBack<ClassByIdBean>() {
            @Override
            public void success(ClassByIdBean bean) {
                Log.e("根据课程id获取课程详情", "success: " + bean.getIntroduce() + "\n" + bean.getTeacherName());
                pinOrKanClassid = bean.getId();
                tvClassDetailsSubject.setText(bean.getLabel());
                tvClassDetailsTitle.setText(bean.getName());
                tvKeshi.setText(bean.getTimeInterval());
                // keScore is on a tenfold scale: a score of 45 gives 4.5 stars here.
                smallRatingbar.setStarMark(bean.getKeScore() / 10f);
                double score = Double.valueOf(bean.getKeScore());
                // String concatenation prints the double, so 45 shows as "4.5" and 40 as "4.0".
                tvFen.setText("" + score / 10.0);
                tvBaomingPeopleNumber.setText(bean.getSoldCount() + "人已报名");
                shopId = bean.getShopId();
                // Image fields hold keys that are appended to Config.QILIUPICTURE to form the load
                // URL.
                Glide.with(getActivity()).load(Config.QILIUPICTURE + bean.getShopLogo()).into(civPic);
                tvJigouName.setText(bean.getShopName());
                tvAddress.setText(bean.getAddress());
                tvClassIntroduce.setText(bean.getIntroduce());
                isAudition = bean.getIsAudition();
                if (isAudition == 1) {
                    tvClassDetailsShiting.setVisibility(View.VISIBLE);
                } else {
                    tvClassDetailsShiting.setVisibility(View.GONE);
                }
                int isSuiDaoSuiXue = bean.getIsSuiDaoSuiXue();
                // Flag 1 hides the fixed start/end row; any other value fills it with the reply's
                // start and end times and shows it.
                if (isSuiDaoSuiXue == 1) {
                    llyClassTime.setVisibility(View.GONE);
                } else {
                    tvClassTimeStart.setText(bean.getTimeStart());
                    tvClassTimeEnd.setText(bean.getTimeEnd());
                    llyClassTime.setVisibility(View.VISIBLE);
                }
                int type = bean.getType();
                // Only type 2 shows tvChengxinShoper; any other type hides it.
                if (type == 2) {
                    tvChengxinShoper.setVisibility(View.VISIBLE);
                } else {
                    tvChengxinShoper.setVisibility(View.GONE);
                }
                Glide.with(getActivity()).load(Config.QILIUPICTURE + bean.getTeacherImg()).into(civTeacherPic);
                tvTeacherName.setText(bean.getTeacherName());
                tvTeacherIntroduce.setText(bean.getTeacherIntroduce());
                longitude = bean.getLongitude();
                latitude = bean.getLatitude();
                Glide.with(getActivity()).load(Config.QILIUPICTURE + bean.getImage1()).crossFade().into(ivIntroduce1);
                Glide.with(getActivity()).load(Config.QILIUPICTURE + bean.getImage2()).crossFade().into(ivIntroduce2);
                Glide.with(getActivity()).load(Config.QILIUPICTURE + bean.getImage3()).crossFade().into(ivIntroduce3);
                isAssemble = bean.getIsAssemble();
                // Trace of imageList by flags (audition/assemble): 0/0 hides the row and leaves
                // the list empty, 0/1 gives [pintuan], 1/0 gives [kanjia], and 1/1 gives [pintuan,
                // kanjia]. Other audition values add nothing.
                if (isAudition == 0) {//是否试听
                    if (isAssemble == 0) {//是否可以拼团
                        llyPinOrKan.setVisibility(View.GONE);
                    } else {
                        llyPinOrKan.setVisibility(View.VISIBLE);
                        imageList.add(R.mipmap.pintuan);
                    }
                } else if (isAudition == 1) {
                    if (isAssemble == 0) {
                        llyPinOrKan.setVisibility(View.VISIBLE);
                        imageList.add(R.mipmap.kanjia);
                    } else {
                        imageList.add(R.mipmap.pintuan);
                        imageList.add(R.mipmap.kanjia);
                    }
                }
                // Called only after imageList is filled, because the banner takes the list when it
                // starts.
                lunbo();
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    //轮播
    private void lunbo() {
        //设置指示样式
        bannerPinOrKan.setBannerStyle(5);
        //设置图片加载器
        bannerPinOrKan.setImageLoader(new MyLoader());
        bannerPinOrKan.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // Waits 3000 ms between slides while auto-play is on.
        bannerPinOrKan.setDelayTime(3000);
        //设置是否为自动轮播
        bannerPinOrKan.isAutoPlay(true);
        //设置点击事件
        bannerPinOrKan.setOnBannerListener(this);
        bannerPinOrKan.setIndicatorGravity(6);

        // Each Integer id in the list reaches MyLoader.displayImage as its path argument.
        bannerPinOrKan.setImages(imageList)
                .start();
    }

    @Override
    public void OnBannerClick(int position) {
        // Maps the position back to a screen using the same flags that built imageList. With both
        // flags 1 the list is [pintuan, kanjia], so position 1 opens BargainActivity and any other
        // position opens AssembleActivity. With a single image the position is ignored, and 0/0
        // does nothing.
        if (isAudition == 0) {
            if (isAssemble == 0) {
            } else {
                intent = new Intent(getActivity(), AssembleActivity.class);
                intent.putExtra("pinOrKanClassId", pinOrKanClassid);
                startActivity(intent);
            }
        } else if (isAudition == 1) {
            if (isAssemble == 0) {
                intent = new Intent(getActivity(), BargainActivity.class);
                intent.putExtra("pinOrKanClassId", pinOrKanClassid);
                startActivity(intent);
            } else {
                if (position == 1) {
                    intent = new Intent(getActivity(), BargainActivity.class);
                    intent.putExtra("pinOrKanClassId", pinOrKanClassid);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), AssembleActivity.class);
                    intent.putExtra("pinOrKanClassId", pinOrKanClassid);
                    startActivity(intent);
                }

            }
        }
    }

    @OnClick({R.id.ib_class_daohang, R.id.tv_all_class})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_class_daohang:
                //判断是否安装高德地图
                if (!MapUtil.isGdMapInstalled()) {
                    showShortToast("您未安装高德地图，请先安装");
                    return;
                }
                //打开高德地图
                MapUtil.openGaoDeNavi(getContext(), Double.parseDouble(lat), Double.parseDouble(lon), "", latitude, longitude, tvAddress.getText().toString());
                //判断是否安装百度地图
                if (!MapUtil.isBaiduMapInstalled()) {
                    showShortToast("您未安装百度地图，请先安装");
                    return;
                }
                //打开百度地图
                MapUtil.openBaiDuNavi(getContext(), Double.parseDouble(lat), Double.parseDouble(lon), "", latitude, longitude, tvAddress.getText().toString());
                //判断是否安装腾讯地图
                if (!MapUtil.isTencentMapInstalled()) {
                    showShortToast("您未安装腾讯地图，请先安装");
                    return;
                }
                //打开腾讯地图
                MapUtil.openTencentMap(getContext(), Double.parseDouble(lat), Double.parseDouble(lon), "", latitude, longitude, tvAddress.getText().toString());
                break;
            case R.id.tv_all_class:
                // Opens the shop's class list using the shopId taken from the reply.
                intent = new Intent(getActivity(), AllClassActivity.class);
                intent.putExtra("shop_id", shopId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_class_details_jieshao;
    }

    /**
     * 自定义banner图片加载器
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }
    }
}
