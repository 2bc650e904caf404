/*
 * Browses cargo sources and gas stations as a driver or a guest, through the home cards, the
 * sources hall, the station list and the search page. Filtering runs through a region picker
 * dialog: pick opens it from a label and taps cells level by level, waiting for each level's list.
 * cell forces a layout of the dialog's grid so its cells exist as child views. stations turns a
 * station tab's adapter data into a comma-joined name list, which assertions compare with expected
 * strings.
 */
package com.briravel.fac.sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briravel.fac.account.Kit;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.bean.GasStationBean;
import com.briravel.fac.home.GasStationListActivity;
import com.briravel.fac.home.HallSourceSearchActivity;
import com.briravel.fac.home.SearchResultActivity;
import com.briravel.fac.home.SourcesHallActivity;
import com.briravel.fac.huoyunda.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.lemon.view.RefreshRecyclerView;

/** Home cards, the hall with its region filter, search and history; the stations' region filter. */
public class BrowseTest extends SourcesTestBase {

    @Test
    public void newUsersHomeListsSourcesThenHallFiltersByRegionAndSwaps() throws Exception {
        driver();
        ActivityController<MainActivity> start = firstStart();
        MainActivity main = start.get();
        // The cards come from an async request, so their count is checked only after 青岛粮库 appears.
        waitUntil(() -> screenText(main).contains("青岛粮库"));
        RecyclerView cards = main.findViewById(R.id.hall_recycler_view);
        assertEquals(3, cards.getAdapter().getItemCount());
        String text = screenText(main);
        assertTrue(text, text.contains("济钢一号库\n山东省济南市历下区经十路100号") && text.contains("120\n元/吨") && text.contains("长期")
                && text.contains("最新运单\n更多\n"));

        SourcesHallActivity hall = hall(start);
        // Fragment 0 is the hall's first tab; its RefreshRecyclerView wraps the RecyclerView whose
        // item count is watched.
        Fragment all = hall.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = ((RefreshRecyclerView) all.getView().findViewById(R.id.recycler_view)).getRecyclerView();
        waitUntil(() -> list.getAdapter().getItemCount() == 5);

        pick(all, R.id.tv_start, "山东省", "山东省");                 // province, then "whole province"
        // Worked counts: 5 sources overall, 4 starting in 山东省, and 2 of those ending in 长安区.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        pick(all, R.id.tv_end, "河北省", "石家庄市", "长安区");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("长安区", ((TextView) all.getView().findViewById(R.id.tv_end)).getText().toString());
        all.getView().findViewById(R.id.imageView1).performClick(); // swap
        // After the swap, the start and end labels trade places, and only the source running from
        // 长安区 to 山东省 remains.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && screenText(hall).contains("石家庄水泥厂"));
        assertEquals("山东省", ((TextView) all.getView().findViewById(R.id.tv_end)).getText().toString());
    }

    @Test
    public void stationsStartAt全国AndListEachRegionPicked() throws Exception {
        driver();
        // The location is set before firstStart builds the app.
        locatedAt(36.66, 117.05);
        ActivityController<MainActivity> start = firstStart();
        MainActivity main = start.get();
        logIn(start, R.id.btn_home_jiaqi);
        Kit.click(main.findViewById(R.id.btn_home_jiaqi));
        GasStationListActivity gas = next(main, GasStationListActivity.class);
        String recommended = "历下燃气加气站,历下物流园加气站,黄岛港区加气站";
        String every = "历下燃气加气站,历下物流园加气站,章丘东站LNG加气站,长安物流加气站,黄岛港区加气站";
        String[] shown = {recommended, every};                  // 平台推荐, 全部; 章丘区 has one unrecommended
        // Tab 0 lists only recommended stations and tab 1 all of them. Each tab starts at 全国 and
        // goes to 章丘区, which is empty on tab 0 and shows its one station on tab 1. It then returns
        // to 全国 with the full list back.
        for (int tab = 0; tab < 2; tab++) {
            Fragment f = gas.getSupportFragmentManager().getFragments().get(tab);
            // tab changes in the loop, so the expected list is copied into a local that the lambda
            // can capture.
            String all = shown[tab];
            waitUntil(() -> stations(f).equals(all));
            assertEquals("全国", label(f));
            pick(f, R.id.choice_address, "山东省", "济南市", "章丘区");
            settle();
            assertEquals(tab == 0 ? "" : "章丘东站LNG加气站", stations(f));
            pick(f, R.id.choice_address, "全国");
            settle();
            assertEquals("全国", label(f));
            assertEquals(all, stations(f));
        }
        Fragment allTab = gas.getSupportFragmentManager().getFragments().get(1);
        pick(allTab, R.id.choice_address, "山东省", "济南市", "历下区");
        settle();
        // On the all tab, 历下区 leaves exactly two stations, in adapter order.
        assertEquals("历下燃气加气站,历下物流园加气站", stations(allTab));
        pick(allTab, R.id.choice_address, "河北省", "河北省");    // the whole province drops the district
        settle();
        assertEquals("河北省 长安物流加气站", label(allTab) + " " + stations(allTab));
    }

