package com.briravel.fac;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briravel.fac.base.MainActivity;
import com.briravel.fac.base.SplashActivity;
import com.briravel.fac.huoyunda.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.TimeStamp;

import freight.server.FreightServer;

/**
 * Runs the app under Robolectric against the server's replacement, started here on a free port
 * that the app's "freight.server" setting points at.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    protected static FreightServer server;
    /** The time server the app asks for Beijing time ("freight.ntp"), on a free port of this machine. */
    private static DatagramSocket timeServer;
    /** The time it answers (milliseconds), or 0 for this machine's clock; how often it answered. */
    protected static volatile long clock;
    protected static volatile int timeAnswers;

    @BeforeClass
    public static void startServer() throws Exception {
        // the data folder a device gives the app (Utils.getFile writes picked photos there)
        new File("/data/data/com.briravel.fac.huoyunda").mkdirs();
        server = FreightServer.start(0);
        System.setProperty("freight.server", server.base());
        timeServer = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        System.setProperty("freight.ntp", "127.0.0.1:" + timeServer.getLocalPort());
        clock = 0;
        Thread answer = new Thread(() -> {
            try {
                while (true) {
                    NtpV3Impl ask = new NtpV3Impl();
                    timeServer.receive(ask.getDatagramPacket());
                    NtpV3Impl time = new NtpV3Impl();
                    time.setMode(NtpV3Impl.MODE_SERVER);
                    time.setVersion(NtpV3Impl.VERSION_3);
                    time.setStratum(1);
                    time.setOriginateTimeStamp(ask.getTransmitTimeStamp());
                    time.setTransmitTime(TimeStamp.getNtpTime(clock == 0 ? System.currentTimeMillis() : clock));
                    DatagramPacket p = time.getDatagramPacket();
                    p.setSocketAddress(ask.getDatagramPacket().getSocketAddress());
                    timeServer.send(p);
                    timeAnswers++;
                }
            } catch (java.io.IOException closed) {
                // the class's tests are over
            }
        });
        answer.setDaemon(true);
        answer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        timeServer.close();
    }

    /** A first start: the privacy notice agreed, the main tabs shown, nobody signed in. */
    protected static ActivityController<MainActivity> firstStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    /** Another party's step (the platform's, a shipper's): an open endpoint, called with name, value, ... */
    protected static String platform(String path, String... params) throws Exception {
        StringBuilder q = new StringBuilder(server.base() + path);
        for (int i = 0; i < params.length; i += 2) {
            q.append(i == 0 ? '?' : '&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        try (InputStream in = new URL(q.toString()).openStream()) {
            String answer = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(answer, answer.contains("\"code\":0"));
            return answer;
        }
    }

    /** The device holds location permission and, with its providers off, a last fix at (lat, lng). */
    protected static void locatedAt(double lat, double lng) {
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Lets the main looper run, including callbacks that the network threads post, until ok. */
    protected static void waitUntil(BooleanSupplier ok) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ok.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Waits until no request is in flight and the main looper has run what the requests posted. */
    protected static void settle() {
        okhttp3.Dispatcher d = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitUntil(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text on the screen, in layout order, one per line. */
    public static String screenText(Activity a) {
        return screenText(a.getWindow().getDecorView());
    }

    public static String screenText(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** The activity the app started last, created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        if (!startedLast(from, type)) {
            // a start that follows a request's answer or a permission check comes a moment later
            long end = System.currentTimeMillis() + 10000;
            waitUntil(() -> startedLast(from, type) || System.currentTimeMillis() > end);
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static boolean startedLast(Activity from, Class<?> type) {
        Intent i = shadowOf(from).peekNextStartedActivity();
        return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName());
    }

    protected static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
