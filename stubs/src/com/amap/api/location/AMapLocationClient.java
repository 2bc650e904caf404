// Plain stand-in for the AMap location SDK (com.amap.api.location), which no registry serves:
// takes one fix per startLocation() from the device's LocationManager (GPS / network providers,
// falling back to the newest last known fix on timeout), optionally reverse-geocodes it with
// android.location.Geocoder, and reports it on the main thread; only the members this app calls.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static final String TAG = "AMapLocationClient";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    /** The request in flight, if any; a new startLocation() replaces it. */
    private Request current;

    public AMapLocationClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option.copy();
        }
    }

    /** Starts one location request; the result goes to the listener on the main thread. */
    public void startLocation() {
        // Unlike the AMap SDK, which keeps reporting at its interval until stopLocation when
        // onceLocation is false, this stub starts one request per call and reports exactly one
        // result, whatever isOnceLocation returns.
        main.post(new Runnable() {
            @Override
            public void run() {
                begin();
            }
        });
    }

    /** Drops the request in flight and any result not yet delivered. */
    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void begin() {
        if (current != null) {
            current.cancel();
            current = null;
        }
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_NO_PERMISSION,
                    "location permission (ACCESS_FINE_LOCATION / ACCESS_COARSE_LOCATION) not granted"));
            return;
        }
        // Fixes come only from the platform LocationManager, not from AMap's own network
        // positioning, so results depend on the device's GPS and network providers being enabled.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_NO_PROVIDER, "no LocationManager on this device"));
            return;
        }
        List<String> providers = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        List<String> enabled = new ArrayList<>();
        for (String p : providers) {
            try {
                if (lm.getAllProviders().contains(p) && lm.isProviderEnabled(p)) {
                    enabled.add(p);
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "provider check failed for " + p, e);
            }
        }
        if (enabled.isEmpty()) {
            Location last = newestLastKnown(lm, providers);
            if (last != null) {
                finishWithFix(last);
            } else {
                deliver(new AMapLocation(AMapLocation.ERROR_CODE_NO_PROVIDER,
                        "no enabled location provider among " + providers + " and no last known fix"));
            }
            return;
        }
        current = new Request(lm, enabled, providers);
        current.start();
    }

    private boolean hasPermission(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    private static Location newestLastKnown(LocationManager lm, List<String> providers) {
        Location best = null;
        for (String p : providers) {
            try {
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "getLastKnownLocation failed for " + p, e);
            }
        }
        return best;
    }

    /** Turns a platform fix into a result, geocoding it off the main thread when asked to. */
    private void finishWithFix(final Location fix) {
        final AMapLocation result = new AMapLocation(fix);
        // The address comes from android.location.Geocoder on a separate thread, not from AMap's
        // reverse geocoding, so getAddress() stays "" wherever Geocoder.isPresent() is false or
        // the lookup fails.
        if (!option.isNeedAddress() || !Geocoder.isPresent()) {
            deliver(result);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> list = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        result.setAddress(addressLine(list.get(0)));
                    }
                } catch (Exception e) {
                    Log.w(TAG, "reverse geocoding failed; the fix is reported without an address", e);
                }
                deliver(result);
            }
        }, "amap-stand-in-geocoder").start();
    }

    private static String addressLine(Address a) {
        if (a.getMaxAddressLineIndex() >= 0 && a.getAddressLine(0) != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                if (a.getAddressLine(i) != null) {
                    sb.append(a.getAddressLine(i));
                }
            }
            return sb.toString();
        }
        StringBuilder sb = new StringBuilder();
        String[] parts = {a.getAdminArea(), a.getLocality(), a.getSubLocality(), a.getThoroughfare(), a.getFeatureName()};
        for (String s : parts) {
            if (s != null && sb.indexOf(s) < 0) {
                sb.append(s);
            }
        }
        return sb.toString();
    }

    private void deliver(final AMapLocation result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                AMapLocationListener l = listener;
                if (l != null) {
                    l.onLocationChanged(result);
                } else {
                    Log.w(TAG, "location result with no listener: code " + result.getErrorCode());
                }
            }
        });
    }

    /** One request: listens on the enabled providers until the first fix or the timeout. */
    private final class Request implements LocationListener, Runnable {
        private final LocationManager lm;
        private final List<String> enabled;
        private final List<String> all;
        private boolean done;

        Request(LocationManager lm, List<String> enabled, List<String> all) {
            this.lm = lm;
            this.enabled = enabled;
            this.all = all;
        }

        void start() {
            int listening = 0;
            for (String p : enabled) {
                try {
                    lm.requestLocationUpdates(p, 0L, 0f, this, Looper.getMainLooper());
                    listening++;
                } catch (RuntimeException e) {
                    Log.w(TAG, "requestLocationUpdates failed for " + p, e);
                }
            }
            if (listening == 0) {
                fail(AMapLocation.ERROR_CODE_FAILURE, "could not listen on any of " + enabled);
                return;
            }
            // Here the HTTP timeout bounds the whole wait for a fresh platform fix, after which
            // the newest last known fix is used; in the AMap SDK it only limits its network
            // positioning request.
            main.postDelayed(this, option.getHttpTimeOut());
        }

        void cancel() {
            done = true;
            main.removeCallbacks(this);
            try {
                lm.removeUpdates(this);
            } catch (RuntimeException ignored) {
                // nothing was registered
            }
        }

        /** Timeout. */
        @Override
        public void run() {
            if (done) {
                return;
            }
            cancel();
            if (current == this) {
                current = null;
            }
            Location last = newestLastKnown(lm, all);
            if (last != null) {
                finishWithFix(last);
            } else {
                deliver(new AMapLocation(AMapLocation.ERROR_CODE_TIMEOUT,
                        "no location fix within " + option.getHttpTimeOut() + " ms and no last known fix"));
            }
        }

        private void fail(int code, String info) {
            cancel();
            if (current == this) {
                current = null;
            }
            deliver(new AMapLocation(code, info));
        }

        @Override
        public void onLocationChanged(Location location) {
            if (done || location == null) {
                return;
            }
            cancel();
            if (current == this) {
                current = null;
            }
            finishWithFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
