/*
 * Stand-in for the AMap location SDK's options; the SDK needs a device and its cloud, which are
 * not here. Holds what AMapLocationClient honours: once or repeated (every interval ms) fixes, and
 * whether the fix carries its address (city). Mode, Wi-Fi scan and mock settings are ignored.
 * The setters return the option, as the AMap 3dmap jar on the class path also calls them.
 */
package com.amap.api.location;

/**
 * Holds only three settings, defaulting to address on, repeated fixes and 2000 ms; an interval
 * under 1000 ms is raised to 1000.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private boolean needAddress = true;
    private boolean onceLocation = false;
    private long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setWifiActiveScan(boolean wifiActiveScan) {
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = Math.max(1000, interval);
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
