/*
 * Opens screens of the home area directly from their intents through Robolectric and checks what
 * text they show once set up. Activities go through shows, which fails if the screen finishes
 * during setup. Fragments go through host, which places each in a fresh TestHomeActivity. Both
 * tests sign the driver in first. The second also seeds a waybill and stores ids in preferences
 * before any fragment is hosted.
 */
package com.briravel.fac.sources;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.account.Kit;
import com.briravel.fac.home.ChangPaoLuXianActivity;
import com.briravel.fac.home.CollectionRecordActivity;
import com.briravel.fac.home.DemoActivity;
import com.briravel.fac.home.DetailFragment;
import com.briravel.fac.home.HuoyuanYundanFragment;
import com.briravel.fac.home.ImageLookActivity;
import com.briravel.fac.home.InProgressFragment;
import com.briravel.fac.home.OrderTakingActivity;
import com.briravel.fac.home.SearchActivity3;
import com.briravel.fac.home.SelectCollectionPersonActivity;
import com.briravel.fac.home.TestHomeActivity;
import com.briravel.fac.home.WayBillManageActivity;
import com.briravel.fac.home.WayBillTransitFragment;
import com.briravel.fac.home.WeituoYundanFragment;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The area's screens that nothing opens: each starts from its intent and shows what it holds. */
@Config(qualifiers = "w400dp-h2000dp")
public class ScreensTest extends SourcesTestBase {

    /**
     * Builds the activity, sets it up and returns its screen text. The assertion message is the
     * class's simple name, so a failure names the screen that closed itself during setup.
     */
    private static String shows(Class<? extends Activity> type, Intent intent) {
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        assertTrue(type.getSimpleName(), !a.isFinishing());
        return screenText(a);
    }

    /**
     * Same as above, with a plain intent naming only the class, for screens that take no extras.
     */
    private static String shows(Class<? extends Activity> type) {
        return shows(type, new Intent(app(), type));
    }

    /**
     * commitNow adds the fragment synchronously, so its view already exists when it is returned
     * and callers can read getView() at once.
     */
    private static Fragment host(Fragment f) {
        TestHomeActivity a = Robolectric.buildActivity(TestHomeActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    @Test
    public void screensOpenWithTheirTitles() {
        signIn();
        assertTrue(shows(OrderTakingActivity.class).contains("接单派车"));
        assertTrue(shows(ChangPaoLuXianActivity.class).contains("长跑路线"));
        assertTrue(shows(DemoActivity.class).contains("意见反馈"));
        assertTrue(shows(WayBillManageActivity.class).contains("运单管理"));
        assertTrue(shows(CollectionRecordActivity.class).contains("代收记录"));
        assertTrue(shows(SelectCollectionPersonActivity.class).contains("选择代收人"));
        // TestHomeActivity only has to open without finishing; its text is not checked.
        shows(TestHomeActivity.class);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(server.base() + "/file/img/none.png");
        // ImageLookActivity gets its images as a string array-list extra under this key; the one
        // address is built on the server's base address.
        shows(ImageLookActivity.class, new Intent(app(), ImageLookActivity.class).putStringArrayListExtra("com.previewlibrary.urls", urls));
        host(new InProgressFragment());
        host(new WayBillTransitFragment());

        // Built here rather than through shows, because the search field and button are still
        // needed after setup, not only the text.
        SearchActivity3 search = Robolectric.buildActivity(SearchActivity3.class).setup().get();
        assertTrue(screenText(search).contains("搜索"));
        ((EditText) search.findViewById(R.id.et_search)).setText("煤炭");
        Kit.click(search.findViewById(R.id.tv_search));
        // The search for 煤炭 only counts once 章丘煤场 appears on the screen.
        waitUntil(() -> screenText(search).contains("章丘煤场"));
    }

    @Test
    public void detailAndWaybillTabsOfASourceAndAnEntrustedOrder() {
        signIn();
        JSONObject w = new JSONObject();
        w.put("id", 901);
        w.put("ydOrderNo", "YD20240601901");
        w.put("fhOrderNo", "FH20240501004");
        w.put("cyOrderNo", "CY20240502001");
        w.put("trafficStatus", "2");
        w.put("driver", "王师傅");
        w.put("carPlate", "鲁A12345");
        w.put("driverPhone", PHONE);
        server.seedArray("waybills").add(w);
        // The fhOrderNo stored here, FH20240501004, is the same as the seeded waybill's. All three
        // values are stored before any fragment is hosted.
        SPUtils.putValue(app(), "huoyuanid", "4");
        SPUtils.putValue(app(), "fhOrderNo", "FH20240501004");
        SPUtils.putValue(app(), "weituodanid", "31");

        Fragment detail = host(new DetailFragment());
        waitUntil(() -> screenText(detail.getView()).contains("章丘煤场"));
        // Both waybill tabs get the same checks, and each is hosted in its own TestHomeActivity.
        for (Fragment f : new Fragment[]{host(new HuoyuanYundanFragment()), host(new WeituoYundanFragment())}) {
            // Expects the seeded waybill's number, driver, plate and a status line, with
            // trafficStatus "2" shown as 运输中.
            waitUntil(() -> screenText(f.getView()).contains("运单号：YD20240601901\n王师傅\n鲁A12345\n运输中"));
            // the 已完成 tab asks only for finished waybills
            f.getView().findViewById(com.yalantis.ucrop.R.drawable.ucrop_ic_scale_unselected).performClick();
            // The seeded waybill has status 2, which is not finished, so after the tap its number
            // must leave the list.
            waitUntil(() -> !screenText(f.getView()).contains("YD20240601901"));
        }
    }
}
