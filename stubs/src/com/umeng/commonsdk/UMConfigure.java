// Plain stand-in for the Umeng common/push SDK configuration (com.umeng.commonsdk.UMConfigure),
// which no registry serves: there is no push service behind it, so preInit/init only record what
// they were given (and log it); only the members this app and its push helper call.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static final String TAG = "UMConfigure";

    private static volatile boolean logEnabled;
    private static volatile String appKey;
    private static volatile String channel;
    private static volatile int deviceType;
    private static volatile String pushSecret;
    private static volatile boolean preInitDone;
    private static volatile boolean initDone;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Records the app key and channel; nothing is collected or sent. */
    public static synchronized void preInit(Context context, String appkey, String channelName) {
        appKey = appkey;
        channel = channelName;
        preInitDone = true;
        if (logEnabled) {
            Log.d(TAG, "preInit recorded appkey=" + appkey + " channel=" + channelName);
        }
    }

    /** Records the full init arguments; the device token comes from PushAgent.register. */
    public static synchronized void init(Context context, String appkey, String channelName,
                                         int type, String secret) {
        appKey = appkey;
        channel = channelName;
        deviceType = type;
        pushSecret = secret;
        initDone = true;
        if (logEnabled) {
            Log.d(TAG, "init recorded appkey=" + appkey + " channel=" + channelName
                    + " deviceType=" + type + " (no push service in this build)");
        }
    }
}
