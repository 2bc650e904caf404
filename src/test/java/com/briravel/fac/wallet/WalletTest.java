/*
 * Checks the wallet screens against the test server, with each test run as a fresh driver that
 * signIn puts on the server with a token in preferences. user is the JSON record kept for that
 * driver, so tests set up state by editing it and check results by reading it back. withCard adds
 * a pay password and one bank card, and finishedWaybill seeds a waybill and settles it through
 * test/settle. Screens are opened directly with open, and row and loaded lay a list out so its
 * rows can be tapped. Withdrawals and fuel transfers end on PayActivity, where the typed password
 * must match the record's payPassword.
 */
package com.briravel.fac.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.AppTestBase;
import com.briravel.fac.home.ChoiceConsumeListActivity;
import com.briravel.fac.home.ZhangdanxiangqingActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.AddBankCardActivity;
import com.briravel.fac.my.AddFamilyCardActivity;
import com.briravel.fac.my.BankCardActivity;
import com.briravel.fac.my.BudgetDetailedActivity;
import com.briravel.fac.my.ForgetPasswordActivity;
import com.briravel.fac.my.GasTransferActivity;
import com.briravel.fac.my.HetongActivity;
import com.briravel.fac.my.MyWalletActivity;
import com.briravel.fac.my.OilAmountActivity;
import com.briravel.fac.my.PayActivity;
import com.briravel.fac.my.RechargeActivity;
import com.briravel.fac.my.SelectBankCardActivity;
import com.briravel.fac.my.WithDrawActivity;
import com.briravel.fac.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Wallet, income and expense, bank cards, the pay password, withdrawals and fuel transfers. */
public class WalletTest extends AppTestBase {
    /**
     * Static, so it keeps counting across the fresh instance JUnit makes for each test, giving
     * each test its own phone, user id and token.
     */
    private static int n;
    /**
     * The record put on the server for this phone; tests read it to see what the app's requests
     * changed.
     */
    private JSONObject user;
    private String phone;

    @Before
    public void signIn() throws Exception {
        // Empties Utils' static requestList before each test, so entries left by an earlier test
        // in the same JVM cannot affect this one.
        java.lang.reflect.Field clicks = com.briravel.fac.utils.Utils.class.getDeclaredField("requestList");
        clicks.setAccessible(true);
        ((java.util.Map<?, ?>) clicks.get(null)).clear();
        // With n = 1 the phone is 13900000001, the user id 91 and the token wt1. %04d keeps the
        // phone at 11 digits up to n = 9999.
        phone = "1390000" + String.format("%04d", ++n);
        user = new JSONObject();
        user.put("phone", phone);
        user.put("userId", "9" + n);
        JSONObject auth = new JSONObject();
        auth.put("name", "李师傅");
        auth.put("idcard", "130203198805051234");
        user.put("authinfo", auth);
        server.users.put(phone, user);
        server.tokens.put("wt" + n, phone);
        SPUtils.putValue(app(), "token", "wt" + n);
    }

    private void withCard() {
        // 123456 is the pay password the withdrawal and transfer tests type.
        user.put("payPassword", "123456");
        JSONObject card = new JSONObject();
        // The card id 77 + n matches the id extra that aWrongPayPasswordIsRefused passes to
        // WithDrawActivity.
        card.put("id", "77" + n);
        card.put("jbkhh", "中国建设银行");
        card.put("yhzh", "6217001234567890");
        card.put("isWt", "0");
        card.put("state", "1");
        card.put("wtName", "李师傅");
        JSONArray cards = new JSONArray();
        cards.add(card);
        user.put("bankCards", cards);
    }

