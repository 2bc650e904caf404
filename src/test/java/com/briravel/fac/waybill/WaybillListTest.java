/*
 * Covers the waybill list and the search screen against the test server. The first test seeds four
 * of the driver's waybills, one each at statuses 1, 2, 3 and 5, plus one belonging to another
 * phone. It then checks the first page, two filtered pager pages, opening a detail and cancelling
 * from it. The second test searches by pickup unit text. The other pager pages are read through
 * their fragments' views with text().
 */
package com.briravel.fac.waybill;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lemon.view.RefreshRecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.home.SearchActivity;
import com.briravel.fac.home.WayBillActivity;
import com.briravel.fac.home.WaybillDetailActivity;
import com.briravel.fac.huoyunda.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w400dp-h4000dp")
/** Jobs 1-4: the lists by status, search, the detail, and cancelling a waybill waiting to load. */
public class WaybillListTest extends WaybillTestBase {

    @Test
    public void listsByStatusOpenDetailAndCancel() {
        signIn();
        JSONObject waiting = waybill(9101, "1", "甲煤矿");
        waybill(9102, "2", "乙焦化厂");
        waybill(9103, "3", "丙电厂");
        waybill(9104, "5", "丁码头");
        // Belongs to phone "1", which can never equal the 139-prefixed number signIn() makes, so
        // it must stay off this driver's lists.
        server.seedArray("waybills").add(JSONObject.parseObject("{\"id\":9105,\"driverPhone\":\"1\",\"trafficStatus\":\"1\",\"pickupUnit\":\"别人的\"}"));

        WayBillActivity a = Robolectric.buildActivity(WayBillActivity.class).setup().get();
        // 丁码头 is the status 5 waybill, and the first page is checked below to show all statuses
        // together.
        waitUntil(() -> screenText(a).contains("丁码头"));
        String all = screenText(a);
        assertTrue(all.contains("甲煤矿") && all.contains("待装车") && all.contains("已完成"));
        assertFalse(all.contains("别人的"));

        ViewPager pager = a.findViewById(R.id.view_pager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // Page 1 lists statuses 1 and 2 together but not status 3, as the checks below show.
        pager.setCurrentItem(1);
        waitUntil(() -> text(pages.getItem(1).getView()).contains("乙焦化厂"));
        assertTrue(text(pages.getItem(1).getView()).contains("甲煤矿"));
        assertFalse(text(pages.getItem(1).getView()).contains("丙电厂"));
        // Page 3 holds the status 5 waybill and not the status 2 one.
        pager.setCurrentItem(3);
        waitUntil(() -> text(pages.getItem(3).getView()).contains("丁码头"));
        assertFalse(text(pages.getItem(3).getView()).contains("乙焦化厂"));

        pager.setCurrentItem(0);
        // Page 0's view can be null right after the pager returns to it, while its fragment
        // rebuilds its view, so the null check comes before reading it.
        waitUntil(() -> pages.getItem(0).getView() != null && text(pages.getItem(0).getView()).contains("甲煤矿"));
        RecyclerView rows = ((RefreshRecyclerView) pages.getItem(0).getView().findViewById(R.id.recycler_view)).getRecyclerView();
        // The last row is expected to be 9101, the first waybill seeded, as the YD9101 check
        // confirms.
        View last = rows.getChildAt(rows.getChildCount() - 1);
        last.performClick();
        WaybillDetailActivity d = next(a, WaybillDetailActivity.class);
        waitUntil(() -> screenText(d).contains("取消运输"));
        assertTrue(screenText(d).contains("YD9101") && screenText(d).contains("上传装车磅单"));

        d.findViewById(R.id.btn_cancel).performClick();
        // Cancelling goes through a confirm dialog, answered here with its positive button.
        confirmDialog();
        waitUntil(d::isFinishing);
        // The server marks the cancelled waybill removed, and the first page then drops it.
        assertTrue(waiting.getBooleanValue("removed"));
        waitUntil(() -> !text(pages.getItem(0).getView()).contains("甲煤矿"));
    }

    @Test
    public void searchFindsByUnitAndSaysWhenNothingMatches() {
        signIn();
        waybill(9201, "2", "晋阳煤矿");
        waybill(9202, "3", "太原钢铁");
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        ((EditText) s.findViewById(R.id.et_search)).setText("钢铁");
        s.findViewById(R.id.tv_search).performClick();
        // Only 太原钢铁 contains the query, so 晋阳煤矿 must not appear.
        waitUntil(() -> screenText(s).contains("太原钢铁"));
        assertFalse(screenText(s).contains("晋阳煤矿"));

        ((EditText) s.findViewById(R.id.et_search)).setText("没有的");
        s.findViewById(R.id.tv_search).performClick();
        // A query with no match gives this toast, and the earlier results are cleared.
        waitUntil(() -> "暂无搜索相关内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screenText(s).contains("太原钢铁"));
    }
}
