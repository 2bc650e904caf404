/*
 * Exercises the trailer step that follows adding or updating a car, against the test server's JSON
 * users. In the first test, a captain's failed car is re-entered through MyCarActivity and
 * CarManageActivity using a plate another driver already holds. That leads through
 * TrailerConfigActivity to a rebind dialog. The second test opens TrailerConfigActivity directly
 * in update mode for a driver's own car. The static helpers build a car record in the server data
 * and fill in the trailer form.
 */
package com.briravel.fac.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.home.TrailerConfigActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.CarManageActivity;
import com.briravel.fac.my.MyCarActivity;
import com.parkingwang.keyboard.view.InputView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A captain re-adds a failed car (plate colour chosen, then the trailer step, rebinding a car another account holds), and a trailer update. */
public class TrailerConfigTest extends CarsTestBase {

    /**
     * Creates a car with a fresh server id, authstate 2 and isPerson 1. It replaces the owner's
     * cars array with one that holds only this car, and also sets it as the car in his authinfo.
     * Because the same object sits in both places, server-side changes show through either
     * reference and through the returned value.
     */
    private static JSONObject car(JSONObject owner, String number) {
        JSONObject c = new JSONObject();
        c.put("id", server.newId());
        c.put("carnumber", number);
        c.put("authstate", "2");
        c.put("isPerson", "1");
        owner.put("cars", new JSONArray());
        owner.getJSONArray("cars").add(c);
        owner.getJSONObject("authinfo").put("car", c);
        c.put("driverPhone", owner.getString("phone"));
        return c;
    }

    private static void trailer(TrailerConfigActivity a, String number) throws Exception {
        // Fills all three trailer image slots before typing the number, so that the submit result
        // depends only on the number.
        for (int slot : new int[]{R.id.iv_guaxingshizheng, R.id.iv_guaxingshizhengfuye, R.id.iv_guadaoluyunshu}) {
            pick(a, slot);
        }
        ((InputView) a.findViewById(R.id.input_view)).updateNumber(number);
        click(a.findViewById(R.id.btn_submit));
    }

    @Test
    public void carHeldByADriverIsRebound() throws Exception {
        JSONObject driver = signIn("13300000002", "司机", "郑二");
        JSONObject held = car(driver, "京B22222");
        JSONObject captain = signIn("13300000001", "车队长", "冯一");
        // The captain's only car has authstate 3, which the list shows as 认证失败 and offers to redo
        // through tv3.
        captain.put("cars", JSON.parseArray("[{\"id\":\"9\",\"carnumber\":\"沪C33333\",\"authstate\":\"3\",\"cartype\":\"H01\",\"carcolor\":\"黄色\"}]"));
        MyCarActivity cars = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        waitUntil(() -> screenText(cars).contains("沪C33333\n认证失败"));
        click(cars.findViewById(R.id.tv3));
        CarManageActivity manage = next(cars, CarManageActivity.class);
        pickCarPhotos(manage);
        ((InputView) manage.findViewById(R.id.input_view)).updateNumber("京B22222");
        // The rb2 colour is the one the final assertion reads back as 蓝色 on the rebound car.
        click(manage.findViewById(R.id.rb2));
        click(manage.findViewById(R.id.et_typenengyuan));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        click(manage.findViewById(R.id.btn_submit));
        TrailerConfigActivity a = next(manage, TrailerConfigActivity.class);
        trailer(a, "京B2222");
        // 京B2222 has no trailer mark and is refused with a toast. The same field is then
        // resubmitted as 京B2222挂.
        assertEquals("挂车信息填写有误，请检查后重新提交！", ShadowToast.getTextOfLatestToast());
        ((InputView) a.findViewById(R.id.input_view)).updateNumber("京B2222挂");
        click(a.findViewById(R.id.btn_submit));
        AlertDialog d = shownDialog();
        // The holder's phone appears masked: its first seven digits followed by four stars.
        assertEquals("京B22222已被司机绑定\n郑二:1330000****", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != d);
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        // 0002 is the last four digits of the holder's phone, 13300000002, which is entered to
        // confirm the rebind.
        find(input.getWindow().getDecorView(), EditText.class).setText("0002");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(a::isFinishing);
        // After the rebind, the very object the driver held is in the captain's list and carries
        // the trailer number and colour. The driver's authinfo no longer points to it.
        assertTrue(captain.getJSONArray("cars").contains(held));
        assertEquals("京B2222挂", held.getString("trailerDlysnumber"));
        assertEquals("蓝色", held.getString("carcolor"));
        assertNull(driver.getJSONObject("authinfo").get("car"));
    }

    @Test
    public void trailerIsUpdatedForTheDriversCar() throws Exception {
        JSONObject driver = signIn("13300000003", "司机", "韩三");
        JSONObject c = car(driver, "京C33333");
        Intent i = new Intent(app(), TrailerConfigActivity.class).putExtra("type", "update")
                .putExtra("id", Integer.parseInt(c.getString("id")));
        TrailerConfigActivity a = Robolectric.buildActivity(TrailerConfigActivity.class, i).setup().get();
        trailer(a, "京C3333挂");
        waitUntil(a::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("京C3333挂", c.getString("trailerDlysnumber"));
        // The trailer image is stored under the test server's file/img path.
        assertTrue(c.getString("trailerDlysimage").startsWith(server.base() + "file/img/"));
    }
}
