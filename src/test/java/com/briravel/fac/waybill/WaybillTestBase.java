package com.briravel.fac.waybill;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.AppTestBase;
import com.briravel.fac.utils.SPUtils;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.UUID;

/** A signed-in, certified driver of their own, with waybills put into the server for them. */
abstract class WaybillTestBase extends AppTestBase {
    protected String phone;

    protected void signIn() {
        phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        user.put("userId", phone);
        server.users.put(phone, user);
        String token = UUID.randomUUID().toString();
        server.tokens.put(token, phone);
        SPUtils.putValue(app(), "token", token);
        SPUtils.putValue(app(), "renzheng", true);
    }

    /** A waybill of this driver's with the given status, as the server keeps it. */
    protected JSONObject waybill(int id, String status, String pickupUnit) {
        JSONObject w = new JSONObject();
        w.put("id", id);
        w.put("ydOrderNo", "YD" + id);
        w.put("fhOrderNo", "FH" + id);
        w.put("driverPhone", phone);
        w.put("driver", "张师傅");
        w.put("driverName", "张师傅");
        w.put("trafficStatus", status);
        w.put("pickupUnit", pickupUnit);
        server.seedArray("waybills").add(w);
        return w;
    }

    protected static void confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
