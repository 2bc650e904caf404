/*
 * Tests re-uploading the remaining renewal certificates and adding a semi-trailer car, driving
 * real screens against the test server. The first test seeds one update request per JOBS row into
 * the signed-in user's record. For each row it opens the screen through the update list, fills
 * photos and fields, submits, and checks the server record. The second test goes from the car list
 * through the add-car form to the trailer form, and checks the car stored for the user. open()
 * builds a fresh list activity each time, so every call reloads the list from the server.
 */
package com.briravel.fac.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.home.AddCarTrailerActivity;
import com.briravel.fac.home.MyCarListActivity;
import com.briravel.fac.home.UpdateCardListActivity;
import com.briravel.fac.home.UpdateJSZActivity;
import com.briravel.fac.home.UpdateSMRZActivity;
import com.briravel.fac.home.UpdateTrailerXSZActivity;
import com.briravel.fac.home.UpdateTrailerYYZActivity;
import com.briravel.fac.home.UpdateXSZActivity;
import com.briravel.fac.home.UpdateYYZActivity;
import com.briravel.fac.home.UpdateZGZActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.AddCarActivity;
import com.briravel.fac.utils.SPUtils;
import com.parkingwang.keyboard.view.InputView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The other certificates the platform asks to renew, each re-uploaded on its own screen; and a
 * semi-trailer car added with its trailer.
 */
public class CertificateReuploadTest extends CarsTestBase {

    /** Type, the list row's label, its screen, where the server keeps the photo, the fields typed. */
    private static final Object[][] JOBS = {
            {"2", "驾驶证", UpdateJSZActivity.class, "driveimage", new int[]{R.id.et_start_date, R.id.et_end_date}},
            {"3", "资格证", UpdateZGZActivity.class, "cyzgzimage", new int[]{R.id.et_number, R.id.et_start_date, R.id.et_end_date}},
            {"4", "主车行驶证", UpdateXSZActivity.class, "xszimage", new int[]{R.id.et_register_date, R.id.et_get_date}},
            {"5", "挂车行驶证", UpdateTrailerXSZActivity.class, "trailerXszimage", new int[]{R.id.et_register_date, R.id.et_get_date}},
            {"6", "主车营运证", UpdateYYZActivity.class, "dlysimage", new int[]{R.id.et_dlys_number, R.id.et_start_date}},
            {"7", "挂车营运证", UpdateTrailerYYZActivity.class, "trailerDlysimage", new int[]{R.id.et_dlys_number, R.id.et_start_date}},
            {"8", "实名认证", UpdateSMRZActivity.class, "smrzphoto", new int[0]}};

    /**
     * Every JOBS row goes through one loop: submit, then check the matching server entry by index.
     * This works because ups is filled in JOBS order.
     */
    @Test
    public void eachCertificateIsReuploadedAndListedAsSubmitted() throws Exception {
        // u is the user's record as the server holds it. Entries put into it are what the app
        // later loads, and the app's submissions change it in place, so the asserts below read it
        // directly.
        JSONObject u = signIn("13400000002", "司机", "周四");
        // These preferences are written before any screen is opened.
        SPUtils.putValue(app(), "drivername", "周四");
        SPUtils.putValue(app(), "drivercard", "京A12345");
        SPUtils.putValue(app(), "contractSignStatus", 1);
        JSONArray ups = new JSONArray();
        for (Object[] job : JOBS) {
            JSONObject up = new JSONObject();
            // Each entry gets a fresh server id. Its type comes from the JOBS row, so entry i
            // always belongs to JOBS[i].
            up.put("id", server.newId());
            up.put("type", job[0]);
            up.put("name", "周四");
            up.put("carnumber", "京A12345");
            up.put("trailerCarnumber", "京B6789挂");
            up.put("description", "证件已过期");
            ups.add(up);
        }
        u.put("infoUpdates", ups);

        for (int i = 0; i < JOBS.length; i++) {
            // The class is taken from the JOBS row, so each label opens its own update screen.
            Activity a = open((String) JOBS[i][1], (Class<? extends Activity>) JOBS[i][2]);
            // Screens differ in which photo slots they have, so only the slots present are filled.
            // A screen with none of the three gets no photo.
            for (int slot : new int[]{R.id.iv_positive, R.id.iv_back, R.id.img_smrz}) {
                if (a.findViewById(slot) != null) {
                    pick(a, slot);
                }
            }
            // Every typed field gets "2024-01-01", including the permit-number fields. The last
            // assert relies on this.
            for (int field : (int[]) JOBS[i][4]) {
                ((EditText) a.findViewById(field)).setText("2024-01-01");
            }
            // Submitting ends the screen on success, so waiting for isFinishing is the signal that
            // the upload round-trip completed.
            click(a.findViewById(R.id.button));
            waitUntil(a::isFinishing);
            JSONObject up = ups.getJSONObject(i);
            // Status "1" marks the entry as submitted, and the photo is stored under the server's
            // file/img/ path at the key named in the row.
            assertEquals("1", up.getString("status"));
            assertTrue(up.getString((String) JOBS[i][3]).startsWith(server.base() + "file/img/"));
        }
        // With all seven entries submitted, the user's pending-update count has dropped to "0".
        assertEquals("0", u.getString("infoUpdateNum"));
        // The bound JOBS.length - 1 stops before the last row (type 8, 实名认证). Only the first six
        // screens are checked for the submitted-state text.
        for (int i = 0; i < JOBS.length - 1; i++) {
            assertTrue(screenText(open((String) JOBS[i][1], (Class<? extends Activity>) JOBS[i][2])).contains("已提交，等待审核"));
        }
        // the trailer permit number typed above shows again
        assertEquals("2024-01-01", ((EditText) open("挂车营运证", UpdateTrailerYYZActivity.class).findViewById(R.id.et_dlys_number)).getText().toString());
    }

