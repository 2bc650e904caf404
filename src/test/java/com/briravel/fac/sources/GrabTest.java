/*
 * Follows a driver taking a hall source. openDetail waits for the hall's five rows, taps one and
 * returns the source detail screen. The grab test picks a car, then checks the waybill appended to
 * the server seed. It also checks the waybill list and detail and the message under system
 * messages. The bid test needs a price and a car before confirming, and checks the bid stored on
 * the second freight order. Clicks are separated by idle().
 */
package com.briravel.fac.sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.account.Kit;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.home.BiddingPriceActivity;
import com.briravel.fac.home.HuoYuanActivity;
import com.briravel.fac.home.SelectCarActivity;
import com.briravel.fac.home.SourcesHallActivity;
import com.briravel.fac.home.WayBillActivity;
import com.briravel.fac.home.WaybillDetailActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.XitongxiaoxiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.lemon.view.RefreshRecyclerView;

/** From a hall card to the detail, then grab with my car or bid a price. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class GrabTest extends SourcesTestBase {

    private static HuoYuanActivity openDetail(SourcesHallActivity hall, int position, String shows) {
        RecyclerView list = ((RefreshRecyclerView) hall.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.recycler_view)).getRecyclerView();
        // The wait asks for exactly five rows, so it depends on the seed holding five hall
        // sources; the row at position must also be bound before it can be clicked.
        waitUntil(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        HuoYuanActivity detail = next(hall, HuoYuanActivity.class);
        waitUntil(() -> screenText(detail).contains(shows));
        return detail;
    }

    @Test
    public void grabWithMyCarMakesWaybillOfTheSourcesValuesAndTellsOfIt() throws Exception {
        driver();
        ActivityController<MainActivity> start = firstStart();
        MainActivity main = start.get();
        SourcesHallActivity hall = hall(start);
        // Position 0 is the fixed-price source, and position 1, opened by the bid test, is the
        // competitive one.
        HuoYuanActivity detail = openDetail(hall, 0, "济钢一号库");
        // The unit price shows as 120.0 because a float price is converted to text.
        assertTrue(screenText(detail).contains("一口价") && screenText(detail).contains("120.0元/吨"));

        detail.findViewById(R.id.btn_submit).performClick();
        idle();
        SelectCarActivity select = next(detail, SelectCarActivity.class);
        waitUntil(() -> screenText(select).contains("鲁A12345"));
        // cardview_car1 selects the first car slot, and it must be selected before confirming.
        select.findViewById(R.id.cardview_car1).performClick();
        idle();
        select.findViewById(R.id.btn_confirm).performClick();
        idle();
        waitUntil(() -> select.isFinishing());
        assertEquals("已抢单成功！", ShadowToast.getTextOfLatestToast());

        // The grabbed waybill is the last element of the waybills seed.
        JSONObject waybill = server.seedArray("waybills").getJSONObject(server.seedArray("waybills").size() - 1);
        assertEquals(PHONE, waybill.getString("driverPhone"));
        assertEquals("FH20240501001", waybill.getString("fhOrderNo"));
        assertEquals("鲁A12345", waybill.getString("carPlate"));
        // trafficStatus and the start subdivision code must come through from the source.
        assertEquals("1", waybill.getString("trafficStatus"));
        assertEquals("370102", waybill.getString("startCountrySubdivisionCode"));
        assertEquals(2, server.seedArray("freightOrders").getJSONObject(0).getIntValue("remainCarCount"));
        // The detail has finished as well, so a successful grab closes both screens.
        assertTrue(detail.isFinishing());

        // The waybill list is taken as the next activity started from the hall.
        WayBillActivity list = next(hall, WayBillActivity.class);
        RecyclerView rows = ((RefreshRecyclerView) list.findViewById(R.id.recycler_view)).getRecyclerView();
        // getChildCount counts rows that are laid out, and the text check makes sure they are
        // bound.
        waitUntil(() -> rows.getChildCount() == 1 && screenText(rows).contains("济钢一号库"));
        rows.getChildAt(0).performClick();
        WaybillDetailActivity shown = next(list, WaybillDetailActivity.class);
        waitUntil(() -> text(shown, R.id.tv_yunshuchepai).equals("鲁A12345"));
        shown.findViewById(R.id.ll_showmore).performClick(); // 更多: the consignor's rows
        assertTrue(screenText(shown).contains("济南钢铁物流有限公司"));
        // The five fields are joined with single spaces. The double space before the plate means
        // the sign time, tv_qianshoushijian, is empty for a waybill that is not yet signed.
        assertEquals("2024-05-10 2024-06-10 2024-06-15  鲁A12345", text(shown, R.id.tv_fahuoshijian) + " "
                + text(shown, R.id.tv_fahuojiezhishijian) + " " + text(shown, R.id.tv_shouhuojiezhishijian) + " "
                + text(shown, R.id.tv_qianshoushijian) + " " + text(shown, R.id.tv_yunshuchepai));

        ((RadioButton) main.findViewById(R.id.rb4)).setChecked(true);
        // After rb4 is checked, main's recyclerView is used. Position 1 has to be scrolled into
        // view and bound before its holder can be clicked, and the click opens
        // XitongxiaoxiActivity.
        RecyclerView kinds = main.findViewById(R.id.recyclerView);
        kinds.scrollToPosition(1);
        waitUntil(() -> kinds.findViewHolderForAdapterPosition(1) != null);
        kinds.findViewHolderForAdapterPosition(1).itemView.performClick();
        XitongxiaoxiActivity messages = next(main, XitongxiaoxiActivity.class);
        // The expected message embeds the new waybill's ydOrderNo followed by the route from start
        // to destination.
        waitUntil(() -> screenText(messages).contains("运单" + waybill.getString("ydOrderNo") + "已生成：济钢一号库 → 青岛港三号码头"));
        messages.findViewById(R.id.tv_detial).performClick();
        next(messages, WayBillActivity.class);
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void bidOnCompetitiveSourceKeepsTheBid() {
        // signIn returns the user's JSON, and startAsCertifiedDriver marks it certified before
        // MainActivity starts.
        startAsCertifiedDriver(signIn());
        SourcesHallActivity hall = Robolectric.buildActivity(SourcesHallActivity.class).setup().get();
        HuoYuanActivity detail = openDetail(hall, 1, "石家庄水泥厂");
        assertTrue(screenText(detail).contains("竞价"));

        detail.findViewById(R.id.btn_submit).performClick();
        idle();
        BiddingPriceActivity bid = next(detail, BiddingPriceActivity.class);
        // Confirming with no price only shows a toast, and the bid screen stays open.
        bid.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        ((EditText) bid.findViewById(R.id.et_price)).setText("88");
        bid.findViewById(R.id.btn_add).performClick();
        idle();
        // The dialog's tv_confirm adds the car, after which the plate appears on the bid screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        waitUntil(() -> screenText(bid).contains("鲁A12345"));
        bid.findViewById(R.id.btn_confirm).performClick();
        idle();
        waitUntil(() -> bid.isFinishing());
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());

        // The bid is stored on freightOrders index 1, the source opened at hall position 1, and it
        // is the first bid there.
        JSONObject kept = server.seedArray("freightOrders").getJSONObject(1).getJSONArray("bids").getJSONObject(0);
        assertEquals(PHONE, kept.getString("phone"));
        assertEquals(88.0, kept.getDoubleValue("bidPrice"), 0.001);
        assertEquals("鲁A12345", kept.getJSONArray("cars").getJSONObject(0).getString("carPlate"));
        // Car id 501 is the car MainActivity kept while it loaded, as startAsCertifiedDriver waits
        // for.
        assertEquals("501", kept.getJSONArray("cars").getJSONObject(0).getString("carId"));
    }

    /** ButterKnife takes one click per turn of the main looper. */
    private static void idle() {
        waitUntil(() -> true);
    }

    /** The app starts for a certified driver, and keeps the driver's car (id 501) as it loads the home page. */
    private static void startAsCertifiedDriver(JSONObject u) {
        // The user object is changed before MainActivity is built, so its home load sees a
        // certified driver.
        u.put("iscertify", "2");
        u.put("authtype", "司机");
        u.put("authinfo", JSONObject.parseObject("{\"id\":77,\"name\":\"王师傅\"}"));
        // MainActivity is started only so it loads and stores the car; the controller is not kept.
        Robolectric.buildActivity(com.briravel.fac.base.MainActivity.class).setup();
        waitUntil(() -> "鲁A12345".equals(com.briravel.fac.utils.SPUtils.getValue(app(), "drivercard", "")));
    }
}
