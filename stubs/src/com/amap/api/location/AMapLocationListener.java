/*
 * Stand-in for the AMap location SDK's callback; the SDK needs a device and its cloud, which are
 * not here. AMapLocationClient hands it each fix on the main thread.
 */
package com.amap.api.location;

/**
 * Fixes from the client stub always carry error code 0.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
