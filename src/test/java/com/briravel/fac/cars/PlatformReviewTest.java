/*
 * Drives the app from a fresh start through a new driver's registration and certification, lets
 * the test server's review endpoints decide the outcome, and then checks what the driver sees on
 * the home and 我的 pages. Each test gets its MainActivity controller from the base-class helpers
 * and sends a review decision through platform(). It then calls back(main) before reading the
 * status line that myStatus checks. The class-wide qualifier runs every test on a screen 400dp
 * wide and 2000dp tall.
 */
package com.briravel.fac.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.home.GasStationDetailActivity;
import com.briravel.fac.home.GasStationListActivity;
import com.briravel.fac.home.PartyCheckActivity;
import com.briravel.fac.home.PartyIndexActivity;
import com.briravel.fac.home.PartyVanguardActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.CaptainActivity;
import com.briravel.fac.my.DriverStatusActivity;
import com.briravel.fac.my.SijiZhanshiActivity;
import com.briravel.fac.party.PartyTest;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The platform's review of a new driver and his car, as the driver sees it from the app's start. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class PlatformReviewTest extends NewDriverTestBase {

    @Test
    public void passedDriverAndCarGrabASourceAndPayFuelByThemselves() throws Exception {
        // The phone and plate given here are the values the waybill assertion below expects to
        // find on the grabbed source.
        ActivityController<MainActivity> main = driverWithCar("13700000001", "鲁C24680");
        grab(main, "济钢一号库", "鲁C24680");
        // The waybill created by the grab is expected as the last element of the seeded array, so
        // size() - 1 selects it. Joining phone and plate into one string makes a mismatch show
        // both values at once.
        JSONObject waybill = server.seedArray("waybills").getJSONObject(server.seedArray("waybills").size() - 1);
        assertEquals("13700000001 鲁C24680", waybill.getString("driverPhone") + " " + waybill.getString("carPlate"));

        // his own car: at a station he pays by himself, not through a fleet
        locatedAt(36.66, 117.05);
        // A location is set before the station list opens, because without a fix the list stays
        // empty, as GasTest.stationListWaitsForALocationFix shows.
        click(main.get().findViewById(R.id.btn_home_jiaqi));
        GasStationListActivity stations = next(main.get(), GasStationListActivity.class);
        rows(stations.getSupportFragmentManager().getFragments().get(0).getView(), R.id.gas_station_recycler_view)
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        GasStationDetailActivity station = next(stations, GasStationDetailActivity.class);
        // The personal button is polled because it appears only after the detail screen has
        // loaded. The fleet button staying GONE is what marks this driver as paying for himself.
        waitUntil(() -> station.findViewById(R.id.btn_personal).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, station.findViewById(R.id.btn_fleet).getVisibility());
    }

    @Test
    public void rejectedCertificationReopensForEditingAndGoesBackToReview() throws Exception {
        ActivityController<MainActivity> main = firstStart();
        certify(register(main, "13700000002"), "钱师傅", "370102198905061234");
        // A pass of 0 together with a reason is a rejection, and the status line on 我的 then reads
        // 认证失败.
        platform("test/authReview", "phone", "13700000002", "pass", "0", "reason", "身份证照片不清晰");
        back(main);
        myStatus(main, "认证失败");
        // For a failed driver, tapping the name header reopens DriverStatusActivity carrying the
        // existing authinfo id, so the resubmission edits that record.
        click(main.get().findViewById(R.id.ll_name));
        DriverStatusActivity again = next(main.get(), DriverStatusActivity.class);
        JSONObject user = server.users.get("13700000002");
        String id = user.getJSONObject("authinfo").getString("id");
        assertEquals(id, again.getIntent().getStringExtra("id"));
        certify(again, "钱大师傅", "370102198905061234");
        // After resubmitting, iscertify is 1, the name has changed, and the authinfo id is
        // unchanged, so the record was updated in place and not replaced. The status then reads
        // 认证中.
        assertEquals("1 钱大师傅 " + id, user.getString("iscertify") + " "
                + user.getJSONObject("authinfo").getString("name") + " " + user.getJSONObject("authinfo").getString("id"));
        back(main);
        myStatus(main, "认证中");
    }

    @Test
    public void rejectedCaptainTapping我的车辆ReopensOnlyTheCaptainCertification() throws Exception {
        ActivityController<MainActivity> main = firstStart();
        certifyCaptain(register(main, "13700000004"), "冯队长", "370102198506071234");
        platform("test/authReview", "phone", "13700000004", "pass", "0", "reason", "身份证照片不清晰");
        back(main);
        myStatus(main, "认证失败");
        // Earlier starts are cleared so that the final assertNull proves the my_car tap started
        // only CaptainActivity.
        shadowOf(main.get()).clearNextStartedActivities();
        click(main.get().findViewById(R.id.my_car));
        CaptainActivity again = next(main.get(), CaptainActivity.class);
        assertEquals(server.users.get("13700000004").getJSONObject("authinfo").getString("id"), again.getIntent().getStringExtra("id"));
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void passedPartyMemberSeesHisBadgeAndHeaderOn我的() throws Exception {
        ActivityController<MainActivity> main = firstStart();
        certify(register(main, "13700000003"), "李师傅", "370102199001021234");
        // A pass of 1 with no reason approves the certification, which the party check-in below
        // builds on.
        platform("test/authReview", "phone", "13700000003", "pass", "1");
        back(main);
        click(main.get().findViewById(R.id.btn_home_dangjian));
        PartyIndexActivity index = next(main.get(), PartyIndexActivity.class);
        click(index.findViewById(R.id.sworn));
        PartyVanguardActivity party = next(index, PartyVanguardActivity.class);
        settle();
        click(party.findViewById(R.id.party_ready));
        PartyCheckActivity check = next(party, PartyCheckActivity.class);
        // The name field is prefilled from the certification, so waiting for it confirms that the
        // form has loaded before it is filled in.
        waitUntil(() -> "李师傅".equals(((EditText) check.findViewById(R.id.et_name)).getText().toString()));
        pick(check, R.id.rl_dysfzm);
        PartyTest.pickRegion(check, R.id.tv_city_select);
        ((EditText) check.findViewById(R.id.et_organization)).setText("第一党支部");
        click(check.findViewById(R.id.tv_party_date));
        // The date picker is confirmed by finding the button by its label text.
        PartyTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(check.findViewById(R.id.btn_commit));
        waitUntil(() -> "信息提交成功，请耐心等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // The party membership review is approved on the server, which the badge and header below
        // reflect.
        platform("test/memberReview", "phone", "13700000003", "kind", "party", "pass", "1");
        back(main);
        myStatus(main, "司机");
        ImageView badge = main.get().findViewById(R.id.iv_party_badge);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertNotNull(badge.getDrawable());
        View header = main.get().findViewById(R.id.ll_name);
        // The header reads the name, the role and the phone in that order, each followed by a
        // newline.
        assertEquals("李师傅\n司机\n13700000003\n", screenText(header));
        click(header);
        assertEquals("李师傅", ((EditText) next(main.get(), SijiZhanshiActivity.class).findViewById(R.id.et_name)).getText().toString());
    }
}
