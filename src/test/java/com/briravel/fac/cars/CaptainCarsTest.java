package com.briravel.fac.cars;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.my.MyCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A captain's cars with their certification state. */
public class CaptainCarsTest extends CarsTestBase {

    @Test
    public void listsCarsWithState() {
        JSONObject captain = signIn("13600000001", "车队长", "吴九");
        JSONObject car = new JSONObject();
        car.put("id", server.newId());
        car.put("carnumber", "沪B54321");
        car.put("cartype", "H01");
        car.put("authstate", "2");
        CarApi_cars(captain).add(car);
        MyCarActivity a = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        // The list loads once DATALIST has answered the sys_car_type labels.
        waitUntil(() -> screenText(a).contains("沪B54321\n已认证\n查看"));
    }

    private static com.alibaba.fastjson.JSONArray CarApi_cars(JSONObject u) {
        u.putIfAbsent("cars", new com.alibaba.fastjson.JSONArray());
        return u.getJSONArray("cars");
    }
}
