/*
 * Stand-in for the AMap location SDK's fix; the SDK needs a device and its cloud, which are not
 * here. An android.location.Location (latitude, longitude, time ... come from there) with the
 * address and error fields of a fix. Besides getCity and getErrorCode, which the app reads, the
 * other getters are the ones the AMap 3dmap jar on the class path calls on a fix.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** The location type of a fix from the device's own positioning. */
    private static final int LOCATION_TYPE_GPS = 1;

    private String country = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String adCode = "";
    private String road = "";
    private String address = "";
    private int errorCode;
    private String errorInfo = "success";
    private int locationType = LOCATION_TYPE_GPS;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    /** 0 for a good fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getRoad() {
        return road;
    }

    public String getAddress() {
        return address;
    }

    public String getLocationDetail() {
        return errorInfo;
    }

    @Override
    public String toString() {
        return "AMapLocation{latitude=" + getLatitude() + ", longitude=" + getLongitude() + ", city=" + city
                + ", errorCode=" + errorCode + "}";
    }
}
