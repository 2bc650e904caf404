/*
 * Tests the load and sign-for steps. Both are reached from the waybill detail through the same
 * button and the same ZhuangCheActivity, whose wording changes with the waybill's status. Each
 * test places the device at the site, opens the screen via openFromDetail(), supplies a slip photo
 * and a weight, then checks the server's waybill record and the location service. Loading moves
 * status 1 to 2 and starts the service; signing moves status 2 to 3 and stops it.
 * trackingStartedAtLoading() puts the tracking SDK in the state that loading leaves, ready for the
 * signing step.
 */
package com.briravel.fac.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.base.ShowPngActivity;
import com.briravel.fac.helper.OrgBean;
import com.briravel.fac.helper.OrgHelper;
import com.briravel.fac.home.WaybillDetailActivity;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.briravel.fac.home.ZhuangCheActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.service.SendLocationService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Jobs 5 and 6: loading a waiting waybill and signing for one in transit, through the detail. */
public class WaybillLoadTest extends WaybillTestBase {

    private ZhuangCheActivity openFromDetail(int id, String button) throws Exception {
        // Clears tap history so the detail's button is not blocked by an earlier tap in the same
        // test.
        forgetTaps();
        WaybillDetailActivity d = Robolectric.buildActivity(WaybillDetailActivity.class,
                new Intent().putExtra("id", id + "")).setup().get();
        waitUntil(() -> screenText(d).contains(button));
        // Status 1 labels this button 上传装车磅单 and status 2 labels it 上传卸车磅单; either one opens the
        // same screen.
        tap(d, R.id.btn_confirm);
        return next(d, ZhuangCheActivity.class);
    }

    @Test
    public void loadWithSlipWeightAndContractStartsTracking() throws Exception {
        signIn();
        JSONObject w = waybill(9301, "1", "装货场");
        deviceAt(36.6501, 117.1201);
        ZhuangCheActivity z = openFromDetail(9301, "上传装车磅单");
        assertTrue(screenText(z).contains("确认装车"));
        // deviceAt() only sets a last known fix; this call pushes a live fix to whatever listener
        // the screen registered.
        moveTo(36.6501, 117.1201);

        tap(z, R.id.tv_hetong);
        // The contract link opens an image screen showing 运输合同.
        assertTrue(screenText(next(z, ShowPngActivity.class)).contains("运输合同"));

        ((EditText) z.findViewById(R.id.et_weight)).setText("31.5");
        tap(z, R.id.btn_submit);
        // A weight without a slip photo is refused.
        assertEquals("请上传装车磅单", ShadowToast.getTextOfLatestToast());

        pickPhoto(z, R.id.iv_bangdan);
        // Submit is guarded against repeat taps, so the tap history is cleared before each retry.
        forgetTaps();
        tap(z, R.id.btn_submit);
        // Even with a photo, the contract box must still be ticked.
        assertEquals("请勾选运输合同选项", ShadowToast.getTextOfLatestToast());

        ((CheckBox) z.findViewById(R.id.checkbox)).setChecked(true);
        forgetTaps();
        tap(z, R.id.btn_submit);
        waitUntil(z::isFinishing);
        // Loading moves status 1 to 2 and stores the weight and the uploaded slip URL.
        assertEquals("2", w.getString("trafficStatus"));
        assertEquals(31.5, w.getDoubleValue("entruckingWeight"), 0.001);
        assertTrue(w.getString("entruckingPhoto").contains("/file/img/"));
        // Loading starts background location reporting and then returns to the main screen.
        assertEquals(SendLocationService.class.getName(),
                shadowOf(z.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(z).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unloadInTransitMovesToSettlement() throws Exception {
        signIn();
        JSONObject w = waybill(9302, "2", "装货场");
        // Sets the pickup time five hours back: 5 × 3,600,000 ms = 18,000,000 ms before now.
        w.put("pickupDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 5 * 3600_000L)));
        w.put("entruckingWeight", 31.5);
        deviceAt(36.0701, 120.3801);
        // Signing expects tracking to be running already for this shipping note.
        trackingStartedAtLoading("YD9302");
        ZhuangCheActivity z = openFromDetail(9302, "上传卸车磅单");
        assertTrue(screenText(z).contains("确认签收"));
        moveTo(36.0701, 120.3801);
        pickPhoto(z, R.id.iv_bangdan);
        ((EditText) z.findViewById(R.id.et_weight)).setText("31.4");
        tap(z, R.id.btn_submit);
        waitUntil(z::isFinishing);
        // Signing moves status 2 to 3, stores the unload weight, and files the slip as the
        // receipt's delivery URL.
        assertEquals("3", w.getString("trafficStatus"));
        assertEquals(31.4, w.getDoubleValue("unloadWeight"), 0.001);
        assertTrue(w.getJSONObject("receiptOrder").getString("deliverOrderUrl").contains("/file/img/"));
        // Signing also stops the reporting service.
        assertEquals(SendLocationService.class.getName(),
                shadowOf(z.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    /** The tracking SDK's state on this phone after the waybill was loaded here. */
    private void trackingStartedAtLoading(String ydOrderNo) {
        OrgBean org = OrgHelper.getInstance().getOrgBean("1", "release");
        ShippingNoteInfo note = new ShippingNoteInfo();
        note.setShippingNoteNumber(ydOrderNo);
        note.setSerialNumber("0000");
        // The SDK is authorised with the org's credentials before start() is called for this car,
        // driver and note.
        LocationOpenApi.auth(app(), "com.briravel.fac.huoyunda", org.getOrgAppSecurity(), org.getOrgAppId(), org.getKeyType(), null);
        LocationOpenApi.start(app(), "鲁A12345", "张师傅", "", new ShippingNoteInfo[]{note}, null);
    }
}
