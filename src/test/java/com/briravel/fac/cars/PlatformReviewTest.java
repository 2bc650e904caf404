package com.briravel.fac.cars;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.home.GasStationDetailActivity;
import com.briravel.fac.home.GasStationListActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.DriverStatusActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The platform's review of a new driver and his car, as the driver sees it from the app's start. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class PlatformReviewTest extends NewDriverTestBase {

    @Test
    public void passedDriverAndCarGrabASourceAndPayFuelByThemselves() throws Exception {
        ActivityController<MainActivity> main = driverWithCar("13700000001", "鲁C24680");
        grab(main, "济钢一号库", "鲁C24680");
        JSONObject waybill = server.seedArray("waybills").getJSONObject(server.seedArray("waybills").size() - 1);
        assertEquals("13700000001 鲁C24680", waybill.getString("driverPhone") + " " + waybill.getString("carPlate"));

        // his own car: at a station he pays by himself, not through a fleet
        locatedAt(36.66, 117.05);
        click(main.get().findViewById(R.id.btn_home_jiaqi));
        GasStationListActivity stations = next(main.get(), GasStationListActivity.class);
        rows(stations.getSupportFragmentManager().getFragments().get(0).getView(), R.id.gas_station_recycler_view)
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        GasStationDetailActivity station = next(stations, GasStationDetailActivity.class);
        waitUntil(() -> station.findViewById(R.id.btn_personal).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, station.findViewById(R.id.btn_fleet).getVisibility());
    }

    @Test
    public void rejectedCertificationReopensForEditingAndGoesBackToReview() throws Exception {
        ActivityController<MainActivity> main = firstStart();
        certify(register(main, "13700000002"), "钱师傅", "370102198905061234");
        platform("test/authReview", "phone", "13700000002", "pass", "0", "reason", "身份证照片不清晰");
        back(main);
        myStatus(main, "认证失败");
        click(main.get().findViewById(R.id.ll_name));
        DriverStatusActivity again = next(main.get(), DriverStatusActivity.class);
        JSONObject user = server.users.get("13700000002");
        String id = user.getJSONObject("authinfo").getString("id");
        assertEquals(id, again.getIntent().getStringExtra("id"));
        certify(again, "钱大师傅", "370102198905061234");
        assertEquals("1 钱大师傅 " + id, user.getString("iscertify") + " "
                + user.getJSONObject("authinfo").getString("name") + " " + user.getJSONObject("authinfo").getString("id"));
        back(main);
        myStatus(main, "认证中");
    }
}
