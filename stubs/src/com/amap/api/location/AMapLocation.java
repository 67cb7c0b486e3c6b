/*
 * Stand-in for the AMap location SDK's fix; the SDK needs a device and its cloud, which are not
 * here. An android.location.Location (latitude, longitude, time ... come from there) with the
 * address and error fields of a fix; only the city is ever set. The getters are the ones the AMap
 * 3dmap jar on the class path calls on a fix; the app also reads getCity.
 */
package com.amap.api.location;

import android.location.Location;

/**
 * Apart from the city and Location's own fields, every getter gives a fixed value: error code 0,
 * type 1 and empty address parts, where a real fix fills these in.
 */
public class AMapLocation extends Location {
    /** The location type of a fix from the device's own positioning. */
    private static final int LOCATION_TYPE_GPS = 1;

    private String city = "";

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
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public int getLocationType() {
        return LOCATION_TYPE_GPS;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getRoad() {
        return "";
    }

    public String getAddress() {
        return "";
    }

    public String getLocationDetail() {
        return "success";
    }

    @Override
    public String toString() {
        return "AMapLocation{latitude=" + getLatitude() + ", longitude=" + getLongitude() + ", city=" + city
                + ", errorCode=" + getErrorCode() + "}";
    }
}
