// Plain stand-in for the national freight-tracking SDK (com.hdgq.locationlib.LocationOpenApi),
// which no registry serves and which would report to the national platform: this one makes no
// network calls. It keeps the SDK's state machine locally -- init, then auth, then per shipping
// note start -> send* -> pause/restart -> stop -- persists the note states in SharedPreferences,
// and answers each call through the listener on the main thread with onSuccess, or onFailure
// when the call is out of order or its arguments are missing. Only the members this app calls.
package com.hdgq.locationlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LocationOpenApi {
    /** Reporting cadence this stand-in hands back as ShippingNoteInfo.getInterval(), in ms. */
    public static final long REPORT_INTERVAL_MS = 60_000L;

    public static final String ERR_NOT_INITIALIZED = "100001";
    public static final String ERR_BAD_ARGUMENT = "100002";
    public static final String ERR_NOT_AUTHENTICATED = "100003";
    public static final String ERR_BAD_STATE = "100004";

    private static final String PREFS = "hdgq_locationlib_stand_in";
    private static final String STATE_STARTED = "started";
    private static final String STATE_PAUSED = "paused";
    private static final String STATE_STOPPED = "stopped";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Context appContext;
    private static boolean authenticated;
    private static String authAppId;

    private LocationOpenApi() {
    }

    /** Must run first (the app calls it from Application.onCreate). */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    /**
     * Records the credentials and marks the session authenticated. Without a network the
     * credentials are only checked for presence, not verified against the platform.
     */
    public static synchronized void auth(Context context, String appId, String appSecurity,
                                         String enterpriseSenderCode, String environment,
                                         OnResultListener listener) {
        if (appContext == null) {
            fail(listener, ERR_NOT_INITIALIZED, "LocationOpenApi.init was not called");
            return;
        }
        String missing = firstEmpty(new String[]{"appId", appId, "appSecurity", appSecurity,
                "enterpriseSenderCode", enterpriseSenderCode, "environment", environment});
        if (missing != null) {
            authenticated = false;
            fail(listener, ERR_BAD_ARGUMENT, "auth: " + missing + " is empty");
            return;
        }
        authenticated = true;
        authAppId = appId;
        ok(listener, Collections.<ShippingNoteInfo>emptyList());
    }

    /** Starts tracking notes that were never started before. */
    public static synchronized void start(Context context, String vehicleNumber, String driverName,
                                          String remark, ShippingNoteInfo[] notes, OnResultListener listener) {
        String[] err = precheck(vehicleNumber, driverName, notes);
        if (err != null) {
            fail(listener, err[0], "start: " + err[1]);
            return;
        }
        SharedPreferences p = prefs();
        for (ShippingNoteInfo n : notes) {
            String state = p.getString(stateKey(n), null);
            if (state != null) {
                fail(listener, ERR_BAD_STATE, "start: note " + key(n) + " is already " + state);
                return;
            }
        }
        SharedPreferences.Editor e = p.edit();
        for (ShippingNoteInfo n : notes) {
            e.putString(stateKey(n), STATE_STARTED).putInt(countKey(n), 0);
            fill(n, 0);
        }
        e.apply();
        ok(listener, new ArrayList<>(Arrays.asList(notes)));
    }

    /** Counts one position report for each started note. */
    public static synchronized void send(Context context, String vehicleNumber, String driverName,
                                         String remark, ShippingNoteInfo[] notes, OnSendResultListener listener) {
        final List<ShippingNoteInfo> list = notes == null
                ? new ArrayList<ShippingNoteInfo>() : new ArrayList<>(Arrays.asList(notes));
        String[] err = precheck(vehicleNumber, driverName, notes);
        if (err == null) {
            SharedPreferences p = prefs();
            for (ShippingNoteInfo n : notes) {
                String state = p.getString(stateKey(n), null);
                if (!STATE_STARTED.equals(state)) {
                    err = new String[]{ERR_BAD_STATE, "note " + key(n) + " is "
                            + (state == null ? "not started" : state)};
                    break;
                }
            }
        }
        if (err != null) {
            final String code = err[0];
            final String msg = "send: " + err[1];
            final OnSendResultListener l = listener;
            if (l != null) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        l.onFailure(code, msg, list);
                    }
                });
            }
            return;
        }
        // The SDK's send takes no coordinates, so it must locate the device itself. This stub
        // gathers and uploads no position. A successful send only raises each note's stored count
        // by one, for example from 2 to 3, and fill() then hands that back as alreadySendCount.
        SharedPreferences p = prefs();
        SharedPreferences.Editor e = p.edit();
        for (ShippingNoteInfo n : notes) {
            int count = p.getInt(countKey(n), 0) + 1;
            e.putInt(countKey(n), count);
            fill(n, count);
        }
        e.apply();
        final OnSendResultListener l = listener;
        if (l != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    l.onSuccess(list);
                }
            });
        }
    }

    /** Pauses started notes. */
    public static synchronized void pause(Context context, String vehicleNumber, String driverName,
                                          String remark, ShippingNoteInfo[] notes, OnResultListener listener) {
        transition("pause", vehicleNumber, driverName, notes, listener,
                new String[]{STATE_STARTED}, false, STATE_PAUSED);
    }

    /**
     * Resumes notes that are started or paused, or that this device never saw (a note started on
     * another phone); stopped notes cannot be restarted.
     */
    public static synchronized void restart(Context context, String vehicleNumber, String driverName,
                                            String remark, ShippingNoteInfo[] notes, OnResultListener listener) {
        transition("restart", vehicleNumber, driverName, notes, listener,
                new String[]{STATE_STARTED, STATE_PAUSED}, true, STATE_STARTED);
    }

    /** Ends started or paused notes. */
    public static synchronized void stop(Context context, String vehicleNumber, String driverName,
                                         String remark, ShippingNoteInfo[] notes, OnResultListener listener) {
        transition("stop", vehicleNumber, driverName, notes, listener,
                new String[]{STATE_STARTED, STATE_PAUSED}, false, STATE_STOPPED);
    }

    private static void transition(String op, String vehicleNumber, String driverName,
                                   ShippingNoteInfo[] notes, OnResultListener listener,
                                   String[] allowedFrom, boolean allowUnknown, String to) {
        String[] err = precheck(vehicleNumber, driverName, notes);
        if (err != null) {
            fail(listener, err[0], op + ": " + err[1]);
            return;
        }
        SharedPreferences p = prefs();
        List<String> allowed = Arrays.asList(allowedFrom);
        for (ShippingNoteInfo n : notes) {
            String state = p.getString(stateKey(n), null);
            boolean okState = state == null ? allowUnknown : allowed.contains(state);
            if (!okState) {
                fail(listener, ERR_BAD_STATE, op + ": note " + key(n) + " is "
                        + (state == null ? "not started" : state));
                return;
            }
        }
        SharedPreferences.Editor e = p.edit();
        for (ShippingNoteInfo n : notes) {
            int count = p.getInt(countKey(n), 0);
            e.putString(stateKey(n), to).putInt(countKey(n), count);
            fill(n, count);
        }
        e.apply();
        ok(listener, new ArrayList<>(Arrays.asList(notes)));
    }

    /** Common checks; returns {code, message} or null. */
    private static String[] precheck(String vehicleNumber, String driverName, ShippingNoteInfo[] notes) {
        if (appContext == null) {
            return new String[]{ERR_NOT_INITIALIZED, "LocationOpenApi.init was not called"};
        }
        if (!authenticated) {
            return new String[]{ERR_NOT_AUTHENTICATED, "not authenticated: call auth first"};
        }
        if (TextUtils.isEmpty(vehicleNumber)) {
            return new String[]{ERR_BAD_ARGUMENT, "vehicleNumber is empty"};
        }
        if (TextUtils.isEmpty(driverName)) {
            return new String[]{ERR_BAD_ARGUMENT, "driverName is empty"};
        }
        if (notes == null || notes.length == 0) {
            return new String[]{ERR_BAD_ARGUMENT, "no shipping notes"};
        }
        for (ShippingNoteInfo n : notes) {
            if (n == null) {
                return new String[]{ERR_BAD_ARGUMENT, "a shipping note is null"};
            }
            if (TextUtils.isEmpty(n.getShippingNoteNumber()) || TextUtils.isEmpty(n.getSerialNumber())) {
                return new String[]{ERR_BAD_ARGUMENT, "a shipping note has no shippingNoteNumber or serialNumber"};
            }
        }
        return null;
    }

    private static void fill(ShippingNoteInfo n, int alreadySent) {
        n.setInterval(REPORT_INTERVAL_MS);
        n.setSendCount(1);
        n.setAlreadySendCount(alreadySent);
    }

    private static String firstEmpty(String[] namesAndValues) {
        for (int i = 0; i < namesAndValues.length; i += 2) {
            if (TextUtils.isEmpty(namesAndValues[i + 1])) {
                return namesAndValues[i];
            }
        }
        return null;
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String key(ShippingNoteInfo n) {
        return n.getShippingNoteNumber() + "#" + n.getSerialNumber();
    }

    private static String stateKey(ShippingNoteInfo n) {
        return "state:" + authAppId + ":" + key(n);
    }

    private static String countKey(ShippingNoteInfo n) {
        return "count:" + authAppId + ":" + key(n);
    }

    private static void ok(final OnResultListener l, final List<ShippingNoteInfo> list) {
        if (l == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                l.onSuccess(list);
            }
        });
    }

    private static void fail(final OnResultListener l, final String code, final String msg) {
        if (l == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                l.onFailure(code, msg);
            }
        });
    }
}
