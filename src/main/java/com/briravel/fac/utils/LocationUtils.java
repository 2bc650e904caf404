/*
 * Reports whether a location source is available by asking LocationManager whether the GPS or the
 * network provider is enabled.
 */
package com.briravel.fac.utils;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils {
    public static boolean checkGPSIsOpen(Context context) {//true 开启,false 未开启
        boolean isOpen;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Either provider is enough: GPS off with network on still returns true.
        isOpen = gpsProvider || networkProvider;
        return isOpen;
    }
}
