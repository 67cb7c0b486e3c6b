/*
 * Shows one shop's detail page, with its header, rating, address, photo banner, teachers and
 * classes. init reads the saved token and lon/lat strings and the launching intent's "id", then
 * wires the scroll listener and both lists. initData fetches the shop details; only on success
 * does it fill the page, start the banner and request the class and teacher lists. The scroll
 * listener compares the scroll offset with the banner height, which is measured in
 * onWindowFocusChanged. Taps go through onClick, which collapses or expands the intro, dials the
 * shop, opens navigation or photos, or closes the page.
 */
package com.garvario.study.activity.NewJgAndClassDetails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.NewJgAndClassDetails.adapter.NewClassListAdapter;
import com.garvario.study.activity.NewJgAndClassDetails.adapter.NewTeacherListAdapter;
import com.garvario.study.activity.NewJgAndClassDetails.bean.JgTeacherListBean;
import com.garvario.study.activity.homePage.bean.JiGouDetailsBean;
import com.garvario.study.activity.studyCenter.bean.MyClassBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.CircleRoundImageView;
import com.garvario.study.myview.MyScrollview;
import com.garvario.study.myview.OvalImageView;
import com.garvario.study.myview.RatingStarBar;
import com.garvario.study.utils.MapUtil;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.utils.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NewJgDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_jgName)
    TextView tvJgName;
    @BindView(R.id.iv_cxShop)
    ImageView ivCxShop;
    @BindView(R.id.star_Jg)
    RatingStarBar starJg;
    @BindView(R.id.tv_jgScore)
    TextView tvJgScore;
    @BindView(R.id.tv_jgAddress)
    TextView tvJgAddress;
    @BindView(R.id.ib_jgPhone)
    ImageButton ibJgPhone;
    @BindView(R.id.tv_jgIntroduce)
    TextView tvJgIntroduce;
    @BindView(R.id.ib_seeMore)
    ImageButton ibSeeMore;
    @BindView(R.id.ib_seeLess)
    ImageButton ibSeeLess;
    @BindView(R.id.rcl_jgProblem)
    RecyclerView rclJgProblem;
    @BindView(R.id.tv_problemNumber)
    TextView tvProblemNumber;
    @BindView(R.id.oiv_jgPic)
    OvalImageView oivJgPic;
    @BindView(R.id.rcl_jgTeacherList)
    RecyclerView rclJgTeacherList;
    @BindView(R.id.rcl_jgClassList)
    RecyclerView rclJgClassList;
    @BindView(R.id.myScroview)
    MyScrollview myScroview;
    @BindView(R.id.ib_tbBack)
    ImageButton ibTbBack;
    @BindView(R.id.tv_tbName)
    TextView tvTbName;
    @BindView(R.id.tb_top)
    Toolbar tbTop;
    @BindView(R.id.civ_tbPic)
    CircleRoundImageView civTbPic;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_photosNumber)
    TextView tvPhotosNumber;
    @BindView(R.id.lly_jgPhotos)
    LinearLayout llyJgPhotos;
    @BindView(R.id.banner_jgPic)
    Banner bannerJgPic;
    /**
     * Read from preferences with "" as the default when absent, then passed to each of the three
     * requests.
     */
    private String token;
    /**
     * Reused for every outgoing screen, so after the first navigation it no longer holds the
     * launching intent.
     */
    private Intent intent;
    /**
     * Must be a UUID string, because every request parses it with UUID.fromString, which throws on
     * any other text.
     */
    private String id;
    /**
     * Banner image URLs; each successful details request appends three entries.
     */
    private List<String> imageViewList;
    private String jigouName;
    /**
     * Banner height in pixels, used as the scroll point that shows the toolbar; it is 0 until the
     * window first gains focus.
     */
    private int height;
    private List<JgTeacherListBean.ItemsEntity> teacherList;
    private NewTeacherListAdapter teacherListAdapter;
    private List<MyClassBean> classList;
    private NewClassListAdapter classListAdapter;
    private String shopPhone;
    /**
     * Shop coordinates from the details response, used as the navigation destination; they stay
     * 0.0 until that request succeeds.
     */
    private double latitude;
    private double longitude;
    //筛选条件定位
    private String lon;
    private String lat;
    /**
     * Passed unchanged as the range argument of the class request.
     */
    private int range=5;
    /**
     * Nothing in this screen changes it, so both list requests fetch page 1 with 20 items.
     */
    private int page=1;
    @Override
    protected int setLayout() {
        return R.layout.activity_new_jg_details;
    }

    @Override
    protected void init() {
        token = ShareRrefenceHelp.getString(this, "token", "");
        lon = ShareRrefenceHelp.getString(this, "lon", "");
        lat = ShareRrefenceHelp.getString(this, "lat", "");
        intent=this.getIntent();
        id =intent.getStringExtra("id");
        imageViewList=new ArrayList<>();
        Log.e(TAG, "init: 机构详情----------------------------》"+id );
        jigouName =intent.getStringExtra("jigou_title");
        // The intro starts collapsed to four lines, matching the initial see-more state of the two
        // toggle buttons.
        tvJgIntroduce.setMaxLines(4);
        StatusBarUtil.setRootViewFitsSystemWindows(this,false);
        StatusBarUtil.setTranslucentStatus(this);
        myScroview.setScrollViewListener(new MyScrollview.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy) {
                // Between 1 and height the visibility is left as it was. With height 600,
                // scrolling to 601 shows the toolbar, scrolling back to 300 keeps it, and only
                // reaching 0 hides it.
                if (y>height){
                    tbTop.setVisibility(View.VISIBLE);
                }else if(y==0){
                    tbTop.setVisibility(View.GONE);
                }
            }
        });

        initRecycle();
    }

    /**
     * 初始化列表
     */
    private void initRecycle() {
        //老师列表初始化
        teacherList = new ArrayList<>();
        // The click handler indexes teacherList by position, so it relies on the adapter keeping
        // this same list as its data.
        teacherListAdapter = new NewTeacherListAdapter(R.layout.recycle_jg_teacher_new_item, teacherList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclJgTeacherList.setLayoutManager(manager);
        rclJgTeacherList.setAdapter(teacherListAdapter);
        teacherListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The teacher's fields travel as extras, so the next screen receives the values
                // themselves rather than an id.
                intent = new Intent(NewJgDetailsActivity.this, NewTeacherDetailsActivity.class);

                intent.putExtra("teacherPic", teacherList.get(position).getImage());
                intent.putExtra("teacherName", teacherList.get(position).getName());
                intent.putExtra("teacherExp", teacherList.get(position).getTeachExp());
                intent.putExtra("teacherSubject", teacherList.get(position).getSubject());
                intent.putExtra("teacherIntroduce", teacherList.get(position).getIntroduce());
                intent.putExtra("teacherResult", teacherList.get(position).getAchievement());
                startActivity(intent);
            }
        });

        //课程列表初始化
        classList = new ArrayList<>();
        classListAdapter = new NewClassListAdapter(R.layout.recycle_jg_class_new_item, classList);
        // Two-column grid.
        GridLayoutManager gridManager=new GridLayoutManager(this,2);
        // With nested scrolling off, the grid scrolls along with the enclosing MyScrollview
        // instead of on its own.
        rclJgClassList.setNestedScrollingEnabled(false);
        rclJgClassList.setLayoutManager(gridManager);
        rclJgClassList.setAdapter(classListAdapter);

        classListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e(TAG, "onItemClick: ----------->课程ID-------"+classList.get(position).getId() );
                intent = new Intent(NewJgDetailsActivity.this, NewJgClassDetailsActivity.class);
                // Passes the tapped class's id and the distance value that came with the class
                // list.
                intent.putExtra("class_id", classList.get(position).getId());
                intent.putExtra("distance",classList.get(position).getDistance());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // On error only a toast appears, and neither list is requested, because both requests are
        // started from success.
        HttpUtils.getShopById(UUID.fromString(id), token, new RequestBack<JiGouDetailsBean>() {
            @Override
            public void success(JiGouDetailsBean bean) {


                // Each stored image name is prefixed with Config.QILIUPICTURE to form the full URL
                // the banner loads.
                imageViewList.add(Config.QILIUPICTURE+bean.getMainImg1());
                imageViewList.add(Config.QILIUPICTURE+bean.getMainImg2());
                imageViewList.add(Config.QILIUPICTURE+bean.getMainImg3());
                // Started here, after the three URLs are added, so the banner is given a filled
                // list.
                lunbo();
                //初始化机构名字
                tvJgName.setText(bean.getShopName());
                //初始化评分
                starJg.setStarMark((float) bean.getAverageScore() / 10);
                double averageScore = Double.valueOf(bean.getAverageScore());
                tvJgScore.setText(averageScore / 10 + "");
                tvJgAddress.setText(bean.getAddress());

                tvJgIntroduce.setText(bean.getIntroduce());
                Glide.with(NewJgDetailsActivity.this)
                        .load(Config.QILIUPICTURE+bean.getShopLogo())
                        .into(oivJgPic);

                //初始化标题栏logo
                Glide.with(NewJgDetailsActivity.this)
                        .load(Config.QILIUPICTURE+bean.getShopLogo())
                        .into(civTbPic);
                //初始化标题栏名字
                tvTbName.setText(bean.getShopName());
                //机构电话
                shopPhone =bean.getShopPhone();
                latitude = bean.getLatitude();
                longitude = bean.getLongitude();
                // A type of 2 shows the ivCxShop badge; any other value hides it.
                if (bean.getType()==2) {
                    ivCxShop.setVisibility(View.VISIBLE);
                }else{
                    ivCxShop.setVisibility(View.GONE);
                }

                tvPhotosNumber.setText(bean.getAlbumCount()+"");
                // Both lists are requested only once the details arrive. Each response updates its
                // own adapter, so their order of arrival does not matter.
                getClassList();
                getTeacherList();
            }

            @Override
            public void error(String message) {
                showShortToast(message);
            }
        });
    }

    /**
     * 获取网络老师数据
     */
    private void getTeacherList() {
        // Asks for page `page` with 20 items and an empty first argument.
        HttpUtils.getShopTeacherByPage("", UUID.fromString(id), page, 20, token, new RequestBack<JgTeacherListBean>() {
            @Override
            public void success(JgTeacherListBean bean) {
                // addData appends, so a repeated request would add its items after the ones
                // already shown.
                teacherListAdapter.addData(bean.getItems());
                teacherListAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String message) {
                showShortToast(message);
            }
        });
    }

    /**
     * 获取课程列表数据
     */
    private void getClassList() {
        // Sends the shop id, the saved lon/lat strings, range, 0, four empty strings, page and 20;
        // the result is appended to the grid.
        HttpUtils.getDisClassList(UUID.fromString(id),lon,lat,range,0,"","","","",page,20,token, new RequestBack<List<MyClassBean>>() {
            @Override
            public void success(List<MyClassBean> list) {
                classListAdapter.addData(list);
                classListAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String message) {
                showShortToast(message);
            }
        });
    }

    /**
     * tv_problemNumber is bound to this method but has no case in the switch, so tapping it does
     * nothing.
     */
    @OnClick({R.id.ib_back, R.id.ib_seeLess, R.id.ib_seeMore, R.id.ib_jgPhone, R.id.tv_problemNumber, R.id.ib_tbBack, R.id.tv_jgAddress, R.id.lly_jgPhotos})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ib_jgPhone:
                call(shopPhone);
                break;

            case R.id.ib_seeLess:
                ibSeeLess.setVisibility(View.GONE);
                // Back to four lines, which swaps the see-less button for see-more.
                tvJgIntroduce.setMaxLines(4);
                ibSeeMore.setVisibility(View.VISIBLE);
                break;
            case R.id.ib_seeMore:
                ibSeeMore.setVisibility(View.GONE);
                // 200 lines is used as the expanded height of the intro.
                tvJgIntroduce.setMaxLines(200);
                ibSeeLess.setVisibility(View.VISIBLE);
                break;
            case R.id.ib_tbBack:
                finish();
                break;
            case R.id.lly_jgPhotos:
                intent = new Intent(this, JGPhotosActivity.class);
                // The photos screen gets the raw id string under "shopId".
                intent.putExtra("shopId",id);
                startActivity(intent);
                break;
            case R.id.tv_jgAddress:
                // Navigation needs the Gaode map app; without it only a toast is shown.
                if (MapUtil.isGdMapInstalled()) {
                    // Navigation starts at the saved lat/lon, read as 0 (the phone's own position)
                    // when none is saved, and ends at the shop coordinates from the details request.
                    MapUtil.openGaoDeNavi(NewJgDetailsActivity.this,Double.parseDouble(lat.isEmpty() ? "0" : lat),Double.parseDouble(lon.isEmpty() ? "0" : lon), "", latitude, longitude, tvJgAddress.getText().toString());
                }else {
                    showShortToast("您未安装高德地图，请先安装");
                }
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     * If no app handles it, resolveActivity returns null and nothing happens.
     */
    private void call(String phone) {
        intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void lunbo(){
        // Style 5 is replaced by the CIRCLE_INDICATOR style set below before start.
        bannerJgPic.setBannerStyle(5);
        // Banner pages are loaded through MyLoader, which hands each URL to Glide.
        bannerJgPic.setImageLoader(new MyLoader());

        //设置轮播的动画效果
        bannerJgPic.setBannerAnimation(Transformer.Default);
        bannerJgPic.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // Each slide shows for 3000 ms, and the banner advances on its own.
        bannerJgPic.setDelayTime(3000);
        bannerJgPic.isAutoPlay(true);
        bannerJgPic.setIndicatorGravity(6);
        bannerJgPic.setImages(imageViewList).start();
    }

    /**
     * Views have a measured size only after layout, so the banner height is read here rather than
     * in init; each focus change reads it again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        height = bannerJgPic.getMeasuredHeight();
    }

    /**
     * Banner paths come from imageViewList, so each is cast to String. Glide is given the
     * application context, so loads are tied to the application's lifecycle rather than this
     * activity's.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext()).load((String) path).into(imageView);
        }
    }
}
