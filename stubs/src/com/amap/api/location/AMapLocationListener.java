// Plain stand-in for the AMap location SDK (com.amap.api.location), which no registry serves:
// the result callback of AMapLocationClient; only the members this app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    /** Called on the main thread with a fix (getErrorCode() == 0) or a failure (non-zero code). */
    void onLocationChanged(AMapLocation location);
}
