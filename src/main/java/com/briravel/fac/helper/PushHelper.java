package com.briravel.fac.helper;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Push set-up: preInit runs on every start, init only once the user has agreed to the privacy
 * notice. A device token, when the push service gives one, is stored as "deviceToken" and
 * MainActivity uploads it (UPDATETOKEN).
 */
public class PushHelper {

    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    public static final String CHANNEL = "huoyunda";

    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL);
    }

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
    }
}
