/*
 * Builds the home screen: a rounded, auto-playing image banner, a two-page category grid in a
 * ViewPager with dot indicators, and a list of recommended institutions that grows on load-more.
 * The token read once in init is sent with every HTTP call. An AMap one-shot fix in initLocation
 * stores lon/lat in preferences and issues the first recommendation request; a separate
 * LocationManager listener is registered in getLocation and removed in onDestroy. Grid taps map
 * onto the server category list fetched asynchronously, offset by 8 on the second page. QR
 * scanning and city picking use request codes 11002–11005, and permission results re-enter
 * startQrCode.
 */
package com.garvario.study.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.NewJgAndClassDetails.NewJgDetailsActivity;
import com.garvario.study.activity.homePage.HomePinlistActivity;
import com.garvario.study.activity.homePage.HomeSearchActivity;
import com.garvario.study.activity.homePage.SearchListActivity;
import com.garvario.study.activity.homePage.SelectCityActivity;
import com.garvario.study.activity.homePage.SystemMessageActivity;
import com.garvario.study.activity.homePage.bean.HomeBannerBean;
import com.garvario.study.adapter.HomeTuiJianAdapter;
import com.garvario.study.adapter.homemenumadapter.CagegoryViewPagerAdapter;
import com.garvario.study.adapter.homemenumadapter.GridViewAdapter;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.bean.FirstClassBean;
import com.garvario.study.bean.HomeJigouTuijianBean;
import com.garvario.study.bean.ModelHomeEntrance;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.zxing.zxings.activity.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the page-change listener so that the category ViewPager's page changes drive the dot
 * indicators.
 */
