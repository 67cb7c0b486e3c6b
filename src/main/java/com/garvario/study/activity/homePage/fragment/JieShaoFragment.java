/*
 * Shows an institution's introduction, address and location on an AMap map, and starts Gaode
 * navigation to it on request. The MapView needs fragment lifecycle calls forwarded, and each
 * override passes its call on after the fragment's own handling. init fills the texts from the
 * intent, styles the map, adds a marker at coordinates stored in preferences and centers the
 * camera there at zoom 14. The button handler passes the stored user position and the institution
 * position to MapUtil when Gaode is installed.
 */
package com.garvario.study.activity.homePage.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.garvario.study.R;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.utils.MapUtil;
import com.garvario.study.utils.ShareRrefenceHelp;

public class JieShaoFragment extends BaseFragment {
  @BindView(R.id.tv_jieshao_msg)
  TextView tvJieshaoMsg;
  @BindView(R.id.tv_this_location)
  TextView tvThisLocation;
  @BindView(R.id.ib_jigou_daohang)
  ImageButton ibJigouDaohang;
  @BindView(R.id.map_view)
  MapView mapView;
  Unbinder unbinder;

  private AMap aMap;
  private String lon, lat, jigou_lon, jigou_lat,jigou_address,jigou_introduce;
  private AMapLocationClient mLocationClient = null;
  //声明mLocationOption对象
  private AMapLocationClientOption mLocationOption = null;
  private MarkerOptions markerOptions;
  private boolean isFirstLoc = true;

  @Override
  public void onResume() {
    super.onResume();
    mapView.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Lets the map write its own state into the same bundle as the fragment.
    mapView.onSaveInstanceState(outState);
  }

  @Override
  public void init(View view) {
    // Read only as the start of navigation. Without a saved place they read 0, which the Gaode
    // route takes as the phone's own position.
    lon = ShareRrefenceHelp.getString(getContext(), "lon", "0");
    lat = ShareRrefenceHelp.getString(getContext(), "lat", "0");

    Intent intent = getActivity().getIntent();
    jigou_introduce = intent.getStringExtra("jigou_introduce");
    // These keys are "jigou_Lon" and "jigou_Lat" with capitals, unlike "lon" and "lat". They must
    // hold numeric strings, since the empty default makes parseDouble below throw
    // NumberFormatException.
    jigou_lon = ShareRrefenceHelp.getString(getContext(), "jigou_Lon", "");
    jigou_lat = ShareRrefenceHelp.getString(getContext(), "jigou_Lat", "");
    jigou_address = intent.getStringExtra("jigou_address");
    Log.e("机构经纬度", "init: " + jigou_lon + "\n" + jigou_lat);
    tvJieshaoMsg.setText(jigou_introduce);
    tvThisLocation.setText(jigou_address);

    mapView.onCreate(getArguments());
    aMap = mapView.getMap();
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    myLocationStyle.strokeColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的边框颜色的方法。
    // A transparent stroke together with a fully transparent fill hides the accuracy circle around
    // the location dot.
    myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
    myLocationStyle.strokeWidth(1.0f);//设置定位蓝点精度圆圈的边框宽度的方法。
    aMap.setMyLocationStyle(myLocationStyle);
    // Applies the style again after myLocationType(LOCATION_TYPE_LOCATE) changes it.
    aMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));
    aMap.getUiSettings().setMyLocationButtonEnabled(true);//显示默认的定位按钮
    aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 设置地图模式
    markerOptions = new MarkerOptions();// 在地图上添加marker
    // LatLng takes latitude first, so the stored latitude goes before the longitude.
    LatLng latLon = new LatLng(Double.parseDouble(jigou_lat), Double.parseDouble(jigou_lon));
    markerOptions.position(latLon);
    markerOptions.title(jigou_address);
    markerOptions.visible(true);
    // The pin uses the big_location bitmap instead of the default marker icon.
    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.big_location));//绘制图标
    markerOptions.icon(bitmapDescriptor);
    aMap.addMarker(markerOptions);
    markerOptions.draggable(false);//设置Marker是否可拖动
    // Two separate camera moves: the first centers on the marker position, then zoom 14 is set
    // without changing that center.
    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(jigou_lat), Double.parseDouble(jigou_lon))));//地图中心移到定位点
    aMap.moveCamera(CameraUpdateFactory.zoomTo(14));//设置地图可视缩放大小
  }

  @Override
  public void initData() {

  }

  @Override
  public int getContentViewId() {
    return R.layout.fragment_jie_shao;
  }

  @OnClick(R.id.ib_jigou_daohang)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ib_jigou_daohang:
        // Both the user's own coordinates and the target coordinates are parsed here, so an empty
        // stored jigou_Lat or jigou_Lon throws NumberFormatException.
        if (MapUtil.isGdMapInstalled()) {
          // Arguments go start latitude, start longitude and an empty start name, then the target
          // latitude, target longitude and the address as the target's name.
          MapUtil.openGaoDeNavi(getContext(), Double.parseDouble(lat), Double.parseDouble(lon), "", Double.parseDouble(jigou_lat), Double.parseDouble(jigou_lon), jigou_address);
        } else {
          // Without Gaode installed no navigation starts, and the toast asks the user to install
          // it.
          showShortToast("您未安装高德地图，请先安装");
        }
        break;
    }
  }

}
