/*
 * Tests renewing an ID card after the platform asks for it through the test/askUpdate endpoint,
 * which adds an update request to the user. It opens the request from the update list and checks
 * the empty-photo toast, then uploads photos and dates. After that it checks the server record and
 * the submitted view shown on reopening.
 */
package com.briravel.fac.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.home.UpdateCardListActivity;
import com.briravel.fac.home.UpdateSFZActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A certificate the platform asks to renew: the ID card is uploaded again and waits for review. */
public class CertificateUpdateTest extends CarsTestBase {

    @Test
    public void reuploadedIdCardIsListedAsSubmitted() throws Exception {
        JSONObject u = signIn("13400000001", "司机", "周四");
        // The ID number is set on the server-side record, so the update screen shows it next to
        // the name and the platform's description.
        u.getJSONObject("authinfo").put("idcard", "110101199003031234");
        SPUtils.putValue(app(), "drivername", "周四");
        SPUtils.putValue(app(), "contractSignStatus", 1);
        platform("test/askUpdate", "phone", "13400000001", "type", "1", "description", "身份证已过期");
        // The entry is held by reference: the app's submission changes it, and the asserts read
        // status and cardfront from it.
        JSONObject up = u.getJSONArray("infoUpdates").getJSONObject(0);
        UpdateCardListActivity list = Robolectric.buildActivity(UpdateCardListActivity.class).setup().get();
        waitUntil(() -> screenText(list).contains("身份证"));
        click(row(list.findViewById(R.id.tv_card)));
        UpdateSFZActivity a = next(list, UpdateSFZActivity.class);
        assertTrue(screenText(a).contains("周四\n110101199003031234\n身份证已过期"));
        click(a.findViewById(R.id.button));
        // With no photos picked, submitting stops at the front photo, and the screen stays open.
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.iv_positive);
        pick(a, R.id.iv_back);
        ((EditText) a.findViewById(R.id.et_address)).setText("北京市东城区");
        ((EditText) a.findViewById(R.id.et_start_date)).setText("2024-01-01");
        ((EditText) a.findViewById(R.id.et_end_date)).setText("2044-01-01");
        click(a.findViewById(R.id.button));
        waitUntil(a::isFinishing);
        assertEquals("1", up.getString("status"));
        assertEquals("0", u.getString("infoUpdateNum"));
        assertTrue(up.getString("cardfront").startsWith(server.base() + "file/img/"));

        // A second list instance reloads from the server. Reopening the entry shows the saved
        // dates and the 已提交，等待审核 state instead of the form.
        UpdateCardListActivity list2 = Robolectric.buildActivity(UpdateCardListActivity.class).setup().get();
        waitUntil(() -> screenText(list2).contains("身份证"));
        click(row(list2.findViewById(R.id.tv_card)));
        UpdateSFZActivity again = next(list2, UpdateSFZActivity.class);
        assertTrue(screenText(again).contains("周四\n110101199003031234\n2024-01-01\n2044-01-01\n已提交，等待审核"));
    }
}
