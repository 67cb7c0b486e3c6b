/*
 * Stand-in for the AMap location SDK's client; the real one needs a device and AMap's cloud and
 * never gets a fix here. After startLocation it reports, on the main thread, to the listener set
 * at that time, the fix the system properties study.location.longitude / study.location.latitude
 * / study.location.city give (defaults: Beijing), errorCode 0; once, or every interval ms until
 * stopLocation, as the option says. The city is left out when the option does not need an address.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A fix comes from system properties, never from a positioning source, so it never fails, and the
 * Context is ignored. A coordinate property that does not parse gives its default; for example,
 * study.location.latitude=abc gives 39.90923. Option changes made after startLocation take effect
 * at the next report.
 */
public class AMapLocationClient {
    private static final String DEFAULT_LONGITUDE = "116.397428";
    private static final String DEFAULT_LATITUDE = "39.90923";
    private static final String DEFAULT_CITY = "北京市";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation fix = currentFix();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                mainHandler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        mainHandler.removeCallbacks(report);
        started = true;
        mainHandler.post(report);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation currentFix() {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setLongitude(number("study.location.longitude", DEFAULT_LONGITUDE));
        fix.setLatitude(number("study.location.latitude", DEFAULT_LATITUDE));
        fix.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            fix.setCity(System.getProperty("study.location.city", DEFAULT_CITY));
        }
        return fix;
    }

    private static double number(String property, String fallback) {
        try {
            return Double.parseDouble(System.getProperty(property, fallback).trim());
        } catch (NumberFormatException e) {
            return Double.parseDouble(fallback);
        }
    }
}
