// Plain stand-in for the AMap location SDK (com.amap.api.location), which no registry serves:
// options for AMapLocationClient; only the members this app calls.
package com.amap.api.location;

public class AMapLocationClientOption {
    /** Which android.location providers a request listens to. */
    public enum AMapLocationMode {
        /** GPS and network providers, first fix wins. */
        Hight_Accuracy,
        /** Network provider only. */
        Battery_Saving,
        /** GPS provider only. */
        Device_Sensors
    }

    private boolean onceLocation;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true;
    private long httpTimeOut = 30000;

    /**
     * This stand-in delivers one result per startLocation() either way; the flag is kept for
     * callers and continuous updates are not supported.
     */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        if (mode != null) {
            this.locationMode = mode;
        }
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    /** When true the fix is reverse-geocoded with android.location.Geocoder to fill getAddress(). */
    public AMapLocationClientOption setNeedAddress(boolean need) {
        this.needAddress = need;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    /** Milliseconds to wait for a fresh fix before falling back to the last known one. */
    public AMapLocationClientOption setHttpTimeOut(long millis) {
        if (millis > 0) {
            this.httpTimeOut = millis;
        }
        return this;
    }

    public long getHttpTimeOut() {
        return httpTimeOut;
    }

    AMapLocationClientOption copy() {
        AMapLocationClientOption c = new AMapLocationClientOption();
        c.onceLocation = onceLocation;
        c.locationMode = locationMode;
        c.needAddress = needAddress;
        c.httpTimeOut = httpTimeOut;
        return c;
    }
}
