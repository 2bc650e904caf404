package com.briravel.fac.cars;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briravel.fac.account.Kit;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.base.RegistActivity;
import com.briravel.fac.home.HuoYuanActivity;
import com.briravel.fac.home.MyCarListActivity;
import com.briravel.fac.home.SelectCarActivity;
import com.briravel.fac.home.SourcesHallActivity;
import com.briravel.fac.home.WayBillActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.AddCarActivity;
import com.briravel.fac.my.CaptainActivity;
import com.briravel.fac.my.DriverStatusActivity;
import com.parkingwang.keyboard.view.InputView;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.lemon.view.RefreshRecyclerView;

/**
 * A new driver as the app makes him, from the launcher: registered, certified, his car added; the
 * platform's decisions go through the server's open test/ endpoints.
 */
public abstract class NewDriverTestBase extends CarsTestBase {

    /** From the first start, 货源 asks for sign-in; the user registers and agrees to certify. */
    protected static DriverStatusActivity register(ActivityController<MainActivity> main, String phone) {
        Kit.click(main.get().findViewById(R.id.btn_home_huoyuan));
        LoginActivity login = next(main.get(), LoginActivity.class);
        Kit.click(login.findViewById(R.id.btn_register));
        RegistActivity reg = next(login, RegistActivity.class);
        ((EditText) reg.findViewById(R.id.et_phone)).setText(phone);
        Kit.click(reg.findViewById(R.id.tv_info));
        waitUntil(() -> Kit.code(phone) != null);
        settle();
        ((EditText) reg.findViewById(R.id.et_info)).setText(Kit.code(phone));
        ((EditText) reg.findViewById(R.id.et_password)).setText("abc12345");
        Kit.click(reg.findViewById(R.id.checkbox));
        Kit.click(reg.findViewById(R.id.btn_regist));
        waitUntil(reg::isFinishing);
        click(shownDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        return next(main.get(), DriverStatusActivity.class);
    }

    /** Fills the driver certification with five photos and sends it. */
    protected static void certify(DriverStatusActivity a, String name, String idcard) throws Exception {
        for (int slot : new int[]{R.id.iv_positive, R.id.iv_back, R.id.iv_jiashizheng, R.id.iv_jszback, R.id.iv_zigezheng}) {
            pick(a, slot);
        }
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_idcard)).setText(idcard);
        ((EditText) a.findViewById(R.id.et_zigezheng)).setText("ZG" + idcard.substring(12));
        for (int picker : new int[]{R.id.et_sex, R.id.et_cartype}) {
            click(a.findViewById(picker));
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        }
        click(a.findViewById(R.id.btn_submit));
        waitUntil(a::isFinishing);
    }

    /** From the driver certification, 车队长认证: the captain's ID card photos, name and fleet, sent. */
    protected static void certifyCaptain(DriverStatusActivity a, String name, String idcard) throws Exception {
        click(a.findViewById(R.id.tv_name));
        CaptainActivity c = next(a, CaptainActivity.class);
        pick(c, R.id.iv_positive);
        pick(c, R.id.iv_back);
        ((EditText) c.findViewById(R.id.et_name)).setText(name);
        ((EditText) c.findViewById(R.id.et_number)).setText(idcard);
        ((EditText) c.findViewById(R.id.et_carname)).setText(name + "车队");
        click(c.findViewById(R.id.button));
        waitUntil(c::isFinishing);
    }

    /** The user comes back to the main tabs, which load the user's state again. */
    protected static void back(ActivityController<MainActivity> main) throws Exception {
        Kit.unthrottle();
        main.pause().stop().restart().start().resume();
        settle();
    }

    /** 我的 shows the status, once it has loaded. */
    protected static void myStatus(ActivityController<MainActivity> main, String status) {
        Kit.click(main.get().findViewById(R.id.rb5));
        waitUntil(() -> status.equals(((TextView) main.get().findViewById(R.id.tv_status)).getText().toString()));
    }

    /** 我的 → 我的车辆 → 添加: a car with its four photos, sent for review (the OCR stand-in reads nothing). */
    protected static void addCar(ActivityController<MainActivity> main, String plate) throws Exception {
        myStatus(main, "司机");
        click(main.get().findViewById(R.id.my_car));
        MyCarListActivity list = next(main.get(), MyCarListActivity.class);
        click(list.findViewById(R.id.btn_add_car));
        AddCarActivity add = next(list, AddCarActivity.class);
        pickCarPhotos(add);
        ((InputView) add.findViewById(R.id.input_view)).updateNumber(plate);
        click(add.findViewById(R.id.btn_submit));
        shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(add::isFinishing);
        list.finish();
    }

    /** A refreshable list's rows, once the first is shown. */
    protected static RecyclerView rows(View root, int id) {
        RecyclerView list = ((RefreshRecyclerView) root.findViewById(id)).getRecyclerView();
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /** 首页 → 货源: the source from the pickup unit is grabbed with the car; the waybill list opens. */
    protected static WayBillActivity grab(ActivityController<MainActivity> main, String unit, String plate) {
        click(main.get().findViewById(R.id.rb1));
        click(main.get().findViewById(R.id.btn_home_huoyuan));
        SourcesHallActivity hall = next(main.get(), SourcesHallActivity.class);
        RecyclerView sources = rows(hall.getSupportFragmentManager().getFragments().get(0).getView(), R.id.recycler_view);
        waitUntil(() -> sources.getAdapter().getItemCount() == 5);
        for (int i = 0; i < 5; i++) {
            sources.scrollToPosition(i);
            int at = i;
            waitUntil(() -> sources.findViewHolderForAdapterPosition(at) != null);
            if (screenText(sources.findViewHolderForAdapterPosition(i).itemView).contains(unit)) {
                sources.findViewHolderForAdapterPosition(i).itemView.performClick();
                break;
            }
        }
        HuoYuanActivity detail = next(hall, HuoYuanActivity.class);
        waitUntil(() -> screenText(detail).contains(unit));
        click(detail.findViewById(R.id.btn_submit));
        SelectCarActivity select = next(detail, SelectCarActivity.class);
        waitUntil(() -> screenText(select).contains(plate));
        click(select.findViewById(R.id.cardview_car1));
        click(select.findViewById(R.id.btn_confirm));
        waitUntil(select::isFinishing);
        assertEquals("已抢单成功！", ShadowToast.getTextOfLatestToast());
        return next(hall, WayBillActivity.class);
    }

    /** A new driver, certified and passed by the platform; main shows 我的. */
    protected static ActivityController<MainActivity> certifiedDriver(String phone) throws Exception {
        ActivityController<MainActivity> main = firstStart();
        certify(register(main, phone), "孙师傅", "370102198805051234");
        platform("test/authReview", "phone", phone, "pass", "1");
        back(main);
        return main;
    }

    /** A new driver, certified and with his own car, both passed by the platform; main shows 我的. */
    protected static ActivityController<MainActivity> driverWithCar(String phone, String plate) throws Exception {
        ActivityController<MainActivity> main = certifiedDriver(phone);
        addCar(main, plate);
        platform("test/carReview", "carnumber", plate, "pass", "1");
        back(main);
        waitUntil(() -> plate.equals(com.briravel.fac.utils.SPUtils.getValue(app(), "drivercard", "")));
        return main;
    }
}
