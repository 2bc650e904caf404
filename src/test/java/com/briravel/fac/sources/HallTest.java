/*
 * Tests three parts of the sources hall: the regular-route tab, search by company or order number,
 * and the history list. Each test seeds the signed-in user's JSON, opens the screen, and waits
 * until the list shows the expected rows. The route test picks a route on a NumberPicker that
 * findWheel locates inside the picker dialog.
 */
package com.briravel.fac.sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.account.Kit;
import com.briravel.fac.home.ChangpaohuoyuanFragment;
import com.briravel.fac.home.HallSourceSearchActivity;
import com.briravel.fac.home.LishijiluActivity;
import com.briravel.fac.home.SearchResultActivity;
import com.briravel.fac.home.SourcesHallActivity;
import com.briravel.fac.huoyunda.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.lemon.view.RefreshRecyclerView;

/** The hall's second tab (my regular routes), its search and its history. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class HallTest extends SourcesTestBase {

    /**
     * Builds the minimal route object: id, source and destination.
     */
    private static JSONObject route(int id, String src, String dest) {
        JSONObject r = new JSONObject();
        r.put("id", id);
        r.put("srcAddress", src);
        r.put("destAddress", dest);
        return r;
    }

    /**
     * Unwraps the recycler inside the RefreshRecyclerView with id recycler_view under root.
     */
    private static RecyclerView list(android.view.View root) {
        return ((RefreshRecyclerView) root.findViewById(R.id.recycler_view)).getRecyclerView();
    }

    @Test
    public void regularRouteTabListsSourcesOfThePickedRoute() {
        JSONArray routes = new JSONArray();
        routes.add(route(31, "济南市", "青岛市"));
        routes.add(route(32, "石家庄市", "济南市"));
        // The routes are attached to the user that signIn returns, before the hall is built, so
        // the tab loads them.
        signIn().put("oftenRoutes", routes);
        SourcesHallActivity hall = Robolectric.buildActivity(SourcesHallActivity.class).setup().get();
        // The tab is found by its type, not its index, so the order of the hall's fragments does
        // not matter.
        Fragment tab = hall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChangpaohuoyuanFragment).findFirst().get();
        Kit.click(tab.getView().findViewById(R.id.tv_start));
        settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = findWheel(picker.getWindow().getDecorView());
        // A max value of 1 means both routes have loaded, as indexes 0 and 1.
        waitUntil(() -> wheel.getMaxValue() == 1);
        // Each entry on the wheel is the source and destination joined by one space.
        assertEquals("石家庄市 济南市", wheel.getDisplayedValues()[1]);
        wheel.setValue(1);
        picker.findViewById(R.id.tv_confirm).performClick();
        RecyclerView rows = list(tab.getView());
        waitUntil(() -> rows.getAdapter().getItemCount() == 1 && screenText(tab.getView()).contains("石家庄水泥厂"));
        assertFalse(picker.isShowing());
        // The tab header shows the picked route with the arrow on its own line between the two
        // cities.
        assertTrue(screenText(tab.getView()).startsWith("石家庄市\n→\n济南市\n"));
    }

    @Test
    public void searchByCompanyShowsItsSourcesAndNothingFoundSaysSo() {
        signIn();
        HallSourceSearchActivity search = Robolectric.buildActivity(HallSourceSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.company_name)).setText("青岛粮油");
        Kit.click(search.findViewById(R.id.btn_search));
        SearchResultActivity result = next(search, SearchResultActivity.class);
        waitUntil(() -> list(result.getWindow().getDecorView()).getAdapter().getItemCount() == 1);
        waitUntil(() -> screenText(result).contains("青岛粮库"));

        ((EditText) search.findViewById(R.id.order_number)).setText("FH20240501001");
        Kit.click(search.findViewById(R.id.btn_search));
        SearchResultActivity none = next(search, SearchResultActivity.class);
        waitUntil(() -> "暂无相关搜索内容".equals(ShadowToast.getTextOfLatestToast()));
        // The empty result still opens a SearchResultActivity, and its adapter holds zero rows.
        assertEquals(0, list(none.getWindow().getDecorView()).getAdapter().getItemCount());
    }

    @Test
    public void historyListsTheSourcesIGrabbedOrBidOn() {
        JSONArray history = new JSONArray();
        // The history ids are stored in the order 2 then 1. The list keeps that order, so the
        // source for id 2 must appear above the source for id 1.
        history.add(2);
        history.add(1);
        signIn().put("sourceHistory", history);
        SourcesHallActivity hall = Robolectric.buildActivity(SourcesHallActivity.class).setup().get();
        Kit.click(hall.findViewById(R.id.tv_name));
        LishijiluActivity past = next(hall, LishijiluActivity.class);
        waitUntil(() -> list(past.getWindow().getDecorView()).getAdapter().getItemCount() == 2);
        String text = screenText(past);
        // Passing the screen text as the message shows what was on screen if the check fails.
        assertTrue(text, text.contains("历史记录") && text.indexOf("石家庄水泥厂") < text.indexOf("济钢一号库"));
    }

    /**
     * Depth-first search for the first NumberPicker, returning null when there is none.
     */
    private static NumberPicker findWheel(android.view.View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = findWheel(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
