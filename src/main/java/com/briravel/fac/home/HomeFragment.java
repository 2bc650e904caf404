/*
 * Drives the home screen. When the view is set up, it styles the image banner and requests banner
 * images, the latest notice and a short list of freight rows. On each resume, it refreshes user
 * info and the most recent waybill card, and prompts to open location settings while GPS is off.
 * One click handler routes the grid buttons, search, scan, phone and waybill card; most branches
 * are gated by Utils.checkStatus. Fields written by the network callbacks are read later by the
 * click handler: authinfoBean, cardNeedUpdateCount and contractSignStatus by the wallet button,
 * and yunBean by the waybill card.
 */
package com.briravel.fac.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.briravel.fac.adapter.CardRecordAdapter;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.BannerBean;
import com.briravel.fac.bean.HomeNoticeBean;
import com.briravel.fac.bean.SourceBean;
import com.briravel.fac.bean.UserInfoBean;
import com.briravel.fac.bean.YDBean;
import com.briravel.fac.bean.YunDanXiangQingBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.JsonCallback;
import com.briravel.fac.callback.NoDialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.MyWalletActivity;
import com.briravel.fac.utils.GlideImageLoader;
import com.briravel.fac.utils.LocationUtils;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.PermissionCallbackListener;
import com.briravel.fac.utils.PermissionUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.yanzhenjie.permission.RequestExecutor;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment {
    /**
     * Auth info from the last successful getUserInfo. It is null until that response arrives,
     * which is why the wallet branch null-checks it before reading authstate.
     */
    private UserInfoBean.DataBean.AuthinfoBean authinfoBean;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Banner entries from the last banner response; only their image values are handed to the
     * banner view.
     */
    private List<BannerBean.DataBean> bannerBean;
    /**
     * Number of credentials awaiting update, kept as the server's string. The wallet opens only
     * when it equals "0", so a null value before getUserInfo answers leads to the update prompt
     * instead.
     */
    private String cardNeedUpdateCount;
    /**
     * Contract sign status from auth info. It defaults to 0, and the wallet requires a non-zero
     * value.
     */
    private int contractSignStatus;
    private UserInfoBean.DataBean.UserBean userBean;
    @BindView(R.id.price)
    TextView tvPrice;
    @BindView(R.id.price_unit)
    TextView tvPriceUnit;
    /**
     * Created in initView with 1 as its second argument. getHallData clears and refills it on
     * every response.
     */
    private CardRecordAdapter mAdapter;
    @BindView(R.id.hall_recycler_view)
    RecyclerView hallRecycleView;
    /**
     * Only one of this card and cardViewNoYundan is made visible at a time: this one after a
     * waybill detail loads, the other when the latest-waybill query returns no rows.
     */
    @BindView(R.id.cardView2)
    CardView cardViewYundan;
    @BindView(R.id.cardView3)
    CardView cardViewNoYundan;
    @BindView(R.id.tv_sj_name)
    TextView tvSjName;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_zhuang_address)
    TextView tvPickupAddress;
    @BindView(R.id.tv_zhuang_detial_address)
    TextView tvPickupDetailAddress;
    @BindView(R.id.tv_xie_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_xie_detial_address)
    TextView tvReceiveDetailAddress;
    @BindView(R.id.tv_status)
    TextView tvYundanStatus;
    @BindView(R.id.hall_detail)
    ImageView imgMoreHall;
    @BindView(R.id.tv_more_hall)
    TextView tv_more_hall;
    @BindView(R.id.yundan_detail)
    ImageView ivYunDetail;
    @BindView(R.id.tv_home_scan)
    TextView tvHomeScan;
    @BindView(R.id.tv_home_kefu)
    TextView tvHomeKefu;
    @BindView(R.id.tv_banner)
    TextBannerView tv_banner;
    @BindView(R.id.btn_home_huoyuan)
    TextView btn_Home_Huoyuan;
    @BindView(R.id.btn_home_fuwu)
    TextView btnHomeFuwu;
    @BindView(R.id.btn_home_qianbao)
    TextView btnHomeQianbao;
    @BindView(R.id.btn_home_dangjian)
    TextView btnHomeDangjian;
    @BindView(R.id.btn_home_gonghui)
    TextView btnHomeGonghui;
    @BindView(R.id.btn_home_jiaqi)
    TextView btnHomeJiaqi;
    @BindView(R.id.btn_home_yundan)
    TextView btnHomeYundan;
    @BindView(R.id.btn_home_weituo)
    TextView btnHomeWeituo;
    /**
     * Latest notice from getNotice; only its title feeds the scrolling text banner.
     */
    private HomeNoticeBean.DataBean homeNoticeBean;
    /**
     * Detail of the most recent waybill. It stays null until getYunDanDetail succeeds, and a tap
     * on cardView2 does nothing while it is null. A later response with null data overwrites it
     * with null.
     */
    private YunDanXiangQingBean.DataBean yunBean;

    public HomeFragment() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected void initView() {

        setBannerStyle();
        getBanner();
        getNotice();

        hallRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list does not take nested scrolling itself; getHallData asks the server for three
        // rows per load.
        hallRecycleView.setNestedScrollingEnabled(false);
        mAdapter = new CardRecordAdapter(getActivity(), 1);
        hallRecycleView.setAdapter(mAdapter);

        getHallData();

    }

    /**
     * One handler serves every listed id, and several ids share a branch. For example,
     * btn_home_yundan, yundan_detail and no_yundan_detail all open WayBillActivity. Branches that
     * start with Utils.checkStatus return without acting when it is false. Search, scan, the
     * service call, the coming-soon button and the waybill card skip that check.
     */
    @OnClick({R.id.btn_home_huoyuan, R.id.btn_home_fuwu, R.id.btn_home_qianbao, R.id.btn_home_dangjian, R.id.btn_home_gonghui, R.id.btn_home_jiaqi, R.id.btn_home_yundan, R.id.btn_home_weituo, R.id.iv_home_scan, R.id.iv_home_kefu, R.id.no_yundan_detail, R.id.yundan_detail, R.id.hall_detail, R.id.tv_more_hall, R.id.tv_home_search, R.id.tv_home_scan, R.id.tv_home_kefu, R.id.cardView2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Shows only an informational dialog whose confirm action is empty.
            case R.id.btn_home_fuwu:
                SelectDialog.show(getActivity(), "提示", "敬请期待！", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                break;
            case R.id.btn_home_huoyuan:
            case R.id.tv_more_hall:
            case R.id.hall_detail:
                if (!Utils.checkStatus(getActivity())) return;
                startActivity(new Intent(getActivity(), SourcesHallActivity.class));
                break;
            case R.id.btn_home_jiaqi:
                if (!Utils.checkStatus(getActivity())) return;
                // The explanatory dialog appears only when both location permissions are missing.
                // If either is already held, gas() runs at once and its own runtime request covers
                // the rest.
                if (PermissionUtil.lacksPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) &&
                PermissionUtil.lacksPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Log.d("HomeLog", "没有授权");
                    SelectDialog.show(getActivity(), "提示", "为了获取您周边油气站点的信息，需要访问位置信息，您如果拒绝开启，将无法使用上述功能。", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // gas() runs only after the user confirms the dialog; dismissing it
                            // any other way starts nothing.
                            gas();
                        }
                    });
                } else {
                    Log.d("HomeLog", "已经授权");
                    gas();
                }

                break;
            case R.id.btn_home_qianbao:
                if (!Utils.checkStatus(getActivity())) return;
                // authstate must be the string "2". It is checked null-safely because authinfoBean
                // and its authstate may not be loaded yet. Any other case gets a toast.
                if (authinfoBean != null && authinfoBean.getAuthstate() != null && authinfoBean.getAuthstate().equals("2")) {
                    // Example: count "0" with contractSignStatus 1 opens MyWalletActivity. Count
                    // "2", or count "0" with status 0, shows the dialog whose confirm opens
                    // UpdateCardListActivity.
                    if ("0".equals(cardNeedUpdateCount) && contractSignStatus != 0) {
                        startActivity(new Intent(getActivity(), MyWalletActivity.class));
                    } else {
                        SelectDialog.show(getActivity(), "提示", "存在待更新的证件需要处理", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                startActivity(new Intent(getActivity(), UpdateCardListActivity.class));
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        });
                    }
                } else {
                    ToastUtils.show("请完成车辆认证");
                }
                break;
            case R.id.btn_home_dangjian:
                if (!Utils.checkStatus(getActivity())) return;
                startActivity(new Intent(getActivity(), PartyIndexActivity.class));
                break;
            case R.id.btn_home_gonghui:
                if (!Utils.checkStatus(getActivity())) return;
                startActivity(new Intent(getActivity(), LabourUnionIndexActivity.class));
                break;

            case R.id.btn_home_yundan:
            case R.id.yundan_detail:
            case R.id.no_yundan_detail:
                if (!Utils.checkStatus(getActivity())) return;
                startActivity(new Intent(getActivity(), WayBillActivity.class));
                break;
            case R.id.btn_home_weituo:
                if (!Utils.checkStatus(getActivity())) return;
                startActivity(new Intent(getActivity(), EntrustActivity.class));
                break;
            case R.id.tv_home_search:
                startActivity(new Intent(getActivity(), HallSourceSearchActivity.class));
                break;
            case R.id.tv_home_scan:
            case R.id.iv_home_scan:
                // This uses the same both-missing test as the location branch: the camera and
                // storage explanation shows only when neither permission is held, and otherwise
                // scan() runs directly.
                if (PermissionUtil.lacksPermission(getActivity(), Manifest.permission.CAMERA) &&
                        PermissionUtil.lacksPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Log.d("HomeLog", "没有授权");
                    SelectDialog.show(getActivity(), "提示", "为了实现扫描二维码来获取货源信息，需要调用相机进行二维码扫描或者读取相册里保存的二维码图片，需要访问您的相机权限和相册文件的权限，您如果拒绝开启，将无法使用上述功能。", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            scan();
                        }
                    });
                } else {
                    Log.d("HomeLog", "已经授权");
                    scan();
                }

                break;
            case R.id.tv_home_kefu:
            case R.id.iv_home_kefu:
                // Confirming passes the digits without dashes to callPhone; cancel does nothing.
                SelectDialog.show(getActivity(), "提示", "您确定要拨打400-000-0000客服电话吗", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        callPhone("4000000000");
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                break;
            case R.id.cardView2:
                // Opens through mContext rather than getActivity, passing the waybill id as a
                // string extra under "id".
                if (yunBean != null) {
                    Intent intent = new Intent(mContext, WaybillDetailActivity.class);
                    intent.putExtra("id", "" + yunBean.getId());
                    mContext.startActivity(intent);
                }
                break;

        }
    }

    /**
     * On API 23 and above, GasStationListActivity opens only from onGranted of the runtime request
     * for both location permissions; the denial and rationale callbacks do nothing. Below 23,
     * permissions are granted at install time, so the screen opens directly.
     */
    private void gas() {
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionUtil.requestPermission(getActivity(), new PermissionCallbackListener() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(getActivity(), GasStationListActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onDenied() {

                }

                @Override
                public void rationale(RequestExecutor executor) {
                }
            }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            Intent intent = new Intent(getActivity(), GasStationListActivity.class);
            startActivity(intent);
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so
     * no call permission is involved.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    /**
     * Ties the CaptureActivity result back to onActivityResult. Results with any other code, such
     * as the 0 used for the GPS settings screen, are ignored there.
     */
    private static final int REQUEST_CODE_SCAN = 0x0001;

    /**
     * Mirrors gas(): on API 23 and above, the scanner starts only after camera and storage
     * permissions are granted, and its result comes back to onActivityResult under
     * REQUEST_CODE_SCAN.
     */
    private void scan() {

        if (Build.VERSION.SDK_INT >= 23) {
            PermissionUtil.requestPermission(getActivity(), new PermissionCallbackListener() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                }

                @Override
                public void onDenied() {

                }

                @Override
                public void rationale(RequestExecutor executor) {
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        } else {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            String content = data.getStringExtra("codedContent");
            Log.d("HomeLog", "扫描结果为=" + content);
            if (Utils.StringIsNumber(content)) {
                SPUtils.putValue(mContext, "huoyuanid", content);
                startActivity(new Intent(getActivity(), HuoYuanActivity.class));
            } else {
                // contains only tests substrings, so the keys are confirmed by parsing below.
                // Because the carrier test runs first, text holding both key sets takes this
                // branch.
                if (content.contains("companyId") && content.contains("cyFreightOrder") && content.contains("cyId")) {
                    //承运商，货源大厅
                    JSONObject jsonObject;
                    Long cyId;
                    // A parse error and a missing cyId both end with a null cyId and the same
                    // toast. The early return means jsonObject is read below only after a
                    // successful parse.
                    try {
                        jsonObject = JSON.parseObject(content);
                        cyId = jsonObject.getLong("cyId");
                    } catch (RuntimeException e) {
                        jsonObject = null;
                        cyId = null;
                    }
                    if (cyId == null) {
                        ToastUtils.show("请扫描货源二维码");
                        return;
                    }
                    // Fields absent from the JSON come back as null strings and are passed on
                    // unchanged to getCyName.
                    String companyId = jsonObject.getString("companyId");
                    String type = jsonObject.getString("type");
                    String fhOrderNo = jsonObject.getString("fhOrderNo");
                    String pickupUnit = jsonObject.getString("pickupUnit");
                    String receiveUnit = jsonObject.getString("receiveUnit");
                    String freightName = jsonObject.getString("freightName");
                    Log.d("HomeLog", "companyId=" + companyId + " type= " + type
                            + " cyId= " + cyId
                            + " fhOrderNo = " + fhOrderNo
                            + " pickupUnit = " + pickupUnit
                            + " receiveUnit = " + receiveUnit
                            + " freightName = " + freightName
                    );
                    //向服务器查询承运商信息
                    getCyName(companyId, cyId, fhOrderNo, pickupUnit, receiveUnit, freightName);

                } else if (content.contains("companyId") && content.contains("fhType")
                        && content.contains("type")) {
                    //企业货源大厅
                    //解析企业货源信息
                    JSONObject jsonObject;
                    Integer fhType;
                    // This uses the same pattern as the carrier path. Any parse failure, or a
                    // missing fhType, leaves fhType null and ends with the toast before jsonObject
                    // is used.
                    try {
                        jsonObject = JSON.parseObject(content);
                        fhType = jsonObject.getInteger("fhType");
                    } catch (RuntimeException e) {
                        jsonObject = null;
                        fhType = null;
                    }
                    if (fhType == null) {
                        ToastUtils.show("请扫描货源二维码");
                        return;
                    }
                    String companyId = jsonObject.getString("companyId");
                    String type = jsonObject.getString("type");
                    Log.d("HomeLog", "companyId=" + companyId + " type= " + type
                            + " fhType= " + fhType);

                    Intent intent = new Intent(getActivity(), QYSourcesHallActivity.class);
                    intent.putExtra("companyId", companyId);
                    intent.putExtra("type", type);
                    // fhType is sent as a string extra, while companyId and type go as read,
                    // possibly null.
                    intent.putExtra("fhType", "" + fhType);
                    startActivity(intent);
                } else {
                    ToastUtils.show("请扫描货源二维码");
                }

            }
        }
    }

    /**
     * Looks up the carrier named in a scanned code, using a bearer token read from SPUtils (empty
     * if unset). Code 600 clears stored preferences and opens LoginActivity. Code 0 with rows
     * shows the first row's cyName and, on confirm, opens CYSourcesHallActivity with the scanned
     * values. Other codes toast msg. Code 0 with an empty rows array shows nothing.
     */
    private void getCyName(String companyId, long cyId, String fhOrderNo, String pickupUnit, String receiveUnit, String freightName) {
        String token = SPUtils.getValue(getActivity(), "token", "");
        Log.d("HomeLog", "getCyName");
        // tag(this) lets requests be cancelled by this fragment's tag. With NO_CACHE, the cacheKey
        // is neither read nor written.
        OkGo.<String>post(Urls.AUTHQYCYLIST)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("companyId", companyId)
                .params("cyId", "" + cyId)
                .headers("Authorization", "Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("HomeLog", response.body());
                        JSONObject jsonObject = JSONObject.parseObject(response.body());
                        if (jsonObject.getInteger("code") == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(getActivity());
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else if (jsonObject.getInteger("code") == 0) {
                            // rows is read as a string and parsed again into an array; only
                            // element 0 is used, even if more come back.
                            JSONArray rows = JSONArray.parseArray(jsonObject.getString("rows"));
                            if (rows.size() > 0) {
                                JSONObject object = rows.getJSONObject(0);
                                String cyName = object.getString("cyName");
                                Log.d("HomeLog", "cyName=" + cyName);
                                SelectDialog.show(getActivity(), "提示", "当前承运商为：" + cyName, "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent(getActivity(), CYSourcesHallActivity.class);
                                        intent.putExtra("companyId", companyId);
                                        // cyId goes in as a long extra, so the receiving screen
                                        // must read it with getLongExtra rather than as a string.
                                        intent.putExtra("cyId", cyId);
                                        intent.putExtra("fhOrderNo", fhOrderNo);
                                        intent.putExtra("pickupUnit", pickupUnit);
                                        intent.putExtra("receiveUnit", receiveUnit);
                                        intent.putExtra("freightName", freightName);
                                        startActivity(intent);
                                    }
                                }, "退出", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                });
                            }
                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.d("HomeLog", "onError" + response.message());
                        // After logging the message, StringCallback's default error handling still
                        // runs.
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void initData() {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    /**
     * Auto-play runs only between onStart and onStop, so the slides do not advance while the
     * fragment is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止轮播
        banner.stopAutoPlay();
    }

    /**
     * Runs on every return to the screen. When Utils.isFastClick reports true for a key, the
     * matching refresh is skipped, and the two keys are checked separately. User info is fetched
     * only when Utils.checkLoginStatus passes. The GPS prompt is not throttled and can appear on
     * each resume while GPS stays off.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!Utils.isFastClick("USERINFOHOME")) {
            if (Utils.checkLoginStatus(getActivity())) {
                getUserInfo();
            }
        }

        //判断GPS开关是否打开
        if (!LocationUtils.checkGPSIsOpen(getActivity())) {
            SelectDialog.show(getActivity(), "提示", "检测到您的GPS开关未打开，请前往设置页面打开GPS开关", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Request code 0 is ignored by onActivityResult. Coming back from settings
                    // resumes the fragment, which runs the GPS check again.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    //此为设置完成后返回到获取界面
                    startActivityForResult(intent, 0);
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });

        }

        if (!Utils.isFastClick("YDORDERLIST")) {
            getLastYunData();
        }

    }

    /**
     * Sets a circle indicator centred at the bottom area the library uses, Glide-based image
     * loading, and 3000 ms between slides.
     */
    private void setBannerStyle() {
        //设置样式，里面有很多种样式可以自己都看看效果
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
    }


    /**
     * Sends location "1" and type "2", then copies only the image field of each entry, in server
     * order, into the banner before starting it. The dealDialog override is empty.
     */
    private void getBanner() {
        Map<String, String> params = new HashMap<>();
        params.put("location", "1");
        params.put("type", "2");
        OkUtil.postRequest(Urls.BANNER, this, params, new JsonCallback<BannerBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BannerBean> response) {
                bannerBean = response.body().getData();
                // An empty list still reaches setImages and start, with zero images.
                int length = bannerBean.size();
                List images = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    images.add(bannerBean.get(i).getImage());
                }
                banner.setImages(images);
                //开始播放
                banner.start();
            }

            @Override
            protected void dealDialog() {

            }
        });
    }

    /**
     * Only one notice is shown: the text banner gets a single-item list holding its title. When
     * data is null, nothing is set and the banner keeps whatever it had. The item click listener
     * is empty.
     */
    private void getNotice() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");

        OkUtil.postRequest(Urls.LASTNOTICE, this, params, new JsonCallback<HomeNoticeBean>(getActivity()) {
            @Override
            public void onSuccess(Response<HomeNoticeBean> response) {
                homeNoticeBean = response.body().getData();
                List<String> stringList = new ArrayList<>();
                if (homeNoticeBean != null) {
                    stringList.add(homeNoticeBean.getNoticeTitle());
                    tv_banner.setDatas(stringList);

                    tv_banner.setItemOnClickListener(new ITextBannerItemClickListener() {
                        @Override
                        public void onItemClick(String data, int position) {

                        }
                    });
                }
            }

            @Override
            protected void dealDialog() {

            }
        });

    }

    /**
     * Asks for three rows with publishStatus "0" and empty address filters. clear runs before
     * addAll, so a null rows array leaves the list empty rather than showing old rows. The
     * location listener also calls this to reload the list.
     */
    private void getHallData() {
        Map<String, String> params = new HashMap<>();
        params.put("publishStatus", "0");
        params.put("pageSize", "3");
        params.put("pickupAddress", "");
        params.put("receiveAddress", "");
        OkUtil.postRequest(Urls.FREIGHTORDERLIST, this, params, new DialogCallback<SourceBean>(getActivity()) {
            @Override
            public void onSuccess(Response<SourceBean> response) {
                mAdapter.clear();
                SourceBean.RowsBean[] record = response.body().getRows();
                if (record != null) {
                    mAdapter.addAll(record);
                }
            }
        });
    }


    /**
     * Loads in two steps: the first page with one row, then that row's detail by id. A null or
     * empty rows array shows the empty card. Otherwise, the filled card becomes visible only once
     * getYunDanDetail succeeds.
     */
    private void getLastYunData() {
        Log.d("HomeLog", "获取最近一条运单信息");
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "1");

        OkUtil.postRequest(Urls.YDORDERLIST, this, params, new DialogCallback<YDBean>(getActivity()) {
            @Override
            public void onSuccess(Response<YDBean> response) {
                YDBean.RowsBean[] rows = response.body().getRows();
                if (rows == null) {
                    cardViewYundan.setVisibility(View.INVISIBLE);
                    cardViewNoYundan.setVisibility(View.VISIBLE);
                } else {
                    if (rows.length > 0) {
                        getYunDanDetail(rows[0].getId());

                    } else {
                        cardViewYundan.setVisibility(View.INVISIBLE);
                        cardViewNoYundan.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    /**
     * Code 600 logs out the same way as getCyName and getUserInfo. Otherwise the detail is kept in
     * yunBean for the card tap, then rendered.
     */
    private void getYunDanDetail(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);

        OkUtil.postRequest(Urls.YDORDERGET, this, params, new DialogCallback<YunDanXiangQingBean>(getActivity()) {
            @Override
            public void onSuccess(Response<YunDanXiangQingBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(getActivity());
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                yunBean = response.body().getData();
                // With null data, the cards keep their current visibility and contents.
                if (yunBean == null) {
                    Log.d("HomeLog", "查询运单详情为空。。。");
                    return;
                }
                showYundanDetail(yunBean);
            }
        });
    }

    private void showYundanDetail(YunDanXiangQingBean.DataBean datas) {
        // If either card view is null, the method returns before any text is written.
        if (cardViewNoYundan != null && cardViewYundan != null) {
            cardViewNoYundan.setVisibility(View.INVISIBLE);
            cardViewYundan.setVisibility(View.VISIBLE);
        } else {
            Log.d("HomeLog", "view 为空");
            return;
        }
        // driverName is read as a field directly, not through a getter, and is followed by a
        // separator.
        tvSjName.setText(datas.driverName + "  |");
        tvCarNumber.setText(datas.getCarPlate());
        tvPickupAddress.setText(datas.getPickupUnit());
        tvPickupDetailAddress.setText(datas.getPickupAddress());
        tvReceiveAddress.setText(datas.getReceiveUnit());
        tvReceiveDetailAddress.setText(datas.getReceiveAddress());
        // Status "1" to "5" each set the text color, background and label. Any other value leaves
        // the previous status styling in place.
        String status = datas.getTrafficStatus();
        if (status.equals("1")) {
            tvYundanStatus.setBackgroundResource(R.drawable.tv_pay);
            tvYundanStatus.setTextColor(mContext.getResources().getColor(R.color.status2));
            tvYundanStatus.setText("待装车");
        } else if (status.equals("2")) {
            tvYundanStatus.setTextColor(mContext.getResources().getColor(R.color.status2));
            tvYundanStatus.setBackgroundResource(R.drawable.tv_pay);
            tvYundanStatus.setText("运输中");
        } else if (status.equals("3")) {
            tvYundanStatus.setTextColor(mContext.getResources().getColor(R.color.status1));
            tvYundanStatus.setBackgroundResource(R.drawable.tv_pay3);
            tvYundanStatus.setText("待结算");
        } else if (status.equals("4")) {
            tvYundanStatus.setTextColor(mContext.getResources().getColor(R.color.status3));
            tvYundanStatus.setBackgroundResource(R.drawable.tv_pay4);
            tvYundanStatus.setText("已中断");
        } else if (status.equals("5")) {
            tvYundanStatus.setTextColor(mContext.getResources().getColor(R.color.status4));
            tvYundanStatus.setBackgroundResource(R.drawable.tv_pay5);
            tvYundanStatus.setText("已完成");
        }

        // This check runs after the status chain, so an acceptStatus of "3" overrides it. For
        // example, status "2" with acceptStatus "3" ends with the tv_pay3 background, status1
        // color and the rejected label.
        if (datas.getAcceptStatus().equals("3")) {
            tvYundanStatus.setTextColor(mContext.getResources().getColor(R.color.status1));
            tvYundanStatus.setBackgroundResource(R.drawable.tv_pay3);
            tvYundanStatus.setText("被驳回");
        }

        // Only the unit price is written here; tvPriceUnit is left as the layout set it.
        tvPrice.setText("" + datas.getUnitPrice());

    }

    /**
     * Null until initLocation builds it, and still null if construction throws. checkPermission
     * starts it only when it is non-null.
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * On error code 0, it saves latitude and longitude as strings in SPUtils under those keys,
     * then reloads the hall list. Other codes are only logged with their code and info. A null
     * location is ignored.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aLocation) {
            if (aLocation != null) {
                if (aLocation.getErrorCode() == 0) {
                    Log.d("HomeLog", "latitude=" + aLocation.getLatitude() + "longitude" + aLocation.getLongitude());
                    SPUtils.putValue(getActivity(), "latitude", String.valueOf(aLocation.getLatitude()));
                    SPUtils.putValue(getActivity(), "longitude", String.valueOf(aLocation.getLongitude()));
                    //获取到位置，下一步请求货源大厅列表
                    getHallData();

                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Log.e("HomeLog", "location Error, ErrCode:"
                            + aLocation.getErrorCode() + ", errInfo:"
                            + aLocation.getErrorInfo());
                }
            }
        }
    };
    /**
     * initLocation sets it to a single fix, so each startLocation yields one listener callback.
     */
    AMapLocationClientOption option = new AMapLocationClientOption();

    /**
     * Privacy flags are updated first, then the client is built. After that, the listener and
     * single-fix option are attached and permission is requested; only a granted request starts
     * location.
     */
    private void initLocation() {
        try {
            ServiceSettings.updatePrivacyShow(getActivity(), true, true);
            ServiceSettings.updatePrivacyAgree(getActivity(), true);
            //初始化client
            mLocationClient = new AMapLocationClient(getActivity());
        } catch (Exception e) {
            Log.d("HomeLog", "geocoderSearch exception" + e.getMessage());
        }
        mLocationClient.setLocationListener(mLocationListener);
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        //在回调中解析 AMapLocation 获取相应信息
        checkPermission();
    }

    /**
     * Unlike gas and scan, this requests location permission without an SDK version check. Denial
     * and rationale only log.
     */
    private void checkPermission() {
        Log.d("HomeLog", "need get location ");
        //权限请求
        PermissionUtil.requestPermission(getActivity(), new PermissionCallbackListener() {
            @Override
            public void onGranted() {
                Log.d("HomeLog", "用户授权定位");
                if (mLocationClient != null) {
                    Log.d("HomeLog", "开始定位...");

                    //启动定位
                    mLocationClient.startLocation();
                }

            }

            @Override
            public void onDenied() {
                Log.d("HomeLog", "用户拒绝授权");
            }

            @Override
            public void rationale(RequestExecutor executor) {
                Log.d("HomeLog", "executor ...");
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);

    }

    /**
     * Posts an empty parameter map. On code 0, it caches auth and user data both in fields read by
     * the wallet button and in SPUtils keys. Code 600 logs out as in the other requests, and other
     * codes toast msg.
     */
    private void getUserInfo() {

        Map<String, String> params = new HashMap<>();
        OkUtil.postRequest(Urls.USERINFO, this, params, new NoDialogCallback<UserInfoBean>(getActivity()) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(getActivity());
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (response.body().getCode() == 0) {
                    authinfoBean = response.body().getData().getAuthinfo();
                    // This reads getAuthinfo again rather than using authinfoBean, which was
                    // assigned on the line above from the same object.
                    contractSignStatus = response.body().getData().getAuthinfo().getContractSignStatus();
                    userBean = response.body().getData().getUser();

                    SPUtils.putValue(getActivity(), "idcard", authinfoBean.getIdcard());
                    SPUtils.putValue(getActivity(), "phone", userBean.getPhonenumber());
                    // rzsbid and statusText are reset on every successful fetch and overwritten
                    // only in the iscertify "3" branch, so an earlier failure value does not
                    // survive a later success.
                    SPUtils.putValue(getActivity(), "rzsbid", "");
                    SPUtils.putValue(getActivity(), "userType", authinfoBean.getAuthtype());
                    SPUtils.putValue(getActivity(), "statusText", "未认证失败");

                    //待更新的证件数量
                    cardNeedUpdateCount = response.body().getData().getInfoUpdateNum();
                    // iscertify "2" marks the user certified and stores identity fields. The
                    // branch taken when authtype equals the literal below also stores car fields
                    // from getCar(); the other branch stores only identity and phone.
                    if (response.body().getData().getIscertify().equals("2")) {
                        SPUtils.putValue(getActivity(), "renzheng", true);
                        // The flag is read back right after being written and only logged.
                        boolean certified = SPUtils.getValue(getActivity(), "renzheng", false);
                        Logger.d(certified);

                        if (response.body().getData().getAuthinfo().getAuthtype().equals("司机")) {
                            SPUtils.putValue(getActivity(), "drivername", response.body().getData().getAuthinfo().getName());
                            SPUtils.putValue(getActivity(), "driverid", "" + response.body().getData().getAuthinfo().getId());
                            SPUtils.putValue(getActivity(), "drivercard", "" + response.body().getData().getAuthinfo().getCar().getCarnumber());
                            SPUtils.putValue(getActivity(), "carstatus", "" + response.body().getData().getAuthinfo().getCar().getAuthstate());
                            SPUtils.putValue(getActivity(), "driverphone", response.body().getData().getUser().getPhonenumber());
                            SPUtils.putValue(getActivity(), "drivercarid", response.body().getData().getAuthinfo().getCar().getId());
                            SPUtils.putValue(getActivity(), "idcard", response.body().getData().getAuthinfo().getIdcard());
                            SPUtils.putValue(getActivity(), "trailerDlysimage", response.body().getData().getAuthinfo().getCar().trailerDlysimage);
                        } else {

                            SPUtils.putValue(getActivity(), "idcard", response.body().getData().getAuthinfo().getIdcard());
                            SPUtils.putValue(getActivity(), "driverid", "" + response.body().getData().getAuthinfo().getId());
                            SPUtils.putValue(getActivity(), "drivername", response.body().getData().getAuthinfo().getName());
                            SPUtils.putValue(getActivity(), "driverphone", response.body().getData().getUser().getPhonenumber());

                        }
                    } else if (response.body().getData().getIscertify().equals("3")) {
                        // With iscertify "3", the auth info id is stored as a string under rzsbid,
                        // and statusText is replaced with the failure text.
                        String rzsbid = "" + response.body().getData().getAuthinfo().getId();
                        SPUtils.putValue(getActivity(), "rzsbid", rzsbid);
                        SPUtils.putValue(getActivity(), "statusText", "认证失败");

                    }
                } else {
                    ToastUtils.show(response.body().getMsg());

                }
            }
        });
    }

}