    /** A waybill of this driver's, unloaded, which the shipper then settles (its money reaches the wallet). */
    private JSONObject finishedWaybill(String freight, String oil) throws Exception {
        JSONObject w = new JSONObject();
        // newId gives a string that is parsed into an int id, and ydOrderNo is YD followed by that
        // same id.
        w.put("id", Integer.parseInt(server.newId()));
        w.put("ydOrderNo", "YD" + w.get("id"));
        w.put("driverPhone", phone);
        w.put("trafficStatus", "3");
        w.put("pickupAddress", "唐山");
        w.put("receiveAddress", "天津港");
        // one tonne at the freight plus the fuel money: its fee detail's amount due is the freight
        w.put("unitPrice", Double.parseDouble(freight) + Double.parseDouble(oil));
        // With freight 900 and oil 300 the unit price is 1200. One tonne loaded and unloaded then
        // gives 1200 in all: 900 due and 300 of fuel money.
        w.put("entruckingWeight", "1");
        w.put("unloadWeight", "1");
        w.put("oilGasPrice", oil);
        w.put("carNumber", "冀B12345");
        server.seedArray("waybills").add(w);
        // Settles through the server's test/settle address; opening the stream sends the GET, and
        // closing it ends the connection.
        new java.net.URL(server.base() + "test/settle?id=" + w.get("id")).openStream().close();
        return w;
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(app(), type)).setup().get();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int i) {
        // Measures and lays the list out at 1080 × 1920 first, because
        // findViewHolderForAdapterPosition only finds rows that have been laid out. A row outside
        // that area still gives null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i);
    }

    private static RecyclerView.ViewHolder loaded(RecyclerView list) {
        // Waits for an adapter with at least one item before laying out, so row 0 exists.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return row(list, 0);
    }

    private static void waitForStart(Activity a) {
        waitUntil(() -> true);
        // peekNextStartedActivity leaves the intent in Robolectric's queue for the caller to take
        // next.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
    }

    private static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aNewWalletShowsZeroAndNoFuelRows() {
        MyWalletActivity w = open(MyWalletActivity.class);
        waitUntil(() -> screenText(w).contains("总资产 0.0元"));
        assertEquals("¥ 0.00", ((android.widget.TextView) w.findViewById(R.id.tv_dongjie)).getText().toString());
        assertEquals("¥ 0.00", ((android.widget.TextView) w.findViewById(R.id.tv_oil_price)).getText().toString());
        // The oil price row opens OilAmountActivity, whose list must be empty for a new driver.
        w.findViewById(R.id.tv_oil_price).performClick();
        OilAmountActivity oil = next(w, OilAmountActivity.class);
        settle();
        RecyclerView list = ((cn.lemon.view.RefreshRecyclerView) oil.findViewById(R.id.recycler_view)).getRecyclerView();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void monthlyIncomeAndExpenseOpensTheBill() throws Exception {
        // Freight 860 and fuel money 0, so the list shows both ¥860.00 and ¥0.00.
        finishedWaybill("860", "0");
        BudgetDetailedActivity b = open(BudgetDetailedActivity.class);
        waitUntil(() -> screenText(b).contains("运费结算"));
        assertTrue(screenText(b).contains("¥860.00"));
        assertTrue(screenText(b).contains("¥0.00"));
        RecyclerView list = ((cn.lemon.view.RefreshRecyclerView) b.findViewById(R.id.recycler_view)).getRecyclerView();
        row(list, 0).itemView.performClick();
        ZhangdanxiangqingActivity bill = next(b, ZhangdanxiangqingActivity.class);
        assertTrue(screenText(bill).contains("运费结算"));
        assertTrue(screenText(bill).contains("860.00"));
    }

    @Test
    public void addAndRemoveABankCard() {
        // Only the pay password is set here; the record has no bankCards yet.
        user.put("payPassword", "123456");
        BankCardActivity cards = open(BankCardActivity.class);
        settle();
        cards.findViewById(R.id.kefu).performClick();
        AddBankCardActivity add = next(cards, AddBankCardActivity.class);
        EditText number = add.findViewById(R.id.tv_kahao);
        number.setText("6222021234567890123");
        // Calls the focus listener by hand with hasFocus false, which looks up the bank name from
        // the number.
        number.getOnFocusChangeListener().onFocusChange(number, false);
        waitUntil(() -> "中国工商银行".equals(((EditText) add.findViewById(R.id.tv_yinhang)).getText().toString()));
        add.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> screenText(cards).contains("6222021234567890123"));
        assertTrue(add.isFinishing());
        // The server's record now holds the card, with the bank name the screen filled in.
        assertEquals("中国工商银行", user.getJSONArray("bankCards").getJSONObject(0).getString("jbkhh"));

        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // Row 0's tv_del starts the removal, which then needs the dialog's positive button.
        row(list, 0).itemView.findViewById(R.id.tv_del).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
        assertTrue(user.getJSONArray("bankCards").isEmpty());
    }

    @Test
    public void aWrongCardNumberIsRefused() {
        AddBankCardActivity add = open(AddBankCardActivity.class);
        ((EditText) add.findViewById(R.id.tv_kahao)).setText("12345");
        ((EditText) add.findViewById(R.id.tv_yinhang)).setText("中国银行");
        add.findViewById(R.id.btn_submit).performClick();
        waitForToast("银行卡号有误，请核对");
        // The number 12345 is refused, and the record never gets a bankCards array.
        assertTrue(user.getJSONArray("bankCards") == null);
    }

    @Test
    public void addAFamilyCardForReview() throws Exception {
        AddFamilyCardActivity f = open(AddFamilyCardActivity.class);
        f.findViewById(R.id.tv_hetong).performClick();
        waitUntil(() -> true);
        // Checks only that HetongActivity was started for a result; no result is given back.
        assertEquals(HetongActivity.class.getName(), shadowOf(f).getNextStartedActivityForResult().intent.getComponent().getClassName());
        ((EditText) f.findViewById(R.id.tv_kahao)).setText("6228481234567890");
        ((EditText) f.findViewById(R.id.tv_yinhang)).setText("中国农业银行");
        ((EditText) f.findViewById(R.id.et_name)).setText("李秀英");
        ((EditText) f.findViewById(R.id.et_card)).setText("130203196505051222");
        // Each pair is a photo slot and the delete icon that turns visible once that slot holds a
        // photo.
        int[][] slots = {{R.id.rl_idcard_front, R.id.iv_id_del1}, {R.id.rl_idcard_backgroud, R.id.iv_id_del2},
                {R.id.rl_supporting_materials, R.id.iv_id_del3}};
        for (int[] slot : slots) {
            pickPhoto(f, slot[0]);
            waitUntil(() -> f.findViewById(slot[1]).getVisibility() == View.VISIBLE);
        }
        ((CheckBox) f.findViewById(androidx.appcompat.R.id.checkbox)).setChecked(true);
        f.findViewById(R.id.btn_submit).performClick();
        waitForToast("已提交，请联系客服人员审核");
        JSONObject card = user.getJSONArray("bankCards").getJSONObject(0);
        // A family card goes in with isWt 1 and state 0, unlike withCard's card, which has isWt 0
        // and state 1.
        assertEquals("1", card.getString("isWt"));
        assertEquals("0", card.getString("state"));
        assertEquals("李秀英", card.getString("wtName"));
        // The uploaded materials are stored as an address on the test server.
        assertTrue(card.getString("wtMaterials").startsWith(server.base()));
    }

    /** Taps a photo slot and answers the picker with a small JPEG. */
    private static void pickPhoto(Activity a, int slot) throws Exception {
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(slot).performClick();
        waitUntil(() -> true);
        // The for-result intent the slot started is answered with RESULT_OK and the file's URI, as
        // a picker would answer it.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        File f = new File(a.getCacheDir(), "card" + slot + ".jpg");
        // A 64 × 40 black RGB image is written as a JPEG into the cache dir; the slot id in the
        // file name keeps each slot's file apart.
        ImageIO.write(new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "jpg", f);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Asks for a code on the pay password screen, fills in 李师傅, the ID number and a code, and saves. */
    private ForgetPasswordActivity setPayPassword(String idcard, boolean rightCode) {
        ForgetPasswordActivity f = open(ForgetPasswordActivity.class);
        f.findViewById(R.id.tv_info).performClick();
        // Waits both for walletSmsCode to be stored on the record and for the toast, so the code
        // can be read back.
        waitUntil(() -> user.containsKey("walletSmsCode") && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) f.findViewById(R.id.et_name)).setText("李师傅");
        ((EditText) f.findViewById(R.id.et_card)).setText(idcard);
        // A wrong code is 000000, or 111111 when the sent code is itself 000000, so it never
        // equals the sent one.
        String code = user.getJSONObject("walletSmsCode").getString("code");
        ((EditText) f.findViewById(R.id.et_yzm)).setText(rightCode ? code : code.equals("000000") ? "111111" : "000000");
        ((EditText) f.findViewById(R.id.et_pay1)).setText("135790");
        ((EditText) f.findViewById(R.id.et_pay2)).setText("135790");
        f.findViewById(R.id.btn_save).performClick();
        return f;
    }

    @Test
    public void setThePayPasswordWithTheSentCode() {
        // This ID number equals the one signIn stored in authinfo.
        ForgetPasswordActivity f = setPayPassword("130203198805051234", true);
        waitForToast("支付密码设置成功");
        assertEquals("135790", user.getString("payPassword"));
        assertTrue(f.isFinishing());
    }

    @Test
    public void aWrongCodeDoesNotSetThePayPassword() {
        setPayPassword("130203198805051234", false);
        waitForToast("验证码错误");
        assertTrue(!user.containsKey("payPassword"));
    }

    @Test
    public void anIdNumberNotTheCertifiedOneIsRefused() {
        // Differs from the certified 130203198805051234 only in its last digit.
        setPayPassword("130203198805051235", true);
        waitForToast("姓名或身份证号与认证信息不一致");
        assertTrue(!user.containsKey("payPassword"));
    }

    @Test
    public void withdrawAWaybillToTheChosenCard() throws Exception {
        withCard();
        JSONObject waybill = finishedWaybill("860", "0");
        SelectBankCardActivity select = open(SelectBankCardActivity.class);
        // The card number 6217001234567890 shows masked, keeping only its first and last four
        // digits.
        waitUntil(() -> screenText(select).contains("6217 **** **** 7890"));
        row(select.findViewById(R.id.recycler_view), 0).itemView.performClick();
        WithDrawActivity wd = next(select, WithDrawActivity.class);
        assertTrue(screenText(wd).contains("中国建设银行"));
        RecyclerView.ViewHolder item = loaded(wd.findViewById(R.id.rv_oder));
        assertTrue(screenText(wd).contains("运单（" + waybill.getString("ydOrderNo") + ")"));
        ((CheckBox) item.itemView.findViewById(R.id.cb_checkbox)).setChecked(true);
        // Once the row's box is checked, the screen shows the amount as 860.0.
        assertTrue(screenText(wd).contains("860.0"));
        wd.findViewById(R.id.btn_next).performClick();
        waitForStart(wd);
        PayActivity pay = next(wd, PayActivity.class);
        ((EditText) pay.findViewById(R.id.psw)).setText("123456");
        pay.findViewById(R.id.btn_ok).performClick();
        waitForToast("提现申请已提交");
        // The whole 860 leaves the balance, and the first ledger entry records that amount and the
        // card number.
        assertEquals(0, user.getDoubleValue("balance"), 0.001);
        JSONObject entry = user.getJSONArray("ledger").getJSONObject(0);
        assertEquals("860.00", entry.getString("amount"));
        assertEquals("6217001234567890", entry.getString("yhzh"));
        assertTrue(wd.isFinishing());
    }

    @Test
    public void aWrongPayPasswordIsRefused() throws Exception {
        withCard();
        finishedWaybill("500", "0");
        // Opens the withdrawal with the card id 77 + n as the id extra, instead of choosing a card
        // on screen.
        Intent i = new Intent(app(), WithDrawActivity.class).putExtra("id", "77" + n);
        WithDrawActivity wd = Robolectric.buildActivity(WithDrawActivity.class, i).setup().get();
        loaded(wd.findViewById(R.id.rv_oder));
        ((CheckBox) wd.findViewById(R.id.cb_all)).setChecked(true);
        wd.findViewById(R.id.btn_next).performClick();
        waitForStart(wd);
        PayActivity pay = next(wd, PayActivity.class);
        ((EditText) pay.findViewById(R.id.psw)).setText("654321");
        pay.findViewById(R.id.btn_ok).performClick();
        waitForToast("支付密码错误");
        // The wrong password 654321 leaves the settled 500 in the balance.
        assertEquals(500, user.getDoubleValue("balance"), 0.001);
    }

    @Test
    public void transferFuelMoneyWhichThenCannotPayForFuel() throws Exception {
        withCard();
        finishedWaybill("900", "300");
        GasTransferActivity g = open(GasTransferActivity.class);
        loaded(g.findViewById(R.id.rv_oder));
        // The 300 of fuel money shows as 300.0 on the transfer screen.
        assertTrue(screenText(g).contains("300.0"));
        ((CheckBox) g.findViewById(R.id.cb_all)).setChecked(true);
        g.findViewById(R.id.btn_next).performClick();
        waitForStart(g);
        PayActivity pay = next(g, PayActivity.class);
        ((EditText) pay.findViewById(R.id.psw)).setText("123456");
        pay.findViewById(R.id.btn_ok).performClick();
        waitForToast("提现申请已提交");
        assertEquals(0, user.getDoubleValue("fuelBalance"), 0.001);
        // Only fuel money moves: fuelBalance drops to 0 while the 900 of freight stays in balance.
        assertEquals(900, user.getDoubleValue("balance"), 0.001);
        ChoiceConsumeListActivity spend = open(ChoiceConsumeListActivity.class);
        settle();
        // With the fuel money gone, the consume list has no waybill left to pay for fuel with.
        assertEquals(0, ((cn.lemon.view.RefreshRecyclerView) spend.findViewById(R.id.choice_consume_recycler_view)).getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void rechargeGoesToPayment() {
        RechargeActivity r = open(RechargeActivity.class);
        // Picks the list's second row, position 1, before typing the amount 100.
        row(r.findViewById(R.id.recycler_view), 1).itemView.performClick();
        ((EditText) r.findViewById(R.id.et_money)).setText("100");
        r.findViewById(R.id.btn_recharge).performClick();
        PayActivity pay = next(r, PayActivity.class);
        assertTrue(screenText(pay).contains("支付"));
    }
}
