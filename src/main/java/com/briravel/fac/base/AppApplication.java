/*
 * Sets up the process-wide libraries when the Application starts. Crash reporting comes first,
 * then image preview, location, a keep-alive foreground notification, toasts, the shared OkGo HTTP
 * client, logging, dialog style and double-click guarding, and last of all push messaging. Push
 * setup is split in two: a pre-initialisation always runs, but the full initialisation waits until
 * the stored agreeNotice flag is true. The OkHttp client built here is handed to the OkGo
 * singleton, so its timeouts, logging and cache mode apply to requests sent through OkGo.
 */
package com.briravel.fac.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.ForegroundNotificationClickListener;
import com.fanjun.keeplive.config.KeepLiveService;
import com.hdgq.locationlib.LocationOpenApi;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.DialogSettings;
import com.liys.doubleclicklibrary.helper.ViewDoubleHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.previewlibrary.ZoomMediaLoader;
import com.briravel.fac.helper.PushHelper;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.TestImageLoader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class AppApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        // Crash reporting starts before init() so that failures in the later setup steps can be
        // captured; the false argument turns off the library's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        init();
        initUmengSDK();

    }

    /**
     * Configures the X5 web kernel. It turns on speedy class loading and the dex loader service
     * and lets the kernel download without Wi-Fi; the callback only logs when view and core
     * initialisation finish.
     */
    private void initX5() {
        HashMap<String, Object> map = new HashMap();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                Logger.d("X5预初始化结束:" + b);
            }

            @Override
            public void onCoreInitFinished() {
                Logger.d("X5内核初始化完成");
            }
        };
        //X5内核初始化接口
        QbSdk.initX5Environment(this, callback);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    private void initUmengSDK() {
        UMConfigure.setLogEnabled(false);//关闭友盟调试日志
        PushHelper.preInit(this);
        //仅在已同意用户协议和隐私政策的情况下才执行
        if (!SPUtils.getValue1(this, "agreeNotice", false)) {
            return;
        }

        // In the main process the full push initialisation runs on a new thread rather than the
        // thread running onCreate; other processes run it synchronously.
        if (UMUtils.isMainProgress(this)) {
            // 主进程中初始化
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(getApplicationContext());
                }
            }).start();
        } else {
            // 非主进程中初始化
            PushHelper.init(getApplicationContext());
        }
    }

    private void init() {
        ZoomMediaLoader.getInstance().init(new TestImageLoader());

        LocationOpenApi.init(this);
        //通知栏的标题等
        ForegroundNotification foregroundNotification = new ForegroundNotification("货运达", "服务运行中",
                R.mipmap.luncher,
                new ForegroundNotificationClickListener() {
                    @Override
                    public void foregroundNotificationClick(Context context, Intent intent) {
                    }
                });
        // Starts keep-alive work in ENERGY run mode with the notification above; the click
        // listener and the onWorking and onStop callbacks do nothing.
        KeepLive.startWork(this, KeepLive.RunMode.ENERGY, foregroundNotification, new KeepLiveService() {
            @Override
            public void onWorking() {
            }

            @Override
            public void onStop() {
            }
        });
        //吐司提示框
        ToastUtils.init(this);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");                        //log打印拦截器
        // In debuggable builds BODY prints the headers and full bodies of every request made through this client.
        loggingInterceptor.setPrintLevel((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);                     //打印级别
        loggingInterceptor.setColorLevel(Level.INFO);                                                          //log颜色级别
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // All three timeouts are 20000 ms (20 s) and apply to every request made through this
        // client.
        OkHttpClient client = builder
                .addInterceptor(loggingInterceptor)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .writeTimeout(20000, TimeUnit.MILLISECONDS)
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .build();

        // NO_CACHE is the default for requests, so responses come from the network unless a
        // request sets its own cache mode.
        OkGo.getInstance().init(this)
                .setOkHttpClient(client)
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L);
        Logger.addLogAdapter(new AndroidLogAdapter());
        DialogSettings.style = 0;
        //初始化防止按钮双击
        ViewDoubleHelper.init(this, 2000);
    }
}
