/*
 * Shows one gas station's details passed in by the launching screen, and starts payment or map
 * navigation from there. initView copies the intent extras into the text views and fields, then
 * fires two background requests: getCarNo fills the plate text, and getUserInfo stores the
 * account's auth info and reveals the pay buttons. A pay button tap runs a local car check, then
 * checkPayPassword, whose callback opens GasPayActivity or shows a prompt. The auth info stored by
 * getUserInfo is shared state that both the click handler and the password callback read, so
 * payment depends on that request having succeeded first. Tapping the distance opens a map chooser
 * that hands the stored coordinates and address to MapUtil.
 */
package com.briravel.fac.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.model.Response;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.CheckPayPasswordBean;
import com.briravel.fac.bean.UserInfoBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.NoDialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.AddCarActivity;
import com.briravel.fac.my.ForgetPasswordActivity;
import com.briravel.fac.utils.MapUtil;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;

public class GasStationDetailActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.btn_fleet)
    AppCompatButton btn_fleet;
    @BindView(R.id.btn_personal)
    AppCompatButton btn_personal;
    @BindView(R.id.tv_station_name)
    TextView tv_station_name;
    @BindView(R.id.tv_business_hour)
    TextView tv_open_time;
    @BindView(R.id.tv_station_type)
    TextView tv_brand_name;
    @BindView(R.id.tv_station_address)
    TextView tv_station_address;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.img_distance)
    ImageView img_distance;
    @BindView(R.id.tv_gas_price)
    TextView tv_price;
    @BindView(R.id.tv_platform_price)
    TextView tv_platform_price;
    @BindView(R.id.tv_car_no)
    TextView tv_car_no;
    @BindView(R.id.tv_update_time)
    TextView tv_updateTime;

    /**
     * Account auth info from the user-info response. It stays null until getUserInfo succeeds, and
     * it is read by both pay buttons and by the password callback.
     */
    private UserInfoBean.DataBean.AuthinfoBean authinfoBean;
    /**
     * Result of the last pay-password check. It is set on each successful check and read only
     * inside that same callback.
     */
    private boolean isSetCheckPayPassword;
    /**
     * Station values kept from the intent so that checkPayPassword can forward the id and name to
     * GasPayActivity and goDaohang can pass the destination.
     */
    private String stationId;
    private String stationName;
    private String address;
    private double dlat;
    private double dlng;
    /**
     * Map chooser, built on first use in ShowDialog and reused after that.
     */
    private AlertDialog alertDialog1;
    private String updateTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_gas_station_detail;
    }

    @Override
    protected void initView() {
        title.setText(getString(R.string.title_gas_station_detail));
        stationName = getIntent().getStringExtra("stationName");
        // Each float extra falls back to its literal when the caller did not supply it, so a
        // missing price still shows 6.18 rather than 0.
        float price = getIntent().getFloatExtra("price", (float) 6.18);
        float platformPrice = getIntent().getFloatExtra("platformPrice", (float) 6.10);
        String brandName = getIntent().getStringExtra("brandName");
        String openTime = getIntent().getStringExtra("openTime");
        address = getIntent().getStringExtra("address");
        float distance = getIntent().getFloatExtra("distance",28.0f);
        stationId = getIntent().getStringExtra("stationId");
        // Coordinates default to 0 when absent, and goDaohang passes them on unchanged.
        dlat = getIntent().getDoubleExtra("dlat", 0);
        dlng = getIntent().getDoubleExtra("dlng",0);
        updateTime=getIntent().getStringExtra("updateTime");

        tv_station_name.setText(stationName);
        tv_open_time.setText(openTime);
        tv_brand_name.setText(brandName);
        tv_station_address.setText(address);
        // Concatenating a float prints Java's float text, so a distance of 3.5 shows as 距我3.5km
        // and the default 28 shows as 28.0km.
        tv_distance.setText("距我" + distance + "km");
        tv_price.setText(price+" 元/kg");
        // OR-ing the strike-through flag into the existing paint flags keeps the other flags and
        // crosses out the listed price, which sits beside the platform price.
        tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_platform_price.setText(platformPrice+" 元/kg");
        tv_updateTime.setText("更新时间："+updateTime+"，本价格仅供参考，以实际站内挂牌价为准");

        // Both requests run asynchronously and answer after initView returns. Until getUserInfo
        // answers, the pay buttons keep the visibility set by the layout.
        getCarNo();
        getUserInfo();
    }


    /**
     * The back icon closes the screen, and the distance text and icon both open the navigation
     * chooser. The two pay buttons run the same car test before the password check. They differ
     * only in the pay type they pass and in the dialogs shown when the test fails.
     */
    @OnClick({R.id.weather, R.id.btn_fleet, R.id.btn_personal, R.id.tv_distance, R.id.img_distance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather: {
                finish();
                break;
            }
            case R.id.img_distance:
            case R.id.tv_distance: {
                ShowDialog();
                break;
            }
            case R.id.btn_fleet: {
                // A car passes only when it exists, has a number and its authstate equals "2". In
                // any other case the fleet button shows the no-car prompt, whose confirm opens
                // AddCarActivity in add mode.
                if (authinfoBean.getCar()==null || authinfoBean.getCar().getCarnumber()==null || !authinfoBean.getCar().getAuthstate().equals("2")) {
                    //未绑定或未认证
                    Log.d("jeff","没有绑定车辆");
                    SelectDialog.show(this, "提示", "当前账号未绑定车辆\n请绑定车辆后操作",
                            "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(GasStationDetailActivity.this, AddCarActivity.class).putExtra("operatorType", "add"));
                                    // Both choices finish this screen, so neither returns the user
                                    // to it.
                                    finish();
                                }
                            }, "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                } else {
                    // Pay type 1 marks fleet payment. checkPayPassword later blocks it when fuel
                    // authorization is off.
                    checkPayPassword(1);
                }
                break;
            }
            case R.id.btn_personal: {
                // Unlike the fleet button, the personal button separates a missing car from an
                // unverified one. A car that exists but has no number, or has another authstate,
                // gets the verification prompt.
                if (authinfoBean.getCar()==null || authinfoBean.getCar().getCarnumber()==null || !authinfoBean.getCar().getAuthstate().equals("2")) {
                    //未绑定或未认证
                    if(authinfoBean.getCar()==null){
                        Log.d("jeff","没有绑定车辆");
                        SelectDialog.show(this, "提示", "当前账号未绑定车辆\n请绑定车辆后操作",
                                "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        startActivity(new Intent(GasStationDetailActivity.this, AddCarActivity.class).putExtra("operatorType", "add"));
                                        finish();
                                    }
                                }, "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                    }else {
                        Log.d("jeff","车辆尚未认证" );
                        // Both choices only close the screen; this path opens no screen for
                        // verification.
                        SelectDialog.show(this, "提示", "车辆尚未完成认证\n请先完成认证", "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }, "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                    }
                } else {
                    // Pay type 0 marks personal payment, which skips the fuel-authorization check.
                    checkPayPassword(0);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Posts an empty map to the pay-password endpoint. On success it either opens GasPayActivity
     * with the station and car, or shows a prompt. payType is 1 for fleet and 0 for personal,
     * depending on which button was tapped.
     */
    private void checkPayPassword(final int payType) {
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.CHECKPAYPASSWORD, this, map, new DialogCallback<CheckPayPasswordBean>(this) {
            @Override
            public void onSuccess(Response<CheckPayPasswordBean> response) {
                // Code 600 is handled as the session being taken over on another device. Stored
                // prefs are cleared, the login screen opens, and the rest of the callback does not
                // run.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(GasStationDetailActivity.this);
                    startActivity(new Intent(GasStationDetailActivity.this, LoginActivity.class));
                    return;
                }
                // A true data value means a pay password exists. False leads to the setup prompt,
                // whose confirm opens ForgetPasswordActivity.
                isSetCheckPayPassword = response.body().isData();
                if (isSetCheckPayPassword) {
                    //已设置支付密码可以支付
                    int fuelAuthStatus=authinfoBean.getFuelAuthStatus();
                    Log.d("jeff","油气授权状态（0：未授权，1授权）："+fuelAuthStatus);
                    // Only the fleet path needs fuel authorization. Status 0 with payType 1 shows
                    // the contact-the-leader prompt, while payType 0 goes to payment whatever the
                    // status.
                    if(fuelAuthStatus==0&&payType==1){
                        //不能用于车队支付
                        SelectDialog.show(GasStationDetailActivity.this, "提示", "请联系车队长开启油气授权后操作",
                                "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }, "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                    }else {
                        Intent intent = new Intent(GasStationDetailActivity.this, GasPayActivity.class);
                        // GasPayActivity reads these keys. The car number comes from the auth
                        // info, which the click handler has already required to be non-null.
                        intent.putExtra("pay_type", payType);
                        intent.putExtra("station_id", stationId);
                        intent.putExtra("station_name", stationName);
                        intent.putExtra("car_number", authinfoBean.getCar().getCarnumber());
                        startActivity(intent);
                    }
                } else {
                    SelectDialog.show(GasStationDetailActivity.this, "提示", "未设置支付密码,请先设置支付密码",
                            "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(GasStationDetailActivity.this, ForgetPasswordActivity.class));
                                    finish();
                                }
                            }, "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                }
            }
        });
    }

    //获取用户信息
    private void getUserInfo() {
        // Fetches the account profile, keeps its auth info for the pay checks, and shows pay
        // buttons by role. Code 600 forces re-login as in checkPayPassword. Any other nonzero code
        // only shows the server message and leaves authinfoBean as it was.
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.USERINFO, this, map, new NoDialogCallback<UserInfoBean>(this) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                Log.d("jeff", response.toString());
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(GasStationDetailActivity.this);
                    startActivity(new Intent(GasStationDetailActivity.this, LoginActivity.class));
                    return;
                }
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                    return;
                }
                // Stored before the role checks, so it is set even for account types that get no
                // buttons.
                authinfoBean = response.body().getData().getAuthinfo();

                Log.d("jeff", "类型是：" + response.body().getData().getAuthtype());
                // Authtype "03" is only logged; no button is revealed for it.
                if (response.body().getData().getAuthtype().equals("03")) {
                    Log.d("jeff", "这是车队长");
                }

                // For "04" the personal button is shown every time, and the fleet button only when
                // isPerson is "0". Buttons are only made visible here, never hidden.
                if (response.body().getData().getAuthtype().equals("04")) {
                    Log.d("jeff", "这是司机");
                    //isPerson为"0"时显示车队支付
                    String isPerson = response.body().getData().getIsPerson();
                    Log.d("jeff", "isPerson=" + isPerson);
                    if (isPerson.equals("0")) {
                        btn_fleet.setVisibility(View.VISIBLE);
                    }
                    btn_personal.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //获取车牌号
    private void getCarNo() {
        HashMap<String, String> map = new HashMap<>();
        // The response is taken as a raw string and parsed with fastjson in two steps: first the
        // outer object for its code, then its data field as an object of its own.
        OkUtil.postRequest(Urls.GAS_CAR_NO, this, map, new NoDialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                String jsonStr = response.body();
                Log.d("jeff", "carNo=" + jsonStr);
                JSONObject jsonObject = JSON.parseObject(jsonStr);
                Integer code = jsonObject.getInteger("code");
                if (code == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(GasStationDetailActivity.this);
                    startActivity(new Intent(GasStationDetailActivity.this, LoginActivity.class));
                    return;
                }
                String jsonItem = jsonObject.getString("data");
                Log.d("jeff", "data = " + jsonItem);
                JSONObject jsonObject1 = JSON.parseObject(jsonItem);
                // When data parses to null, the plate view keeps its layout text and nothing else
                // changes.
                if (jsonObject1 == null) {
                    Log.d("jeff", "car is null");
                    return;
                }
                String carId = jsonObject1.getString("carnumber");
                // A data object without carnumber also leaves the plate text untouched.
                if (carId != null) {
                    tv_car_no.setText(carId);
                } else {
                    Log.d("jeff", "car is null");
                }

            }
        });
    }

    //弹出导航选择
    private void ShowDialog() {
        // Builds the chooser once and keeps it in alertDialog1; later taps show the same instance.
        if (alertDialog1 == null) {
            String[] items = {"高德地图", "百度地图"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请选择导航地图");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The item index picks the map: 0 is the first entry, and any other index is
                    // the second.
                    alertDialog1.dismiss();
                    goDaohang(i);
                }
            });
            alertDialog1 = builder.create();
        }
        alertDialog1.show();
    }

    //前往导航
    private void goDaohang(int type) {
        Log.d("jeff", "dlat=" + dlat + "，dlng=" + dlng + "address=" + address);
        // Both branches pass 0, 0 and null as the start arguments, with the stored dlat, dlng and
        // address as the destination. If the chosen app is not installed, only a toast is shown.
        if (type == 0) {
            if (MapUtil.isGdMapInstalled()) {
                MapUtil.openGaoDeNavi(GasStationDetailActivity.this, 0, 0, null, dlat, dlng, address);
            } else {
                ToastUtils.show("尚未安装高德地图");
            }
        } else {
            if (MapUtil.isBaiduMapInstalled()) {
                MapUtil.openBaiDuNavi(GasStationDetailActivity.this, 0, 0, null, dlat, dlng, address);
            } else {
                ToastUtils.show("尚未安装百度地图");
            }
        }
    }

}
