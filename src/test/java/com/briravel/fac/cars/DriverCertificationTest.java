/*
 * Runs driver certification end to end against the test server. An empty submit is refused, then
 * five photos, the text fields and two picker choices are submitted. The test checks that the user
 * record is marked certified with the chosen licence type, and that a gas station's detail then
 * shows the personal pay button.
 */
package com.briravel.fac.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.home.GasStationDetailActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.DriverStatusActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Driver certification: five photos, the form, AUTHSJADD; the user is then under review, and a
 * station's detail offers him the fuel pay button.
 */
public class DriverCertificationTest extends CarsTestBase {

    @Test
    public void submitsCertificationAndUserIsUnderReview() throws Exception {
        JSONObject u = signIn("13800000001", null, null);
        DriverStatusActivity a = Robolectric.buildActivity(DriverStatusActivity.class).setup().get();
        click(a.findViewById(R.id.btn_submit));
        // With nothing filled in, the ID card front photo is the first item checked.
        assertEquals("请上传身份证正面图片", ShadowToast.getTextOfLatestToast());

        for (int slot : new int[]{R.id.iv_positive, R.id.iv_back, R.id.iv_jiashizheng, R.id.iv_jszback, R.id.iv_zigezheng}) {
            pick(a, slot);
        }
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_idcard)).setText("110101199001011234");
        ((EditText) a.findViewById(R.id.et_zigezheng)).setText("ZG123");
        // Each picker opens a dialog. Confirming without scrolling keeps the first choices, 男 and
        // A1, as the next assert shows.
        for (int picker : new int[]{R.id.et_sex, R.id.et_cartype}) {
            click(a.findViewById(picker));
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        }
        assertTrue(screenText(a).contains("男") && screenText(a).contains("A1"));
        click(a.findViewById(R.id.btn_submit));
        waitUntil(a::isFinishing);

        JSONObject info = u.getJSONObject("authinfo");
        assertEquals("1", u.getString("iscertify"));
        assertEquals("张三", info.getString("name"));
        // The A1 picked above is stored as jsztype "1".
        assertEquals("1", info.getString("jsztype"));
        assertTrue(info.getString("yyzzimage").contains("/file/img/"));

        // The station detail is opened for station id "103" after certification. The pay button
        // becoming visible is the check.
        Intent station = new Intent(app(), GasStationDetailActivity.class).putExtra("stationId", "103");
        GasStationDetailActivity d = Robolectric.buildActivity(GasStationDetailActivity.class, station).setup().get();
        waitUntil(() -> d.findViewById(R.id.btn_personal).getVisibility() == View.VISIBLE);
    }
}
