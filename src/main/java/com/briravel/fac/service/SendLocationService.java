/*
 * Runs a repeating position report for one shipping note. Each cycle takes a single location fix
 * through an AMap client, builds one ShippingNoteInfo from that fix and the waybill bean in the
 * start intent, sends it through LocationOpenApi and also posts it to the app's own location
 * endpoint. Handler message 0 drives the loop: a start command schedules it after the intent's
 * interval, and each send asks for a fresh fix. The send result listener then schedules the next
 * message, using the interval the library returns. Fixes arrive asynchronously, so a send uses
 * whatever coordinates the last completed fix stored, and onDestroy stops the loop.
 */
package com.briravel.fac.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.bean.YunDanXiangQingBean;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.List;

public class SendLocationService extends Service {

    /**
     * Waybill details from the start intent; initNoteInfo reads the destination coordinates, both
     * addresses, the plate and the driver from it.
     */
    private YunDanXiangQingBean.DataBean mBean;

    /**
     * One-element array handed to LocationOpenApi.send; initNoteInfo puts a newly built object
     * into slot 0 rather than changing the old one, so each send carries the latest build.
     */
    ShippingNoteInfo[] shippingNoteInfos = new ShippingNoteInfo[1];

    String vehicleNumber = "";//车牌号, 必填

    String driverName = "";//司机(姓名/联系方式) ，必填

    /**
     * Shipping note number from the start intent, copied into every note built.
     */
    String shippingNoteNumber = "";

    /**
     * Milliseconds to wait before the next send. It starts from the intent extra and is replaced
     * by the interval reported on each successful send; 0 makes the next send immediate.
     */
    private long interval = 0;
    /**
     * Coordinates of the last successful fix; both stay 0 until the first fix arrives, so an
     * earlier send reports 0,0 as its start point.
     */
    private double latitude = 0;
    private double longitude = 0;

