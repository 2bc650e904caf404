package com.briravel.fac.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.account.Kit;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.cars.NewDriverTestBase;
import com.briravel.fac.home.ChoiceConsumeListActivity;
import com.briravel.fac.home.GasPayActivity;
import com.briravel.fac.home.GasStationDetailActivity;
import com.briravel.fac.home.GasStationListActivity;
import com.briravel.fac.home.UpdateCardListActivity;
import com.briravel.fac.home.WayBillActivity;
import com.briravel.fac.home.WaybillDetailActivity;
import com.briravel.fac.home.YunFeiXiangQingActivity;
import com.briravel.fac.home.ZhuangCheActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.ForgetPasswordActivity;
import com.briravel.fac.my.GasTransferActivity;
import com.briravel.fac.my.MyWalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The agreement page and what a settled waybill pays, for a driver the app itself made. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class NewDriverWalletTest extends NewDriverTestBase {

    /** What a browser shows for the address, after a GET or a form's POST. */
    private static String browse(String url, boolean post) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (post) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().close();
        }
        try (InputStream in = c.getInputStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private static String text(ActivityController<MainActivity> main, int id) {
        return ((TextView) main.get().findViewById(id)).getText().toString();
    }

    /** The 首页 tab, once it has loaded the user's state again (it does so as it comes back). */
    private static void home(ActivityController<MainActivity> main) {
        click(main.get().findViewById(R.id.rb1));
        settle();
    }

    /** 我的 → 证件更新 → 委托代开 → 确定: a browser opens the page the app names, and the driver signs it. */
    private static void signAgreement(ActivityController<MainActivity> main) throws Exception {
        myStatus(main, "司机");
        waitUntil(() -> "1条".equals(text(main, R.id.tv_count)));
        click(main.get().findViewById(R.id.my_info));
        UpdateCardListActivity list = next(main.get(), UpdateCardListActivity.class);
        waitUntil(() -> screenText(list).contains("委托代开"));
        click(row(list.findViewById(R.id.tv_card)));
        click(shownDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent browser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String page = browse(browser.getDataString(), false);
        Matcher sign = Pattern.compile("action=\"/([^\"]+)\"").matcher(page);
        assertTrue(page, page.contains("平台代征协议") && sign.find());
        assertTrue(browse(server.base() + sign.group(1), true).contains("签署成功"));
        list.finish();
        back(main);
    }

    @Test
    public void signedAgreementLeavesNothingToUpdateAndOpensTheWallet() throws Exception {
        ActivityController<MainActivity> main = firstStart();
        certify(register(main, "13700000003"), "周师傅", "370102199001071234");
        platform("test/authReview", "phone", "13700000003", "pass", "1");
        back(main);
        home(main);
        click(main.get().findViewById(R.id.btn_home_qianbao));
        assertEquals("存在待更新的证件需要处理", shadowOf(shownDialog()).getMessage().toString());
        click(shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE));

        signAgreement(main);
        waitUntil(() -> "0条".equals(text(main, R.id.tv_count)));
        click(main.get().findViewById(R.id.my_info));
        assertEquals("暂无信息更新", ShadowToast.getTextOfLatestToast());
        home(main);
        click(main.get().findViewById(R.id.btn_home_qianbao));
        next(main.get(), MyWalletActivity.class);
    }

    /** The waybill's detail from the list, then its action button's screen. */
    private static ZhuangCheActivity openAction(WayBillActivity list, String button) {
        click(rows(list.getWindow().getDecorView(), R.id.recycler_view).findViewHolderForAdapterPosition(0).itemView);
        WaybillDetailActivity d = next(list, WaybillDetailActivity.class);
        waitUntil(() -> screenText(d).contains(button));
        click(d.findViewById(R.id.btn_confirm));
        return next(d, ZhuangCheActivity.class);
    }

    /** 首页 → 加油 → the nearest recommended station's detail, once it shows how to pay. */
    private static GasStationDetailActivity station(ActivityController<MainActivity> main) {
        locatedAt(36.66, 117.05);
        click(main.get().findViewById(R.id.rb1));
        click(main.get().findViewById(R.id.btn_home_jiaqi));
        GasStationListActivity stations = next(main.get(), GasStationListActivity.class);
        click(rows(stations.getSupportFragmentManager().getFragments().get(0).getView(), R.id.gas_station_recycler_view)
                .findViewHolderForAdapterPosition(0).itemView);
        GasStationDetailActivity station = next(stations, GasStationDetailActivity.class);
        waitUntil(() -> station.findViewById(R.id.btn_personal).getVisibility() == android.view.View.VISIBLE);
        return station;
    }

    @Test
    public void fuelMoneyOfAGrabbedWaybillPaysAtAStation() throws Exception {
        ActivityController<MainActivity> main = driverWithCar("13700000005", "鲁C11223");
        grab(main, "章丘煤场", "鲁C11223");
        JSONObject w = server.seedArray("waybills").getJSONObject(server.seedArray("waybills").size() - 1);
        GasStationDetailActivity station = station(main);
        click(station.findViewById(R.id.btn_personal));
        click(shownDialog().getButton(DialogInterface.BUTTON_POSITIVE)); // 未设置支付密码
        ForgetPasswordActivity set = next(station, ForgetPasswordActivity.class);
        click(set.findViewById(R.id.tv_info));
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) set.findViewById(R.id.et_name)).setText("孙师傅");
        ((EditText) set.findViewById(R.id.et_card)).setText("370102198805051234");
        ((EditText) set.findViewById(R.id.et_yzm)).setText(Kit.code("13700000005"));
        ((EditText) set.findViewById(R.id.et_pay1)).setText("135790");
        ((EditText) set.findViewById(R.id.et_pay2)).setText("135790");
        click(set.findViewById(R.id.btn_save));
        waitUntil(set::isFinishing);

        GasStationDetailActivity again = station(main);
        click(again.findViewById(R.id.btn_personal));
        waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        GasPayActivity pay = next(again, GasPayActivity.class);
        click(pay.findViewById(R.id.tv_remain_money));
        ChoiceConsumeListActivity spend = next(pay, ChoiceConsumeListActivity.class);
        rows(spend.getWindow().getDecorView(), R.id.choice_consume_recycler_view);
        assertTrue(screenText(spend), screenText(spend).contains(w.getString("ydOrderNo")) && screenText(spend).contains("300"));
    }

    @Test
    public void settledFuelMoneyWaybillPaysItsDueAndItsFuelMoney() throws Exception {
        ActivityController<MainActivity> main = driverWithCar("13700000004", "鲁C13579");
        signAgreement(main);
        WayBillActivity list = grab(main, "章丘煤场", "鲁C13579");
        JSONObject w = server.seedArray("waybills").getJSONObject(server.seedArray("waybills").size() - 1);

        locatedAt(36.65, 117.12);
        ZhuangCheActivity load = openAction(list, "上传装车磅单");
        pick(load, R.id.iv_bangdan);
        ((EditText) load.findViewById(R.id.et_weight)).setText("30");
        ((CheckBox) load.findViewById(androidx.appcompat.R.id.checkbox)).setChecked(true);
        click(load.findViewById(R.id.btn_submit));
        waitUntil(load::isFinishing);
        // three hours on the road (the app lets nobody sign within two hours of loading)
        w.put("pickupDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3 * 3600_000L)));
        locatedAt(36.07, 120.38);
        ZhuangCheActivity unload = openAction(list, "上传卸车磅单");
        pick(unload, R.id.iv_bangdan);
        ((EditText) unload.findViewById(R.id.et_weight)).setText("29.99");
        click(unload.findViewById(R.id.btn_submit));
        waitUntil(unload::isFinishing);

        platform("test/settle", "id", w.getString("id"));
        click(rows(list.getWindow().getDecorView(), R.id.recycler_view).findViewHolderForAdapterPosition(0).itemView);
        WaybillDetailActivity done = next(list, WaybillDetailActivity.class);
        waitUntil(() -> screenText(done).contains("查看运费"));
        click(done.findViewById(R.id.btn_confirm));
        YunFeiXiangQingActivity fees = next(done, YunFeiXiangQingActivity.class);
        // 80 元/吨 × 29.99 t − 300 元 fuel money
        waitUntil(() -> "2099.20".equals(((TextView) fees.findViewById(R.id.tv_totle_money)).getText().toString()));

        back(main);
        home(main);
        click(main.get().findViewById(R.id.btn_home_qianbao));
        MyWalletActivity wallet = next(main.get(), MyWalletActivity.class);
        waitUntil(() -> screenText(wallet).contains("总资产 2099.2元"));
        assertEquals("¥ 300.00", ((TextView) wallet.findViewById(R.id.tv_oil_price)).getText().toString());
        // its fuel money can be moved out (the wallet's 提现 opens only 09:00-17:00 Beijing time)
        GasTransferActivity transfer = Robolectric.buildActivity(GasTransferActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView moves = transfer.findViewById(R.id.rv_oder);
        waitUntil(() -> moves.getAdapter() != null && moves.getAdapter().getItemCount() == 1);
        assertTrue(screenText(transfer), screenText(transfer).contains(w.getString("ydOrderNo")) && screenText(transfer).contains("300.0"));
    }
}
