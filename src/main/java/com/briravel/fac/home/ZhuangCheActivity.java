/*
 * Runs either the loading step (traffic status "1") or the receipt/unloading step (status "2" or
 * "3") of the waybill passed in as the "bean" extra. initView sets the wording for that status,
 * starts a one-shot high-accuracy location request whose result is kept in fields and shared
 * preferences, and builds the single ShippingNoteInfo that every location-SDK call receives.
 * Tapping the weighbill image opens the picker, and onActivityResult uploads the chosen photo; the
 * returned reference is stored in zhuangchebangdan. Submit checks the photo, the weight, the
 * contract checkbox and the distance to the expected site, then posts to the server. On code 0 it
 * authenticates with LocationOpenApi and then starts tracking (loading) or stops it (unloading),
 * which also starts or stops SendLocationService.
 */
package com.briravel.fac.home;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.bumptech.glide.Glide;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.listener.OnBackPressListener;
import com.kongzue.dialog.v2.SelectDialog;
import com.kongzue.dialog.v2.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.base.ShowPngActivity;
import com.briravel.fac.bean.FileBean;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.YunDanXiangQingBean;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.helper.OrgBean;
import com.briravel.fac.helper.OrgHelper;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.service.SendLocationService;
import com.briravel.fac.utils.DecimalDigitsInputFilter;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.PermissionCallbackListener;
import com.briravel.fac.utils.PermissionUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhuangCheActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.tv_fahuoxinxi)
    TextView tvFahuoxinxi;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.iv_bangdan)
    ImageView ivBangdan;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.tv_time2)
    TextView tvTime2;

    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_zcjz)
    TextView tvZcjz;
    @BindView(R.id.tv_bangdan)
    TextView tvBangdan;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_hetong)
    TextView tvHetong;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.ll_hetong)
    LinearLayout llHetong;
    /**
     * Weighbill image reference sent to the server: the waybill's existing entruckingPhoto, or the
     * URL or file id returned by verify1. Empty means no photo, which makes the image tap open the
     * picker and makes submit stop with a toast.
     */
    private String zhuangchebangdan;
    /**
     * Waybill read from the intent; almost every method dereferences it, and showTimePicker
     * overwrites its pickupDate, which xiehuo then sends and uses for the speed check.
     */
    private YunDanXiangQingBean.DataBean bean;
    /**
     * Created in initLocation and released in onDestroy; checkPermission starts it only when it is
     * non-null.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Position of the last successful location result; submit measures the straight-line distance
     * from here to the pickup or receive point.
     */
    private LatLng currentLatLng;
    private GeocodeSearch geocoderSearch;
    private String compressPath;
    /**
     * District code of the last location result. It starts empty, so it cannot equal a non-empty
     * waybill code until a result arrives.
     */
    private String currentAdCode = "";
    /**
     * Set at submit time to the waybill's start code (loading) or end code (unloading), then
     * compared with currentAdCode for both the 10 km rule and the addressOk flag.
     */
    private String adCode = "";
    /**
     * latitude, longitude and address hold the last result as strings and are posted as they are;
     * they stay empty until a location result succeeds.
     */
    private String latitude = "";
    private String longitude = "";
    private String address = "";
    /**
     * One-element array built by initShippingNoteInfo and passed unchanged to start, stop, pause
     * and restart.
     */
    private ShippingNoteInfo[] shippingNoteInfos;
    /**
     * Supplies the app id, security value and key type that auth hands to LocationOpenApi.
     */
    private OrgBean orgBean;

    // 四个状态
    public static final int START = 1;
    /**
     * Action codes passed to auth; they select which SDK call runs once authentication succeeds.
     */
    public static final int RESTART = 2;
    public static final int STOP = 3;
    public static final int PAUSE = 4;

    /**
     * checkGps runs on every resume, so returning from the system location settings re-checks GPS
     * and shows the dialog again if it is still off.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkGps();
    }

    @Override
    protected void initView() {

        // 请求权限
        if (PermissionUtil.lacksPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                && PermissionUtil.lacksPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The explanation dialog appears only when both coarse and fine location are missing,
            // and location setup waits for the user to tap confirm. If either permission is
            // already held, initLocation runs at once.
            SelectDialog.show(this, "提示", "装卸车操作需要访问位置信息，您如果拒绝开启，将无法使用上述功能。", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    initLocation();
                }
            });
        } else {
            Log.d("jeff", "已经授权");
            initLocation();
        }


        // The filters apply in array order: DecimalDigitsInputFilter with argument 3, then a cap
        // of 8 characters in total.
        etWeight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3), new InputFilter.LengthFilter(8)});

        // The activity requires this extra; a missing bean fails at the first getter call below.
        bean = (YunDanXiangQingBean.DataBean) getIntent().getSerializableExtra("bean");
        // 公司信息
        Log.d("jeff", "orgtype = " + bean.getOrgtype());
        // Looks up the organisation credentials for this waybill's orgtype under the "release"
        // key; auth reads them later.
        orgBean = OrgHelper.getInstance().getOrgBean(bean.getOrgtype(), "release");


        // Loading mode: the contract row is shown so the driver can open the contract and tick the
        // checkbox that zhuangche requires.
        if (bean.getTrafficStatus().equals("1")) {
            title.setText("装车");
            btnSubmit.setText("确认装车");
            tvBangdan.setText("装车磅单");
            llHetong.setVisibility(View.VISIBLE);

            // A waybill that already has a loading photo shows it, adding IMAGE_BASE_URL to
            // relative paths. The weight is prefilled and the photo reference reused, so a
            // resubmission needs no new upload.
            if (!TextUtils.isEmpty(bean.entruckingPhoto)) {
                if (bean.entruckingPhoto.startsWith("http")) {
                    Glide.with(this).load(bean.entruckingPhoto).into(ivBangdan);
                } else {
                    Glide.with(this).load(Urls.IMAGE_BASE_URL + bean.entruckingPhoto).into(ivBangdan);
                }
                etWeight.setText("" + bean.entruckingWeight);
                zhuangchebangdan = bean.entruckingPhoto;
            }

            // The contract row is hidden whenever the weight field already holds text, which
            // happens when a previous loading photo existed.
            if (!TextUtils.isEmpty(etWeight.getText())) {
                llHetong.setVisibility(View.GONE);
            }

            Log.d("jeff", "签收:," + bean.getPickupUnit() + "," + bean.pickupLatitude + "," + bean.pickupLongitude);
            // Double.parseDouble throws on null or non-numeric text, so the pickup coordinates
            // must be numeric strings for the screen to open.
            LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(bean.pickupLatitude), Double.parseDouble(bean.pickupLongitude));

        } else if (bean.getTrafficStatus().equals("2") || bean.getTrafficStatus().equals("3")) {
            title.setText("签收");
            btnSubmit.setText("确认签收");
            tvZcjz.setText("卸车净重");
            tvBangdan.setText("签收磅单");
            etWeight.setHint("请输入卸车重量（吨）");

            llHetong.setVisibility(View.GONE);




            Log.d("jeff", "签收:," + bean.getReceiveUnit() + "," + bean.receiveLatitude + "," + bean.receiveLongitude + " , ");


            LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(bean.receiveLatitude), Double.parseDouble(bean.receiveLongitude));
        }

        tvFahuoxinxi.setText(bean.getCarPlate() + "  " + bean.getDriver() + " | " + bean.getPhone());
        tvContent1.setText("接单成功");
        tvContent2.setText(bean.getPickupUnit());
        tvContent3.setText(bean.getReceiveUnit());
        tvTime1.setText(bean.getCreatetime());
        tvTime2.setText(bean.getPickupDate());
        tvTime3.setText(bean.getUnloadDate());
        // The loaded weight label is filled only when a nonzero weight was already recorded.
        if (bean.entruckingWeight != 0) {
            tvWeight.setText(bean.entruckingWeight + "吨");
        }

        // Builds the SDK shipment record last; it parses all four pickup and receive coordinates,
        // so each one must be numeric.
        initShippingNoteInfo();

    }

    // 判断gps是否开启
    private void checkGps() {

        // 判断GPS是否开启，
        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider is checked, so a device with only network location enabled still
        // gets the dialog. Cancel closes the screen; the settings result, request code 0, is
        // ignored by onActivityResult, and the re-check happens in onResume.
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            SelectDialog.show(this, "提示", "定位异常，请开启定位权限后再试。", "开启", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //跳转到定位设置界面
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });

        }
    }

    private void initShippingNoteInfo() {
        // Exactly one shipment record is sent to the SDK, with serial number "0000", the waybill
        // number, both subdivision codes, both coordinate pairs, both addresses, the plate and the
        // driver.
        shippingNoteInfos = new ShippingNoteInfo[1];
        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();

        shippingNoteInfo.setShippingNoteNumber(bean.getYdOrderNo());
        shippingNoteInfo.setSerialNumber("0000");
        shippingNoteInfo.setStartCountrySubdivisionCode(bean.startCountrySubdivisionCode);
        shippingNoteInfo.setEndCountrySubdivisionCode(bean.endCountrySubdivisionCode);
        shippingNoteInfo.setStartLongitude(Double.parseDouble(bean.pickupLongitude));
        shippingNoteInfo.setStartLatitude(Double.parseDouble(bean.pickupLatitude));
        shippingNoteInfo.setEndLongitude(Double.parseDouble(bean.receiveLongitude));
        shippingNoteInfo.setEndLatitude(Double.parseDouble(bean.receiveLatitude));
        shippingNoteInfo.setStartLocationText(bean.getPickupAddress());
        shippingNoteInfo.setEndLocationText(bean.getReceiveAddress());
        shippingNoteInfo.setVehicleNumber(bean.getCarPlate());
        shippingNoteInfo.setDriverName(bean.getDriver());


        shippingNoteInfos[0] = shippingNoteInfo;

    }

    /**
     * Only error code 0 updates state. The position goes both to shared preferences
     * ("latitude"/"longitude") and to the fields used at submit. A failed result is only logged,
     * so the previous values stay in use.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    SPUtils.putValue(ZhuangCheActivity.this, "latitude", String.valueOf(aMapLocation.getLatitude()));
                    SPUtils.putValue(ZhuangCheActivity.this, "longitude", String.valueOf(aMapLocation.getLongitude()));
                    Log.d("jeff", String.valueOf(aMapLocation.getLatitude()) + "，" + String.valueOf(aMapLocation.getLongitude()));
                    latitude = String.valueOf(aMapLocation.getLatitude());
                    longitude = String.valueOf(aMapLocation.getLongitude());
                    currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    address = aMapLocation.getAddress();   //定位地点
                    currentAdCode = aMapLocation.getAdCode();
                    Log.d("jeff", "定位成功调用,currentAdCode=" + currentAdCode + "address:" + address);

                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };
    /**
     * Kept as a field and configured in initLocation; setOnceLocation(true) makes each
     * startLocation deliver a single result.
     */
    AMapLocationClientOption option = new AMapLocationClientOption();

    private void initLocation() {

        try {

            // The map SDK's privacy show/agree calls come before the client is constructed,
            // because the client refuses to initialise without them; a constructor exception is
            // only logged.
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            Log.d("jeff", "geocoderSearch exception" + e.getMessage());
        }

        mLocationClient.setLocationListener(mLocationListener);
        option.setOnceLocation(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);  //高精度
        option.setNeedAddress(true);
        // Network timeout for the location request in milliseconds: 15000 means 15 s.
        option.setHttpTimeOut(15000);
        mLocationClient.setLocationOption(option);

        // Location starts only in the permission-granted callback, not directly here.
        checkPermission();
    }

    /**
     * Also called on every submit press. The location result arrives asynchronously, so the submit
     * handled in the same click still uses the previous result's position and district code.
     */
    private void checkPermission() {
        PermissionUtil.requestPermission(this, new PermissionCallbackListener() {
            @Override
            public void onGranted() {
                if (mLocationClient != null) {
                    mLocationClient.startLocation();
                }
            }

            @Override
            public void onDenied() {

            }

            @Override
            public void rationale(RequestExecutor executor) {

            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the location client, then clears the picture selector's cache
        // directory, which holds the compressed weighbill images.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    /**
     * 检查卸货时间和装货时间间隔是否小于2小时
     *
     * @return true 满足要求
     */
    private boolean checkXieHuo() {
        // 装货时间间隔小于2个小时勿提交
        if (TextUtils.isEmpty(bean.getUnloadDate())) {   // 没有卸车时间
            // Applies only when the waybill has no unload date; otherwise it returns true straight
            // away. Minutes since pickupDate are truncated, so 120.9 minutes counts as 120 and is
            // rejected. Pickup at 10:00 checked at 11:30 gives 90 → toast and false; checked at
            // 12:01 gives 121 → true.
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = format.format(new Date());
            Date date = null;
            try {
                date = format.parse(bean.getPickupDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            long timeLong = (now - date.getTime()) / (60 * 1000);
            if (timeLong <= 120) {
                ToastUtils.show("装卸货时间间隔小于2小时，请手动修改装货时间");
                return false;
            }
        }
        return true;
    }

    @OnClick(R.id.backImg)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.btn_submit, R.id.iv_del, R.id.iv_bangdan,
            R.id.tv_hetong, R.id.test_stop, R.id.test_pause, R.id.test_restart})
    public void onViewClicked(View view) {
        // Submit first refreshes the location request, then debounces with a separate
        // Utils.isFastClickLongTime key per action; a true result drops the click.
        switch (view.getId()) {
            case R.id.btn_submit:
                checkPermission();
                if (bean.getTrafficStatus().equals("1")) {    //装车
                    if (Utils.isFastClickLongTime("zhuangche")) {
                        return;
                    }
                    zhuangche();
                } else if (bean.getTrafficStatus().equals("2") || bean.getTrafficStatus().equals("3")) {
                    if (Utils.isFastClickLongTime("xiehuo")) {
                        return;
                    }
                    xiehuo();
                }
                break;

            case R.id.iv_del:
                // Clearing the reference makes the next image tap open the picker again and makes
                // submit ask for a photo.
                zhuangchebangdan = "";
                ivBangdan.setImageBitmap(null);
                break;

            case R.id.iv_bangdan:
                Log.d("jeff", "test click ..." + zhuangchebangdan);
                // With no photo the tap starts permission checks and the picker, whose result
                // returns to onActivityResult; with a photo it opens a preview of the stored
                // reference.
                if (TextUtils.isEmpty(zhuangchebangdan)) {
                    Utils.checkPermissionAndInitPhoto(ZhuangCheActivity.this);
                } else {
                    Log.d("jeff", "compressPath = " + compressPath);
                    Utils.goPreviews(ZhuangCheActivity.this, zhuangchebangdan);
                }
                break;
            case R.id.tv_hetong:
                // Shows the transport contract image "ys24.jpg" in ShowPngActivity.
                Intent intent = new Intent(this, ShowPngActivity.class);
                intent.putExtra("title", "运输合同");
                intent.putExtra("url", "ys24.jpg");
                startActivity(intent);
                break;

            // 测试使用
            case R.id.test_stop:
                // These buttons call the SDK directly. STOP carries a non-empty remark, so stop()
                // will not leave the screen on success.
                auth(STOP, "[00]车辆损坏");
                break;
            case R.id.test_pause:
                auth(PAUSE, "");
                break;
            case R.id.test_restart:
                auth(RESTART, "");
                break;
        }

    }

    private void showTimePicker(final int year, final int month, final int dayOfMonth, Calendar calendar) {
        // The time picker opens in 24-hour mode at the given calendar's current hour and minute.
        TimePickerDialog mTimePicker = new TimePickerDialog(this, TimePickerDialog.THEME_DEVICE_DEFAULT_DARK, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The string is built unpadded, and parsing then formatting normalises it: hour 9,
                // minute 5 becomes "09:05:00". The year, month and day are used as they were
                // passed in.
                String timeStr = year + "-" + month + "-" + dayOfMonth + " " + hourOfDay + ":" + minute + ":00";
                try {
                    Date date = format.parse(timeStr);
                    String time = format.format(date);

                    bean.setPickupDate(time);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        mTimePicker.show();
    }

    private void xiehuo() {
        Log.d("jeff", "装车时间：" + bean.getPickupDate() + " 卸货时间:" + bean.getReceiveUnit());
        // The checks run in order: photo, empty weight, numeric weight, at most 40 t. The first
        // one that fails shows a toast and nothing is sent; exactly 40 is allowed.
        if (TextUtils.isEmpty(zhuangchebangdan)) {
            ToastUtils.show("请上传签收磅单");
            return;
        }
        if (etWeight.getText().toString().length() == 0) {
            ToastUtils.show("请输入装车重量");
            return;
        }
        if (!Utils.StringIsNumber(etWeight.getText().toString())) {
            ToastUtils.show("请输入正确的吨数");
            return;
        }
        if (Double.parseDouble(etWeight.getText().toString()) > 40) {
            ToastUtils.show("重量不能超过40吨");
            return;
        }
        LatLng receiveLatLng = new LatLng(Double.parseDouble(bean.receiveLatitude), Double.parseDouble(bean.receiveLongitude));
        // Straight-line distance in metres from the current position to the receive point,
        // truncated to whole metres.
        float distance = AMapUtils.calculateLineDistance(currentLatLng, receiveLatLng);
        int iDistance = (int) distance;

        // Utils.calculateTime gives milliseconds since pickup; dividing by 3,600,000 gives hours.
        // Example: 7,200,000 ms is 2.0 h; 150 km gives 75 km/h and timeOk true, while 250 km gives
        // 125 km/h and false. timeOk is only reported and never blocks submission.
        double time = Utils.calculateTime(bean.getPickupDate()) * 1.0 / (1000 * 60 * 60);   // 单位由毫秒换为小时
        double speed = bean.getKilometer() / time;   // 速度= 距离 / 时间  （公里/小时）
        boolean timeOk = true;
        if (speed <= 100) {
            timeOk = true;
        } else {
            timeOk = false;
        }
        Log.d("jeff", "speed=" + speed + " time= " + time + "  distance=" + bean.getKilometer() + "  timeOk=" + timeOk);
        adCode = bean.endCountrySubdivisionCode;
        // Submission is blocked only when the position is more than 10,000 m away, the district
        // codes differ, and offsite is 0. Both dialog buttons close the screen. The km shown uses
        // integer division: 12,500 m shows as 12.
        if (iDistance > 10 * 1000 && !currentAdCode.equals(adCode)) {
            Log.d("jeff", "超过10Km");

            if (bean.getOffsite() == 0) {
                SelectDialog.show(this, "提示", "您已偏移卸车地" + iDistance / 1000 + "km，请到卸车地附近确认签收。", "确定", new DialogInterface.OnClickListener() {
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
                return;
            }

        }

        double weight = Double.parseDouble(etWeight.getText().toString());
        boolean overload = false;
        if (weight > 36) {
            overload = true;
        }


        String token = SPUtils.getValue(this, "token", "");
        // addressOk tells the server whether the device's district matches the waybill's end
        // district.
        boolean b = currentAdCode.equals(adCode);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The unload time sent is the device's current local time.
        String time1 = format.format(new Date());

        // The wait dialog ignores back presses and stays until a failure path, or the empty-remark
        // stop path, dismisses it.
        showWaitDialog();

        OkGo.<String>post(Urls.UNLOADYDORDER)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("id", bean.getId() + "")
                .params("pickupDate", bean.getPickupDate())
                .params("unloadWeight", etWeight.getText().toString())
                .params("shLatitude", latitude)
                .params("shLongitude", longitude)
                .params("unloadPhoto", zhuangchebangdan)
                .params("shAddress", address)
                .params("qsOrderNo", bean.getYdOrderNo())
                .params("addressOk", b)
                .params("unloadDate", time1)
                .params("shShifting", iDistance)
                .params("timeOk", timeOk)
                .headers("Authorization", "Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int code = jsonObject.getInteger("code");
                        // Code 600 means the account signed in on another device: preferences are
                        // cleared and login opens, but this screen is not finished.
                        if (code == 600) {
                            WaitDialog.dismiss();
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(ZhuangCheActivity.this);
                            startActivity(new Intent(ZhuangCheActivity.this, LoginActivity.class));
                            return;
                        }

                        if (code == 0) {
                            Log.d("jeff", "卸货 code = 0");
                            // On success the SDK stop runs with an empty remark, which is what
                            // makes stop() show the toast, return to MainActivity and finish.
                            auth(STOP, "");
                        } else {
                            WaitDialog.dismiss();
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network error only closes the wait dialog; no message is shown.
                        WaitDialog.dismiss();
                    }
                });


    }

    private void auth(int action, String msg) {
        Log.d("jeff", "公司名称：" + orgBean.getOrgName());
        // Every location-SDK action is preceded by auth with the org's credentials. The requested
        // action runs only in onSuccess; a failure closes the wait dialog and is logged.
        LocationOpenApi.auth(ZhuangCheActivity.this, "com.briravel.fac.huoyunda", orgBean.getOrgAppSecurity(), orgBean.getOrgAppId(), orgBean.getKeyType(), new OnResultListener() {
            @Override
            public void onFailure(String s, String s1) {
                Log.d("jeff", "auth error log:" + s + "-" + s1);
                WaitDialog.dismiss();
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                Log.d("jeff", "auth success");
                // Any other action value does nothing after auth; msg is used only by STOP.
                if (action == START) {
                    start();
                } else if (action == RESTART) {
                    restart();
                } else if (action == STOP) {
                    stop(msg);
                } else if (action == PAUSE) {
                    pause();
                }
            }
        });
    }


    private void pause() {
        Log.d("jeff", "location sdk pause");
        // Pause sends the fixed remark "[03]换手机". On failure it shows and logs the SDK's two
        // strings; the wait dialog is never touched here.
        LocationOpenApi.pause(this, bean.getCarPlate(), bean.getDriver(), "[03]换手机", shippingNoteInfos, new OnResultListener() {
            @Override
            public void onFailure(String s, String s1) {

                ToastUtils.show("pause error:" + s + "  " + s1);
                Log.d("jeff", "pause error:" + s + "  " + s1);
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                Log.d("jeff", "pause success");

                //暂停时不管返回什么值，停止轨迹服务
                Intent intent = new Intent(ZhuangCheActivity.this, SendLocationService.class);
                stopService(intent);
                ToastUtils.show("暂停服务成功");
                if (list != null && list.size() > 0) {
                    Log.d("jeff", "pause back list:" + list.get(0).getInterval());
                }
            }
        });
    }

    private void start() {
        Log.d("jeff", "location sdk start");
        LocationOpenApi.start(this, bean.getCarPlate(), bean.getDriver(), "", shippingNoteInfos, new OnResultListener() {
            @Override
            public void onFailure(String s, String s1) {
                Log.d("jeff", "start error log : " + s + "  -  " + s1);
                WaitDialog.dismiss();
                ToastUtils.show(s + s1);
                Logger.d(s + s1);
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                // The upload interval comes from the first returned entry and stays 0 when the
                // list is empty; the service is started either way, then the screen returns to
                // MainActivity and finishes.
                long interval = 0;


                if (list.size() > 0) {
                    interval = list.get(0).getInterval();

                    Log.d("jeff", "start success : 间隔时间：" + interval + " already send count:"
                            + list.get(0).getAlreadySendCount() + " send count:" + list.get(0).getSendCount());
                }

                startService(interval);
                ToastUtils.show("上传成功");
                WaitDialog.dismiss();
                // 返回主页
                startActivity(new Intent(ZhuangCheActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    private void restart() {
        Log.d("jeff", "location sdk restart");
        // Restart sends the fixed remark "[02]换手机"; a failure is only logged.
        LocationOpenApi.restart(this, bean.getCarPlate(), bean.getDriver(), "[02]换手机", shippingNoteInfos, new OnResultListener() {
            @Override
            public void onFailure(String s, String s1) {
                Log.d("jeff", "restart error:" + s + "  " + s1);
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                Log.d("jeff", "restart success");
                ToastUtils.show("重启服务成功");

                // Unlike start, the location service is restarted only when the SDK returns at
                // least one entry to take the interval from.
                if (list != null && list.size() > 0) {
                    Log.d("jeff", "restart back list:" + list.get(0).getInterval());
                    startService(list.get(0).getInterval());
                }

            }
        });
    }

    private void stop(String msg) {
        Log.d("jeff", "location sdk stop remark = " + msg);
        LocationOpenApi.stop(this, bean.getCarPlate(), bean.getDriver(), msg, shippingNoteInfos, new OnResultListener() {
            @Override
            public void onFailure(String s, String s1) {
                Log.d("jeff", "stop error log : " + s + " - " + s1);
                WaitDialog.dismiss();
                ToastUtils.show(s + s1);
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                Log.d("jeff", "stop success");

                // The service is stopped on every successful stop, but only an empty remark, as
                // used by the unload flow, closes the dialog and returns home; the test stop with
                // a remark stays here.
                stopService();

                if (msg.equals("")) {
                    ToastUtils.show("上传成功");
                    WaitDialog.dismiss();
                    // 返回主页
                    startActivity(new Intent(ZhuangCheActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
    }

    private void showWaitDialog() {
        Log.d("jeff", "showWaitDialog...");
        //此方法拦截返回按钮
        WaitDialog.show(ZhuangCheActivity.this, "请耐心等待")
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void OnBackPress(AlertDialog dialog) {

                    }
                });
    }

    private void zhuangche() {
        Log.d("jeff", "装车时间：" + bean.getPickupDate() + " 卸货时间:" + bean.getReceiveUnit());
        // The checks run in order: photo, empty weight, numeric weight, at most 40 t, then the
        // contract checkbox; the first failure shows a toast and returns.
        if (TextUtils.isEmpty(zhuangchebangdan)) {
            ToastUtils.show("请上传装车磅单");
            return;
        }
        if (etWeight.getText().toString().length() == 0) {
            ToastUtils.show("请输入装车重量");
            return;
        }
        if (!Utils.StringIsNumber(etWeight.getText().toString())) {
            ToastUtils.show("请输入正确的吨数");
            return;
        }
        if (Double.parseDouble(etWeight.getText().toString()) > 40) {
            ToastUtils.show("重量不能超过40吨");
            return;
        }
        boolean overload = false;
        // Overload is reported above 36 t: 37.5 gives true, 36 gives false.
        if (Double.parseDouble(etWeight.getText().toString()) > 36) {
            overload = true;
        }

        if (!checkbox.isChecked()) {
            ToastUtils.show("请勾选运输合同选项");
            return;
        }

        LatLng pickLonLat = new LatLng(Double.parseDouble(bean.pickupLatitude), Double.parseDouble(bean.pickupLongitude));
        // Straight-line metres from the current position to the pickup point; the blocking rule
        // below matches unloading but uses the start subdivision code.
        float distance = AMapUtils.calculateLineDistance(currentLatLng, pickLonLat);
        int iDistance = (int) distance;
        Log.d("jeff", "distance=" + iDistance);
        adCode = bean.startCountrySubdivisionCode;
        if (iDistance > 10 * 1000 && !currentAdCode.equals(adCode)) {
            Log.d("jeff", "超过10Km");

            if (bean.getOffsite() == 0) {
                SelectDialog.show(this, "提示", "您已偏移装车地" + iDistance / 1000 + "km，请到装车地附近确认装车。", "确定", new DialogInterface.OnClickListener() {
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
                return;
            }

        }
        String token = SPUtils.getValue(this, "token", "");

        // addressOk tells the server whether the device's district matches the waybill's start
        // district.
        boolean b = currentAdCode.equals(adCode);

        Log.d("jeff", "id=" + bean.getId() + "entruckingWeight=" + etWeight.getText().toString() + "entruckingPhoto=" + zhuangchebangdan + "overload=" + overload + "zhAddress="
                + bean.getPickupAddress() + "zhLatitude=" + latitude + "zhLongitude" + longitude);

        showWaitDialog();

        //装车
        OkGo.<String>post(Urls.ENTRUCKINGYDORDER)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("id", bean.getId() + "")
                .params("entruckingWeight", etWeight.getText().toString())
                .params("entruckingPhoto", zhuangchebangdan)
                .params("overload", overload)
                .params("addressOk", b)
                .params("zhAddress", address)
                .params("zhLatitude", latitude)
                .params("zhLongitude", longitude)
                .params("zhShifting", iDistance)
                .headers("Authorization", "Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int code = jsonObject.getInteger("code");
                        if (code == 600) {
                            WaitDialog.dismiss();
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(ZhuangCheActivity.this);
                            startActivity(new Intent(ZhuangCheActivity.this, LoginActivity.class));
                            return;
                        }

                        // Any non-zero code shows the server's msg and closes the dialog; only
                        // code 0 goes on to SDK authentication and START.
                        if (code != 0) {
                            WaitDialog.dismiss();
                            ToastUtils.show(jsonObject.getString("msg"));
                            return;
                        }

                        if (code == 0) {
                            // The chain is auth, then LocationOpenApi.start, then startService,
                            // then MainActivity, so the dialog closes only when the SDK answers.
                            auth(START, "");
                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        WaitDialog.dismiss();
                    }
                });
    }

    /**
     * 开启上传地理位置的服务
     *
     * @param interval 上传间隔
     */
    private void startService(long interval) {
        Log.d("jeff", "startService: interval = " + interval);
        // Passes the waybill, the SDK interval and the waybill number, driver and plate to
        // SendLocationService, which does the periodic location upload.
        Intent intent = new Intent(this, SendLocationService.class);
        intent.putExtra("bean", bean);
        intent.putExtra("interval", interval);
        intent.putExtra("shippingNoteNumber", bean.getYdOrderNo());
        intent.putExtra("driverName", bean.getDriver());
        intent.putExtra("vehicleNumber", bean.getCarPlate());
        startService(intent);
    }

    private void stopService() {
        Log.d("jeff", "stop Service");
        // Stops SendLocationService; it is called after every successful SDK stop.
        Intent intent = new Intent(this, SendLocationService.class);
        stopService(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: 图片选择请求码
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择成功回调   图片选择压缩
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and only when the picker produced a compressed
            // copy; otherwise nothing is shown or uploaded.
            LocalMedia media = selectList.get(0);
            if (media.isCompressed()) {
                compressPath = media.getCompressPath();
                Bitmap loacalBitmap = Utils.getLoacalBitmap(compressPath);

                // 装车操作
                if (bean.getTrafficStatus().equals("1")) {
                    // Both statuses handle the image the same way: show the bitmap, hide the
                    // label, upload it. Any other status ignores the picked image.
                    ivBangdan.setImageBitmap(loacalBitmap);
                    tvBangdan.setVisibility(View.GONE);
                    verify1(Utils.getFile(loacalBitmap, this));
                }
                // 卸车操作
                else if (bean.getTrafficStatus().equals("2") || bean.getTrafficStatus().equals("3")) {
                    ivBangdan.setImageBitmap(loacalBitmap);
                    tvBangdan.setVisibility(View.GONE);
                    verify1(Utils.getFile(loacalBitmap, this));
                }


            }
        }

    }


    private void verify1(File file) {
        // Uploads the file under the "files" form field. Until the callback arrives
        // zhuangchebangdan keeps its old value, so a submit made during the upload still sees an
        // empty reference after a delete.
        OkUtil.postRequestFile(Urls.MULITIUPLOAD, this, "files", file, new DialogShowCallback<FileBean[]>(this) {
            @Override
            public void onSuccess(Response<FileBean[]> response) {
                // The URL is preferred; the file id is stored only when the first returned entry
                // has no URL.
                if (response.body()[0].getUrl() != null) {
                    zhuangchebangdan = response.body()[0].getUrl();
                } else {
                    zhuangchebangdan = response.body()[0].getFileid();
                }
            }
        });
    }

    private void shangchuanhetong1() {
        // Builds the contract request from waybill fields, including the dispatcher's phone, which
        // needs a non-null getDispatchInfo().
        Map<String, String> params = new HashMap<>();
        params.put("car_number", bean.getCarPlate());
        params.put("cdz_name", bean.getDriver());
        params.put("cy_phone", bean.getDispatchInfo().getPhone());
        params.put("end_name", bean.getReceiveContactor());
        params.put("end_phone", bean.getReceiveContactorPhone());
        params.put("end_place", bean.getReceiveAddress());
        params.put("ht_time", bean.getReceiveAddress());
        params.put("hw_bz", bean.getFreightType());
        params.put("hw_count", bean.getFreightWeight() + "");
        params.put("hw_name", bean.getFreightName());
        params.put("hw_price", bean.getFreightPrice() + "");
        params.put("hw_single", bean.getUnitPrice() + "");
        params.put("hw_time", bean.getCreatetime());
        params.put("jia_company", bean.getPickupUnit());
        params.put("jia_phone", bean.getPickupContactorPhone());
        params.put("jia_name", bean.getPickupContactor());
        params.put("sj_name", bean.getDriver());
        params.put("start_name", bean.getPickupContactor());
        params.put("start_phone", bean.getPickupContactorPhone());
        params.put("start_place", bean.getPickupAddress());
        params.put("yd_no", bean.getFhOrderNo());
        // Sent as a GET to ADDSJCONTRACT. Code 600 returns to login as in the submit flows; code 0
        // stores the returned data in preferences under "hetongid"; other codes show the server
        // message.
        OkUtil.getRequets(Urls.ADDSJCONTRACT, this, params, new DialogShowCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(ZhuangCheActivity.this);
                    startActivity(new Intent(ZhuangCheActivity.this, LoginActivity.class));
                    return;
                }
                if (response.body().getCode() == 0) {
                    SPUtils.putValue(ZhuangCheActivity.this, "hetongid", response.body().data);
                } else {
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zhuangche;
    }

    // 限制小数位数
    public class LengthFilter implements InputFilter {
        private static final int DECIMAL_COUNT = 2;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Empty source, as in a deletion, is always accepted unchanged.
            if ("".equals(source.toString())) {
                return null;
            }
            String dValue = dest.toString();
            // A trailing dot leaves one part, because split drops trailing empty strings: "12."
            // gives ["12"] and any input is accepted.
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                // diff is decimals present + 1 − 2. With "12.3", diff = 0 and the input is kept.
                // With "12.34", diff = 1, so typing "5" becomes "" and is blocked, and pasting
                // "56" is cut to "5".
                int diff = dotValue.length() + 1 - DECIMAL_COUNT;
                if (diff > 0) {
                    return source.subSequence(start, end - diff);
                }
            }
            return null;
        }
    }
}
