/*
 * Checks the car list with three cars. A fourth cannot be added, a row whose check failed opens
 * AddCarActivity for editing, and a certified row opens it for deleting. tapRow reads the intent a
 * row click starts. When a car is removed from the seed and the activity resumes, the list reloads
 * and adding is allowed again.
 */
package com.briravel.fac.sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.account.Kit;
import com.briravel.fac.bean.MyCarInfoBean;
import com.briravel.fac.home.MyCarListActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.AddCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** My car list: at most three cars; a failed car opens for editing, a certified one for deleting. */
@Config(qualifiers = "w400dp-h2000dp")
public class MyCarListTest extends SourcesTestBase {

    /**
     * Builds a car row with an empty trailer number; state and reason decide how the row is shown.
     */
    private static JSONObject car(String id, String plate, String state, String reason) {
        JSONObject c = new JSONObject();
        c.put("id", id);
        c.put("carnumber", plate);
        c.put("trailerDlysnumber", "");
        c.put("authstate", state);
        c.put("reason", reason);
        return c;
    }

    /**
     * The row at position must already be bound, otherwise findViewHolderForAdapterPosition
     * returns null and the click throws.
     */
    private static Intent tapRow(MyCarListActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.car_recycler_view);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listLimitsAddingToThreeAndOpensCarsToEditOrDelete() {
        // The signed-in user already owns one car, 501, so adding two more reaches the limit of
        // three.
        JSONArray cars = signIn().getJSONArray("cars");
        cars.add(car("502", "鲁B22222", "3", "行驶证照片不清晰"));
        cars.add(car("503", "鲁C33333", "1", ""));
        ActivityController<MyCarListActivity> c = Robolectric.buildActivity(MyCarListActivity.class).setup();
        MyCarListActivity list = c.get();
        RecyclerView rows = list.findViewById(R.id.car_recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(2) != null);
        String text = screenText(list);
        // Each row shows text for its state: the certified car shows its plate, trailer and a
        // date, the failed one (state 3) shows its reason, and state 1 shows the in-progress text.
        assertTrue(text, text.contains("我的车辆") && text.contains("鲁A12345\n鲁A6789挂\n2024-04-01")
                && text.contains("鲁B22222\n行驶证照片不清晰") && text.contains("鲁C33333\n认证进行中..."));

        Kit.click(list.findViewById(R.id.btn_add_car));
        // With three cars, the add button only shows a toast and starts nothing.
        assertEquals("最多可以绑定3个车辆", ShadowToast.getTextOfLatestToast());
        // Row 1 is the failed car, so it opens AddCarActivity in edit mode with the car passed as
        // a serialized MyCarInfoBean.
        Intent edit = tapRow(list, 1);
        assertEquals(AddCarActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("edit", edit.getStringExtra("operatorType"));
        assertEquals("鲁B22222", ((MyCarInfoBean) edit.getSerializableExtra("car")).getCarNo());
        // Row 0 is the certified car 501, which opens in delete mode.
        Intent delete = tapRow(list, 0);
        assertEquals("delete", delete.getStringExtra("operatorType"));
        assertEquals("501", ((MyCarInfoBean) delete.getSerializableExtra("car")).getCarId());

        cars.remove(2);                          // the car went away: the list reloads on return
        // Pausing and resuming makes the list load again, so it now counts two cars.
        c.pause().resume();
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        // Below three cars, the add button opens AddCarActivity in add mode.
        Kit.click(list.findViewById(R.id.btn_add_car));
        AddCarActivity add = next(list, AddCarActivity.class);
        assertEquals("add", add.getIntent().getStringExtra("operatorType"));
    }
}
