/*
 * Hosts the driver's main screen: a three-page pager driven by radio tabs, where two of the tabs
 * open other activities instead of changing the page. On creation it checks the server for a newer
 * app version, takes a one-shot location fix that is saved through SPUtils, and asks the server
 * for in-transit waybills. When location permission is held, at least one waybill is returned and
 * SendLocationService was not running at startup, a chain runs: getYunDanDetail, then auth, then
 * restart. This chain registers the first waybill with LocationOpenApi and starts
 * SendLocationService with the reporting interval the SDK returns. EventBus messages switch pages
 * or prompt for driver certification, and onResume re-checks the version and uploads the device
 * token.
 */
package com.briravel.fac.base;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.AppUpdateCallback;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.DriverFragmentPagerAdapter;
import com.briravel.fac.bean.BaseBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.UpdateBean;
import com.briravel.fac.bean.YDBean;
import com.briravel.fac.bean.YunDanXiangQingBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.helper.OrgBean;
import com.briravel.fac.helper.OrgHelper;
import com.briravel.fac.home.HomeFragment;
import com.briravel.fac.home.SourcesHallActivity;
import com.briravel.fac.home.WayBillActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.message.MessageFragment;
import com.briravel.fac.my.DriverStatusActivity;
import com.briravel.fac.my.MyFragment;
import com.briravel.fac.service.SendLocationService;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.PermissionCallbackListener;
import com.briravel.fac.utils.PermissionUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;
import com.briravel.fac.view.NoScrollViewPager;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    private ArrayList<Fragment> fragments;
    private AppUpdater mAppUpdater;
    /**
     * Server version code from the last successful getVersion. It stays 0 until a response
     * arrives, so the comparison in onResume cannot trigger before then.
     */
    private int newVersion;
    /**
     * Set only once, in onCreate, before getYunListData runs. The response callback reads this
     * snapshot to avoid restarting a service that was already running.
     */
    private boolean isServiceWork;
    /**
     * Detail of the waybill being registered for location reporting; filled in by getYunDanDetail.
     */
    private YunDanXiangQingBean.DataBean yunBean;
    /**
     * Credentials chosen by the waybill's org type; auth reads its security key, app id and key
     * type, so it must be set before auth runs.
     */
    private OrgBean orgBean;
    public AMapLocationClient mLocationClient = null;
    /**
     * Receives fixes from mLocationClient. Error code 0 means success, and only then are the
     * coordinates stored; any other code is just logged, and a null location is ignored.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    // 可在其中解析amapLocation获取相应内容。
                    Log.d("dbg", "latitude=" + amapLocation.getLatitude() + "longitude" + amapLocation.getLongitude());
                    // Coordinates are stored as strings through String.valueOf, so a latitude of
                    // 31.23 is saved as "31.23" under the key latitude.
                    SPUtils.putValue(MainActivity.this, "latitude", String.valueOf(amapLocation.getLatitude()));
                    SPUtils.putValue(MainActivity.this, "longitude", String.valueOf(amapLocation.getLongitude()));
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Log.e("dbg", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Alpha 0 makes the status bar fully transparent over the content.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        ButterKnife.bind(this);
        initView();
        // Registration is paired with unregister in onDestroy; the @Subscribe method Event
        // receives posts on the main thread.
        EventBus.getDefault().register(this);
        getVersion();
        // The prompt appears only when both coarse and fine location are missing. Its button runs
        // initLocation, which builds the client and asks for the runtime permission (checkPermission).
        if (PermissionUtil.lacksPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) && PermissionUtil.lacksPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            SelectDialog.show(this, "提示", "当前有正在运行的运单，需要访问位置信息，您如果拒绝开启，将无法使用上述功能。", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    initLocation();
                }
            });
        } else {
            Log.d("dbg", "已经授权");
            initLocation();
        }
        // The name must equal the service's fully qualified class name exactly, because
        // isServiceWork compares class names with equals.
        isServiceWork = isServiceWork(this, "com.briravel.fac.service.SendLocationService");
        getYunListData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(getConfigurationContext(newBase));
    }

    /**
     * Forces fontScale to 1 on the configuration and builds a new context from it, so text is laid
     * out at standard size whatever the user's system font setting is.
     */
    private static Context getConfigurationContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = (float) 1;
        //0.85 小,1 标准大小,1.15 大,1.3 特大
        return context.createConfigurationContext(configuration);
    }



    //初始化定位
    AMapLocationClientOption option = new AMapLocationClientOption();

    /**
     * The privacy flags are set before the client is built, inside a try because the constructor
     * can throw; a failure is only logged.
     */
    private void initLocation() {
        try {
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            Log.d("dbg", "geocoderSearch" + " exception" + e.getMessage());
        }
        mLocationClient.setLocationListener(mLocationListener);
        // 只定位一次
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        // Location starts only from the permission callback, so a fix needs both a built client
        // and a granted permission.
        checkPermission();
    }

    /**
     * Requests coarse and fine location together. On grant it starts the client if one exists;
     * denial and rationale do nothing, so no fix is taken and no retry is made.
     */
    private void checkPermission() {
        Log.d("dbg", "need get location ");
        PermissionUtil.requestPermission(this, new PermissionCallbackListener() {
            @Override
            public void onGranted() {
                if (mLocationClient != null) {
                    Log.d("dbg", "startLocation...");
                    mLocationClient.startLocation();
                }

            }

            @Override
            public void onDenied() {

            }

            @Override
            public void rationale(RequestExecutor executor) {

            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

    }

    /**
     * 获取运输中的运单
     */
    private void getYunListData() {
        Log.d("dbg", "MainActivity 获取运输中的运单");
        // Asks for page 1 with at most 10 rows; status 2 selects in-transit waybills, per the
        // inline note.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        map.put("statusArray", "2");// 运输中
        OkUtil.postRequest(Urls.YDORDERLIST, MainActivity.this, map, new DialogCallback<YDBean>(MainActivity.this) {
            @Override
            public void onSuccess(Response<YDBean> response) {
                YDBean.RowsBean[] list = response.body().getRows();
                // Null rows are logged and end the flow. An empty array passes this check and is
                // stopped later by the length test.
                if (list == null) {
                    Log.d("dbg", "获取运输中运单数据返回异常");
                    return;
                }
                // Only coarse permission is tested here. When it is missing, the prompt appears
                // only if SPUtils holds "0", the default, under a key made from the list's string
                // form, "[android.permission.ACCESS_FINE_LOCATION,
                // android.permission.ACCESS_COARSE_LOCATION]".
                if (PermissionUtil.lacksPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    String localS = SPUtils.getValue(MainActivity.this, Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).toString(), "0");
                    if (localS.equals("0")) {
                        SelectDialog.show(MainActivity.this, "提示", "有运输中的运单，需要上报位置信息，请授权", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                checkPermission();
                                Log.d("dbg", "SendLocationService 正在运行状态= " + isServiceWork);
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                    }
                } else {
                    // With permission held, only the first row is used. For example, with three
                    // in-transit rows and the service not running at startup, only list[0]'s id is
                    // looked up.
                    if (list.length > 0) {//有运输中的运单，通知服务开启
                        if (!isServiceWork) {
                            getYunDanDetail(list[0].getId());
                        }
                    }
                }


            }
        });
    }


    /**
     * 查询运单详情
     */
    private void getYunDanDetail(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        OkUtil.postRequest(Urls.YDORDERGET, this, map, new DialogCallback<YunDanXiangQingBean>(MainActivity.this) {

            @Override
            public void onSuccess(Response<YunDanXiangQingBean> response) {
                // Code 600 is treated as the account being signed in on another device. Stored
                // preferences are cleared and LoginActivity is opened, while this activity is not
                // finished.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(MainActivity.this);
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    return;
                }
                yunBean = response.body().getData();
                if (yunBean == null) {
                    Log.d("dbg", "查询运单详情为空。。。");
                    return;
                }

                // Picks the org credentials for the waybill's org type under the "release"
                // setting.
                orgBean = OrgHelper.getInstance().getOrgBean(yunBean.getOrgtype(), "release");
                auth(yunBean);
            }
        });
    }

    /**
     * Authenticates with LocationOpenApi using the fixed package name and orgBean's credentials.
     * Only a successful result calls restart; a failure is only logged.
     */
    private void auth(YunDanXiangQingBean.DataBean bean) {
        LocationOpenApi.auth(this, "com.briravel.fac.huoyunda", orgBean.getOrgAppSecurity(), orgBean.getOrgAppId(), orgBean.getKeyType(), new OnResultListener() {
            @Override
            public void onFailure(String code, String msg) {
                Log.d("dbg", "auth error log:" + code + "-" + msg);
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                restart(bean);
            }
        });
    }

    /**
     * Wraps the waybill in a single ShippingNoteInfo. The coordinate fields arrive as strings and
     * are parsed, so "121.47" becomes 121.47.
     */
    private void restart(YunDanXiangQingBean.DataBean bean) {

        ShippingNoteInfo[] shippingNoteInfoList = new ShippingNoteInfo[1];
        ShippingNoteInfo model = new ShippingNoteInfo();
        model.setShippingNoteNumber(bean.getYdOrderNo());//订单号
        model.setSerialNumber("0000");//实例号,由于一个运单可能多次运输,因此拆除重启时需要用不同的实例号来做标识
        model.setStartCountrySubdivisionCode(bean.startCountrySubdivisionCode);//出发地区域编码,国标6位
        model.setEndCountrySubdivisionCode(bean.endCountrySubdivisionCode);//目的地区域编码,国标6位
        model.setStartLongitude(Double.parseDouble(bean.pickupLongitude));//起点经度, wgs84坐标系
        model.setStartLatitude(Double.parseDouble(bean.pickupLatitude));//起点纬度, wgs84坐标系
        model.setEndLongitude(Double.parseDouble(bean.receiveLongitude));//终点经度, wgs84坐标系
        model.setEndLatitude(Double.parseDouble(bean.receiveLatitude));//终点纬度, wgs84坐标系
        model.setStartLocationText(bean.getPickupAddress());//始发地文本描述
        model.setEndLocationText(bean.getReceiveAddress());//目的地文本描述
        model.setVehicleNumber(bean.getCarPlate());//车牌
        model.setDriverName(bean.getDriver());//驾驶员名字
        shippingNoteInfoList[0] = model;
        LocationOpenApi.restart(MainActivity.this, bean.getCarPlate(), bean.getDriver(), "", shippingNoteInfoList, new OnResultListener() {
            @Override
            public void onFailure(String code, String msg) {
                Log.d("dbg", "restart error:" + code + "  " + msg);
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                Log.d("dbg", "restart success");
                // Only the first returned note's interval is used; a null or empty result starts
                // no service. The bean can be put as an extra, so it is Serializable or
                // Parcelable.
                if (list != null && list.size() > 0) {
                    final long interval = list.get(0).getInterval();
                    Intent intent = new Intent(MainActivity.this, SendLocationService.class);
                    intent.putExtra("interval", interval);
                    intent.putExtra("bean", bean);
                    intent.putExtra("shippingNoteNumber", bean.getYdOrderNo());
                    intent.putExtra("driverName", bean.getDriver());
                    intent.putExtra("vehicleNumber", bean.getCarPlate());
                    startService(intent);
                }
            }
        });
    }

    /**
     * 判断服务是否开启
     */
    public boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);
        // An empty list returns false at once, before the loop.
        if (myList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < myList.size(); i++) {
            String mName = myList.get(i).service.getClassName().toString();
            if (mName.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    /**
     * 获取版本号
     */
    private void getVersion() {
        Map<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.put("type", "driver");
        OkUtil.postRequest(Urls.VERSION, MainActivity.this, map, new DialogCallback<UpdateBean>(MainActivity.this) {
            @Override
            public void onSuccess(Response<UpdateBean> response) {
                // Code 0 marks success. The server version is compared as an int, so server 12
                // against installed 11 leads to checkUpdate, while 11 against 11 does nothing.
                if (response.body().getCode() == 0) {
                    newVersion = response.body().getData().getVersion();
                    if (newVersion > Utils.getAppVersionCode(MainActivity.this)) {
                        checkUpdate(response.body().getData());
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The client is stopped, destroyed and set to null, so a later permission grant finds no
        // client and skips startLocation.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Each message is checked on its own: "fleet" shows page 1, the MessageFragment, and "regist"
     * shows a dialog whose confirm button opens DriverStatusActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        Log.d("dbg", "msg:" + messageEvent.getMessage());
        if (messageEvent.getMessage().equals("fleet")) {
            viewPager.setCurrentItem(1);
        }
        if (messageEvent.getMessage().equals("regist")) {
            SelectDialog.show(MainActivity.this, "提示", "请进行司机认证", "确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(MainActivity.this, DriverStatusActivity.class));
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
        }
    }


    /**
     * From API 23, the storage permissions must be granted at runtime before the dialog appears,
     * and denial means no dialog. Below API 23 they are granted at install, so the dialog shows
     * directly.
     */
    private void checkUpdate(UpdateBean.DataBean updateBean) {
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionUtil.requestPermission(this, new PermissionCallbackListener() {
                @Override
                public void onGranted() {
                    update(updateBean);
                }

                @Override
                public void onDenied() {

                }

                @Override
                public void rationale(RequestExecutor executor) {

                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            update(updateBean);
        }

    }

    private void update(UpdateBean.DataBean updateBean) {
        // The dialog cannot be cancelled and has only the upgrade button, so it stays until the
        // user starts the download from getDownload. Progress is ignored; a toast marks
        // completion.
        new AlertDialog.Builder(this)
                .setTitle("发现新版本")
                .setCancelable(false)
                .setMessage(updateBean.getMsg())
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAppUpdater = new AppUpdater.Builder()
                                .serUrl(updateBean.getDownload())
                                .build(MainActivity.this)
                                .setUpdateCallback(new AppUpdateCallback() {
                                    @Override
                                    public void onFinish(File file) {
                                        ToastUtils.show("下载完成");
                                    }

                                    @Override
                                    public void onProgress(long progress, long total, boolean isChange) {

                                    }
                                });
                        mAppUpdater.start();
                    }

                }).create()
                .show();
    }

    private void initView() {
        tvNumber.getPaint().setFakeBoldText(true);
        // List order sets the pager indices: 0 is Home, 1 is Message and 2 is My, which the rb4,
        // rb5 and "fleet" cases rely on.
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MyFragment());
        viewPager.setAdapter(new DriverFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setCurrentItem(0);
        // rb1 is checked before the listener is attached, so this initial check does not fire
        // onCheckedChanged.
        radioGroup.check(R.id.rb1);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Intent intent;
                switch (checkedId) {
                    case R.id.rb1:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb2:
                        // rb2 and rb3 open activities rather than pages, and only when
                        // Utils.checkStatus passes; otherwise nothing happens.
                        if (!Utils.checkStatus(MainActivity.this)) {
                            return;
                        }
                        intent = new Intent(MainActivity.this, SourcesHallActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.rb3:
                        if (!Utils.checkStatus(MainActivity.this)) {
                            return;
                        }
                        intent = new Intent(MainActivity.this, WayBillActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.rb4:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.rb5:
                        viewPager.setCurrentItem(2);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored newVersion above the installed code means an update was found but not
        // installed, so the server is asked again and the dialog reappears on each resume.
        if (newVersion > Utils.getAppVersionCode(this)) {
            getVersion();
        }
        // The device token is uploaded only when a login token is stored.
        if (!TextUtils.isEmpty(SPUtils.getValue(this, "token", ""))) {
            updateToken();
        }

    }

    /**
     * Sends the stored deviceToken, or an empty string if none is stored, as a GET request; the
     * response body is read but not used.
     */
    public void updateToken() {
        String deviceToken = SPUtils.getValue(getApplicationContext(), "deviceToken", "");
        Map<String, String> map = new HashMap<>();
        map.put("deviceToken", deviceToken);
        map.put("platform", "android");
        OkUtil.getRequets(Urls.UPDATETOKEN, this, map, new DialogCallback<BaseBean>(this) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                BaseBean baseBean = response.body();
            }
        });
    }
}
