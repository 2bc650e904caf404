// Plain stand-in for the Tencent X5 SDK entry point (com.tencent.smtt.sdk.QbSdk), which no
// registry serves: no X5 core can be downloaded or loaded, so settings are only kept and
// initX5Environment reports on the main thread that the core is initialised as the system WebView
// (onViewInitFinished(false) = X5 not in use); only the members this app calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        /** @param isX5Core true if the X5 core is in use; always false here. */
        void onViewInitFinished(boolean isX5Core);
    }

    private static final Map<String, Object> settings = new HashMap<>();
    private static volatile boolean downloadWithoutWifi;

    private QbSdk() {
    }

    public static synchronized void initTbsSettings(Map<String, Object> map) {
        if (map != null) {
            settings.putAll(map);
        }
    }

    public static void setDownloadWithoutWifi(boolean allow) {
        downloadWithoutWifi = allow;
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }
}
