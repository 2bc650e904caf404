// Plain stand-in for the Umeng push agent (com.umeng.message.PushAgent), which no registry serves:
// there is no push service behind it, so register hands back a device token made once per install
// on this device (kept in the app's own preferences) and no message is ever delivered; only the
// members this app calls.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public class PushAgent {

    private static final String STORE = "umeng_push_standin";

    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    /** Hands the callback this install's device token, made on the first call. */
    public void register(UPushRegisterCallback callback) {
        String token;
        synchronized (PushAgent.class) {
            SharedPreferences sp = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
            token = sp.getString("deviceToken", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("deviceToken", token).commit();
            }
        }
        callback.onSuccess(token);
    }
}
