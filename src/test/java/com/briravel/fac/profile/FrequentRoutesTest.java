/*
 * Drives a certified driver through the frequent-routes screens. It opens the route list from the
 * profile tab, where a toast reports that there are no routes yet. It then adds a route by picking
 * two regions, edits that route by resubmitting it unchanged, and deletes it with a long press and
 * confirmation. After the delete, the result is checked against the route array stored in the fake
 * server's user record.
 */
package com.briravel.fac.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.cars.NewDriverTestBase;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.ChangpaoluxianActivity;
import com.briravel.fac.my.TianJiaChangpaoluxianActivity;
import com.briravel.fac.party.PartyTest;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的 → 常跑路线: a new driver adds a route, edits it and deletes it. */
public class FrequentRoutesTest extends NewDriverTestBase {

    @Test
    public void frequentRoutesAddEditAndDelete() throws Exception {
        // The phone given here is the same key later used to read this user's routes from the
        // server.
        ActivityController<MainActivity> main = certifiedDriver("13900000025");
        myStatus(main, "司机");
        click(main.get().findViewById(R.id.my_way));
        ChangpaoluxianActivity list = next(main.get(), ChangpaoluxianActivity.class);
        // The empty list is detected through the toast text, not through the adapter.
        waitUntil(() -> "暂无常跑路线".equals(ShadowToast.getTextOfLatestToast()));

        click(list.findViewById(R.id.btn_submit));
        TianJiaChangpaoluxianActivity add = next(list, TianJiaChangpaoluxianActivity.class);
        PartyTest.pickRegion(add, R.id.tv_1);
        PartyTest.pickRegion(add, R.id.tv_2);
        // The destination label is read after picking, so the later list check does not depend on
        // which region the picker chose.
        String dest = ((TextView) add.findViewById(R.id.tv_2)).getText().toString();
        click(add.findViewById(R.id.btn_submit));
        // The add screen finishing is taken as the sign that the save went through; the list is
        // then read from the list activity, which is still open.
        waitUntil(add::isFinishing);
        RecyclerView rows = rows(list.getWindow().getDecorView(), R.id.recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(screenText(list).contains(dest));

        // the edit posts the reload before it closes; the list empties, then shows the route again
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_long).performClick();
        TianJiaChangpaoluxianActivity edit = next(list, TianJiaChangpaoluxianActivity.class);
        // Nothing is changed before submitting, so the route keeps its regions and the list should
        // again hold it as its only row.
        click(edit.findViewById(R.id.btn_submit));
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The RecyclerView is looked up again after the reload, and position 0 must be bound again
        // before the long press.
        rows(list.getWindow().getDecorView(), R.id.recycler_view)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_long).performLongClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The array is fetched once and polled, so the wait relies on the server emptying this
        // same array in place.
        JSONArray routes = server.users.get("13900000025").getJSONArray("oftenRoutes");
        waitUntil(() -> routes.isEmpty() && "暂无常跑路线".equals(ShadowToast.getTextOfLatestToast()));
    }
}
