/*
 * Covers the fuel section: the station lists with their sorting and search, a station's detail
 * with its navigation and pay buttons, paying at a pump by password, the consumption and recharge
 * records, a paged waybill list, and a captain granting fuel rights. Each test signs a user in by
 * writing a JSON user and a token into the test server and the same token into SPUtils. It then
 * builds the screen under test directly, or reaches it from MainActivity. The server's test
 * endpoints, reached through call(), play the platform topping up fuel money and the pump scanning
 * a charge. text(), list() and names() read back what the screens show.
 */
package com.briravel.fac.gas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.cars.NewDriverTestBase;
import com.briravel.fac.home.ChoiceConsumeListActivity;
import com.briravel.fac.home.GasConsumeDetailActivity;
import com.briravel.fac.home.GasConsumeListActivity;
import com.briravel.fac.home.GasGrantActivity;
import com.briravel.fac.home.GasPayActivity;
import com.briravel.fac.home.GasPayResultActivity;
import com.briravel.fac.home.GasStationDetailActivity;
import com.briravel.fac.home.GasStationListActivity;
import com.briravel.fac.home.RechargeRecordActivity;
import com.briravel.fac.home.RechargeRecordDetailActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.AddCarActivity;
import com.briravel.fac.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

/** The fuel area: stations, paying at a station, records and grants. */
public class GasTest extends NewDriverTestBase {

    /** A certified driver (as the certification screens leave him) whose fuel money the platform topped up. */
    private static JSONObject signIn(String phone, double fuelBalance) throws Exception {
        // userId and the authinfo id are the phone's last four digits, so 13800000001 gives 0001.
        // The pay password 123456 is the one the pay tests type as the correct one.
        JSONObject u = JSON.parseObject("{\"phone\":\"" + phone + "\",\"userId\":\"" + phone.substring(7)
                + "\",\"authtype\":\"司机\",\"payPassword\":\"123456\""
                + ",\"authinfo\":{\"id\":\"" + phone.substring(7) + "\",\"name\":\"张师傅\",\"car\":{\"carnumber\":\"鲁A12345\",\"authstate\":\"2\",\"isPerson\":\"1\"}},"
                + "\"cars\":[{\"id\":\"7\",\"carnumber\":\"鲁A12345\",\"authstate\":\"2\"}]}");
        server.users.put(phone, u);
        server.tokens.put("t" + phone, phone);
        // The token the server maps to this phone is also stored on the app side, so the app's
        // requests belong to this user. A later signIn overwrites it, which makes the last user
        // signed in the active one.
        SPUtils.putValue(app(), "token", "t" + phone);
        SPUtils.putValue(app(), "phone", phone);
        SPUtils.putValue(app(), "driverid", phone.substring(7));
        // A positive balance is added through gasRecharge with rebateRatio 0, so 100 gives a
        // fuelBalance of exactly 100. A balance of zero skips the call.
        if (fuelBalance > 0) {
            call("test/gasRecharge?phone=" + phone + "&totalPrice=" + fuelBalance + "&rebateRatio=0");
        }
        return u;
    }

