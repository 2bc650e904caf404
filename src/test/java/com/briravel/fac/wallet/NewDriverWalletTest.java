/*
 * Follows a driver the app itself registered through several steps: signing the platform
 * agreement, a settled waybill's pay, paying at a gas station, and moving the fuel money out. Each
 * test starts from driverWithCar or certifiedDriver, and three of the four grab a waybill with
 * grab. deliver then loads and unloads that waybill through its detail screen, and the platform's
 * test/settle call settles it. The server-side record w is taken as the last seeded waybill and
 * edited through w, which is how its pickup time is moved back. Fuel money is read through
 * spendable, which lists the pay screen's 消费运单 before and after payments.
 */
package com.briravel.fac.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.briravel.fac.my.AddBankCardActivity;
import com.briravel.fac.my.BankCardActivity;
import com.briravel.fac.my.ForgetPasswordActivity;
import com.briravel.fac.my.GasTransferActivity;
import com.briravel.fac.my.MyWalletActivity;
import com.briravel.fac.my.PayActivity;
import com.briravel.fac.my.WithDrawActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.lemon.view.RefreshRecyclerView;

/** The agreement page and what a settled waybill pays, for a driver the app itself made. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class NewDriverWalletTest extends NewDriverTestBase {

    /** What a browser shows for the address, after a GET or a form's POST. */
    private static String browse(String url, boolean post) throws Exception {
        // For a POST the output stream is opened and closed with nothing written, so an empty form
        // body is sent.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (post) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().close();
        }
        try (InputStream in = c.getInputStream()) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body would make next() throw instead.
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
        // 1条 is the one pending update, the agreement; after signing, the caller waits for 0条.
        waitUntil(() -> "1条".equals(text(main, R.id.tv_count)));
        click(main.get().findViewById(R.id.my_info));
        UpdateCardListActivity list = next(main.get(), UpdateCardListActivity.class);
        waitUntil(() -> screenText(list).contains("委托代开"));
        click(row(list.findViewById(R.id.tv_card)));
        // The dialog's positive button is what starts the view intent checked below.
        click(shownDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Robolectric only records the intent, so the test fetches its address itself in place of
        // a browser.
        Intent browser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String page = browse(browser.getDataString(), false);
        // The group takes the form's action path without its leading slash, and that path is then
        // joined to server.base().
        Matcher sign = Pattern.compile("action=\"/([^\"]+)\"").matcher(page);
        assertTrue(page, page.contains("平台代征协议") && sign.find());
        assertTrue(browse(server.base() + sign.group(1), true).contains("签署成功"));
        // Finishing the list and going back returns to main before the caller continues.
        list.finish();
        back(main);
    }

    @Test
    public void signedAgreementLeavesNothingToUpdateAndOpensTheWallet() throws Exception {
        ActivityController<MainActivity> main = certifiedDriver("13700000003");
        home(main);
        click(main.get().findViewById(R.id.btn_home_qianbao));
        // Before the agreement is signed, the wallet button gives this dialog instead of the
        // wallet, and the dialog is dismissed with its negative button.
        assertEquals("存在待更新的证件需要处理", shadowOf(shownDialog()).getMessage().toString());
        click(shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE));

        signAgreement(main);
        waitUntil(() -> "0条".equals(text(main, R.id.tv_count)));
        click(main.get().findViewById(R.id.my_info));
        // With nothing left to update, my_info gives this toast.
        assertEquals("暂无信息更新", ShadowToast.getTextOfLatestToast());
        home(main);
        click(main.get().findViewById(R.id.btn_home_qianbao));
        next(main.get(), MyWalletActivity.class);
    }

    /** The waybill's detail from the list, then its action button's screen. */
    private static ZhuangCheActivity openAction(WayBillActivity list, String button) {
        // Always takes row 0 of the waybill list. The wait on the detail's label also checks the
        // waybill's stage before btn_confirm is tapped.
        click(rows(list.getWindow().getDecorView(), R.id.recycler_view).findViewHolderForAdapterPosition(0).itemView);
        WaybillDetailActivity d = next(list, WaybillDetailActivity.class);
        waitUntil(() -> screenText(d).contains(button));
        click(d.findViewById(R.id.btn_confirm));
        return next(d, ZhuangCheActivity.class);
    }

    /** The waybill loaded, then unloaded three hours later, through its detail's buttons, with these tons. */
    private static void deliver(WayBillActivity list, JSONObject w, String loaded, String unloaded) throws Exception {
        // Loading and unloading happen at two different positions, each set through locatedAt
        // before its screen opens.
        locatedAt(36.65, 117.12);
        ZhuangCheActivity load = openAction(list, "上传装车磅单");
        pick(load, R.id.iv_bangdan);
        ((EditText) load.findViewById(R.id.et_weight)).setText(loaded);
        ((CheckBox) load.findViewById(androidx.appcompat.R.id.checkbox)).setChecked(true);
        click(load.findViewById(R.id.btn_submit));
        waitUntil(load::isFinishing);
        // three hours on the road (the app lets nobody sign within two hours of loading)
        w.put("pickupDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3 * 3600_000L)));
        // pickupDate was just moved back by 3 × 3,600,000 ms = 10,800,000 ms and stored as
        // yyyy-MM-dd HH:mm:ss. The unload then starts from the second position.
        locatedAt(36.07, 120.38);
        ZhuangCheActivity unload = openAction(list, "上传卸车磅单");
        pick(unload, R.id.iv_bangdan);
        ((EditText) unload.findViewById(R.id.et_weight)).setText(unloaded);
        click(unload.findViewById(R.id.btn_submit));
        waitUntil(unload::isFinishing);
    }

    /** The settled waybill's detail from the list, then its 查看运费. */
    private static YunFeiXiangQingActivity fees(WayBillActivity list) {
        // Waiting for 查看运费 makes sure the detail reflects the settlement before its button is
        // tapped.
        click(rows(list.getWindow().getDecorView(), R.id.recycler_view).findViewHolderForAdapterPosition(0).itemView);
        WaybillDetailActivity done = next(list, WaybillDetailActivity.class);
        waitUntil(() -> screenText(done).contains("查看运费"));
        click(done.findViewById(R.id.btn_confirm));
        return next(done, YunFeiXiangQingActivity.class);
    }

    /** 首页 → 加油 → the nearest recommended station's detail, once it shows how to pay. */
    private static GasStationDetailActivity station(ActivityController<MainActivity> main) {
        // Sets the driver's position before the station list opens; the station taken is row 0 of
        // the first fragment's list.
        locatedAt(36.66, 117.05);
        click(main.get().findViewById(R.id.rb1));
        click(main.get().findViewById(R.id.btn_home_jiaqi));
        GasStationListActivity stations = next(main.get(), GasStationListActivity.class);
        click(rows(stations.getSupportFragmentManager().getFragments().get(0).getView(), R.id.gas_station_recycler_view)
                .findViewHolderForAdapterPosition(0).itemView);
        GasStationDetailActivity station = next(stations, GasStationDetailActivity.class);
        // The wait ends when btn_personal turns VISIBLE, since callers tap it next.
        waitUntil(() -> station.findViewById(R.id.btn_personal).getVisibility() == android.view.View.VISIBLE);
        return station;
    }

    /** 加油 at the nearest station with 个人支付: no pay password yet, so 设置支付密码 opens. */
    private static ForgetPasswordActivity payPasswordScreen(ActivityController<MainActivity> main) {
        GasStationDetailActivity station = station(main);
        click(station.findViewById(R.id.btn_personal));
        click(shownDialog().getButton(DialogInterface.BUTTON_POSITIVE)); // 未设置支付密码
        return next(station, ForgetPasswordActivity.class);
    }

    /** The name, ID number, code and pay password (twice) typed on 设置支付密码. */
    private static void fill(ForgetPasswordActivity set, String code) {
        ((EditText) set.findViewById(R.id.et_name)).setText("孙师傅");
        ((EditText) set.findViewById(R.id.et_card)).setText("370102198805051234");
        ((EditText) set.findViewById(R.id.et_yzm)).setText(code);
        ((EditText) set.findViewById(R.id.et_pay1)).setText("135790");
        ((EditText) set.findViewById(R.id.et_pay2)).setText("135790");
    }

    /** 加油 at the nearest station with 个人支付: the pay password is asked for and set with the sent code. */
    private static void setPayPassword(ActivityController<MainActivity> main, String phone) {
        ForgetPasswordActivity set = payPasswordScreen(main);
        // Kit.code(phone) is read only after the 验证码已发送 toast, so the code has been asked for
        // first.
        click(set.findViewById(R.id.tv_info));
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        fill(set, Kit.code(phone));
        click(set.findViewById(R.id.btn_save));
        // The screen finishing is taken as the password having been saved.
        waitUntil(set::isFinishing);
    }

    @Test
    public void savingThePayPasswordWithoutRequestingACodeAsksForOne() throws Exception {
        ForgetPasswordActivity set = payPasswordScreen(driverWithCar("13700000007", "鲁C11223"));
        // 123456 fills the code field although no code was asked for, so the refusal comes from
        // the missing request and not from an empty field.
        fill(set, "123456");
        click(set.findViewById(R.id.btn_save));
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());
    }

    /** 加油 at the nearest station with 个人支付: the pay screen, showing its code. */
    private static GasPayActivity payScreen(ActivityController<MainActivity> main) {
        GasStationDetailActivity station = station(main);
        click(station.findViewById(R.id.btn_personal));
        // Waits until the start is queued. The pay screen counts as ready once its countdown text
        // 秒后自动刷新 appears.
        waitUntil(() -> shadowOf(station).peekNextStartedActivity() != null);
        GasPayActivity pay = next(station, GasPayActivity.class);
        waitUntil(() -> screenText(pay).contains("秒后自动刷新"));
        return pay;
    }

    /** The pay screen's 消费运单: what each waybill's fuel money has left, once loaded. */
    private static String spendable(ActivityController<MainActivity> main) {
        GasPayActivity pay = payScreen(main);
        click(pay.findViewById(R.id.tv_remain_money));
        ChoiceConsumeListActivity spend = next(pay, ChoiceConsumeListActivity.class);
        settle();
        RecyclerView rows = ((RefreshRecyclerView) spend.findViewById(R.id.choice_consume_recycler_view)).getRecyclerView();
        // Returns the row count, a space, then the rows' text. An empty list gives "0 ", and one
        // waybill gives "1 " followed by its text.
        return rows.getAdapter().getItemCount() + " " + screenText(rows);
    }

    @Test
    public void settledFuelMoneyWaybillPaysItsDueAndItsFuelMoney() throws Exception {
        ActivityController<MainActivity> main = driverWithCar("13700000004", "鲁C13579");
        signAgreement(main);
        WayBillActivity list = grab(main, "章丘煤场", "鲁C13579");
        // The waybill grab produced is taken as the newest seeded record.
        JSONObject w = server.seedArray("waybills").getJSONObject(server.seedArray("waybills").size() - 1);

        deliver(list, w, "30", "29.99");
        // Settles as the platform would, through its test/settle call with the waybill id.
        platform("test/settle", "id", w.getString("id"));
        YunFeiXiangQingActivity fees = fees(list);
        // 80 元/吨 × 29.99 t − 300 元 fuel money
        waitUntil(() -> "2099.20".equals(((TextView) fees.findViewById(R.id.tv_totle_money)).getText().toString()));

        back(main);
        home(main);
        click(main.get().findViewById(R.id.btn_home_qianbao));
        MyWalletActivity wallet = next(main.get(), MyWalletActivity.class);
        // The total assets equal the amount due, 2399.20 − 300 = 2099.2, while the 300 of fuel
        // money is shown apart in tv_oil_price.
        waitUntil(() -> screenText(wallet).contains("总资产 2099.2元"));
        assertEquals("¥ 300.00", ((TextView) wallet.findViewById(R.id.tv_oil_price)).getText().toString());
    }

    @Test
    public void feeDetailShowsTheLossOfTheWeightsEntered() throws Exception {
        ActivityController<MainActivity> main = driverWithCar("13700000008", "鲁C33445");
        WayBillActivity list = grab(main, "济钢一号库", "鲁C33445");
        JSONObject w = server.seedArray("waybills").getJSONObject(server.seedArray("waybills").size() - 1);
        // Loading 16.06 t and unloading 16.05 t differ by 0.01 t, which the fee detail shows as
        // 10.
        deliver(list, w, "16.06", "16.05");
        platform("test/settle", "id", w.getString("id"));
        YunFeiXiangQingActivity fees = fees(list);
        TextView lost = fees.findViewById(R.id.tv_lost_weight);
        waitUntil(() -> lost.length() > 0);
        assertEquals("10", lost.getText().toString());
    }

    @Test
    public void fuelMoneyLeftAfterAStationPaymentIsWhatTransfers() throws Exception {
        ActivityController<MainActivity> main = driverWithCar("13700000006", "鲁C24680");
        signAgreement(main);
        WayBillActivity list = grab(main, "章丘煤场", "鲁C24680");
        JSONObject w = server.seedArray("waybills").getJSONObject(server.seedArray("waybills").size() - 1);
        // The pay password is set before any payment, while the waybill is still unsettled.
        setPayPassword(main, "13700000006");
        assertEquals("0 ", spendable(main));                                    // not before settlement
        deliver(list, w, "30", "29.99");
        platform("test/settle", "id", w.getString("id"));
        // After settlement, the one waybill lists its whole 300 of fuel money as 余额.
        String before = spendable(main);
        assertTrue(before, before.startsWith("1 ") && before.contains(w.getString("ydOrderNo")) && before.contains("余额：300\n"));

        GasPayActivity pay = payScreen(main);
        // The platform is told the station charged 72.50 for this phone. By the trailing note,
        // 69.80 is what leaves the fuel money.
        platform("test/gasScan", "phone", "13700000006", "totalPrice", "72.50");        // 69.80 at the platform's price
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));               // the screen asks again
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.psw) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.psw)).setText("135790");
        // Typing the six digits is enough: no confirm button is tapped before the pay screen
        // finishes.
        waitUntil(pay::isFinishing);
        String after = spendable(main);
        // 300 − 69.80 = 230.2 is left on the same waybill.
        assertTrue(after, after.startsWith("1 ") && after.contains("余额：230.2\n"));

        // 我的钱包 → 银行卡 → add one, then 提现 (between 09:00 and 17:00 Beijing time) → 油气转提
        ZoneId beijing = ZoneId.of("Asia/Shanghai");
        // Sets clock to 10:00 today in Asia/Shanghai, inside the hours the withdrawal allows.
        clock = LocalDate.now(beijing).atTime(10, 0).atZone(beijing).toInstant().toEpochMilli();
        home(main);
        click(main.get().findViewById(R.id.btn_home_qianbao));
        MyWalletActivity wallet = next(main.get(), MyWalletActivity.class);
        click(wallet.findViewById(R.id.rl2));
        BankCardActivity cards = next(wallet, BankCardActivity.class);
        settle();
        click(cards.findViewById(R.id.kefu));
        AddBankCardActivity add = next(cards, AddBankCardActivity.class);
        EditText number = add.findViewById(R.id.tv_kahao);
        number.setText("6222021234567890123");
        // Calls the focus listener by hand with hasFocus false, as leaving the field would; this
        // fills tv_yinhang from the card number.
        number.getOnFocusChangeListener().onFocusChange(number, false);
        waitUntil(() -> "中国工商银行".equals(((EditText) add.findViewById(R.id.tv_yinhang)).getText().toString()));
        click(add.findViewById(R.id.btn_submit));
        waitUntil(add::isFinishing);
        cards.finish();
        // BJTime is read by reflection, and the withdrawal is only tapped once the wallet has
        // given it a non-empty value.
        Field asked = MyWalletActivity.class.getDeclaredField("BJTime");
        asked.setAccessible(true);
        waitUntil(() -> {
            try {
                return !"".equals(asked.get(wallet));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        click(wallet.findViewById(R.id.btn_withdraw));
        WithDrawActivity withdraw = next(wallet, WithDrawActivity.class);
        // tv_name on the withdrawal screen leads to the fuel transfer screen.
        click(withdraw.findViewById(R.id.tv_name));
        GasTransferActivity transfer = next(withdraw, GasTransferActivity.class);
        RecyclerView moves = transfer.findViewById(R.id.rv_oder);
        // Exactly one row is expected: the settled waybill, with 230.2 of fuel money left.
        waitUntil(() -> moves.getAdapter() != null && moves.getAdapter().getItemCount() == 1);
        assertTrue(screenText(transfer), screenText(transfer).contains(w.getString("ydOrderNo")) && screenText(transfer).contains("230.2"));
        ((CheckBox) transfer.findViewById(R.id.cb_all)).setChecked(true);
        click(transfer.findViewById(R.id.btn_next));
        PayActivity password = next(transfer, PayActivity.class);
        ((EditText) password.findViewById(R.id.psw)).setText("135790");
        click(password.findViewById(R.id.btn_ok));
        waitUntil(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // After the transfer the waybill no longer shows in 消费运单, so spendable gives "0 " again.
        assertEquals("0 ", spendable(main));
    }
}
