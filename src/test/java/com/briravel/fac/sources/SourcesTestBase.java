/*
 * Sets up a driver account on the test server and signs that driver in. signIn does this by
 * writing the session straight into preferences; logIn does it by going through the login screen
 * from main. driver builds the user record that signIn builds on. logIn and hall drive
 * MainActivity's lifecycle around the login screen.
 */
package com.briravel.fac.sources;

import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.AppTestBase;
import com.briravel.fac.account.Kit;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.home.SourcesHallActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;

import org.robolectric.android.controller.ActivityController;

/** A certified driver with one certified car, signed in. */
abstract class SourcesTestBase extends AppTestBase {
    /**
     * The same number keys the server's user record and the token mapping, and it is the phone
     * typed on the login screen.
     */
    static final String PHONE = "13912345678";

    /** The driver as the server knows him (password abc12345), not signed in. */
    static JSONObject driver() {
        JSONObject car = new JSONObject();
        car.put("id", "501");
        car.put("carnumber", "鲁A12345");
        car.put("trailerDlysnumber", "鲁A6789挂");
        car.put("authstate", "2");
        car.put("authtime", "2024-04-01");
        JSONObject a = new JSONObject();
        a.put("id", "77");
        a.put("name", "王师傅");
        a.put("authtype", "司机");
        JSONObject u = new JSONObject();
        u.put("phone", PHONE);
        u.put("password", "abc12345");
        u.put("userId", 77);
        u.put("iscertify", "2");
        u.put("authtype", "司机");
        u.put("authinfo", a);
        // The empty cars array is put first, and the car is then added to it through getJSONArray.
        u.put("cars", new JSONArray());
        u.getJSONArray("cars").add(car);
        server.users.put(PHONE, u);
        return u;
    }

    static JSONObject signIn() {
        JSONObject u = driver();
        // tok-src is given to the server for PHONE and also written below as the app's token, so
        // the two agree.
        server.tokens.put("tok-src", PHONE);
        SPUtils.putValue1(app(), "agreeNotice", true);
        SPUtils.putValue(app(), "token", "tok-src");
        SPUtils.putValue(app(), "renzheng", true);
        SPUtils.putValue(app(), "driverid", "77");
        SPUtils.putValue(app(), "drivername", "王师傅");
        return u;
    }

    /** Taps a view of main that asks for sign-in, signs the driver in and comes back to main. */
    static void logIn(ActivityController<MainActivity> main, int view) throws Exception {
        Kit.click(main.get().findViewById(view));
        LoginActivity login = next(main.get(), LoginActivity.class);
        // Main is paused and stopped while login is in front, then restarted and resumed after
        // login finishes, as a real back stack would do.
        main.pause().stop();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText("abc12345");
        Kit.click(login.findViewById(R.id.btn_login));
        waitUntil(login::isFinishing);
        Kit.unthrottle();
        main.restart().start().resume();
        // Sign-in is only taken as done once the renzheng preference reads true.
        waitUntil(() -> (boolean) SPUtils.getValue(app(), "renzheng", false));
        settle();
    }

    /** 货源 asks for sign-in; signed in, 货源 again opens the source hall. */
    static SourcesHallActivity hall(ActivityController<MainActivity> main) throws Exception {
        logIn(main, R.id.btn_home_huoyuan);
        Kit.click(main.get().findViewById(R.id.btn_home_huoyuan));
        return next(main.get(), SourcesHallActivity.class);
    }
}
