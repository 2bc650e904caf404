package com.briravel.fac.sources;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.AppTestBase;
import com.briravel.fac.utils.SPUtils;

/** A certified driver with one certified car, signed in. */
abstract class SourcesTestBase extends AppTestBase {
    static final String PHONE = "13912345678";

    static JSONObject signIn() {
        JSONObject car = new JSONObject();
        car.put("id", "501");
        car.put("carnumber", "鲁A12345");
        car.put("trailerDlysnumber", "鲁A6789挂");
        car.put("authstate", "2");
        car.put("authtime", "2024-04-01");
        JSONObject u = new JSONObject();
        u.put("phone", PHONE);
        u.put("userId", 77);
        u.put("cars", new JSONArray());
        u.getJSONArray("cars").add(car);
        server.users.put(PHONE, u);
        server.tokens.put("tok-src", PHONE);
        SPUtils.putValue1(app(), "agreeNotice", true);
        SPUtils.putValue(app(), "token", "tok-src");
        SPUtils.putValue(app(), "renzheng", true);
        SPUtils.putValue(app(), "driverid", "77");
        SPUtils.putValue(app(), "drivername", "王师傅");
        return u;
    }
}
