/*
 * Follows a driver adding a car from the car list to a server record under review. Submitting with
 * no photos is refused. Once the four photos are uploaded and a plate is entered, the server's
 * automatic check fails; dismissing that dialog leaves the car stored with authstate "1". It then
 * shows as in review after the list resumes.
 */
package com.briravel.fac.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.home.MyCarListActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.AddCarActivity;
import com.parkingwang.keyboard.view.InputView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A driver adds a car from the car list; the car is kept under review and listed. */
public class AddCarTest extends CarsTestBase {

    @Test
    public void addedCarIsListedUnderReview() throws Exception {
        JSONObject u = signIn("13800000002", "司机", "李四");
        ActivityController<MyCarListActivity> list = Robolectric.buildActivity(MyCarListActivity.class).setup();
        click(list.get().findViewById(R.id.btn_add_car));
        AddCarActivity add = next(list.get(), AddCarActivity.class);
        click(add.findViewById(R.id.btn_submit));
        assertEquals("请上传行驶证", ShadowToast.getTextOfLatestToast());
        pickCarPhotos(add);
        ((InputView) add.findViewById(R.id.input_view)).updateNumber("京A12345");
        click(add.findViewById(R.id.btn_submit));
        AlertDialog d = shownDialog();
        assertTrue(org.robolectric.Shadows.shadowOf(d).getMessage().toString().contains("自动认证失败"));
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(add::isFinishing);

        JSONObject car = u.getJSONArray("cars").getJSONObject(0);
        assertEquals("京A12345", car.getString("carnumber"));
        assertEquals("1", car.getString("authstate"));
        assertEquals("黄色", car.getString("carcolor"));
        // Pausing and resuming the list makes it reload from the server, which picks up the new
        // car.
        list.pause().resume();
        waitUntil(() -> screenText(list.get()).contains("京A12345\n京A12345\n认证进行中..."));
    }
}
