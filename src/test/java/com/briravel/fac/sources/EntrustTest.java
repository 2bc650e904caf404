/*
 * Runs the entrusted-order screens against the seeded server. openFirst starts the entrust list,
 * taps its first row and returns the detail screen once the given text appears. The accept and
 * reject tests act on that detail. They then check the toast and the seeded order that order()
 * finds by the id kept in preferences. The search test creates its order through the server's test
 * URL and looks it up under four different keys.
 */
package com.briravel.fac.sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.account.Kit;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.home.EntrustActivity;
import com.briravel.fac.home.EntrustDetailActivity;
import com.briravel.fac.home.QiangDanActivity;
import com.briravel.fac.home.SearchActivity2;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.net.URLEncoder;

import cn.lemon.view.RefreshRecyclerView;

/** Entrusted orders: the list, the detail, accept with my car, reject with a reason. */
@Config(qualifiers = "w400dp-h2000dp")
public class EntrustTest extends SourcesTestBase {

    private static EntrustDetailActivity openFirst(String shows) {
        EntrustActivity entrust = Robolectric.buildActivity(EntrustActivity.class).setup().get();
        // The list sits in the activity's first fragment, so the recycler is reached through
        // fragment 0's view and then unwrapped from the RefreshRecyclerView. If another fragment
        // came first, this lookup would fail or pick the wrong list.
        RecyclerView list = ((RefreshRecyclerView) entrust.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.recycler_view)).getRecyclerView();
        // Both conditions are needed because the adapter can report items before row 0 has a view
        // holder, and clicking a null holder would throw.
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        EntrustDetailActivity detail = next(entrust, EntrustDetailActivity.class);
        waitUntil(() -> screenText(detail).contains(shows));
        return detail;
    }

    @Test
    public void acceptEntrustedOrderWithMyCar() {
        signIn();
        // These preferences describe a driver with car 501 and are written before the detail
        // opens, so the accept flow starts with them in place; later the grab screen is expected
        // to show this plate.
        SPUtils.putValue(app(), "userType", "司机");
        SPUtils.putValue(app(), "drivercard", "鲁A12345");
        SPUtils.putValue(app(), "carstatus", "2");
        SPUtils.putValue(app(), "drivercarid", "501");
        SPUtils.putValue(app(), "trailerDlysimage", "trailer.jpg");
        EntrustDetailActivity detail = openFirst("一口价");
        JSONObject order = order();
        // The price goes through float-to-string conversion, so a seeded price of 120 must appear
        // on screen as 120.0 followed by the unit.
        assertTrue(screenText(detail).contains(order.getFloatValue("unitPrice") + "元/吨"));

        detail.findViewById(R.id.btn_confirm).performClick();
        // The always-true wait lets queued main-looper work run before the next click, the same
        // pattern GrabTest wraps in idle().
        waitUntil(() -> true);
        QiangDanActivity grab = next(detail, QiangDanActivity.class);
        grab.findViewById(R.id.btn_add).performClick();
        waitUntil(() -> true);
        // The newest dialog is the one btn_add just opened, and its tv_confirm adds the car whose
        // plate the next wait looks for.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> screenText(grab).contains("鲁A12345"));
        grab.findViewById(R.id.btn_confirm).performClick();
        waitUntil(grab::isFinishing);
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());

        // order was fetched before accepting, so this check relies on the server changing the
        // seeded JSONObject in place.
        assertEquals("1", order.getString("acceptStatus"));
        // The new waybill is taken as the last element of the waybills seed.
        JSONObject waybill = server.seedArray("waybills").getJSONObject(server.seedArray("waybills").size() - 1);
        assertEquals(PHONE, waybill.getString("driverPhone"));
        assertEquals(order.getString("cyOrderNo"), waybill.getString("cyOrderNo"));
    }

    @Test
    public void rejectNeedsReasonThenMovesOrderToHistory() {
        signIn();
        EntrustDetailActivity detail = openFirst("一口价");
        // On the detail screen btn_add opens the reject dialog, a different button from the grab
        // screen's btn_add.
        detail.findViewById(R.id.btn_add).performClick();
        waitUntil(() -> true);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // A first OK with an empty reason must only show the toast and leave the dialog open, so
        // the same dialog can take the reason next.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        // findEdit returns the first EditText it meets depth-first; the dialog is expected to hold
        // just one.
        EditText reason = findEdit(ask.getWindow().getDecorView());
        reason.setText("车辆检修");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(detail::isFinishing);
        assertEquals("已拒绝该委托单", ShadowToast.getTextOfLatestToast());
        // weituodanid still holds the id saved when the list opened the order, so the lookup works
        // after the detail has finished.
        JSONObject order = order();
        assertEquals("2", order.getString("acceptStatus"));
        assertEquals("车辆检修", order.getString("refuseReason"));
    }

    @Test
    public void orderEntrustedToMeIsFoundByGoodsMyNamePhoneAndPlate() throws Exception {
        // The request creates an entrusted order for carrier 21 tied to this driver's phone and
        // plate. The plate is URL-encoded because it is not ASCII, and opening and closing the
        // stream is enough to send the request.
        driver();
        new URL(server.base() + "test/cyOrderAdd?cyId=21&fhOrderNo=FH20240501003&phone=" + PHONE + "&carPlate="
                + URLEncoder.encode("鲁A12345", "UTF-8")).openStream().close();
        // Creating the order also queues a message for this user, and it must be the first one,
        // with nextType 211.
        assertEquals("211", server.users.get(PHONE).getJSONArray("messages").getJSONObject(0).getString("nextType"));
        ActivityController<MainActivity> start = firstStart();
        logIn(start, R.id.btn_home_weituo);
        Kit.click(start.get().findViewById(R.id.btn_home_weituo));
        EntrustActivity entrust = next(start.get(), EntrustActivity.class);
        Kit.click(entrust.findViewById(R.id.kefu));
        SearchActivity2 search = next(entrust, SearchActivity2.class);
        RecyclerView found = ((RefreshRecyclerView) search.findViewById(R.id.recycler_view)).getRecyclerView();
        // Goods, driver name, phone and plate must each find exactly the one order; passing the
        // key as the assertion message names the key that failed.
        for (String key : new String[]{"小麦", "王师傅", PHONE, "鲁A12345"}) {
            ((EditText) search.findViewById(R.id.et_search)).setText(key);
            Kit.click(search.findViewById(R.id.tv_search));
            settle();
            assertEquals(key, 1, found.getAdapter().getItemCount());
            // Row text is awaited separately because binding can lag behind the item count.
            waitUntil(() -> screenText(search).contains("青岛粮库"));
        }
    }

    /** The entrusted order the list opened (its id travels in "weituodanid"). */
    private static JSONObject order() {
        // With the empty default no order matches, and get() throws NoSuchElementException.
        String id = SPUtils.getValue(app(), "weituodanid", "");
        return (JSONObject) server.seedArray("cyOrders").stream()
                .filter(o -> id.equals(((JSONObject) o).getString("id"))).findFirst().get();
    }

    /**
     * Walks the view tree depth-first and returns null when it finds no EditText.
     */
    private static EditText findEdit(android.view.View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
