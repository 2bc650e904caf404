// Plain stand-in for the AMap location SDK (com.amap.api.location), which no registry serves:
// a location result (error codes are this stand-in's own) built from an android.location.Location fix, or a failure with a non-zero
// error code and text; only the members this app calls.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** Neither ACCESS_FINE_LOCATION nor ACCESS_COARSE_LOCATION is granted. */
    public static final int ERROR_CODE_NO_PERMISSION = 1;
    /** No location provider (GPS / network) is enabled and none has a last known fix. */
    public static final int ERROR_CODE_NO_PROVIDER = 2;
    /** No fix arrived before the timeout and no provider has a last known fix. */
    public static final int ERROR_CODE_TIMEOUT = 3;
    /** Anything else the platform threw while locating. */
    public static final int ERROR_CODE_FAILURE = 4;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String address = "";

    /** A successful result carrying the given fix. */
    public AMapLocation(Location fix) {
        super(fix);
    }

    /** A failed result. */
    AMapLocation(int errorCode, String errorInfo) {
        super("amap-stand-in");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** Reverse-geocoded address line, or "" when none was asked for or the Geocoder found none. */
    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    /**
     * Administrative-division code. android.location.Geocoder does not provide one, so this is
     * always "" in the stand-in.
     */
    public String getAdCode() {
        return "";
    }
}
