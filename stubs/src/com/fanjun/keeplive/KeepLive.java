// Plain stand-in for the KeepLive process keep-alive library (com.fanjun.keeplive.KeepLive), which
// no registry serves: it runs no keep-alive services; startWork(...) keeps its arguments and calls
// the service's onWorking() once. Only the members this app calls.
package com.fanjun.keeplive;

import android.app.Application;

import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.KeepLiveService;

public final class KeepLive {
    public enum RunMode {
        /** Power-saving mode (the only one this app uses). */
        ENERGY
    }

    private static Application application;
    private static RunMode runMode;
    private static ForegroundNotification foregroundNotification;
    private static KeepLiveService keepLiveService;

    private KeepLive() {
    }

    public static synchronized void startWork(Application app, RunMode mode,
                                              ForegroundNotification notification,
                                              KeepLiveService service) {
        application = app;
        runMode = mode;
        foregroundNotification = notification;
        keepLiveService = service;
        if (service != null) {
            service.onWorking();
        }
    }
}
