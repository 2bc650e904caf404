/*
 * Checks three standalone pieces. The first is a ledger detail screen, fed a bean directly through
 * its intent. The second is the transport contract screen, which reads the contract id from
 * SPUtils. The third is main-screen startup, which finds a waybill in transit and starts location
 * reporting for it. The last test then runs that service by hand and advances the main looper past
 * its interval, so a reported point reaches the server record.
 */
package com.briravel.fac.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.bean.ShouZhiMingXiBean;
import com.briravel.fac.home.YunshuhetongActivity;
import com.briravel.fac.home.ZhangdanxiangqingActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.service.SendLocationService;
import com.briravel.fac.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 10, 11 and 12: a ledger entry, the transport contract, and background location reporting. */
public class WaybillMoreTest extends WaybillTestBase {

    @Test
    public void ledgerEntryShowsItsFields() {
        // The row is passed whole in the intent, so this test needs no sign-in and no server seed.
        ShouZhiMingXiBean.DataBean.PageBean.RowsBean row = new ShouZhiMingXiBean.DataBean.PageBean.RowsBean();
        row.setYdOrderNo("YD9501");
        row.setType("2");
        row.setAmount("4485.6");
        row.setYhzh("6222000011112222");
        // typeDes is assigned as a field, and its text is expected on screen.
        row.typeDes = "提现";
        ZhangdanxiangqingActivity a = Robolectric.buildActivity(ZhangdanxiangqingActivity.class,
                new Intent().putExtra("data", row)).setup().get();
        String text = screenText(a);
        assertTrue(text.contains("运单号") && text.contains("YD9501") && text.contains("提现") && text.contains("4485.6"));
        assertTrue(text.contains("交易金额（元）") && text.contains("6222000011112222"));
    }

    @Test
    public void contractPagesOrAMessage() {
        signIn();
        waybill(9502, "2", "装货场").put("contractNo", "HT9502");
        // The contract screen takes its id from the stored hetongid, which matches the waybill's
        // contractNo.
        SPUtils.putValue(app(), "hetongid", "HT9502");
        YunshuhetongActivity a = Robolectric.buildActivity(YunshuhetongActivity.class).setup().get();
        RecyclerView pages = a.findViewById(R.id.recycley_view);
        waitUntil(() -> pages.getAdapter() != null);
        assertEquals(1, pages.getAdapter().getItemCount());
        // One page is shown, and the server has stored its image under the contract number.
        assertTrue(server.storedFiles.containsKey("contract-HT9502.png"));

        // With no id stored, the screen toasts 合同不存在.
        SPUtils.putValue(app(), "hetongid", "");
        Robolectric.buildActivity(YunshuhetongActivity.class).setup();
        waitUntil(() -> "合同不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void startupFindsTransitWaybillAndServiceReportsPoints() {
        signIn();
        JSONObject w = waybill(9503, "2", "装货场");
        deviceAt(37.9, 113.6);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper once so that startup work can register for location.
        waitUntil(() -> true);
        moveTo(37.9, 113.6);
        // The fix is saved to preferences as a string once it arrives.
        waitUntil(() -> "37.9".equals(SPUtils.getValue(main, "latitude", "")));
        Intent started = null;
        // The service can start later than the fix, so the recorded start is polled for up to
        // 10,000 ms.
        long end = System.currentTimeMillis() + 10000;
        while (started == null && System.currentTimeMillis() < end) {
            waitUntil(() -> true);
            started = shadowOf(main.getApplication()).getNextStartedService();
        }
        assertEquals(SendLocationService.class.getName(), started.getComponent().getClassName());
        assertEquals("YD9503", started.getStringExtra("shippingNoteNumber"));

        // Robolectric records startService intents without running them, so the service is created
        // and started here with the same intent.
        Robolectric.buildService(SendLocationService.class, started).create().startCommand(0, 1);
        waitUntil(() -> true);
        moveTo(37.9, 113.6);
        waitUntil(() -> true);
        // Idles the main looper 1 ms past the interval extra so the periodic report runs; with no
        // extra present, it idles 1 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(started.getLongExtra("interval", 0) + 1));
        waitUntil(() -> w.getJSONArray("locations") != null);
        // The first reported point carries the device's latitude.
        assertEquals(37.9, w.getJSONArray("locations").getJSONObject(0).getDoubleValue("latitude"), 0.0001);
    }
}
