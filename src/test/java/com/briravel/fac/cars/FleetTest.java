package com.briravel.fac.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.message.FleetCaptainInvitationActivity;
import com.briravel.fac.my.MyCheDuiActivity;
import com.briravel.fac.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/** A captain's invitation accepted by the driver, who then sees and leaves the fleet, keeping his car. */
public class FleetTest extends CarsTestBase {

    @Test
    public void acceptedInvitationJoinsFleetAndDriverCanLeave() throws Exception {
        JSONObject captain = signIn("13900000001", "车队长", "王五");
        JSONObject driver = signIn("13900000002", "司机", "赵六");
        driver.put("cars", JSON.parseArray("[{\"id\":\"c2\",\"carnumber\":\"鲁B22222\",\"isPerson\":\"1\",\"authstate\":\"2\"}]"));
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + "app/v1/authSj/addDriver").openConnection();
        c.setRequestProperty("Authorization", "Bearer t13900000001");
        c.setDoOutput(true);
        c.getOutputStream().write(("sj_id=" + driver.getJSONObject("authinfo").getString("id")).getBytes());
        assertEquals(200, c.getResponseCode());
        String messageId = driver.getJSONArray("messages").getJSONObject(0).getString("id");

        FleetCaptainInvitationActivity inv = Robolectric.buildActivity(FleetCaptainInvitationActivity.class,
                new Intent(app(), FleetCaptainInvitationActivity.class).putExtra("id", messageId)).setup().get();
        waitUntil(() -> screenText(inv).contains("王五邀请您加入王五运输车队"));
        click(inv.findViewById(R.id.btn_confirm));
        assertEquals("请同意运费代收协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) inv.findViewById(R.id.checkbox)).setChecked(true);
        click(inv.findViewById(R.id.btn_confirm));
        waitUntil(inv::isFinishing);
        assertTrue(captain.getJSONArray("drivers").contains("13900000002"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb5)).setChecked(true);
        waitUntil(() -> "c2".equals(SPUtils.getValue(app(), "drivercarid", "")));
        click(main.findViewById(R.id.my_chedui));
        MyCheDuiActivity fleets = next(main, MyCheDuiActivity.class);
        waitUntil(() -> screenText(fleets).contains("王五运输\n车队长 王五\n13900000001"));
        click(fleets.findViewById(R.id.ll_tuichu));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !screenText(fleets).contains("王五运输"));
        assertTrue(captain.getJSONArray("drivers").isEmpty());
        assertEquals("鲁B22222", driver.getJSONArray("cars").getJSONObject(0).getString("carnumber"));
    }
}