    private static String label(Fragment f) {
        return ((TextView) f.getView().findViewById(R.id.choice_address)).getText().toString();
    }

    @Test
    public void aGuestSearchesTheSourcesOfAPickedPlace() {
        // No driver is set up, so the search runs as a guest; picking only a start region must
        // list 历下区 sources and leave out 章丘煤场.
        MainActivity main = firstStart().get();
        Kit.click(main.findViewById(R.id.tv_home_search));
        HallSourceSearchActivity search = next(main, HallSourceSearchActivity.class);
        pick(search.getWindow().getDecorView(), R.id.start_address, "山东省", "济南市", "历下区");
        Kit.click(search.findViewById(R.id.btn_search));
        SearchResultActivity found = next(search, SearchResultActivity.class);
        waitUntil(() -> screenText(found).contains("济钢一号库"));
        assertTrue(screenText(found), screenText(found).contains("齐鲁化工厂") && !screenText(found).contains("章丘煤场"));
    }

    /**
     * Reads the adapter's data rather than views, so stations off screen count too; returns an
     * empty string when the tab has none.
     */
    private static String stations(Fragment f) {
        RecyclerView rv = ((RefreshRecyclerView) f.getView().findViewById(R.id.gas_station_recycler_view)).getRecyclerView();
        StringBuilder sb = new StringBuilder();
        for (Object o : ((cn.lemon.view.adapter.RecyclerAdapter<?>) rv.getAdapter()).getData()) {
            sb.append(sb.length() == 0 ? "" : ",").append(((GasStationBean) o).getStationName());
        }
        return sb.toString();
    }

    /** Opens the region picker from a label and taps the named cells level by level. */
    private static void pick(Fragment f, int label, String... names) {
        // Hands the fragment's root view to the View form.
        pick(f.getView(), label, names);
    }

    /**
     * Settles first so the label is clicked after earlier requests have finished, and takes the
     * latest dialog as the picker. Each name is awaited in the grid before its tap, since a tap
     * loads the next level. The final wait requires the picker to close on its own after the last
     * name, so a pick must end on a choice that closes it, such as 全国 or a province picked twice.
     */
    private static void pick(View screen, int label, String... names) {
        settle();
        screen.findViewById(label).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView grid = d.findViewById(R.id.recycler_view);
        for (String name : names) {
            waitUntil(() -> cell(grid, name) != null);
            cell(grid, name).performClick();
            settle(); // the next level's list comes from a request ("山东省" stands on both levels)
        }
        waitUntil(() -> !d.isShowing());
    }

    private static TextView cell(RecyclerView grid, String name) {
        // measure(0, 0) passes an UNSPECIFIED spec; the fixed layout then binds the cells as
        // children. Each child is cast to TextView, and null is returned while no cell matches or
        // the grid is mid-layout, which the caller's wait treats as not ready.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView t = (TextView) grid.getChildAt(i);
            if (t.getText().toString().equals(name) && !grid.isComputingLayout()) {
                return t;
            }
        }
        return null;
    }
}