    /**
     * Checks that a semi-trailer car is added together with its trailer, and that the trailer
     * plate is validated.
     */
    @Test
    public void semiTrailerCarIsAddedWithItsTrailer() throws Exception {
        JSONObject u = signIn("13400000003", "司机", "周五");
        // The controller is kept so the list can be paused and resumed at the end, making it load
        // the cars again.
        ActivityController<MyCarListActivity> list = Robolectric.buildActivity(MyCarListActivity.class).setup();
        click(list.get().findViewById(R.id.btn_add_car));
        AddCarActivity add = next(list.get(), AddCarActivity.class);
        pickCarPhotos(add);
        ((InputView) add.findViewById(R.id.input_view)).updateNumber("京A12345");
        // Choosing the semi-trailer type makes submit open the trailer form rather than finish.
        click(add.findViewById(R.id.rb_car_semi));
        click(add.findViewById(R.id.btn_submit));
        AddCarTrailerActivity trailer = next(add, AddCarTrailerActivity.class);
        for (int slot : new int[]{R.id.iv_guaxingshizheng, R.id.iv_guaxingshizhengfuye, R.id.iv_guadaoluyunshu}) {
            pick(trailer, slot);
        }
        ((InputView) trailer.findViewById(R.id.input_view)).updateNumber("京B6789");
        // A trailer plate without the 挂 suffix, "京B6789", is refused with the toast below.
        // "京B6789挂" is accepted.
        click(trailer.findViewById(R.id.btn_submit));
        assertEquals("挂车信息填写有误，请检查后重新提交！", ShadowToast.getTextOfLatestToast());
        ((InputView) trailer.findViewById(R.id.input_view)).updateNumber("京B6789挂");
        click(trailer.findViewById(R.id.btn_submit));
        // The negative button of the dialog shown after submitting closes it, and the form then
        // finishes.
        shownDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitUntil(trailer::isFinishing);

        // The trailer's details end up on the same car entry as the main plate: its permit number
        // holds the trailer plate, and its permit image holds an uploaded URL.
        JSONObject car = u.getJSONArray("cars").getJSONObject(0);
        assertEquals("京A12345", car.getString("carnumber"));
        assertEquals("京B6789挂", car.getString("trailerDlysnumber"));
        assertTrue(car.getString("trailerDlysimage").startsWith(server.base() + "file/img/"));
        // The list only shows the new plate after pausing and resuming makes it reload.
        list.pause().resume();
        waitUntil(() -> screenText(list.get()).contains("京A12345"));
    }

    /** Opens the update list and taps the row with the label, as a user does. */
    private static <T extends Activity> T open(String label, Class<T> screen) {
        // The list is built and created anew on each call. Its rows arrive asynchronously, hence
        // the wait for the label.
        UpdateCardListActivity list = Robolectric.buildActivity(UpdateCardListActivity.class).setup().get();
        waitUntil(() -> screenText(list).contains(label));
        RecyclerView rv = list.findViewById(R.id.card_recycler_view);
        // Only the attached children are scanned. A row must be laid out to be found, and every
        // row whose tv_card matches is clicked.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (label.equals(((TextView) rv.getChildAt(i).findViewById(R.id.tv_card)).getText().toString())) {
                click(rv.getChildAt(i));
            }
        }
        // The 实名认证 row first shows a dialog, which must be confirmed before its screen starts.
        if (screen == UpdateSMRZActivity.class) {
            click(shownDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        }
        // next returns the activity of the given class that the list started.
        return next(list, screen);
    }
}
