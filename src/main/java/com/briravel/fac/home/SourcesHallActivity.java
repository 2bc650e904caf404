/*
 * Shows a cargo-source hall with two fragment tabs in a pager and turns QR scans into navigation.
 * initView builds the tabs. The scan icon leads through a permission step into the scanner, whose
 * result arrives in onActivityResult. There the scanned text is sorted three ways: a number is
 * saved to shared preferences and opens HuoYuanActivity, JSON with a cyId is checked against the
 * server by getCyName before a dialog opens CYSourcesHallActivity, and JSON with an fhType opens
 * QYSourcesHallActivity. EventBus registration runs from onCreate to onDestroy so a "qiangdan"
 * message can switch to WayBillActivity.
 */
package com.briravel.fac.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.SourcesPagerAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.PermissionCallbackListener;
import com.briravel.fac.utils.PermissionUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;
import com.briravel.fac.view.NoScrollViewPager;
import com.yanzhenjie.permission.RequestExecutor;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SourcesHallActivity extends BaseActivity {

    /**
     * Tags the scanner launch so onActivityResult can recognise its result.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.kefu)
    ImageView kefu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.magic_indicator)
    SlidingTabLayout magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Titles and fragments are parallel lists: the title at index i labels the fragment at index
     * i, and the adapter receives both.
     */
    private ArrayList<String> tiltes = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private SourcesPagerAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_entrust;
    }

    @Override
    protected void initView() {
        title.setText("货源大厅");
        kefu.setVisibility(View.VISIBLE);
        // The kefu slot is reused as a search icon; tapping it opens HallSourceSearchActivity
        // through onViewClicked(View).
        kefu.setImageDrawable(getDrawable(R.mipmap.public_search));
        ivScan.setVisibility(View.VISIBLE);
        ivScan.setImageDrawable(getDrawable(R.mipmap.home_scan));

        AllSourcesFragment allSourcesFragment = new AllSourcesFragment();
        ChangpaohuoyuanFragment changpaohuoyuanFragment = new ChangpaohuoyuanFragment();
        // The add order sets the tab order, and each title below is added in the same position as
        // its fragment.
        fragments.add(allSourcesFragment);
        fragments.add(changpaohuoyuanFragment);
        tiltes.add("全部货源");
        tiltes.add("常跑货源");

        adapter = new SourcesPagerAdapter(getSupportFragmentManager(), tiltes, fragments);

        viewPager.setAdapter(adapter);
        // The tab strip reads its pages and titles from the pager's adapter, so setAdapter has to
        // come first.
        magicIndicator.setViewPager(viewPager);

        //获取手机上位置管理的系统服务
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //判断手机里面gps模块的所有开关是否开启
        boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // A disabled GPS provider only triggers a toast; the screen still opens, and nothing here
        // requests a location.
        if (!isOpen) {
            ToastUtils.show("请打开手机位置开关，然后重新进入该页面进行定位！");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Pairs with unregister in onDestroy; registering the same object twice would make
        // EventBus throw.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }


    @OnClick({R.id.iv_scan, R.id.kefu, R.id.tv_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // The explanation dialog appears only when both the camera and the storage
                // permission are missing. If either is already granted, scan() runs at once and,
                // on Android 6.0 and later, still goes through its permission request.
                if (PermissionUtil.lacksPermission(this, Manifest.permission.CAMERA) &&
                        PermissionUtil.lacksPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Log.d("devlog", "没有授权");
                    SelectDialog.show(this, "提示", "为了实现扫描二维码来获取货源信息，需要调用相机进行二维码扫描或者读取相册里保存的二维码图片，需要访问您的相机权限和相册文件的权限，您如果拒绝开启，将无法使用上述功能。",
                            "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only a confirm button is wired, so the scanner is reached only after
                            // the user acknowledges the explanation.
                            scan();
                        }
                    });
                } else {
                    Log.d("devlog", "已经授权");
                    scan();
                }
                break;
            case R.id.kefu:
                startActivity(new Intent(this, HallSourceSearchActivity.class));
                break;
            case R.id.tv_name:
                startActivity(new Intent(this, LishijiluActivity.class));
                break;
        }
    }

    private void scan() {
        // Runtime permissions exist from API 23 (M); below that they are granted at install, so
        // the scanner opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //申请相机和读取存储权限
            PermissionUtil.requestPermission(this, new PermissionCallbackListener() {
                @Override
                public void onGranted() {
                    //二维码扫码
                    Intent intent = new Intent(SourcesHallActivity.this, CaptureActivity.class);
                    // The scanner opens only once the permissions are granted; the denial and
                    // rationale callbacks do nothing, so the tap just ends.
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                }

                @Override
                public void onDenied() {
                }

                @Override
                public void rationale(RequestExecutor requestExecutor) {

                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            startActivityForResult(new Intent(SourcesHallActivity.this, CaptureActivity.class), REQUEST_CODE_SCAN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code and a non-null Intent are checked, so a scanner closed without
        // returning data does nothing.
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            // The scanner puts the decoded text under the codedContent extra.
            String content = data.getStringExtra("codedContent");
            Log.d("devlog", "扫描结果为：" + content);

            // Branches are tested in order: a pure number first, then the cyId form, then the
            // fhType form, so text holding the keys of both JSON forms goes down the cyId path.
            if (Utils.StringIsNumber(content)) {
                // The source id travels through shared preferences under huoyuanid rather than in
                // the Intent.
                SPUtils.putValue(this, "huoyuanid", content);
                startActivity(new Intent(this, HuoYuanActivity.class));
            } else if (content.contains("companyId") && content.contains("cyFreightOrder") && content.contains("cyId")) {
                String companyId = "";
                String type = "";
                long cyId = 0;
                String fhOrderNo = "";
                String pickupUnit = "";
                String receiveUnit = "";
                String freightName = "";

                JSONObject jsonObject;
                Long cyIdValue;
                // A parse failure and a missing or non-numeric cyId both end as null here and
                // share one toast. fastjson reports bad JSON and failed conversions as runtime
                // exceptions, and getLong returns null for an absent key.
                try {
                    jsonObject = JSON.parseObject(content);
                    cyIdValue = jsonObject.getLong("cyId");
                } catch (RuntimeException e) {
                    jsonObject = null;
                    cyIdValue = null;
                }
                if (cyIdValue == null) {
                    ToastUtils.show("请扫描货源二维码");
                    return;
                }
                // These fields are not checked; getString gives null for any absent key, and that
                // null is passed on.
                companyId = jsonObject.getString("companyId");
                type = jsonObject.getString("type");
                // Content without a usable cyId was turned away above.
                cyId = cyIdValue;
                fhOrderNo = jsonObject.getString("fhOrderNo");
                pickupUnit = jsonObject.getString("pickupUnit");
                receiveUnit = jsonObject.getString("receiveUnit");
                freightName = jsonObject.getString("freightName");

                Log.d("devlog", "companyId=" + companyId + " type= " + type + " cyId= " + cyId + " fhOrderNo = " + fhOrderNo + " pickupUnit = " + pickupUnit + " receiveUnit = " + receiveUnit + " freightName = " + freightName);

                // Navigation for this form waits on the server lookup in getCyName.
                getCyName(companyId, cyId, fhOrderNo, pickupUnit, receiveUnit, freightName);
            } else if (content.contains("companyId") && content.contains("fhType") && content.contains("type")) {
                String companyId = "";
                String type = "";
                int fhType = 0;

                JSONObject jsonObject;
                Integer fhTypeValue;
                try {
                    jsonObject = JSON.parseObject(content);
                    // Same pattern as the cyId branch: bad JSON, or an absent or non-integer
                    // fhType, leads to the toast.
                    fhTypeValue = jsonObject.getInteger("fhType");
                } catch (RuntimeException e) {
                    jsonObject = null;
                    fhTypeValue = null;
                }
                if (fhTypeValue == null) {
                    ToastUtils.show("请扫描货源二维码");
                    return;
                }
                companyId = jsonObject.getString("companyId");
                type = jsonObject.getString("type");
                // Content without a usable fhType was turned away above.
                fhType = fhTypeValue;

                Log.d("devlog", "companyId=" + companyId + " type= " + type + " fhType= " + fhType);
                Intent intent = new Intent(this, QYSourcesHallActivity.class);
                intent.putExtra("companyId", companyId);
                intent.putExtra("type", type);
                // fhType is sent as a String extra, e.g. 3 becomes "3", so the receiver has to
                // read it as a String.
                intent.putExtra("fhType", "" + fhType);
                startActivity(intent);
            } else {
                // Text matching none of the three forms gets the same toast.
                ToastUtils.show("请扫描货源二维码");
            }
        }
    }

    /**
     * Posts companyId and cyId with the stored token as a Bearer header. On a successful reply it
     * shows the carrier name from the first returned row, then offers to open
     * CYSourcesHallActivity. The scanned parameters are captured by the dialog listener and
     * forwarded unchanged as extras.
     */
    private void getCyName(String companyId, long cyId, String fhOrderNo, String pickupUnit,
                           String receiveUnit, String freightName) {
        String token = SPUtils.getValue(this, "token", "");
        Log.d("devlog", "getCyName");

        OkGo.<String>post(Urls.AUTHQYCYLIST).tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("companyId", companyId)
                .params("cyId", "" + cyId)
                .headers("Authorization", "Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("devlog", response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        // Code 0 means success. Code 600 calls SPUtils.clearSP and opens
                        // LoginActivity without finishing this screen. Any other code shows the
                        // server's msg and stops.
                        int code = jsonObject.getInteger("code");

                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(SourcesHallActivity.this);

                            //去登陆
                            startActivity(new Intent(SourcesHallActivity.this, LoginActivity.class));
                            return;
                        } else if (code != 0) {
                            ToastUtils.show(jsonObject.getString("msg"));
                            return;
                        }

                        // rows is read as a string and parsed again into an array. Only the first
                        // row's cyName is used, and an empty array leaves the screen unchanged
                        // with no message.
                        JSONArray rows = JSONArray.parseArray(jsonObject.getString("rows"));

                        if (rows.size() > 0) {
                            JSONObject jsonObject1 = rows.getJSONObject(0);
                            String cyName = jsonObject1.getString("cyName");

                            Log.d("devlog", "cyName=" + cyName);

                            SelectDialog.show(SourcesHallActivity.this, "提示", "当前承运商为：" + cyName, "确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(SourcesHallActivity.this, CYSourcesHallActivity.class);
                                            intent.putExtra("companyId", companyId);
                                            // cyId goes in as a long extra, unlike fhType in the
                                            // other branch.
                                            intent.putExtra("cyId", cyId);
                                            intent.putExtra("fhOrderNo", fhOrderNo);
                                            intent.putExtra("pickupUnit", pickupUnit);
                                            intent.putExtra("receiveUnit", receiveUnit);
                                            intent.putExtra("freightName", freightName);
                                            startActivity(intent);
                                        }
                                    }, "退出", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Declining closes this hall screen rather than only
                                            // the dialog.
                                            finish();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failures are only logged here, then passed to the default handler.
                        Log.d("devlog", "onError" + response.message());
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Runs on the main thread. Any message other than qiangdan is ignored; a match opens
        // WayBillActivity and closes this screen.
        if (messageEvent.getMessage().equals("qiangdan")) {
            startActivity(new Intent(this, WayBillActivity.class));
            finish();
        }
    }
}
