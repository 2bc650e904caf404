package com.briravel.fac.cars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.AppTestBase;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Signs a user in and picks photos for the certification and car screens. */
public abstract class CarsTestBase extends AppTestBase {

    /** A signed-in user; with a name, a certified driver or captain . */
    protected static JSONObject signIn(String phone, String authtype, String name) {
        JSONObject u = new JSONObject();
        u.put("phone", phone);
        u.put("password", "123456");
        u.put("userId", phone);
        if (name != null) {
            JSONObject a = new JSONObject();
            a.put("id", server.newId());
            a.put("name", name);
            a.put("cdname", name + "运输");
            a.put("authtype", authtype);
            a.put("authstate", "2");
            u.put("authinfo", a);
            u.put("authtype", authtype);
            u.put("iscertify", "2");
            SPUtils.putValue(app(), "driverid", a.getString("id"));
            SPUtils.putValue(app(), "userType", authtype);
        }
        server.users.put(phone, u);
        server.tokens.put("t" + phone, phone);
        SPUtils.putValue(app(), "token", "t" + phone);
        SPUtils.putValue(app(), "phone", phone);
        return u;
    }

    protected static void click(android.view.View v) {
        com.briravel.fac.account.Kit.click(v);
    }

    /** The first view of the type in the tree, or null. */
    protected static <V extends android.view.View> V find(android.view.View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            V found = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) holding the view. */
    protected static android.view.View row(android.view.View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (android.view.View) v.getParent();
        }
        return v;
    }

    /** Taps a photo slot and answers the picker with a small picture; waits for the upload. */
    protected static void pick(Activity a, int slot) throws Exception {
        int before = server.storedFiles.size();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        click(a.findViewById(slot));
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        File f = File.createTempFile("pick", ".png");
        try (FileOutputStream os = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        waitUntil(() -> server.storedFiles.size() > before);
        waitUntil(() -> !loading());
    }

    /** The car's four photos that AddCarActivity asks for, each picked and uploaded. */
    protected static void pickCarPhotos(Activity add) throws Exception {
        for (int slot : new int[]{R.id.iv_xingshizheng, R.id.iv_xingshizhengfuye, R.id.iv_xszscy, R.id.iv_yunshuzheng}) {
            pick(add, slot);
        }
    }

    /** Whether a request's progress dialog (an AlertDialog too) is showing. */
    private static boolean loading() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof ProgressDialog && d.isShowing();
    }

    /** The dialog the app shows next, once its request's progress dialog is gone. */
    protected static AlertDialog shownDialog() {
        waitUntil(() -> !loading() && ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
