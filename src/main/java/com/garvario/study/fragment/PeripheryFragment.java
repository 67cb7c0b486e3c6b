/*
 * Shows a map centred on the user's location, fetches nearby shops from the server using the token
 * and coordinates saved in preferences, and drops one marker per shop. Each marker's title holds
 * that shop's index in tuijianBeanList, so tapping a marker looks the shop up by index and opens a
 * bottom dialog with its details. Tapping the dialog's info row saves the shop's coordinates and
 * opens JiGouDetailsActivity. init must run before initData, because init creates the list that
 * the shop request fills, and the MapView gets every fragment lifecycle call forwarded to it.
 */
package com.garvario.study.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.activity.homePage.JiGouDetailsActivity;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.bean.HomeJigouTuijianBean;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.RatingStarBar;
import com.garvario.study.utils.ShareRrefenceHelp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PeripheryFragment extends BaseFragment implements AMap.OnMarkerClickListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Must be bound before init, which calls map.onCreate on it; resume, pause, save-state and
     * destroy are each forwarded to this view below.
     */
    @BindView(R.id.map)
    MapView map;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;


    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    private boolean isFirstLoc = true;
    private LatLng centerLatLng = null;
    private List<Marker> markerList = new ArrayList<>();
    private MarkerOptions markerOptions;
    private String token;
    private int range = 5;
    private GeocodeSearch geocodeSearch;
    private LatLonPoint latLonPoint;
    private Marker centerMarker;
    /**
     * Holds shops in the order the server returned them; marker titles index into this list, so
     * entries must not be reordered or removed while markers exist.
     */
    private List<HomeJigouTuijianBean> tuijianBeanList;
    private TextView tvPeripheryChengShoper, tvDistance, tvPeripheryTitle;
    private CircleImageView civPeripheryPic;
    private RatingStarBar ratingStarBar;
    /**
     * Coordinates saved earlier under "lon" and "lat"; they are empty strings when nothing was
     * stored, and they are sent as-is to the shop query.
     */
    private String lon, lat;
    private LinearLayout llyPeripheryMsg;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_periphery;
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    public void init(View view) {
        // The token and the saved coordinates are read here because initData needs them for the
        // shop request.
        token = ShareRrefenceHelp.getString(getContext(), "token", "");
        lon = ShareRrefenceHelp.getString(getContext(), "lon", "");
        lat = ShareRrefenceHelp.getString(getContext(), "lat", "");

        // The fragment's arguments bundle is passed as the map's saved state.
        map.onCreate(getArguments());
        aMap = map.getMap();
        myLocationStyle = new MyLocationStyle();
        // A zero stroke colour and a fully transparent fill hide the accuracy circle around the
        // location dot.
        myLocationStyle.strokeColor(0);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(1);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setTrafficEnabled(true);
        // LOCATION_TYPE_LOCATE locates once and moves the camera to that position; the camera
        // starts at zoom level 18.
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        // Marker taps are routed to onMarkerClick below.
        aMap.setOnMarkerClickListener(this);


        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必须设置。
        aMap.setMyLocationEnabled(true); //设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);

        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        // Reverse-geocode requests made by getAddress report back asynchronously in
        // onRegeocodeSearched.
        geocodeSearch = new GeocodeSearch(getContext());
        geocodeSearch.setOnGeocodeSearchListener(this);
        initRecycle();
    }

    private void initRecycle() {
        // initData's success callback appends to this list, so it has to exist before the shop
        // request returns.
        tuijianBeanList = new ArrayList<>();
    }


    @Override
    public void initData() {

        HttpUtils.getShopList("", lon, lat, false, false, range, 1, 40, token, new RequestBack<List<HomeJigouTuijianBean>>() {
            @Override
            public void success(List<HomeJigouTuijianBean> data) {
                // The list starts empty, so index i in data is also index i in tuijianBeanList,
                // which the marker title below relies on.
                tuijianBeanList.addAll(data);
                for (int i = 0; i < data.size(); i++) {
                    markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(data.get(i).getLatitude(), data.get(i).getLongitude()));
                    // the marker title holds the index into tuijianBeanList
                    markerOptions.title(i + "");
                    markerOptions.visible(true);
                    // Every marker gets the same big_location icon, decoded from resources once
                    // per shop.
                    BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.big_location));
                    markerOptions.icon(des);
                    aMap.addMarker(markerOptions);
                    markerOptions.draggable(false);
                }

            }

            @Override
            public void error(String message) {
                showShortToast(message);
            }
        });

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Recovers the shop by parsing the index stored in the title; for example, a title of "3"
        // shows the fourth shop. Returning true marks the tap as handled.
        String title = marker.getTitle();
        int i = Integer.parseInt(title);
        showDialog(tuijianBeanList.get(i));
        return true;
    }

    private void showDialog(final HomeJigouTuijianBean bean) {
        // Builds a full-width dialog anchored to the bottom of the screen from
        // periphery_msg_dialog, then fills its views from bean.
        Dialog dialog = new Dialog(getContext(), R.style.DialogRight);
        //引入自己定义的布局
        View v = View.inflate(getContext(), R.layout.periphery_msg_dialog, null);
        dialog.setContentView(v);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // lp.x = 点击第一次底边显示位置的x坐标
        lp.x = 0;
        // lp.y = 点击第一次底边显示位置的y坐标+底边打开的高度
        lp.y = 150;
        window.setAttributes(lp);

        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        civPeripheryPic = dialog.findViewById(R.id.civ_periphery_pic);
        tvPeripheryTitle = dialog.findViewById(R.id.tv_periphery_title);
        tvPeripheryChengShoper = dialog.findViewById(R.id.tv_periphery_cheng_shoper);
        tvDistance = dialog.findViewById(R.id.tv_periphery_location);
        ratingStarBar = dialog.findViewById(R.id.small_ratingbar);
        TextView tvAddress = dialog.findViewById(R.id.tv_periphery_address);
        TextView tvFen = dialog.findViewById(R.id.tv_periphery_fen);
        llyPeripheryMsg = dialog.findViewById(R.id.lly_periphery_msg);
        Glide.with(getContext()).load(Config.QILIUPICTURE+bean.getShopLogo()).crossFade().into(civPeripheryPic);
        tvPeripheryTitle.setText(bean.getShopName());
        // Type 2 shops show the extra tv_periphery_cheng_shoper label; every other type hides it.
        if (bean.getType() == 2) {
            tvPeripheryChengShoper.setVisibility(View.VISIBLE);
        } else {
            tvPeripheryChengShoper.setVisibility(View.GONE);
        }
        tvDistance.setText("距离您"+bean.getDistance()+"km");
        // The score is stored multiplied by ten: an averageScore of 45 gives 4.5 stars and the
        // text "4.5".
        ratingStarBar.setStarMark(((float) bean.getAverageScore() / 10));
        tvFen.setText(""+((float) bean.getAverageScore() / 10));
        tvAddress.setText(bean.getAddress());
        //机构点击事件
        llyPeripheryMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareRrefenceHelp.putString(getContext(), "jigou_Lon", String.valueOf(bean.getLongitude()));
                ShareRrefenceHelp.putString(getContext(), "jigou_Lat", String.valueOf(bean.getLatitude()));

                Intent intent = new Intent(getContext(), JiGouDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("jigou_introduce", bean.getIntroduce());
                intent.putExtra("jigou_address", bean.getAddress());
                intent.putExtra("jigou_lon", bean.getLongitude());
                intent.putExtra("jigou_lat", bean.getLatitude());
                intent.putExtra("jigou_type", bean.getType());
                startActivity(intent);
            }
        });

    }

    /**
     * Forward geocoding is not requested here, so this callback does nothing; only reverse-geocode
     * results are handled.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int i) {

    }

    @Override
    public void onRegeocodeSearched(com.amap.api.services.geocoder.RegeocodeResult result, int rCode) {
        // 1000 means the search succeeded
        if (rCode == 1000) {
            // On a success code with a formatted address, logs that address and the name of the
            // first business area. A success without an address shows a "no result" toast, code 27
            // shows a network-error toast, and any other code shows an unknown-error toast.
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {

                Log.e("逆地理编码", "得到的地址：" + result.getRegeocodeAddress().getFormatAddress() + "\t" + result.getRegeocodeAddress().getBusinessAreas().get(0).getName());
            } else {
                showShortToast("没有结果");
            }
        } else if (rCode == 27) {
            showShortToast("网络错误");
        } else {
            showShortToast("未知错误");
        }

    }


    /**
     * Starts an asynchronous reverse geocode of latLng within 500 metres in AMap coordinates;
     * LatLonPoint takes latitude first. The result arrives in onRegeocodeSearched.
     */
    private void getAddress(LatLng latLng) {
        LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(point, 500.0f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Creates the centre marker from the current markerOptions on the first call only and
     * afterwards just moves it; every call appends it to markerList again.
     */
    private void addCenterMarker(LatLng latlng) {
        if (null == centerMarker) {
            centerMarker = aMap.addMarker(markerOptions);
        }
        centerMarker.setPosition(latlng);
        markerList.add(centerMarker);

    }

}
