/*
 * Deals with three map apps by package name. isInstalled asks PackageManager for each package, and
 * each open method builds that app's route-planning URI from a start and an end point, then sends
 * an ACTION_VIEW intent pinned to the package. Callers should check the matching is...Installed
 * method first, since startActivity throws ActivityNotFoundException when nothing in that package
 * handles the URI. Names are URI-encoded so spaces and Chinese characters survive as query values.
 */
package com.garvario.study.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.garvario.study.MyApplication;

/**
 * Asks whether a map app is installed and opens its route planning from a start to an end point.
 * Coordinates are the AMap ones (GCJ-02) that the app stores.
 */
public class MapUtil {

    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String TENCENT_PACKAGE = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstalled(GAODE_PACKAGE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_PACKAGE);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(TENCENT_PACKAGE);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // Uses the application from MyApplication.getInstance, so no Context argument is
            // needed; flag 0 asks for no extra package details.
            MyApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                // A start of 0,0 means no saved place: left out, the route starts at the phone's position.
                + (slat == 0 && slon == 0 ? "" : "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(sname))
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname)
                + "&dev=0&t=0";
        open(context, GAODE_PACKAGE, uri);
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // The origin and the destination each join a name and a latlng into one encoded value, so
        // the | and : inside are not read as URI syntax. coord_type tells the app which coordinate
        // system the numbers use.
        String uri = "baidumap://map/direction?origin=" + Uri.encode("name:" + sname + "|latlng:" + slat + "," + slon)
                + "&destination=" + Uri.encode("name:" + dname + "|latlng:" + dlat + "," + dlon)
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        open(context, BAIDU_PACKAGE, uri);
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Coordinates go into fromcoord and tocoord as latitude,longitude.
        String uri = "qqmap://map/routeplan?type=drive&from=" + Uri.encode(sname) + "&fromcoord=" + slat + "," + slon
                + "&to=" + Uri.encode(dname) + "&tocoord=" + dlat + "," + dlon
                + "&referer=" + context.getPackageName();
        open(context, TENCENT_PACKAGE, uri);
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage sends the intent only to that app instead of to any app that handles the
        // scheme.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }
}
