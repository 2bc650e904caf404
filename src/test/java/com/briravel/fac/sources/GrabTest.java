package com.briravel.fac.sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.home.BiddingPriceActivity;
import com.briravel.fac.home.HuoYuanActivity;
import com.briravel.fac.home.SelectCarActivity;
import com.briravel.fac.home.SourcesHallActivity;
import com.briravel.fac.home.WayBillActivity;
import com.briravel.fac.huoyunda.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.lemon.view.RefreshRecyclerView;

/** From a hall card to the detail, then grab with my car or bid a price. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class GrabTest extends SourcesTestBase {

    private static HuoYuanActivity openDetail(SourcesHallActivity hall, int position, String shows) {
        RecyclerView list = ((RefreshRecyclerView) hall.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.recycler_view)).getRecyclerView();
        waitUntil(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        HuoYuanActivity detail = next(hall, HuoYuanActivity.class);
        waitUntil(() -> screenText(detail).contains(shows));
        return detail;
    }

    @Test
    public void grabFixedPriceSourceWithMyCarMakesWaybill() {
        signIn();
        SourcesHallActivity hall = Robolectric.buildActivity(SourcesHallActivity.class).setup().get();
        HuoYuanActivity detail = openDetail(hall, 0, "济钢一号库");
        assertTrue(screenText(detail).contains("一口价") && screenText(detail).contains("120.0元/吨"));

        detail.findViewById(R.id.btn_submit).performClick();
        idle();
        SelectCarActivity select = next(detail, SelectCarActivity.class);
        waitUntil(() -> screenText(select).contains("鲁A12345"));
        select.findViewById(R.id.cardview_car1).performClick();
        idle();
        select.findViewById(R.id.btn_confirm).performClick();
        idle();
        waitUntil(() -> select.isFinishing());
        assertEquals("已抢单成功！", ShadowToast.getTextOfLatestToast());

        JSONObject waybill = server.seedArray("waybills").getJSONObject(server.seedArray("waybills").size() - 1);
        assertEquals(PHONE, waybill.getString("driverPhone"));
        assertEquals("FH20240501001", waybill.getString("fhOrderNo"));
        assertEquals("鲁A12345", waybill.getString("carPlate"));
        assertEquals("1", waybill.getString("trafficStatus"));
        assertEquals(2, server.seedArray("freightOrders").getJSONObject(0).getIntValue("remainCarCount"));
        Intent opened = shadowOf(hall).getNextStartedActivity();
        assertEquals(WayBillActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void bidOnCompetitiveSourceKeepsTheBid() {
        startAsCertifiedDriver(signIn());
        SourcesHallActivity hall = Robolectric.buildActivity(SourcesHallActivity.class).setup().get();
        HuoYuanActivity detail = openDetail(hall, 1, "石家庄水泥厂");
        assertTrue(screenText(detail).contains("竞价"));

        detail.findViewById(R.id.btn_submit).performClick();
        idle();
        BiddingPriceActivity bid = next(detail, BiddingPriceActivity.class);
        bid.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        ((EditText) bid.findViewById(R.id.et_price)).setText("88");
        bid.findViewById(R.id.btn_add).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        waitUntil(() -> screenText(bid).contains("鲁A12345"));
        bid.findViewById(R.id.btn_confirm).performClick();
        idle();
        waitUntil(() -> bid.isFinishing());
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());

        JSONObject kept = server.seedArray("freightOrders").getJSONObject(1).getJSONArray("bids").getJSONObject(0);
        assertEquals(PHONE, kept.getString("phone"));
        assertEquals(88.0, kept.getDoubleValue("bidPrice"), 0.001);
        assertEquals("鲁A12345", kept.getJSONArray("cars").getJSONObject(0).getString("carPlate"));
        assertEquals("501", kept.getJSONArray("cars").getJSONObject(0).getString("carId"));
    }

    /** ButterKnife takes one click per turn of the main looper. */
    private static void idle() {
        waitUntil(() -> true);
    }

    /** The app starts for a certified driver, and keeps the driver's car (id 501) as it loads the home page. */
    private static void startAsCertifiedDriver(JSONObject u) {
        u.put("iscertify", "2");
        u.put("authtype", "司机");
        u.put("authinfo", JSONObject.parseObject("{\"id\":77,\"name\":\"王师傅\"}"));
        Robolectric.buildActivity(com.briravel.fac.base.MainActivity.class).setup();
        waitUntil(() -> "鲁A12345".equals(com.briravel.fac.utils.SPUtils.getValue(app(), "drivercard", "")));
    }
}
