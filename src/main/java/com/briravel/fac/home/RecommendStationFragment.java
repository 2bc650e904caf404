/*
 * Shows a paged list of recommended gas stations, filtered by province, city and district, by sort
 * order and by search text, with each station's distance measured from the device's location.
 * initView sets up the sort spinner, the region picker, the list's refresh and load-more actions
 * and a one-shot AMap location client. Once permission is granted, location starts, and the first
 * good fix stores the coordinates and triggers the first load. getData resets or advances pageNum
 * and pads the region codes; getSourceData posts the filters, and parseJson turns the returned
 * rows into GasStationBean items for the adapter. The region picker reuses one SelectCityAdapter
 * over linshiData, swapping its contents and click handler as the user goes from province to city
 * to district.
 */
package com.briravel.fac.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.ServiceSettings;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.GasStationListAdapter;
import com.briravel.fac.adapter.SelectCityAdapter;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.GasStationBean;
import com.briravel.fac.bean.ShengBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.OnItemClickLitener;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.PermissionCallbackListener;
import com.briravel.fac.utils.PermissionUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加油站界面
 */
public class RecommendStationFragment extends BaseFragment {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.spinner1)
    Spinner spinner;
    @BindView(R.id.choice_address)
    TextView choice_address;
    @BindView(R.id.gas_station_recycler_view)
    RefreshRecyclerView mRecyclerView;
    /**
     * Sent as the lat/lng request parameters. getData refuses to request until latLngStart is set,
     * so a request always carries a real fix rather than the default zeros.
     */
    private double lat;
    private double lng;
    private Dialog mShareDialog;
    /**
     * Built with Arrays.asList, so it is fixed-size. It is only read and copied from, never
     * cleared.
     */
    private List<ShengBean.DataBean> shengData;
    private List<ShengBean.DataBean> shiData;
    private List<ShengBean.DataBean> quData;
    /**
     * The list the picker adapter shows. After the adapter is created it is refilled in place with
     * clear/addAll at each level, so it must stay a resizable list.
     */
    private List<ShengBean.DataBean> linshiData = new ArrayList<>();
    private SelectCityAdapter selectCityAdapter;
    private GasStationListAdapter gasStationAdapter;
    private ArrayAdapter<String> adapter;
    /**
     * Spinner labels; each label's index is the value stored in order.
     */
    private List<String> list = new ArrayList<>();
    List<GasStationBean> gasStationList = new ArrayList<>();
    public AMapLocationClient mLocationClient = null;
    private LatLng latLngStart;
    /**
     * Sent as orderRule. It is set from the spinner position in onItemSelected.
     */
    private int order = 0;//0.距离最近 1.价格最低
    /**
     * The three codes are sent as-is, and are empty until a region is picked. getData pads
     * province and city codes and clears all three when the label reads 全国.
     */
    private String provinceCode = "";//省代码
    private String cityCode = "";//市代码
    private String areaCode = "";//区代码
    /**
     * One-based page sent to the server. A refresh resets it to 1, a load-more increments it, and
     * a failed load-more decrements it again.
     */
    private int pageNum = 1;
    /**
     * Total pages reported by the last response. parseJson compares pageNum with it to decide
     * whether to show "no more".
     */
    private int pageCount = 0;
    /**
     * Spinner fires onItemSelected once for its initial selection after setAdapter. This flag
     * swallows that callback so only user choices reload the list.
     */
    private boolean isFirst = true;

    /**
     * Shared option object, configured for a single fix before it is applied to the client.
     */
    AMapLocationClientOption option = new AMapLocationClientOption();

    @Override
    protected void initView() {
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        list.add("距离最近");
        list.add("价格最低");
        adapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_text_item, list);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 or 1 goes straight into order, matching the label list built above.
                order = i;
                //根据省市区等条件刷新数据
                if (isFirst){
                    // The initial callback happens before any location fix, so it only clears the
                    // flag.
                    isFirst = false;
                }else {
                    //刷新数据
                    Log.d("jeff","下拉调用");
                    getData(true);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Loads provinces asynchronously. Until that succeeds, selectCityAdapter is null and
        // tapping the address label does nothing.
        getShengData();
        choice_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        gasStationAdapter = new GasStationListAdapter(getActivity());
        mRecyclerView.setAdapter(gasStationAdapter);
        // Pull-to-refresh restarts from page 1.
        mRecyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                Log.d("jeff", "刷新数据调用");
                getData(true);
            }
        });

        // Load-more advances pageNum before requesting. getSourceData undoes the increment if the
        // request fails.
        mRecyclerView.addLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                Log.d("jeff", "加载更多调用");
                getData(false);
            }
        });

        mRecyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                gasStationAdapter.showLoadMoreError();
            }
        });

        try {
            // The privacy calls come before the client is constructed. If construction throws,
            // mLocationClient stays null, no fix ever arrives, and getData never requests
            // stations.
            ServiceSettings.updatePrivacyShow(getActivity(), true, true);
            ServiceSettings.updatePrivacyAgree(getActivity(), true);
            mLocationClient = new AMapLocationClient(getActivity());
        } catch (Exception ex) {
            Log.d("jeff", "geocoderSearch exception" + ex.getMessage());
        }
        if (mLocationClient != null) {
            //设置定位监听
            mLocationClient.setLocationListener(mLocationListener);

            // Once-location means each startLocation yields one callback, so the listener's
            // getData(true) runs once per start.
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
        }

        // Location only starts from the granted callback, so denying permission leaves the list
        // empty.
        checkPermission();

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_gas_station;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        // Stops and destroys the client, then nulls it so a late permission grant skips
        // startLocation.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
    }

    /**
     * 显示选择地址dialog
     */
    private void showDialog() {
        // Guards the window before the province list has loaded, since the dialog's grid needs the
        // adapter.
        if (selectCityAdapter == null) {
            return;
        }
        // The dialog is built once and reused; its dismiss listener resets it to province level
        // each time it closes.
        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();
    }

    /**
     * 请求权限
     */
    private void checkPermission() {
        String my_permissions[] = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        PermissionUtil.requestPermission(getActivity(), new PermissionCallbackListener() {
            @Override
            public void onGranted() {
                // Null when client construction failed or the view was already destroyed.
                if (mLocationClient != null) {
                    mLocationClient.startLocation();
                }
            }

            @Override
            public void rationale(RequestExecutor executor) {

            }

            @Override
            public void onDenied() {

            }
        }, my_permissions[0],my_permissions[1]);
    }

    /**
     * 定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // AMap reports success with error code 0; any other code is only logged, and no
                // data is requested.
                if (aMapLocation.getErrorCode() == 0) {
                    // The coordinates are also persisted as strings under the latitude and
                    // longitude keys.
                    SPUtils.putValue(getActivity(), "latitude", String.valueOf(aMapLocation.getLatitude()));
                    SPUtils.putValue(getActivity(), "longitude", String.valueOf(aMapLocation.getLongitude()));

                    Log.d("jeff", String.valueOf(aMapLocation.getLatitude()) + "，" + String.valueOf(aMapLocation.getLongitude()));
                    // latLngStart is both the gate checked in getData and the origin that
                    // parseJson measures distances from.
                    latLngStart = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    lat = aMapLocation.getLatitude();
                    lng = aMapLocation.getLongitude();
                    // First load of the list; later loads come from the spinner, the picker,
                    // search and the list's own actions.
                    getData(true);//定位完成 请求数据
                } else {
                    //定位失败时，可以通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                //刷新
                Log.d("jeff", "搜索调用");
                // Search restarts from page 1; getSourceData reads the current etSearch text as
                // stationName.
                getData(true);
                break;
        }
    }

    private void initShareDialog() {
        mShareDialog = new Dialog(getActivity(), R.style.Dialog_FS);
        mShareDialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        mShareDialog.setCancelable(true);

        Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Runs on any dismissal, including a tap outside or back. It restores the province list
        // and the province-level handler, because getShiData and getQuData replace both while the
        // user drills down.
        mShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                //初始化adapter
                linshiData.clear();
                // Copies shengData back into linshiData in place, so the adapter sees provinces
                // again.
                linshiData.addAll(new ArrayList<>(shengData));
                selectCityAdapter.setType(1);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    // Choosing id 90 closes the picker at province level without loading cities
                    // and refreshes the station list, as the first handler does.
                    @Override
                    public void onItemClick(View view, int pos) {
                        //点击全国
                        if (shengData.get(pos).getId() == 90) {
                            mShareDialog.dismiss();
                            choice_address.setText(shengData.get(pos).getExtName());
                            provinceCode = shengData.get(pos).getId() + "";
                            getData(true);
                        } else {
                            // The city request is asynchronous. Meanwhile the province code is
                            // recorded and any earlier city and district are cleared.
                            getShiData(shengData.get(pos).getId() + "");
                            provinceCode = shengData.get(pos).getId() + "";
                            cityCode = "";
                            areaCode = "";
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int pos) {

                    }
                });
            }
        });

        View view = View.inflate(getActivity(), R.layout.dialog_select_city, null);

        ((RecyclerView) view.findViewById(R.id.recycler_view)).setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(selectCityAdapter);
        // An oversized minimum width makes the content fill the window width set below.
        view.setMinimumWidth(10000);
        window.setContentView(view);

        WindowManager.LayoutParams params = window.getAttributes();
        // The height is 604dp converted to pixels; the width is the full display width, and the
        // window sits at the bottom.
        params.height = dip2px(getActivity(), 604);
        params.width = window.getWindowManager().getDefaultDisplay().getWidth();

        window.setAttributes(params);
    }

    /**
     * 拿省级数据
     */
    private void getShengData() {
        // The province list needs no parameters.
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        OkUtil.postRequest(Urls.PROVINCELIST, this, stringStringHashMap, new DialogCallback<ShengBean>(getActivity()) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                // Code 600 clears saved preferences and opens login. Returning here leaves
                // selectCityAdapter null, so the picker stays disabled.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(getActivity());
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                shengData = Arrays.asList(response.body().getData());

                // A resizable copy is needed, because linshiData is later cleared and refilled.
                // The fixed-size shengData list would reject clear.
                linshiData = new ArrayList<>(shengData);

                // Type 1 marks province level; getShiData and getQuData switch it to 2 and 3.
                selectCityAdapter = new SelectCityAdapter(linshiData, getActivity(), 1);//第一级省级

                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    // This first handler and the one the dismiss listener installs both refresh
                    // the station list when id 90 is picked.
                    @Override
                    public void onItemClick(View view, int pos) {
                        //点击全国
                        if (shengData.get(pos).getId() == 90) {
                            mShareDialog.dismiss();
                            choice_address.setText(shengData.get(pos).getExtName());
                            provinceCode = shengData.get(pos).getId() + "";
                            Log.d("jeff", "sheng=" + shengData.get(pos).getId() + " name=" + shengData.get(pos).getExtName());
                            //刷新界面
                            Log.d("jeff", "选择省调用");
                            getData(true);

                        } else {
                            getShiData(shengData.get(pos).getId() + "");
                            provinceCode = shengData.get(pos).getId() + "";
                            cityCode = "";
                            areaCode = "";
                            Log.d("jeff", "sheng=" + shengData.get(pos).getId() + " name=" + shengData.get(pos).getExtName());
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int pos) {

                    }
                });
            }
        });
    }

    /**
     * 拿市级数据
     */
    private void getShiData(String parentId) {
        // Cities are requested by the parent province id.
        Map<String, String> params = new HashMap<>();
        params.put("id", parentId);

        OkUtil.postRequest(Urls.CITYLIST, this, params, new DialogCallback<ShengBean>(getActivity()) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                //清除原来数据 重新赋值
                shiData = Arrays.asList(response.body().getData());

                // Swaps the picker's contents to cities without replacing the list object, then
                // switches the adapter to level 2.
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(shiData));
                selectCityAdapter.setType(2);
                selectCityAdapter.notifyDataSetChanged();
                // Replaces the province handler, so taps now index into shiData.
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        // Position 0 ends the selection at city level: it closes the dialog, keeps
                        // cityCode, clears areaCode and reloads. Any other position loads that
                        // city's districts.
                        if (i == 0) {
                            mShareDialog.dismiss();
                            choice_address.setText(shiData.get(i).getExtName());
                            cityCode = shiData.get(i).getId() + "";
                            areaCode = "";
                            Log.d("jeff", "shi=" + shiData.get(i).getId() + " name=" + shiData.get(i).getExtName());
                            //刷新界面
                            Log.d("jeff", "选择市调用");
                            getData(true);
                        } else {
                            //拿区数据
                            getQuData(shiData.get(i).getId() + "");
                            // The city code is recorded now, and areaCode is set once a district
                            // is tapped.
                            cityCode = shiData.get(i).getId() + "";
                            Log.d("jeff", "shi=" + shiData.get(i).getId() + " name=" + shiData.get(i).getExtName());
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int i) {

                    }
                });
            }
        });
    }

    /**
     * 拿区数据
     */
    private void getQuData(String parentId) {
        // Districts are requested by the parent city id.
        Map<String, String> params = new HashMap<>();
        params.put("id", parentId);

        OkUtil.postRequest(Urls.AREALIST, this, params, new DialogCallback<ShengBean>(getActivity()) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                //清除原来数据 重新赋值
                quData = Arrays.asList(response.body().getData());
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(quData));
                // Level 3 is the last level. Every tap here finishes the selection.
                selectCityAdapter.setType(3);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        // Dismissing triggers the reset to provinces, but the chosen codes and
                        // label stay.
                        mShareDialog.dismiss();
                        choice_address.setText(quData.get(i).getExtName());
                        areaCode = quData.get(i).getId() + "";
                        Log.d("jeff", "qu=" + quData.get(i).getId() + " name = " + quData.get(i).getExtName());
                        //刷新界面
                        Log.d("jeff", "选择区调用");
                        getData(true);
                    }

                    @Override
                    public void onItemLongClick(View view, int i) {

                    }
                });
            }
        });
    }

    /**
     * Converts dp to pixels, rounding half up. Example: 604dp at density 3.0 is 1812 + 0.5, which
     * truncates to 1812.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void getSourceData(final boolean isRefresh){
        // Sent as a bearer token; an empty string is used when none is stored.
        String token = SPUtils.getValue(getActivity(), "token", "");
        // Each request uses a fixed page size of 10 with recommend set to 1. The tag ties it to
        // this fragment.
        OkGo.<String>post(Urls.GAS_STATION_LIST)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("orderRule", order)
                .params("provinceCode", provinceCode)
                .params("cityCode", cityCode)
                .params("areaCode", areaCode)
                .params("stationName",etSearch.getText().toString())
                .params("lat",lat)
                .params("lng",lng)
                .params("recommend",1)
                .params("page",pageNum)
                .params("pageSize",10)
                .headers("Authorization", "Bearer "+token)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 // On refresh the adapter is emptied before the response code is
                                 // checked, so an error code still leaves the list blank.
                                 JSONObject jsonObject = JSON.parseObject(response.body());
                                 if (isRefresh) {
                                     gasStationAdapter.clear();
                                 }
                                //解析json, 并显示在界面上
                                 String data = jsonObject.getString("data");
                                 Log.d("jeff", "data=" + data);
                                 int code = jsonObject.getInteger("code");
                                 // Same 600 handling as the province request: clears preferences
                                 // and opens login without touching the list further.
                                 if (code == 600) {
                                     ToastUtils.show("该帐号已在其他设备登录");
                                     SPUtils.clearSP(getActivity());
                                     startActivity(new Intent(getActivity(), LoginActivity.class));
                                     return;
                                 } else if (code == 0) {
                                     //请求成功
                                     parseJson(data, isRefresh);
                                 } else {
                                     // Any code other than 0 or 600 shows the server's msg text.
                                     ToastUtils.show(jsonObject.getString("msg"));
                                 }
                             }

                             @Override
                             public void onError(Response<String> response) {
                                 super.onError(response);
                                 // Only a failed load-more rolls the page back, so the next
                                 // load-more retries the same page. Example: page 3 fails, pageNum
                                 // returns to 2, and the next load-more asks for 3 again.
                                 if (!isRefresh) {
                                     pageNum--;
                                     gasStationAdapter.showLoadMoreError();
                                 }
                             }
                         }
                );
    }

    /**
     * 解析json数据
     */
    private void parseJson(String str, boolean isRefresh) {
        if (isRefresh) {
            // gasStationList collects every page loaded since the last refresh.
            gasStationList.clear();
        }

        JSONObject jsonObject = JSON.parseObject(str);//解析data数据
        // Reads pageCount before the rows are checked.
        pageCount = jsonObject.getInteger("pageCount");
        //当前页码大于总页数，显示“没有更多数据”
        if (pageNum > pageCount) {
            if (mRecyclerView != null) {
                mRecyclerView.showNoMore();
            }
            return;
        }
        JSONArray row = JSON.parseArray(jsonObject.getString("rows"));
        for (int i = 0; i < row.size(); i++) {
            GasStationBean gasStationBean = new GasStationBean();

            JSONObject jsonObject1 = JSON.parseObject(row.getString(i));//解析data数据
            String stationName = jsonObject1.getString("stationName");
            String address = jsonObject1.getString("address");
            String brandName = jsonObject1.getString("brandName");
            // Prices arrive as whole hundredths: 735 becomes 7.35.
            float originalPriceInt = (float) jsonObject1.getInteger("originalPrice") / 100;
            float platformPriceInt = (float) jsonObject1.getInteger("platformPrice") / 100;
            String openTime = jsonObject1.getString("openTime");
            String stationId = jsonObject1.getString("stationId");
            double lngDouble = jsonObject1.getDouble("lng");
            double latDouble = jsonObject1.getDouble("lat");
            String updateTime = jsonObject1.getString("updateTime");

            // Straight-line distance in meters from the location fix to the station.
            float distance = AMapUtils.calculateLineDistance(latLngStart, new LatLng(latDouble, lngDouble));
            //取两位小数
            float distance2 = Math.round((distance / 1000) * 100) / (float) 100;

            //设置每个属性
            gasStationBean.setStationName(stationName);
            gasStationBean.setBrandName(brandName);
            gasStationBean.setAddress(address);
            gasStationBean.setOpenTime(openTime);
            gasStationBean.setPrice(originalPriceInt);
            gasStationBean.setPlatformPrice(platformPriceInt);
            gasStationBean.setDistance(distance2);
            gasStationBean.setStationId(stationId);
            gasStationBean.setLat(latDouble);
            gasStationBean.setLng(lngDouble);
            gasStationBean.setUpdateTime(updateTime);

            gasStationList.add(gasStationBean);
        }

        // Refresh replaces the adapter's contents, stops the spinner and jumps back to the top.
        if (isRefresh) {
            gasStationAdapter.clear();
            if (gasStationList != null) {
                gasStationAdapter.addAll(gasStationList);
                if (mRecyclerView != null) {
                    mRecyclerView.dismissSwipeRefresh();
                    mRecyclerView.getRecyclerView().scrollToPosition(0);
                }
            }

        } else {
            if (pageNum > pageCount) {
                if (mRecyclerView != null) {
                    mRecyclerView.showNoMore();
                }
            } else {
                // gasStationList already holds every page so far, so the adapter is cleared and
                // refilled with the whole list rather than appended to.
                gasStationAdapter.clear();
                gasStationAdapter.addAll(gasStationList);
            }
        }
        Log.d("jeff", "2 gasStationList size = " + gasStationList.size());

    }

    public void getData(final boolean isRefresh) {
        Log.d("jeff", "getData isRefresh = " + isRefresh);
        if (isRefresh) {
            // Restarting at page 1 and clearing right away keeps stale rows from showing while the
            // request runs.
            pageNum = 1;
            //刷新时  页码还原 清空数据
            gasStationAdapter.clear();
            if (mRecyclerView != null) {
                mRecyclerView.dismissSwipeRefresh();
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        } else {
            pageNum++;
        }

        //对省市区进行处理
        if (provinceCode!=null &&!provinceCode.equals("")){
            // Codes shorter or longer than six characters get "0000" appended. For example, "11"
            // is sent as "110000", and a six-character code is left alone.
            if (provinceCode.length()!= 6){
                provinceCode = provinceCode+"0000";
            }
        }
        if (cityCode!= null && !cityCode.equals("")){
            // City codes not six long get "00" appended, so "1101" becomes "110100".
            if (cityCode.length()!=6){
                cityCode = cityCode+"00";
            }
        }
        // Choosing the label 全国 overrides any codes set earlier and sends all three as empty.
        if (choice_address.getText().toString().equals("全国")){
            provinceCode = "";
            cityCode = "";
            areaCode = "";
        }
        // Distances and the nearest-first order need a location fix, whose listener loads the
        // list once it arrives.
        if (latLngStart == null) {
            return;
        }
        //拿数据
        getSourceData(isRefresh);
    }
}
