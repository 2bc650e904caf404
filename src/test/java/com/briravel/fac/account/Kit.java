package com.briravel.fac.account;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.utils.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import freight.server.FreightServer;

/** Reads the SMS codes the server prints, and signs a user in as the server would. */
public final class Kit {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    static {
        PrintStream orig = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public synchronized void write(int b) {
                OUT.write(b);
                orig.write(b);
            }
        }, true));
    }

    private Kit() {
    }

    public static void listen() {
    }

    /** Forgets the app's repeated-tap / repeated-load times (Utils.isFastClick keeps them 2 s). */
    public static void unthrottle() throws ReflectiveOperationException {
        java.lang.reflect.Field f = com.briravel.fac.utils.Utils.class.getDeclaredField("requestList");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
    }

    /**
     * Taps a view and lets the main looper run: ButterKnife's click debouncer blocks every later
     * tap until a message it posts has run (it is reset first, in case a test left it pending).
     */
    public static void click(android.view.View v) {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
            unthrottle();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The last code printed for the phone, or null. */
    public static synchronized String code(String phone) {
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(OUT.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Puts a registered user into the server and stores its token in the app. */
    public static JSONObject signedIn(FreightServer server, String phone) {
        JSONObject u = new JSONObject(true);
        u.put("phone", phone);
        u.put("password", "abc12345");
        u.put("userId", server.newId());
        u.put("iscertify", "0");
        u.put("cars", new JSONArray());
        server.users.put(phone, u);
        String token = "t" + phone;
        server.tokens.put(token, phone);
        SPUtils.putValue(org.robolectric.RuntimeEnvironment.getApplication(), "token", token);
        return u;
    }
}
