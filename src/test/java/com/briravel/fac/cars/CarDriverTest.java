/*
 * Covers fleet changes a captain makes: binding a driver to a car and unbinding it, and removing a
 * driver from the fleet. It also has a driver delete a certified car of their own. Accounts and
 * cars are placed straight into the server's records, and each outcome is checked both on screen
 * and in those records.
 */
package com.briravel.fac.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.home.MyCarListActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.AddCarActivity;
import com.briravel.fac.my.MyDriverActivity;
import com.briravel.fac.my.SelectDriverActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** A captain binds and unbinds a driver to a car and deletes a driver; a driver deletes a car. */
public class CarDriverTest extends CarsTestBase {

    /**
     * Replaces the owner's cars with a new array holding only this certified yellow car, so a
     * second call drops the first car.
     */
    private static JSONObject car(JSONObject owner, String number) {
        JSONObject c = new JSONObject();
        c.put("id", server.newId());
        c.put("carnumber", number);
        c.put("authstate", "2");
        c.put("carcolor", "黄色");
        owner.put("cars", new JSONArray());
        owner.getJSONArray("cars").add(c);
        return c;
    }

    /**
     * The driver is signed in before the captain, so the app acts as the captain, whose drivers
     * list holds the driver's phone.
     */
    private static JSONObject fleet(String captainPhone, String driverPhone, String driverName) {
        JSONObject d = signIn(driverPhone, "司机", driverName);
        JSONObject captain = signIn(captainPhone, "车队长", "陈一");
        captain.put("drivers", new JSONArray());
        captain.getJSONArray("drivers").add(driverPhone);
        return d;
    }

    @Test
    public void captainBindsAndUnbindsDriver() {
        JSONObject driver = fleet("13200000001", "13200000002", "杨二");
        JSONObject c = car(server.users.get("13200000001"), "浙A55555");
        // SelectDriverActivity needs the car's id and plate number as extras.
        SelectDriverActivity a = Robolectric.buildActivity(SelectDriverActivity.class,
                new Intent(app(), SelectDriverActivity.class).putExtra("id", c.getString("id")).putExtra("number", "浙A55555"))
                .setup().get();
        click(a.findViewById(R.id.btn_create_car));
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        android.widget.NumberPicker wheel = find(picker.getWindow().getDecorView(), android.widget.NumberPicker.class);
        // The picker's NumberPicker fills once the driver list arrives; its first entry combines
        // name and phone.
        waitUntil(() -> wheel.getDisplayedValues() != null && wheel.getDisplayedValues()[0].equals("杨二 13200000002"));
        picker.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> screenText(a).contains("杨二\n13200000002\n取消绑定"));
        // Binding stores the very car object under the driver's authinfo, so equality compares the
        // same server record.
        assertEquals(c, driver.getJSONObject("authinfo").getJSONObject("car"));

        // Tapping the bound driver's row asks to unbind; confirming clears the car's driverPhone
        // and the driver's car.
        click(row(a.findViewById(R.id.tv1)));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !screenText(a).contains("杨二"));
        assertNull(c.getString("driverPhone"));
        assertNull(driver.getJSONObject("authinfo").get("car"));
    }

    @Test
    public void captainDeletesDriver() {
        fleet("13200000003", "13200000004", "朱四");
        MyDriverActivity a = Robolectric.buildActivity(MyDriverActivity.class).setup().get();
        waitUntil(() -> screenText(a).contains("朱四"));
        // A long press on a driver's row asks to remove them; confirming empties the captain's
        // drivers list.
        row(a.findViewById(R.id.tv1)).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !screenText(a).contains("朱四"));
        assertTrue(server.users.get("13200000003").getJSONArray("drivers").isEmpty());
    }

    @Test
    public void driverDeletesCertifiedCar() {
        JSONObject d = signIn("13200000005", "司机", "秦五");
        // isPerson "1" marks the car as the driver's own, which is what the delete flow applies
        // to.
        car(d, "皖A66666").put("isPerson", "1");
        MyCarListActivity list = Robolectric.buildActivity(MyCarListActivity.class).setup().get();
        waitUntil(() -> screenText(list).contains("皖A66666"));
        click(row(list.findViewById(R.id.tv_car_no)));
        AddCarActivity del = next(list, AddCarActivity.class);
        // In this flow AddCarActivity carries the delete action on tv_name, and confirming it
        // removes the car from the driver's record.
        click(del.findViewById(R.id.tv_name));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(del::isFinishing);
        assertTrue(d.getJSONArray("cars").isEmpty());
    }
}
