/*
 * Covers a captain's car list: how a seeded car's certification state is shown, and a car added
 * through the 我的车辆 entry on the profile tab. It also runs a full path from first start through
 * captain certification and a rejected car review, then resubmits that car. Server-side review
 * steps are driven through the server's test calls rather than through screens.
 */
package com.briravel.fac.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.home.TrailerConfigActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.AddCarActivity;
import com.briravel.fac.my.CarManageActivity;
import com.briravel.fac.my.MyCarActivity;
import com.parkingwang.keyboard.view.InputView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A captain's cars with their certification state; a car added from 我的车辆, and a failed one sent again. */
public class CaptainCarsTest extends NewDriverTestBase {

    @Test
    public void listsCarsWithState() {
        JSONObject captain = signIn("13600000001", "车队长", "吴九");
        JSONObject car = new JSONObject();
        car.put("id", server.newId());
        car.put("carnumber", "沪B54321");
        car.put("cartype", "H01");
        car.put("authstate", "2");
        // CarApi_cars creates the cars array if the account has none, then the seeded car with
        // authstate "2" is added to it.
        CarApi_cars(captain).add(car);
        MyCarActivity a = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        // The list loads once DATALIST has answered the sys_car_type labels.
        waitUntil(() -> screenText(a).contains("沪B54321\n已认证\n查看"));
    }

    @Test
    public void captainAddsCarFromMyCars() throws Exception {
        JSONObject captain = signIn("13600000002", "车队长", "郑十");
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
        // rb5 is the profile tab; the wait makes sure it shows the captain role before my_car is
        // tapped.
        click(mc.get().findViewById(R.id.rb5));
        waitUntil(() -> screenText(mc.get()).contains("车队长"));
        shadowOf(mc.get()).clearNextStartedActivities();
        click(mc.get().findViewById(R.id.my_car));
        Intent open = shadowOf(mc.get()).getNextStartedActivity();
        assertEquals(MyCarActivity.class.getName(), open.getComponent().getClassName());
        // The activity is built from the recorded intent so it gets whatever extras MainActivity
        // put on it.
        ActivityController<MyCarActivity> cars = Robolectric.buildActivity(MyCarActivity.class, open).setup();
        click(cars.get().findViewById(R.id.btn_create_car));
        AddCarActivity add = next(cars.get(), AddCarActivity.class);
        pickCarPhotos(add);
        ((InputView) add.findViewById(R.id.input_view)).updateNumber("沪C11111");
        click(add.findViewById(R.id.btn_submit));
        shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(add::isFinishing);
        assertEquals("沪C11111", captain.getJSONArray("cars").getJSONObject(0).getString("carnumber"));
        cars.pause().resume();
        waitUntil(() -> screenText(cars.get()).contains("沪C11111"));
    }

    @Test
    public void failedCarIsSentAgainWithItsPrecheckedPlateColour() throws Exception {
        ActivityController<MainActivity> main = firstStart();
        certifyCaptain(register(main, "13600000003"), "卫三", "370102198703031234");
        // The server's authReview test call passes the captain's certification, so the profile
        // then shows the captain role.
        platform("test/authReview", "phone", "13600000003", "pass", "1");
        back(main);
        myStatus(main, "车队长");
        click(main.get().findViewById(R.id.my_car));
        MyCarActivity cars = next(main.get(), MyCarActivity.class);
        click(cars.findViewById(R.id.btn_create_car));
        AddCarActivity add = next(cars, AddCarActivity.class);
        pickCarPhotos(add);
        ((InputView) add.findViewById(R.id.input_view)).updateNumber("沪D44444");
        click(add.findViewById(R.id.btn_submit));
        shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(add::isFinishing);
        cars.finish();
        // The carReview test call rejects the car with a reason, which makes the list show it as
        // failed.
        platform("test/carReview", "carnumber", "沪D44444", "pass", "0", "reason", "行驶证不清晰");
        click(main.get().findViewById(R.id.my_car));
        MyCarActivity again = next(main.get(), MyCarActivity.class);
        waitUntil(() -> screenText(again).contains("沪D44444\n认证失败"));
        // tv3 on the failed car's row opens CarManageActivity for resubmission, where the photos
        // must be picked again.
        click(again.findViewById(R.id.tv3));
        CarManageActivity manage = next(again, CarManageActivity.class);
        pickCarPhotos(manage);
        // The energy-type field opens a picker dialog whose confirm button sets a value.
        click(manage.findViewById(R.id.et_typenengyuan));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        click(manage.findViewById(R.id.btn_submit));
        // the plate colour stays as the car had it (黄色, its button checked), untouched
        assertNotEquals("请选择车牌颜色", ShadowToast.getTextOfLatestToast());
        assertEquals("黄色", next(manage, TrailerConfigActivity.class).getIntent().getStringExtra("carColor"));
    }

    /**
     * putIfAbsent leaves an existing cars array untouched, so cars already on the account are
     * kept.
     */
    private static com.alibaba.fastjson.JSONArray CarApi_cars(JSONObject u) {
        u.putIfAbsent("cars", new com.alibaba.fastjson.JSONArray());
        return u.getJSONArray("cars");
    }
}