public class HomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * 当前网络不可用
     **/
    private final static int NETWORK_NONE = -1;
    /**
     * 移动网络
     **/
    private final static int NETWORK_MOBILE = 0;
    /**
     * 无线网络
     **/
    private final static int NETWORK_WIFI = 1;
    /**
     * ButterKnife fills these views by id from the fragment_home layout.
     */
    @BindView(R.id.iv_homePin)
    ImageView ivHomePin;
    @BindView(R.id.banner_view)
    Banner bannerView;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rcl_jigou)
    RecyclerView rclJigou;
    @BindView(R.id.rl_home_title)
    RelativeLayout rlHomeTitle;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_home_search)
    ImageView ivHomeSearch;
    @BindView(R.id.srl_tui)
    SmartRefreshLayout srlTui;
    /**
     * Set only in getLocation when a location permission is granted; otherwise it stays null,
     * which is why onDestroy checks it.
     */
    private LocationManager locationManager;
    private String[] iconName;
    @SuppressLint("MissingPermission")
    private GpsStatus.Listener statusListener = new GpsStatus.Listener() {
        private GpsStatus gpsStatus;

        @Override
        public void onGpsStatusChanged(int event) {
            gpsStatus = locationManager.getGpsStatus(null);
            // Only the started and stopped events are logged; every other GPS event is ignored.
            switch (event) {
                case GpsStatus.GPS_EVENT_STARTED:
                    Log.d("start", "GPS系统已开始工作");
                    break;
                case GpsStatus.GPS_EVENT_STOPPED:
                    Log.d("stop", "GPS系统已停止工作");
                    break;
            }
        }


    };
    /**
     * Registered for GPS or network updates in getLocation and unregistered in onDestroy; enabling
     * or disabling a provider shows a long toast.
     */
    LocationListener locationListener = new LocationListener() {
        //当指定坐标改变时调用
        @Override
        public void onLocationChanged(Location location) {
            //获取经纬度
            setLocation(location);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Toast.makeText(getContext(), "位置提供者已启用", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onProviderDisabled(String provider) {
            Toast.makeText(getContext(), "位置提供者已禁用", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };
    private ViewPager vpMenum;
    private ImageView[] ivPoints;
    private ViewGroup points;
    /**
     * Index of the selected menu page, updated in onPageSelected.
     */
    private int currentPage;
    private Intent intent;
    private TextView tvClick;
    private List<String> imageList;
    /**
     * Server categories, filled asynchronously by getFirstClass; grid tap positions index into
     * this list.
     */
    private List<FirstClassBean> firstClassList;
    private List<HomeJigouTuijianBean> tuijianList;
    private HomeTuiJianAdapter adapter;
    private List<ModelHomeEntrance> homeEntrancesOne = new ArrayList<>();
    private List<ModelHomeEntrance> homeEntrancesTwo = new ArrayList<>();
    private AMapLocationClient mapLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Matches the two grid pages built in getMenum and sets how many indicator dots are created.
     */
    private int totalPage = 2;
    private List<View> mViews = new ArrayList<>();
    /**
     * Read from preferences in init; when none is stored, the empty string is sent as is.
     */
    private String token;
    private boolean isSpoker;
    /**
     * Read back from preferences after a successful AMap fix; both stay null until then, so a
     * load-more before a fix queries with null coordinates.
     */
    private String jingdu;
    private String weidu;
    /**
     * True only when adding the GPS status listener succeeded; onDestroy uses it to decide whether
     * to remove that listener.
     */
    private boolean isGpsStatusListening;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void init(View view) {

        // Reads isSpoker from the host activity's intent (false when absent); it is later
        // forwarded to SystemMessageActivity.
        Intent intentHome = getActivity().getIntent();
        token = ShareRrefenceHelp.getString(getContext(), "token", "");
        isSpoker = intentHome.getBooleanExtra("isSpoker", false);
        // Logs only whether a token exists, never its value.
        Log.e("token", "init: --------------->" + (TextUtils.isEmpty(token) ? "no token" : "token present"));
        vpMenum = view.findViewById(R.id.vp_menum);
        points = view.findViewById(R.id.points);


        // Outline clipping needs API 21; on older devices the banner keeps square corners. The
        // corner radius is 15 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bannerView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
                }
            });
            bannerView.setClipToOutline(true);
        }
        // Order matters: the AMap fix starts first, and getMenum attaches the grid adapters to
        // homeEntrancesOne/Two before initMenum fills those same lists.
        initLocation();

        getMenum();
        initMenum();
        getBanner();
        getLocation();

        initRecycle();

    }


    private void getBanner() {
        // A fresh list on each call, so banner URLs from an earlier response are not carried over.
        imageList = new ArrayList<>();
        //数据回调
        HttpUtils.getBannerList(1, token, new RequestBack<List<HomeBannerBean>>() {
            @Override
            public void success(List<HomeBannerBean> data) {

                // Uses at most the first three banners: if the server returns 5, only indices 0–2
                // are shown, each image path prefixed with Config.QILIUPICTURE to form a full URL.
                for (int i = 0; i < data.size() && i < 3; i++) {
                    imageList.add(Config.QILIUPICTURE + data.get(i).getImage());
                }

                // Runs only on success, so after an error the banner is never configured or
                // started.
                loadlunbo();

            }

            @Override
            public void error(String error) {

                showShortToast(error);

            }
        });

    }

    private void loadlunbo() {
        bannerView.setBannerStyle(5);//样式属性
        bannerView.setImageLoader(new MyLoader());
        bannerView.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // 3000 ms between slides, with autoplay on and the indicator aligned right.
        bannerView.setDelayTime(3000);
        bannerView.isAutoPlay(true);
        bannerView.setIndicatorGravity(BannerConfig.RIGHT);
        // start() comes after the loader and images are set, so the first slide can render.
        bannerView.setImages(imageList)
                .start();
    }


    /**
     * 定位
     */
    private void initLocation() {
        //初始化定位
        mapLocationClient = new AMapLocationClient(getContext());
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // High-accuracy mode with address lookup, so getCity returns a city name for the title
        // bar.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        // Requests a single fix; the listener below handles that one result.
        mLocationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟定位。
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(600000);

        mapLocationClient.setLocationOption(mLocationOption);
        mapLocationClient.startLocation();//开始定位
        mapLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                //定位失败时不显示城市，推荐机构不按位置查询
                if (aMapLocation.getErrorCode() != 0) {
                    getHomeTuiJian(null, null);
                    return;
                }
                tvLocation.setText(aMapLocation.getCity());
                double lon = aMapLocation.getLongitude();
                double lat = aMapLocation.getLatitude();
                String strlong = String.valueOf(lon);
                String strlat = String.valueOf(lat);
                Log.e("经纬度", "经度<=======>" + strlong + "\t\t\t纬度<========>" + strlat);
                // Stored as strings under "lon" and "lat" (for example 116.397 becomes "116.397")
                // and then read back into jingdu/weidu for later load-more pages.
                ShareRrefenceHelp.putString(getContext(), "lon", strlong);
                ShareRrefenceHelp.putString(getContext(), "lat", strlat);
                // The first request uses page 1, because page is only incremented by load-more.
                getHomeTuiJian(strlong, strlat);
                jingdu = ShareRrefenceHelp.getString(getContext(), "lon", "");
                weidu = ShareRrefenceHelp.getString(getContext(), "lat", "");
            }
        });
    }

    private void initMenum() {

        // Labels and icons are index-aligned arrays; a missing icon resolves to id 0. The first 8
        // go to page one and the rest to page two, so 12 labels split 8 + 4.
        iconName = getResources().getStringArray(R.array.home_bar_labels); //获取数组

        //获取图文数组的id并放入TypedArray(int 数组)中
        TypedArray typedArray = getResources().obtainTypedArray(R.array.home_bar_icon);

        for (int i = 0; i < iconName.length; i++) {
            if (i < 8) {
                homeEntrancesOne.add(new ModelHomeEntrance(iconName[i], typedArray.getResourceId(i, 0)));
            } else {
                homeEntrancesTwo.add(new ModelHomeEntrance(iconName[i], typedArray.getResourceId(i, 0)));
            }

        }
    }

    private void getMenum() {
        View fisrtView = getLayoutInflater().inflate(R.layout.grideview, null);
        GridView fistVpGuidview = fisrtView.findViewById(R.id.grid_view);
        fistVpGuidview.setAdapter(new GridViewAdapter(homeEntrancesOne, getActivity()));
        fistVpGuidview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //分类还未加载或不足时不跳转
                if (position >= firstClassList.size()) {
                    return;
                }
                intent = new Intent(getActivity(), SearchListActivity.class);
                // The label comes from the local array and the id from the server list at the same
                // index, so the server's order must match the label order.
                intent.putExtra("class_name", iconName[position]);
                intent.putExtra("class_id",firstClassList.get(position).getId());
                startActivity(intent);
            }
        });

        View secondView = getLayoutInflater().inflate(R.layout.grideview, null);
        GridView secondVpGuidview = secondView.findViewById(R.id.grid_view);
        secondVpGuidview.setAdapter(new GridViewAdapter(homeEntrancesTwo, getActivity()));
        secondVpGuidview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //第二页的条目接在第一页的8个之后
                if (position + 8 >= firstClassList.size()) {
                    return;
                }
                intent = new Intent(getActivity(), SearchListActivity.class);
                intent.putExtra("class_name", iconName[position+8]);
                intent.putExtra("class_id",firstClassList.get(position+8).getId());
                startActivity(intent);
            }
        });
        mViews.add(fisrtView);
        mViews.add(secondView);

        // mViews holds the two grid pages in display order.
        vpMenum.setAdapter(new CagegoryViewPagerAdapter(mViews));

        // One dot per page; the first starts selected to match the ViewPager's initial page 0.
        ivPoints = new ImageView[totalPage];
        //依次将每页对应的小圆点加入数组
        for (int i = 0; i < ivPoints.length; i++) {
            ImageView imageView = new ImageView(getActivity());
            //设置小圆点imageview的参数
            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            if (i == 0) {//默认选中第一张图片
                imageView.setBackgroundResource(R.mipmap.page_selected_indicator);
            } else {
                //默认非选中
                imageView.setBackgroundResource(R.mipmap.page_normal_indicator);
            }
            ivPoints[i] = imageView;
            //以下两步是为小圆点添加间距使用的。
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = 20;// 设置小圆点左边间距
            params.rightMargin = 20;// 设置小圆点右边间距

            points.addView(imageView, params);
        }
        // Registers this fragment so onPageSelected can update the dots.
        vpMenum.addOnPageChangeListener(this);
    }

    private void getLocation() {
        // On API 23+ with neither fine nor coarse location granted, it returns without requesting
        // permission, so no updates are registered and locationManager stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //从系统服务中获得定位管理器
            locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

            // No usable connection selects GPS plus the status listener; Wi-Fi or mobile selects
            // NETWORK_PROVIDER. Both request updates every 300000 ms (5 min) with a minimum
            // distance of 0.
            int net = this.getNetWorkState(getContext());
            if (net == NETWORK_NONE) {
                Log.d("aa", "当前是GPS定位");

                //监听状态
                isGpsStatusListening = locationManager.addGpsStatusListener(statusListener);
                //绑定监听，有4个参数
                //参数1，设备：有GPS_PROVIDER和NETWORK_PROVIDER两种
                //参数2，位置信息更新周期，单位毫秒
                //参数3，位置变化最小距离
                //参数4，监听
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 300000, 0, locationListener);

            } else {
                Log.d("cc", "当前是网络定位");

                //监听坐标
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 300000, 0, locationListener);

            }
        }
    }

    private void setLocation(Location location) {
    }

    //获取手机网络状态
    private int getNetWorkState(Context context) {
        //建立网络连接管理管理器
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //获得网络信息
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        //是否联网
        if (null != activeNetworkInfo && activeNetworkInfo.isConnected()) {
            //是否是无线网络
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return NETWORK_WIFI;
                //是否是移动网络
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {

                return NETWORK_MOBILE;
            }
        }

        // A null network info, a disconnected network, or a connected type other than Wi-Fi or
        // mobile all fall through to NETWORK_NONE, which getLocation treats as GPS.
        return NETWORK_NONE;
    }

    private void initRecycle() {
        // The list is created before the request is sent, so the asynchronous addAll has a target.
        firstClassList = new ArrayList<>();
        getFirstClass();
        tuijianList = new ArrayList<>();

        // Fetches the unread flag that controls the red dot on the message icon.
        CheckNotRead();

        adapter = new HomeTuiJianAdapter(R.layout.recycle_home_tuijian_item, tuijianList, getContext());
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Replays the scale-in animation every time an item appears, not only the first time.
        adapter.isFirstOnly(false);

        // Nested scrolling is off so the list scrolls inside the SmartRefreshLayout;
        // pull-to-refresh is disabled and only load-more remains.
        rclJigou.setNestedScrollingEnabled(false);


        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rclJigou.setLayoutManager(manager);
        rclJigou.setAdapter(adapter);
        srlTui.setEnableRefresh(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped institution's coordinates are saved under jigou_Lon/jigou_Lat and
                // also passed as the dlat/dlon extras.
                ShareRrefenceHelp.putString(getContext(),"jigou_Lon", String.valueOf(tuijianList.get(position).getLongitude()));
                ShareRrefenceHelp.putString(getContext(),"jigou_Lat", String.valueOf(tuijianList.get(position).getLatitude()));

                Intent intent = new Intent(getActivity(), NewJgDetailsActivity.class);
                intent.putExtra("id", tuijianList.get(position).getId());
                intent.putExtra("jigou_address", tuijianList.get(position).getAddress());
                intent.putExtra("jigou_introduce", tuijianList.get(position).getIntroduce());
                intent.putExtra("dlat", tuijianList.get(position).getLatitude());
                intent.putExtra("dlon", tuijianList.get(position).getLongitude());
                intent.putExtra("shopType", tuijianList.get(position).getType());
                startActivity(intent);
            }
        });

        srlTui.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Loads more only when items already exist: it increments page and refetches with
                // the stored coordinates. An empty list turns load-more off for good.
                // finishLoadmore(2000) ends the spinner after 2 s, whatever the request returns.
                if (tuijianList != null && tuijianList.size() > 0) {
                    page++;
                    getHomeTuiJian(jingdu, weidu);
                    srlTui.finishLoadmore(2000);
                } else {
                    srlTui.setEnableLoadmore(false);
                }


            }
        });
    }

    private void getFirstClass() {

        //数据回调
        HttpUtils.getFirstClass(token, new RequestBack<List<FirstClassBean>>() {
            @Override
            public void success(List<FirstClassBean> data) {

                firstClassList.addAll(data);
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });
    }
    /**
     * One-based page number passed to getShopList; only load-more changes it.
     */
    int page = 1;

    private void getHomeTuiJian(String strlong, String strlat) {
        HttpUtils.getShopList("",strlong, strlat, true, true, 15, page, 10, token, new RequestBack<List<HomeJigouTuijianBean>>() {
            @Override
            public void success(List<HomeJigouTuijianBean> data) {

                // Results are appended rather than replaced, so each page adds to the end of the
                // list before the adapter rebinds.
                tuijianList.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String error) {

                showShortToast(error);
            }
        });


    }

    /**
     * 检查是否有未读消息
     */
    private void CheckNotRead() {
        HttpUtils.checkNotRead(token, new RequestBack<Boolean>() {
            @Override
            public void success(Boolean data) {

                // The red dot shows only when the server reports unread messages; otherwise it is
                // removed from layout.
                if (data == true) {

                    ivRedPoint.setVisibility(View.VISIBLE);

                } else {

                    ivRedPoint.setVisibility(View.GONE);
                }

            }

            @Override
            public void error(String error) {

                showShortToast(error);
            }
        });

    }

    @OnClick({R.id.iv_scan, R.id.iv_msg, R.id.iv_homePin, R.id.tv_search, R.id.tv_location})
    public void onClickListener(View view) {
        // Dispatches by view id; the location label opens the city picker with the current city,
        // and its result comes back under 11005.
        switch (view.getId()) {
            case R.id.iv_homePin:
                intent = new Intent(getActivity(), HomePinlistActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_search:
                intent = new Intent(getActivity(), HomeSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_scan:
                startQrCode();

                break;
            case R.id.iv_msg:
                intent = new Intent(getActivity(), SystemMessageActivity.class);
                intent.putExtra("isSpoker", isSpoker);
                startActivity(intent);
                break;
            case R.id.tv_location:
                intent = new Intent(getActivity(), SelectCityActivity.class);
                intent.putExtra("city", tvLocation.getText().toString());
                startActivityForResult(intent, 11005);

                break;
        }
    }

    /**
     * 打开扫描界面扫描二维码或条形码
     */
    private void startQrCode() {
        // 申请相机权限
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 11003);
            return;
        } else if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            return;
        }
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivityForResult(intent, 11002);

    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is the full URL string built in getBanner; Glide is given the application
            // context rather than the activity.
            Glide.with(context.getApplicationContext()).load((String) path).into(imageView);
        }
    }

    private void setImageBackground(int selectItems) {
        // Exactly one dot is selected: the one matching selectItems.
        for (int i = 0; i < ivPoints.length; i++) {
            if (i == selectItems) {//和传进来的点被点中的位置匹配，匹配则换指定图片
                ivPoints[i].setBackgroundResource(R.mipmap.page_selected_indicator);
            } else {
                ivPoints[i].setBackgroundResource(R.mipmap.page_normal_indicator);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is the ViewPager page, 0 or 1 here.
        setImageBackground(position);
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 接收扫码结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11002 reads the scan text from the "qr_scan_result" extra, shows it in a toast, and
        // sends it as the shop id; 11005 only changes the city label.
        switch (requestCode) {
            case 11002:
                // 处理扫描结果（在界面上显示）
                if (Activity.RESULT_OK == resultCode) {
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("qr_scan_result");

                    showShortToast(result);
                    addShopSpoker(result);
                }
                break;
            case 11005:
                if (Activity.RESULT_OK == resultCode) {
                    tvLocation.setText(data.getStringExtra("city"));
                }
                break;
        }
    }

    /**
     * 扫码进店
     *
     * @param shopId 扫码得到的内容
     */
    private void addShopSpoker(String shopId) {


        // The scanned text is sent as the shop id; both callbacks are empty, so the result is not
        // shown to the user.
        HttpUtils.addShopSpoker(shopId, "", token, new RequestBack<String>() {
            @Override
            public void success(String data) {
            }

            @Override
            public void error(String error) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销定位监听
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (isGpsStatusListening) {
            locationManager.removeGpsStatusListener(statusListener);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A camera grant (11003) re-runs startQrCode, which moves on to the storage check; a
        // storage grant (11004) re-runs it to launch the scanner. A denial shows a toast pointing
        // the user to the permission settings.
        switch (requestCode) {
            case 11003: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startQrCode();

                } else {
                    Toast.makeText(getContext(), "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 11004: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startQrCode();
                } else {
                    Toast.makeText(getContext(), "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }


}
