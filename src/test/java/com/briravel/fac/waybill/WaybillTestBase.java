package com.briravel.fac.waybill;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.AppTestBase;
import com.briravel.fac.utils.SPUtils;

import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

/** A signed-in, certified driver of their own with a car, and the waybills of his grabs. */
abstract class WaybillTestBase extends AppTestBase {
    protected String phone;
    private String token;

    protected void signIn() {
        phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        user.put("userId", phone);
        user.put("cars", JSON.parseArray("[{\"id\":\"c" + phone + "\",\"carnumber\":\"鲁A12345\"}]"));
        server.users.put(phone, user);
        token = UUID.randomUUID().toString();
        server.tokens.put(token, phone);
        SPUtils.putValue(app(), "token", token);
        SPUtils.putValue(app(), "renzheng", true);
    }

    /**
     * A waybill of this driver's as the server makes it when he grabs source FH20240501003 (青岛粮库 →
     * 石家庄粮站, 95.5 元/吨) with his car 鲁A12345, then numbered id, at the status, from the pickup unit.
     */
    protected JSONObject waybill(int id, String status, String pickupUnit) {
        int made = server.seedArray("waybills").size();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.base() + "app/v1/makeOrder").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setDoOutput(true);
            c.getOutputStream().write(("fhOrderNo=FH20240501003&transportParamsString=" + URLEncoder.encode(
                    "[{\"carId\":\"c" + phone + "\",\"driver\":\"张师傅\",\"carPlate\":\"鲁A12345\"}]", "UTF-8")).getBytes());
            c.getResponseCode();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JSONObject w = server.seedArray("waybills").getJSONObject(made);
        w.put("id", id);
        w.put("ydOrderNo", "YD" + id);
        w.put("trafficStatus", status);
        w.put("pickupUnit", pickupUnit);
        return w;
    }

    /** The texts shown inside one view (e.g. one page of a pager), one per line. */
    protected static String text(android.view.View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() == android.view.View.VISIBLE) {
            if (v instanceof android.widget.TextView) {
                sb.append(((android.widget.TextView) v).getText()).append('\n');
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    sb.append(text(((android.view.ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return sb.toString();
    }

    /** Grants what the screens ask for and puts the device at (lat, lng) with GPS on. */
    protected static void deviceAt(double lat, double lng) {
        org.robolectric.Shadows.shadowOf((android.app.Application) app()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.location.LocationManager lm = (android.location.LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE);
        org.robolectric.shadows.ShadowLocationManager sl = org.robolectric.Shadows.shadowOf(lm);
        sl.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location l = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        sl.setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, l);
    }

    /** A new fix reaches whoever listens now. */
    protected static void moveTo(double lat, double lng) {
        android.location.LocationManager lm = (android.location.LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location l = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf(lm).simulateLocation(l);
    }

    /** Taps the view that opens the picture picker and answers it with a photo; waits for its upload. */
    protected static void pickPhoto(android.app.Activity a, int viewId) throws Exception {
        int before = server.storedFiles.size();
        tap(a, viewId);
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        java.io.File f = new java.io.File(a.getCacheDir(), "slip" + System.nanoTime() + ".jpg");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.robolectric.Shadows.shadowOf(a).receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(f)));
        waitUntil(() -> server.storedFiles.size() > before);
        settle();
    }

    /** A tap, then the main looper runs (ButterKnife ignores a second tap in the same pass). */
    protected static void tap(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        waitUntil(() -> true);
    }

    /** Lets a test tap twice on a button the app guards against taps within 5 s. */
    protected static void forgetTaps() throws Exception {
        java.lang.reflect.Field f = com.briravel.fac.utils.Utils.class.getDeclaredField("requestList");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
    }

    protected static void confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