    private static String call(String path) throws Exception {
        try (InputStream in = new URL(server.base() + path).openStream()) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body. An empty body would make next() throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /**
     * Collects text depth-first, one line per visible TextView. A view that is not VISIBLE hides
     * its whole subtree.
     */
    private static String text(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView) {
                sb.append(((TextView) v).getText()).append('\n');
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    sb.append(text(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return sb.toString();
    }

    private static RecyclerView list(Activity a, View root, int id) {
        RecyclerView rv = ((cn.lemon.view.RefreshRecyclerView) root.findViewById(id)).getRecyclerView();
        // Unwraps the RefreshRecyclerView, then waits until the adapter has data and at least one
        // row is laid out. This ensures that findViewByPosition(0) returns a view for the caller
        // to click.
        waitUntil(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        return rv;
    }

    private static String names(RecyclerView rv) {
        StringBuilder sb = new StringBuilder();
        // Every adapter item is cast to GasStationBean, and the names are joined in adapter order
        // with commas and no leading comma.
        for (Object o : ((cn.lemon.view.adapter.RecyclerAdapter<?>) rv.getAdapter()).getData()) {
            sb.append(sb.length() == 0 ? "" : ",").append(((com.briravel.fac.bean.GasStationBean) o).getStationName());
        }
        return sb.toString();
    }

    @Test
    public void stationListSortsNearestAndCheapestAndOpensDetail() throws Exception {
        signIn("13800000001", 0);
        locatedAt(36.66, 117.05);

        GasStationListActivity a = Robolectric.buildActivity(GasStationListActivity.class).setup().get();
        View recommend = a.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rv = list(a, recommend, R.id.gas_station_recycler_view);
        // Only three stations are recommended. Station 103, which the search below finds, appears
        // only on the all tab.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        // recommended only, nearest first: 101 (0.21 km), 102, then 104 in Qingdao
        assertEquals("历下燃气加气站,历下物流园加气站,黄岛港区加气站", names(rv));
        assertTrue(text(recommend), text(recommend).contains("￥6.98") && text(recommend).contains("距您0.21km"));

        ((Spinner) recommend.findViewById(R.id.spinner1)).setSelection(1);
        // The second sort option reorders the same three stations, swapping the last two.
        waitUntil(() -> names(rv).equals("历下燃气加气站,黄岛港区加气站,历下物流园加气站"));

        // Fragment 1 is the all tab, and searching it by place name narrows the list to a single
        // station.
        View all = a.getSupportFragmentManager().getFragments().get(1).getView();
        ((EditText) all.findViewById(R.id.et_search)).setText("章丘");
        all.findViewById(R.id.tv_search).performClick();
        RecyclerView allRv = ((cn.lemon.view.RefreshRecyclerView) all.findViewById(R.id.gas_station_recycler_view)).getRecyclerView();
        waitUntil(() -> allRv.getAdapter().getItemCount() == 1 && text(all).contains("章丘东站LNG加气站"));

        // Starts are cleared so that next() picks up the detail screen opened by this tap.
        shadowOf(a).clearNextStartedActivities();
        allRv.getLayoutManager().findViewByPosition(0).performClick();
        GasStationDetailActivity d = next(a, GasStationDetailActivity.class);
        waitUntil(() -> screenText(d).contains("鲁A12345") && d.findViewById(R.id.btn_personal).getVisibility() == View.VISIBLE);
        String detail = screenText(d);
        assertTrue(detail, detail.contains("章丘东站LNG加气站") && detail.contains("7.3 元/kg") && detail.contains("6.89 元/kg"));
        assertEquals(View.GONE, d.findViewById(R.id.btn_fleet).getVisibility());
        d.findViewById(R.id.btn_personal).performClick();
        waitUntil(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent pay = shadowOf(d).getNextStartedActivity();
        assertEquals(GasPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay intent carries the tapped station's id and the plate from the signed-in user's
        // authinfo car.
        assertEquals("103", pay.getStringExtra("station_id"));
        assertEquals("鲁A12345", pay.getStringExtra("car_number"));
    }

    @Test
    public void stationListWaitsForALocationFix() throws Exception {
        // Unlike the other station tests, no locatedAt call is made, so the permission is granted
        // but no position exists.
        ActivityController<MainActivity> main = certifiedDriver("13800000010");
        // location allowed, but this phone has no fix to give yet
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(main.get().findViewById(R.id.btn_home_jiaqi));
        GasStationListActivity stations = next(main.get(), GasStationListActivity.class);
        for (int tab = 0; tab < 2; tab++) {
            View page = stations.getSupportFragmentManager().getFragments().get(tab).getView();
            click(page.findViewById(R.id.tv_search));
            settle();
            // without a fix there is no distance to show or to sort by
            assertEquals(0, ((cn.lemon.view.RefreshRecyclerView) page.findViewById(R.id.gas_station_recycler_view)).getRecyclerView().getAdapter().getItemCount());
        }
    }

    @Test
    public void stationNavigatesAndSendsDriverWithoutCarFromFleetPayToAddingACar() throws Exception {
        // This driver gets the fleet button, unlike the driver with his own car in
        // PlatformReviewTest, and the button leads him to add a car.
        ActivityController<MainActivity> main = certifiedDriver("13800000009");
        locatedAt(36.66, 117.05);
        click(main.get().findViewById(R.id.btn_home_jiaqi));
        GasStationListActivity stations = next(main.get(), GasStationListActivity.class);
        View recommend = stations.getSupportFragmentManager().getFragments().get(0).getView();
        list(stations, recommend, R.id.gas_station_recycler_view).getLayoutManager().findViewByPosition(0).performClick();
        GasStationDetailActivity d = next(stations, GasStationDetailActivity.class);
        waitUntil(() -> d.findViewById(R.id.btn_fleet).getVisibility() == View.VISIBLE);

        // the distance offers navigation in the map app that this phone has
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Installing a package under that name makes the map chooser offer it. Item 0 then
        // launches a route-plan URI aimed at that package.
        shadowOf(app().getPackageManager()).installPackage(gaode);
        click(d.findViewById(R.id.tv_distance));
        androidx.appcompat.app.AlertDialog maps = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        maps.getListView().performItemClick(null, 0, 0);
        Intent navi = shadowOf(d).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        assertTrue(navi.getDataString(), navi.getDataString().startsWith("amapuri://route/plan/") && navi.getDataString().contains("dname="));

        click(d.findViewById(R.id.btn_fleet));
        AlertDialog bind = ShadowAlertDialog.getLatestAlertDialog();
        // Fleet pay refuses a driver with no bound car, and the positive button sends him to
        // AddCarActivity.
        assertEquals("当前账号未绑定车辆\n请绑定车辆后操作", shadowOf(bind).getMessage().toString());
        bind.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AddCarActivity add = next(d, AddCarActivity.class);
        assertTrue(screenText(add), screenText(add).startsWith("添加车辆\n"));
    }

    private GasPayActivity openPay(String phone) {
        Intent i = new Intent(app(), GasPayActivity.class);
        i.putExtra("pay_type", 0);
        i.putExtra("station_id", "101");
        i.putExtra("station_name", "历下燃气加气站");
        i.putExtra("car_number", "鲁A12345");
        GasPayActivity pay = Robolectric.buildActivity(GasPayActivity.class, i).setup().get();
        // The pay screen counts down to a refresh. Waiting for 60 or 59 seconds confirms that the
        // first load finished, allowing for one tick having already passed.
        waitUntil(() -> screenText(pay).contains("60秒后自动刷新") || screenText(pay).contains("59秒后自动刷新"));
        return pay;
    }

    /** The station scans for 72.50 yuan; the pay dialog appears and takes the password. */
    private Dialog scanAndAsk(String phone) throws Exception {
        // The pump charges this phone 72.50. Idling 600 ms of virtual time lets delayed
        // main-looper work run, and the dialog is taken once it holds tv_cost.
        call("test/gasScan?phone=" + phone + "&totalPrice=72.50");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_cost) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void payAtStationShowsResultAndLowersFuelBalance() throws Exception {
        JSONObject u = signIn("13800000002", 100);
        GasPayActivity pay = openPay("13800000002");
        assertTrue(screenText(pay).contains("￥100.0"));
        Dialog pwd = scanAndAsk("13800000002");
        assertEquals("72.5元", ((TextView) pwd.findViewById(R.id.tv_cost)).getText().toString());

        ((EditText) pwd.findViewById(R.id.psw)).setText("111111");
        // A wrong password shows the error text inside the same dialog, which stays open for
        // another try.
        waitUntil(() -> pwd.findViewById(R.id.tv_password_error).getVisibility() == View.VISIBLE);
        assertEquals("密码输入错误，请重新输入", ((TextView) pwd.findViewById(R.id.tv_password_error)).getText().toString());

        ((EditText) pwd.findViewById(R.id.psw)).setText("123456");
        waitUntil(pay::isFinishing);
        GasPayResultActivity result = next(pay, GasPayResultActivity.class);
        String shown = screenText(result);
        // 72.50 at 7.25 is 10 units; at the platform price 6.98 the driver pays 69.80
        assertTrue(shown, shown.contains("交易成功") && shown.contains("69.8") && shown.contains("13800000002"));
        // 100 minus 69.80 leaves 30.20, so the balance is charged at the platform price and not
        // the scanned 72.50. Exactly one consume record is stored.
        assertEquals(30.20, u.getDoubleValue("fuelBalance"), 0.001);
        assertEquals(1, u.getJSONArray("gasConsumes").size());
    }

    @Test
    public void payWithLowFuelBalanceShowsDialog() throws Exception {
        signIn("13800000003", 10);
        GasPayActivity pay = openPay("13800000003");
        Dialog pwd = scanAndAsk("13800000003");
        ((EditText) pwd.findViewById(R.id.psw)).setText("123456");
        // 10 is below the 69.80 charge. The refusal may show on the pay screen or in a dialog, so
        // both are checked, and the balance must stay at 10.
        waitUntil(() -> screenText(pay).contains("余额不足") || text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("余额不足"));
        assertEquals(10.0, server.users.get("13800000003").getDoubleValue("fuelBalance"), 0.001);
    }

    @Test
    public void consumeRecordsShowMonthTotalAndDetail() throws Exception {
        JSONObject u = signIn("13800000004", 0);
        // The first record is placed on day 01 of the current month so it always falls inside the
        // list's month. The second record carries an older dealTime and must not be shown.
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        u.put("gasConsumes", JSON.parseArray("[{\"stationName\":\"历下燃气加气站\",\"sjAccount\":\"13800000004\",\"sjName\":\"张师傅\",\"carnumber\":\"鲁A12345\",\"chiefName\":\"\",\"payAccount\":\"13800000004\",\"totalPrice\":72.5,\"subsidyPrice\":2.7,\"price\":7.25,\"count\":10,\"uniqueStr\":\"JY1\",\"dealTime\":\"" + month + "-01 10:00:00\"},"
                + "{\"stationName\":\"黄岛港区加气站\",\"sjAccount\":\"13800000004\",\"sjName\":\"张师傅\",\"carnumber\":\"鲁A12345\",\"chiefName\":\"\",\"payAccount\":\"13800000004\",\"totalPrice\":30,\"subsidyPrice\":0,\"price\":7.12,\"count\":4.21,\"uniqueStr\":\"JY2\",\"dealTime\":\"2020-01-01 10:00:00\"}]"));
        GasConsumeListActivity a = Robolectric.buildActivity(GasConsumeListActivity.class).setup().get();
        RecyclerView rv = list(a, a.getWindow().getDecorView(), R.id.gas_consume_recycler_view);
        String shown = screenText(a);
        // The month total 69.80 is the first record's 72.5 minus its 2.7 subsidy.
        assertTrue(shown, shown.contains("历下燃气加气站") && !shown.contains("黄岛") && shown.contains("合计消费69.80（元）"));

        rv.getLayoutManager().findViewByPosition(0).performClick();
        GasConsumeDetailActivity d = next(a, GasConsumeDetailActivity.class);
        String detail = screenText(d);
        // 6.98 is the unit price after the subsidy: 7.25 minus 2.7 spread over 10 units, which is
        // 0.27 per unit.
        assertTrue(detail, detail.contains("JY1") && detail.contains("69.8") && detail.contains("6.98"));
    }

    @Test
    public void rechargeRecordDetailShowsRebate() throws Exception {
        JSONObject u = signIn("13800000005", 0);
        // A recharge of 1000 with rebateRatio 0.02 adds a 20 rebate, so 1020 is both the shown
        // total and the new fuelBalance.
        call("test/gasRecharge?phone=13800000005&totalPrice=1000&rebateRatio=0.02");
        RechargeRecordActivity a = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
        RecyclerView rv = list(a, a.getWindow().getDecorView(), R.id.recharge_record_recycler_view);
        assertTrue(screenText(a), screenText(a).contains("合计充值1020.00（元）"));
        rv.getLayoutManager().findViewByPosition(0).performClick();
        RechargeRecordDetailActivity d = next(a, RechargeRecordDetailActivity.class);
        String detail = screenText(d);
        assertTrue(detail, detail.contains("20.00") && detail.contains("1020.00") && detail.contains("手动充值"));
        assertEquals(1020.0, u.getDoubleValue("fuelBalance"), 0.001);
    }

    @Test
    public void choiceConsumeListLoadsNextPage() throws Exception {
        signIn("13800000006", 0);
        for (int i = 1; i <= 12; i++) {
            // Twelve waybills with ids 9001 to 9012, all for this driver, give the list more rows
            // than it loads in its first batch.
            server.seedArray("waybills").add(JSON.parseObject("{\"id\":" + (9000 + i) + ",\"ydOrderNo\":\"YD6" + i
                    + "\",\"driverPhone\":\"13800000006\",\"trafficStatus\":\"5\",\"carPlate\":\"鲁A12345\",\"oilGasPrice\":\"" + (100 + i)
                    + "\",\"pickupAddress\":\"济南\",\"receiveAddress\":\"青岛\"}"));
        }
        ChoiceConsumeListActivity a = Robolectric.buildActivity(ChoiceConsumeListActivity.class).setup().get();
        RecyclerView rv = list(a, a.getWindow().getDecorView(), R.id.choice_consume_recycler_view);
        waitUntil(() -> rv.getAdapter().getItemCount() >= 10);
        // Scrolling far past the end of the list triggers loading of the next page.
        rv.scrollBy(0, 100000);
        waitUntil(() -> rv.getAdapter().getItemCount() >= 12);
        // Idling after reaching 12 lets any further load finish, so the exact count also shows
        // that no row was added twice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(12, ((cn.lemon.view.adapter.RecyclerAdapter<?>) rv.getAdapter()).getData().size());
    }

    @Test
    public void grantSwitchesDriverFuelAuthorisation() throws Exception {
        JSONObject driver = signIn("13800000008", 0);
        // The chief signs in last, so the grant screen runs as him. His drivers list links him to
        // the driver.
        JSONObject chief = signIn("13800000007", 0);
        chief.put("drivers", JSON.parseArray("[\"13800000008\"]"));
        GasGrantActivity a = Robolectric.buildActivity(GasGrantActivity.class).setup().get();
        RecyclerView rv = list(a, a.getWindow().getDecorView(), R.id.gas_grant_recycler_view);
        View row = rv.getLayoutManager().findViewByPosition(0);
        assertTrue(text(row).contains("13800000008"));
        assertFalse(((Switch) row.findViewById(R.id.gas_grant_status)).isChecked());
        // Tapping the row turns the switch on and sets the driver's fuelAuthStatus to 1 on the
        // server. A fresh activity showing the switch checked confirms the value is reread from
        // the server.
        row.performClick();
        waitUntil(() -> ((Switch) row.findViewById(R.id.gas_grant_status)).isChecked());
        assertEquals(1, driver.getJSONObject("authinfo").getIntValue("fuelAuthStatus"));

        GasGrantActivity again = Robolectric.buildActivity(GasGrantActivity.class).setup().get();
        RecyclerView rv2 = list(again, again.getWindow().getDecorView(), R.id.gas_grant_recycler_view);
        assertTrue(((Switch) rv2.getLayoutManager().findViewByPosition(0).findViewById(R.id.gas_grant_status)).isChecked());
    }
}