    @Override
    public IBinder onBind(Intent intent) {
        // Started, not bound: returning null refuses binding.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system can pass when it restarts the service, skips everything,
        // so no waybill is read and no send is scheduled.
        if (intent != null) {
            // Every start call replaces the client and reschedules the send message.
            initLocation();
            mBean = (YunDanXiangQingBean.DataBean) intent.getSerializableExtra("bean");
            // A missing extra gives 0, which schedules the first send at once.
            interval = intent.getLongExtra("interval", 0);
            driverName = intent.getStringExtra("driverName");
            vehicleNumber = intent.getStringExtra("vehicleNumber");
            shippingNoteNumber = intent.getStringExtra("shippingNoteNumber");

            Log.d("jeff", "间隔时间：" + interval + " shippingNoteNumber=" + shippingNoteNumber);
            // Builds a note now so the first scheduled send has data even if no fix has arrived
            // yet.
            initNoteInfo();
            // Clearing any pending message first keeps a single send loop when the service is
            // started again.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, interval);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Replaced on every start command and set to null on release; startLocation checks for null
     * before use.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Volatile so the value written in onDestroy is seen by the send result callbacks on whatever
     * thread they run.
     */
    private volatile boolean destroyed = false;
    /**
     * A fix with error code 0 stores its coordinates in the fields and, as strings, under the keys
     * latitude and longitude through SPUtils, then rebuilds the note so the next send carries
     * them. A failed fix only logs and keeps the previous coordinates.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    Log.d("jeff", "SendLocationService latitude = " + amapLocation.getLatitude() + "，longitude = " + amapLocation.getLongitude());
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                    SPUtils.putValue(SendLocationService.this, "latitude", String.valueOf(amapLocation.getLatitude()));
                    SPUtils.putValue(SendLocationService.this, "longitude", String.valueOf(amapLocation.getLongitude()));
                    initNoteInfo();
                } else {
                    Log.e("jeff", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
    /**
     * One option object reused for every new client; setOnceLocation(true) makes each
     * startLocation yield a single fix, which is why send must ask again each cycle.
     */
    AMapLocationClientOption option = new AMapLocationClientOption();

    /**
     * 初始化定位服务
     */
    private void initLocation() {
        // Releasing first stops the old client and detaches the listener, so repeated start
        // commands don't leave several clients delivering fixes.
        releaseLocationClient();
        try {
            // AMap expects privacy consent to be recorded before a client is created, so these two
            // calls come before the constructor.
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            Log.d("jeff", "geocoderSearch exception" + e.getMessage());
        }
        mLocationClient.setLocationListener(mLocationListener);

        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        // Starts the first one-shot fix right away.
        startLocation();
    }

    private void releaseLocationClient() {
        // Does nothing when no client exists, so initLocation and onDestroy can both call it in
        // any state.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    private void startLocation() {
        if (null != mLocationClient) {
            Log.d("jeff", "startLocation...");
            mLocationClient.startLocation();
        }
    }

    private void initNoteInfo() {
        // The start point is the latest fix and the end point is the bean's receive coordinates,
        // parsed from strings with Double.parseDouble. The serial number is always 0000.
        ShippingNoteInfo shippingNoteInfo1 = new ShippingNoteInfo();
        shippingNoteInfo1.setShippingNoteNumber(shippingNoteNumber);
        shippingNoteInfo1.setSerialNumber("0000");
        shippingNoteInfo1.setStartCountrySubdivisionCode(mBean.startCountrySubdivisionCode);
        shippingNoteInfo1.setEndCountrySubdivisionCode(mBean.endCountrySubdivisionCode);
        shippingNoteInfo1.setStartLongitude(longitude);
        shippingNoteInfo1.setStartLatitude(latitude);
        shippingNoteInfo1.setEndLongitude(Double.parseDouble(mBean.receiveLongitude));
        shippingNoteInfo1.setEndLatitude(Double.parseDouble(mBean.receiveLatitude));
        shippingNoteInfo1.setStartLocationText(mBean.getPickupAddress());
        shippingNoteInfo1.setEndLocationText(mBean.getReceiveAddress());
        // Plate and driver in the note come from the bean, while send passes the intent's
        // vehicleNumber and driverName as separate arguments.
        shippingNoteInfo1.setVehicleNumber(mBean.getCarPlate());
        shippingNoteInfo1.setDriverName(mBean.getDriver());
        shippingNoteInfos[0] = shippingNoteInfo1;
    }

    /**
     * Built with the no-argument constructor during service construction, so it uses the main
     * looper. Every message it receives triggers one send, and only what 0 is ever posted.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            send();
        }
    };

    private void send() {
        Log.d("jeff", "send location ...");
        // The result arrives later in OnSendResultListener, which is the only place that schedules
        // the following send.
        LocationOpenApi.send(this, vehicleNumber, driverName, "", shippingNoteInfos, OnSendResultListener);
        // The same note also goes to the app's own endpoint, whatever the library's result.
        addLocation(shippingNoteInfos[0]);
        // Requests a new one-shot fix. It reaches the note used by the next send, not the one just
        // sent.
        startLocation();
    }

    /**
     * 上传运单轨迹
     */
    private void addLocation(ShippingNoteInfo shippingNoteInfo) {
        // Token read through SPUtils with an empty default, later sent as a Bearer Authorization
        // header.
        String token = SPUtils.getValue(SendLocationService.this, "token", "");
        Log.d("jeff", "endLatitude=" + shippingNoteInfo.getEndLatitude() + ",endLongitude=" + shippingNoteInfo.getEndLongitude()
                + ",startLatitude=" + shippingNoteInfo.getStartLatitude() + ",startLongitude=" + shippingNoteInfo.getStartLongitude());
        Log.d("jeff", "addLocation token present = " + (token != null && !token.isEmpty()));
        // Null coordinates become 0.0 so no form parameter is null. The object is the one held in
        // shippingNoteInfos, so these defaults stay until initNoteInfo rebuilds it.
        if (shippingNoteInfo.getEndLatitude() == null) {
            shippingNoteInfo.setEndLatitude(0.0);
        }
        if (shippingNoteInfo.getEndLongitude() == null) {
            shippingNoteInfo.setEndLongitude(0.0);
        }
        if (shippingNoteInfo.getStartLatitude() == null) {
            shippingNoteInfo.setStartLatitude(0.0);
        }
        if (shippingNoteInfo.getStartLongitude() == null) {
            shippingNoteInfo.setStartLongitude(0.0);
        }
        Log.d("jeff", "endLatitude=" + shippingNoteInfo.getEndLatitude() + ",endLongitude=" + shippingNoteInfo.getEndLongitude()
                + ",startLatitude=" + shippingNoteInfo.getStartLatitude() + ",startLongitude=" + shippingNoteInfo.getStartLongitude());
        if (shippingNoteInfo != null) {
            // Form POST tagged with this service so OkGo can cancel it by tag. alreadySendCount,
            // interval and sendCount are not set by initNoteInfo, so they carry whatever the
            // object holds.
            OkGo.<String>post(Urls.LOCATIONADD)
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.NO_CACHE)
                    .params("alreadySendCount", shippingNoteInfo.getAlreadySendCount())
                    .params("driverName", shippingNoteInfo.getDriverName())
                    .params("endCountrySubdivisionCode", shippingNoteInfo.getEndCountrySubdivisionCode())
                    .params("endLatitude", shippingNoteInfo.getEndLatitude())
                    .params("endLocationText", shippingNoteInfo.getEndLocationText())
                    .params("endLongitude", shippingNoteInfo.getEndLongitude())
                    .params("interval", shippingNoteInfo.getInterval())
                    .params("sendCount", shippingNoteInfo.getSendCount())
                    .params("serialNumber", shippingNoteInfo.getSerialNumber())
                    .params("shippingNoteNumber", shippingNoteInfo.getShippingNoteNumber())
                    .params("startCountrySubdivisionCode", shippingNoteInfo.getStartCountrySubdivisionCode())
                    .params("startLatitude", shippingNoteInfo.getStartLatitude())
                    .params("startLocationText", shippingNoteInfo.getStartLocationText())
                    .params("startLongitude", shippingNoteInfo.getStartLongitude())
                    .params("vehicleNumber", shippingNoteInfo.getVehicleNumber())
                    .headers("Authorization", "Bearer " + token)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.d("jeff", "addLocation--" + response.body());
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            // Code 0 means success and nothing more happens; any other code only
                            // logs msg. For example, a body with code 1 and msg "x" logs x.
                            if (0 == jsonObject.getInteger("code")) {
                            } else {
                                Log.d("jeff", "error msg : " + jsonObject.getString("msg"));
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            Log.d("jeff", "onError" + response.message());
                            super.onError(response);
                        }
                    });
        } else {
            Log.d("jeff", "shippingNoteInfo is null");
        }
    }

    /**
     * Keeps the send loop going: each result schedules the next message unless the service has
     * been destroyed.
     */
    private OnSendResultListener OnSendResultListener = new OnSendResultListener() {

        /**
         * 上传轨迹失败的回调
         *
         * @param errorCode 错误码
         * @param message   错误详细信息
         * @param list      上传的ShippingNoteInfo实体列表
         */
        public void onFailure(String errorCode, String message, List<ShippingNoteInfo> list) {
            Log.d("jeff", "send error " + errorCode + " " + message);
            // Checked first so a result that arrives after onDestroy can't restart the loop.
            if (destroyed) {
                return;
            }
            // A failure keeps the current interval, so retries continue at the last known pace.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, interval);
        }

        /**
         * 上传轨迹成功的回调
         *
         * @param list 上传的ShippingNoteInfo实体列表
         */
        public void onSuccess(List<ShippingNoteInfo> list) {
            if (destroyed) {
                return;
            }
            // An empty list schedules nothing, and no further send happens until another start
            // command.
            if (list.size() > 0) {
                // The library's interval replaces the local one; for example, 60000 makes the next
                // send run one minute later.
                SendLocationService.this.interval = list.get(0).getInterval();
                Log.d("jeff", "send success 间隔时间 = " + interval);
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, interval);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before cleanup so callbacks already in flight return early.
        destroyed = true;
        // A null token removes every pending message and callback on this handler.
        handler.removeCallbacksAndMessages(null);
        releaseLocationClient();
    }

}
