/*
 * Covers three certification paths against the test server: a captain certifying through
 * CaptainActivity, a certified driver opening his own record from the My page fragment, and a
 * push-style alert activity for a failed review. Each test signs in a different phone number, so
 * server records do not overlap. Outcomes are read from the user record returned by signIn and
 * from the screen text.
 */
package com.briravel.fac.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.base.UMengAlertDialogAcitvity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.CaptainActivity;
import com.briravel.fac.my.DriverStatusActivity;
import com.briravel.fac.my.MyFragment;
import com.briravel.fac.my.SijiZhanshiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Captain certification, a driver's own record from the My page, and the rejection alert. */
public class CertificationRecordTest extends CarsTestBase {

    @Test
    public void captainSubmitsCertification() throws Exception {
        // Null role and name mean an uncertified user, whose phone number is still shown on the
        // form.
        JSONObject u = signIn("13500000001", null, null);
        CaptainActivity a = Robolectric.buildActivity(CaptainActivity.class).setup().get();
        assertTrue(screenText(a).contains("13500000001"));
        pick(a, R.id.iv_positive);
        pick(a, R.id.iv_back);
        click(a.findViewById(R.id.button));
        // Both photos are present, so the first missing item reported is the name.
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_name)).setText("钱一");
        ((EditText) a.findViewById(R.id.et_number)).setText("110101198001011234");
        ((EditText) a.findViewById(R.id.et_carname)).setText("钱一车队");
        click(a.findViewById(R.id.button));
        waitUntil(a::isFinishing);
        // After submission the user is certified (iscertify "1") as 车队长. The fleet name and the
        // back photo's upload URL are stored in authinfo.
        assertEquals("1", u.getString("iscertify"));
        assertEquals("车队长", u.getString("authtype"));
        assertEquals("钱一车队", u.getJSONObject("authinfo").getString("cdname"));
        assertTrue(u.getJSONObject("authinfo").getString("cardbackground").startsWith(server.base() + "file/img/"));
    }

    @Test
    public void driverOpensOwnRecordFromMyPage() {
        JSONObject u = signIn("13500000002", "司机", "孙三");
        JSONObject a = u.getJSONObject("authinfo");
        // Each image key is set to a URL on the server, so the record screen can load every photo.
        for (String k : new String[]{"cardfront", "cardbackground", "driveimage", "drivebackgroundimage", "yyzzimage"}) {
            a.put(k, server.base() + "file/img/" + k + ".jpg");
        }
        a.put("idcard", "320101199002021234");
        // jsztype "4" is shown as licence class B2 in the final assert.
        a.put("jsztype", "4");
        a.put("cyzgnumber", "ZG778");
        JSONObject car = new JSONObject();
        car.put("id", server.newId());
        car.put("carnumber", "苏A11111");
        car.put("authstate", "2");
        u.put("cars", new JSONArray());
        u.getJSONArray("cars").add(car);
        // The same car object sits both in the user's cars array and in authinfo.car.
        a.put("car", car);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFragment my = new MyFragment();
        // commitNow attaches the fragment synchronously, so its view exists before the wait and
        // the click below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        waitUntil(() -> screenText(host).contains("孙三"));
        click(my.getView().findViewById(R.id.ll_name));
        SijiZhanshiActivity s = next(host, SijiZhanshiActivity.class);
        String text = screenText(s);
        // 性别 is followed directly by 身份证号, so with no gender in the record the value line is
        // empty.
        assertTrue(text.contains("姓名\n孙三\n性别\n身份证号\n320101199002021234\n"));
        assertTrue(text.contains("准驾车型\nB2\n从业资格证号\nZG778"));
    }

    @Test
    public void rejectionAlertLeadsToCertification() {
        signIn("13500000003", null, null);
        // The intent carries the alert type "1021" and the failure reason. The activity shows it
        // in a dialog prefixed with 失败原因：.
        UMengAlertDialogAcitvity alert = Robolectric.buildActivity(UMengAlertDialogAcitvity.class,
                new Intent(app(), UMengAlertDialogAcitvity.class).putExtra("type", "1021").putExtra("content", "照片模糊"))
                .setup().get();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("失败原因：照片模糊", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(alert::isFinishing);
        // Confirming the dialog finishes the alert and starts the driver certification screen.
        next(alert, DriverStatusActivity.class);
    }
}
