package com.briravel.fac.sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briravel.fac.account.Kit;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.home.SourcesHallActivity;
import com.briravel.fac.huoyunda.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.lemon.view.RefreshRecyclerView;

/** Home cards, the hall with its region filter, search and history. */
public class BrowseTest extends SourcesTestBase {

    @Test
    public void newUsersHomeListsSourcesThenHallFiltersByRegionAndSwaps() throws Exception {
        driver();
        ActivityController<MainActivity> start = firstStart();
        MainActivity main = start.get();
        waitUntil(() -> screenText(main).contains("青岛粮库"));
        RecyclerView cards = main.findViewById(R.id.hall_recycler_view);
        assertEquals(3, cards.getAdapter().getItemCount());
        String text = screenText(main);
        assertTrue(text, text.contains("济钢一号库\n山东省济南市历下区经十路100号") && text.contains("120\n元/吨") && text.contains("长期"));

        logIn(start, R.id.btn_home_huoyuan);
        Kit.click(main.findViewById(R.id.btn_home_huoyuan));
        SourcesHallActivity hall = next(main, SourcesHallActivity.class);
        Fragment all = hall.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = ((RefreshRecyclerView) all.getView().findViewById(R.id.recycler_view)).getRecyclerView();
        waitUntil(() -> list.getAdapter().getItemCount() == 5);

        pick(all, R.id.tv_start, "山东省", "山东省");                 // province, then "whole province"
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        pick(all, R.id.tv_end, "河北省", "石家庄市", "长安区");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("长安区", ((TextView) all.getView().findViewById(R.id.tv_end)).getText().toString());
        all.getView().findViewById(R.id.imageView1).performClick(); // swap
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && screenText(hall).contains("石家庄水泥厂"));
        assertEquals("山东省", ((TextView) all.getView().findViewById(R.id.tv_end)).getText().toString());
    }

    /** Opens the region picker from a label and taps the named cells level by level. */
    private static void pick(Fragment f, int label, String... names) {
        settle();
        f.getView().findViewById(label).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView grid = d.findViewById(R.id.recycler_view);
        for (String name : names) {
            waitUntil(() -> cell(grid, name) != null);
            cell(grid, name).performClick();
        }
        waitUntil(() -> !d.isShowing());
    }

    private static TextView cell(RecyclerView grid, String name) {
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
