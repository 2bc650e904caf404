/*
 * Checks that a captain's driver search returns certified drivers, one row each, and that inviting
 * one leaves a message on that driver's record. Accounts are signed in one after another, and each
 * signIn overwrites the app's stored token, so the one signed in last is the one the app acts as.
 */
package com.briravel.fac.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import cn.lemon.view.RefreshRecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.AddDriverActivity;
import com.briravel.fac.my.MyDriverActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A captain finds certified drivers (one row each) from My drivers and invites one. */
public class CaptainDriversTest extends CarsTestBase {

    @Test
    public void captainInvitesFoundDriver() {
        JSONObject driver = signIn("13700000002", "司机", "孙七");
        // A jsztype of "4" is the licence class the row later shows as B2.
        driver.getJSONObject("authinfo").put("jsztype", "4");
        signIn("13700000003", "司机", "孙九");
        // The captain is signed in last so that the app's stored token, driverid and userType are
        // the captain's.
        signIn("13700000001", "车队长", "周八");
        MyDriverActivity mine = Robolectric.buildActivity(MyDriverActivity.class).setup().get();
        waitUntil(() -> true);
        click(mine.findViewById(R.id.btn_create_car));
        AddDriverActivity add = next(mine, AddDriverActivity.class);
        ((android.widget.EditText) add.findViewById(R.id.et_search)).setText("孙");
        add.findViewById(R.id.tv_search).performClick();
        RecyclerView rows = ((RefreshRecyclerView) add.findViewById(R.id.recycler_view)).getRecyclerView();
        // Both accounts matching the search appear, as exactly two rows, and the first driver's
        // row shows its name, licence class, phone and add button.
        waitUntil(() -> rows.getChildCount() == 2 && screenText(add).contains("孙七\nB2\n13700000002\n添加"));
        java.util.ArrayList<android.view.View> sun7 = new java.util.ArrayList<>();
        rows.findViewsWithText(sun7, "孙七", android.view.View.FIND_VIEWS_WITH_TEXT);
        // row climbs from the matched name to its list row, so tv4 is the add button of that
        // driver's row and not of another.
        click(row(sun7.get(0)).findViewById(R.id.tv4));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "邀请已发送".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject m = driver.getJSONArray("messages").getJSONObject(0);
        // The invitation is stored as the driver's first message, with nextType "105" and content
        // naming the inviting captain.
        assertEquals("105", m.getString("nextType"));
        assertTrue(m.getString("content").contains("周八邀请您加入"));
    }
}
