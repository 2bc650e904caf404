/*
 * Drives the after-delivery waybill screens end to end against the test server. Each test signs
 * in, seeds a waybill at the status it needs through waybill(), opens the screen, taps through it,
 * and checks both the toasts and the seeded JSONObject. That object is the entry in the server's
 * waybill list, so whatever the app submits shows up in it directly. detail() and receipt() are
 * shared setup: detail() resets the tap guard and returns only after the named button is shown.
 */
package com.briravel.fac.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import cn.lemon.view.RefreshRecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.home.HuiDanBianJiActivity;
import com.briravel.fac.home.SubmitExceptionsActivity;
import com.briravel.fac.home.WaybillDetailActivity;
import com.briravel.fac.home.YunFeiXiangQingActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.PingJiaActivity;
import com.briravel.fac.my.PingJiaHuoZhuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7, 8, 9 and 13: the receipt (a signed waybill offers no cancel), an exception, the fee detail and rating the shipper. */
@Config(qualifiers = "w400dp-h4000dp")
public class WaybillAfterTest extends WaybillTestBase {

    private WaybillDetailActivity detail(int id, String shows) throws Exception {
        // Clears the app's remembered taps, so the 5 s guard does not reject a button tapped on an
        // earlier screen in the same test.
        forgetTaps();
        WaybillDetailActivity d = Robolectric.buildActivity(WaybillDetailActivity.class,
                new Intent().putExtra("id", id + "")).setup().get();
        // Returns only once the detail shows the given text, so callers always tap on a filled
        // screen.
        waitUntil(() -> screenText(d).contains(shows));
        return d;
    }

    private static JSONObject receipt(JSONObject w) {
        JSONObject r = new JSONObject();
        r.put("driver", "张师傅");
        r.put("carPlate", "鲁A12345");
        r.put("phone", "1");
        r.put("pickupOrderUrl", "a.jpg");
        r.put("deliverOrderUrl", "b.jpg");
        // Adds a receipt with both slips, a load of 31.5 t and an unload of 31.2 t; the 0.3 t gap
        // is the 300 kg loss that the fee test relies on.
        w.put("receiptOrder", r);
        w.put("entruckingWeight", 31.5);
        w.put("unloadWeight", 31.2);
        return w;
    }

    @Test
    public void editReceiptReplacesSlipAndWeights() throws Exception {
        signIn();
        deviceAt(38, 114);
        JSONObject w = receipt(waybill(9401, "3", "装货场"));
        WaybillDetailActivity d = detail(9401, "重传磅单");
        assertFalse(screenText(d).contains("取消"));
        tap(d, R.id.reupload);
        HuiDanBianJiActivity h = next(d, HuiDanBianJiActivity.class);
        // The edit screen starts from the stored unload weight of 31.2.
        assertTrue(screenText(h).contains("31.2"));
        // Replaces only the delivery slip, so the pickup slip must stay a.jpg, as checked below.
        pickPhoto(h, R.id.tv_cxsh2);
        ((EditText) h.findViewById(R.id.tv_xieche)).setText("31.3");
        tap(h, R.id.btn_confirm);
        waitUntil(h::isFinishing);
        assertEquals("磅单信息已提交！", ShadowToast.getTextOfLatestToast());
        // Reads back the server's record: the new weight 31.3 and the uploaded delivery URL
        // replace the receipt values.
        assertEquals(31.3, w.getDoubleValue("unloadWeight"), 0.001);
        assertTrue(w.getJSONObject("receiptOrder").getString("deliverOrderUrl").contains("/file/img/"));
        assertEquals("a.jpg", w.getJSONObject("receiptOrder").getString("pickupOrderUrl"));
    }

    @Test
    public void reportedExceptionShowsInDetail() throws Exception {
        signIn();
        deviceAt(38, 114);
        JSONObject w = waybill(9402, "2", "装货场");
        w.put("pickupDate", "2024-05-18 10:30:00");
        WaybillDetailActivity d = detail(9402, "上报异常");
        tap(d, R.id.tv_name);
        SubmitExceptionsActivity e = next(d, SubmitExceptionsActivity.class);
        tap(e, R.id.btn_submit);
        // The empty submit is refused with the type toast, and once a type is chosen it is refused
        // with the photo toast.
        assertEquals("请选择异常类型", ShadowToast.getTextOfLatestToast());
        RecyclerView types = e.findViewById(R.id.recycler_view);
        // The second type row, which the server then records as type "2".
        types.getChildAt(1).performClick();
        tap(e, R.id.btn_submit);
        assertEquals("请上传一张异常图片", ShadowToast.getTextOfLatestToast());
        pickPhoto(e, R.id.imageView1);
        tap(e, R.id.btn_submit);
        waitUntil(e::isFinishing);
        assertEquals("2", w.getJSONArray("driverExceptions").getJSONObject(0).getString("type"));
        // The already-open detail refreshes after the report and names the exception.
        waitUntil(() -> screenText(d).contains("车辆异常"));
    }

    @Test
    public void feeDetailOfFinishedWaybill() throws Exception {
        signIn();
        receipt(waybill(9403, "5", "装货场"));
        WaybillDetailActivity d = detail(9403, "查看运费");
        tap(d, R.id.btn_confirm);
        YunFeiXiangQingActivity f = next(d, YunFeiXiangQingActivity.class);
        // 95.5 × 31.2 − 168.00 loss (300 kg lost, 20 kg a car allowed, 280 kg at 600/t).
        waitUntil(() -> screenText(f).contains("2811.60"));
        // With the receipt() weights, 95.5 × 31.2 = 2979.60, and 2979.60 − 168.00 = 2811.60, which
        // is the total awaited above.
        assertTrue(screenText(f).contains("168.00") && screenText(f).contains("YD9403"));
    }

    @Test
    public void rateShipperThenListShowsTheRating() throws Exception {
        signIn();
        JSONObject w = waybill(9404, "5", "评价场");
        PingJiaActivity p = Robolectric.buildActivity(PingJiaActivity.class).setup().get();
        waitUntil(() -> screenText(p).contains("评价场"));
        RecyclerView rows = ((RefreshRecyclerView) p.findViewById(R.id.recycler_view)).getRecyclerView();
        // The first row's action button opens the rating screen for that waybill.
        rows.getChildAt(0).findViewById(R.id.tv_pay).performClick();
        PingJiaHuoZhuActivity r = next(p, PingJiaHuoZhuActivity.class);
        tap(r, R.id.btn_submit);
        // A submit with no stars set is refused with this toast.
        assertEquals("请对货主进行评分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) r.findViewById(R.id.ratingbar)).setRating(4);
        ((EditText) r.findViewById(R.id.et_pingjia)).setText("装货快");
        tap(r, R.id.btn_submit);
        waitUntil(r::isFinishing);
        // The comment text lands on the server's waybill record.
        assertEquals("装货快", w.getString("comment"));
        // Back on the list, the rated row now offers to view the rating.
        waitUntil(() -> screenText(p).contains("查看评价"));
    }
}
