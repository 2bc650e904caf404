/*
 * Drives a fleet invitation end to end. A captain sends an invitation over HTTP, and the driver
 * finds it in the system messages, agrees to the fee-collection terms and joins. He then leaves
 * the fleet from 我的车队. The captain and driver records returned by signIn are checked after each
 * step. Invitation, joining and leaving must run in this order, since each screen shows state the
 * previous step created on the server.
 */
package com.briravel.fac.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.message.FleetCaptainInvitationActivity;
import com.briravel.fac.my.MyCheDuiActivity;
import com.briravel.fac.my.XitongxiaoxiActivity;
import com.briravel.fac.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A captain's invitation accepted by the driver, who then sees and leaves the fleet, keeping his
 * car; and the invitation opened from the driver's messages.
 */
public class FleetTest extends CarsTestBase {

    /**
     * The driver is signed in last, so the app runs as the driver while the captain record stays
     * reachable for asserts.
     */
    @Test
    public void invitationFromMessagesJoinsFleetAndDriverLeavesKeepingCar() throws Exception {
        JSONObject captain = signIn("13900000001", "车队长", "王五");
        JSONObject driver = signIn("13900000002", "司机", "赵六");
        // The driver owns one personal car, c2. It must still be his after leaving the fleet.
        driver.put("cars", JSON.parseArray("[{\"id\":\"c2\",\"carnumber\":\"鲁B22222\",\"isPerson\":\"1\",\"authstate\":\"2\"}]"));
        invite("13900000001", driver);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main tabs load the user's certification state asynchronously. The messages tab is used
        // only after the renzheng preference turns true.
        waitUntil(() -> (boolean) SPUtils.getValue(app(), "renzheng", false));
        ((RadioButton) main.findViewById(R.id.rb4)).setChecked(true);
        waitUntil(() -> screenText(main).contains("系统消息"));
        // Earlier starts from main are cleared, so next() finds the messages screen started by
        // this click.
        shadowOf(main).clearNextStartedActivities();
        click(((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0));
        XitongxiaoxiActivity messages = next(main, XitongxiaoxiActivity.class);
        waitUntil(() -> screenText(messages).contains("车队邀请"));
        click(messages.findViewById(R.id.tv_detial));
        FleetCaptainInvitationActivity inv = next(messages, FleetCaptainInvitationActivity.class);
        waitUntil(() -> screenText(inv).contains("王五邀请您加入王五运输车队"));
        click(inv.findViewById(R.id.btn_confirm));
        // Confirming without ticking the agreement is refused with a toast, and the screen stays
        // open.
        assertEquals("请同意运费代收协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) inv.findViewById(R.id.checkbox)).setChecked(true);
        click(inv.findViewById(R.id.btn_confirm));
        waitUntil(inv::isFinishing);
        // Joining adds the driver's phone to the captain's drivers list.
        assertTrue(captain.getJSONArray("drivers").contains("13900000002"));

        ((RadioButton) main.findViewById(R.id.rb5)).setChecked(true);
        // The 我的 tab has loaded the driver's car once drivercarid holds c2.
        waitUntil(() -> "c2".equals(SPUtils.getValue(app(), "drivercarid", "")));
        click(main.findViewById(R.id.my_chedui));
        MyCheDuiActivity fleets = next(main, MyCheDuiActivity.class);
        waitUntil(() -> screenText(fleets).contains("王五运输\n车队长 王五\n13900000001"));
        click(fleets.findViewById(R.id.ll_tuichu));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the leave dialog removes the fleet from the list and empties the captain's
        // drivers, while the driver's car remains.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !screenText(fleets).contains("王五运输"));
        assertTrue(captain.getJSONArray("drivers").isEmpty());
        assertEquals("鲁B22222", driver.getJSONArray("cars").getJSONObject(0).getString("carnumber"));
    }

    /** The captain's invitation, sent as the app sends it from AddDriverActivity. */
    private static void invite(String captainPhone, JSONObject driver) throws Exception {
        // setDoOutput makes HttpURLConnection send a POST. The request is authorised as the
        // captain by a bearer token built from his phone number.
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + "app/v1/authSj/addDriver").openConnection();
        c.setRequestProperty("Authorization", "Bearer t" + captainPhone);
        c.setDoOutput(true);
        // The form body names the driver by his authinfo id. A 200 response is required before the
        // app is started.
        c.getOutputStream().write(("sj_id=" + driver.getJSONObject("authinfo").getString("id")).getBytes());
        assertEquals(200, c.getResponseCode());
    }
}
