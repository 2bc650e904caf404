/*
 * Shows a paged, pull-to-refresh list of gas stations, filtered by a region picked in a bottom
 * dialog, by search text, and by the sort order chosen in the spinner, with each station's
 * distance from a one-shot AMap location fix. initView wires the spinner, the refresh and
 * load-more actions and the location client. The first successful fix sets latLngStart and calls
 * getData(true). getData moves pageNum, pads the region codes and calls getSourceData, which posts
 * all current filter fields and passes the JSON to parseJson to fill the adapter. The region
 * dialog steps through getShengData, getShiData and getQuData, each refilling the shared
 * linshiData and swapping the shared adapter's click listener.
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
import com.lzy.okgo.request.PostRequest;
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
 * Screen fragment whose setup happens in initView, with its layout given by setLayout.
 */
public class AllStationFragment extends BaseFragment {

    @BindView(R.id.spinner1)
    Spinner spinner;
    /**
     * Backs the spinner with the two labels in list; the selected position is sent as orderRule.
     */
    private ArrayAdapter<String> adapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.gas_station_recycler_view)
    RefreshRecyclerView mRecyclerView;

    @BindView(R.id.choice_address)
    TextView choice_address;

    private Dialog mShareDialog;
    private List<ShengBean.DataBean> shengData;
    private List<ShengBean.DataBean> shiData;
    private List<ShengBean.DataBean> quData;
    /**
     * The list handed to SelectCityAdapter; after that, each level refills it in place and then
     * calls notifyDataSetChanged on the adapter built from it.
     */
    private List<ShengBean.DataBean> linshiData = new ArrayList<>();
    private SelectCityAdapter selectCityAdapter;
    private List<String> list = new ArrayList<String>();
    /**
     * Holds the beans from every page loaded so far; a fresh load clears it, and load-more appends
     * to it.
     */
    List<GasStationBean> gasStationList = new ArrayList<>();
    private GasStationListAdapter gasStationAdapter;
    public AMapLocationClient mLocationClient = null;
    private int order = 0;//排序规则，即下拉列表所选位置
    private String provinceCode = "";//省编号,6位
    private String cityCode = "";//市编号,4位
    private String areaCode = "";//区县编号
    /**
     * One-based page requested next: reset to 1 on a fresh load, raised by load-more, and lowered
     * again when a load-more request fails.
     */
    private int pageNum = 1;
    /**
     * Total page count from the last response; parseJson compares pageNum with it to detect the
     * end of the list.
     */
    private int pageCount = 0;
    /**
     * Stays null until the first successful fix; while it is null, getData returns without sending
     * a request.
     */
    private LatLng latLngStart;
    private double lat;
    private double lng;
    /**
     * Cleared by the spinner's first selection callback so that this callback does not trigger a
     * request.
     */
    private boolean isFirst = true;

    @Override
    protected void initView() {
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        list.add("距离最近");
        list.add("价格最低");
        adapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_text_item, list);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        //为下拉列表设置监听器，首次回调不加载数据
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // order is stored even on the swallowed first callback, so the initial position 0
                // is what the first request sends.
                order = position;
                if (isFirst){
                    isFirst=false;
                }else {
                    Log.d("dbg","下拉调用");
                    getData(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts loading the dialog's first level at once; until it arrives, showDialog returns
        // without showing anything.
        getShengData();
        choice_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        gasStationAdapter = new GasStationListAdapter(getActivity());
        mRecyclerView.setAdapter(gasStationAdapter);

        // Pull-to-refresh starts again from page 1 with the current filters.
        mRecyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Refresh data.
                Log.d("dbg","刷新数据调用");
                getData(true);
            }
        });
        // Load-more asks for pageNum + 1; getSourceData rolls this back if the request fails.
        mRecyclerView.addLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // Load more data.
                Log.d("dbg","加载更多调用");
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
            // 隐私合规设置，需在创建定位客户端之前调用
            ServiceSettings.updatePrivacyShow(getActivity(), true, true);
            ServiceSettings.updatePrivacyAgree(getActivity(), true);
            mLocationClient = new AMapLocationClient(getActivity());
        } catch (Exception e) {
            Log.d("dbg", "geocoderSearch exception" + e.getMessage());
        }
        // 设置定位回调监听

        mLocationClient.setLocationListener(mLocationListener);


        //获取一次定位结果
        option.setOnceLocation(true);
        // 设置定位参数
        mLocationClient.setLocationOption(option);

        // 获得权限后启动定位
        checkPermission();
    }

    private void showDialog() {
        // The dialog is built on first use and then reused. It needs selectCityAdapter, which
        // exists only after the province list has loaded.
        if (selectCityAdapter == null) {
            return;
        }
        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();
    }

    /**
     * Asks for coarse and fine location. The location request starts only when permission is
     * granted. Without a grant no fix arrives, latLngStart stays null, and every getData call
     * returns before requesting.
     */
    private void checkPermission() {
        PermissionUtil.requestPermission(getActivity(), new PermissionCallbackListener() {
            @Override
            public void onGranted() {
                // Guards the case where the client could not be built inside the try block in
                // initView.
                if (mLocationClient != null) {
                    mLocationClient.startLocation();
                }
            }

            @Override
            public void onDenied() {

            }

            @Override
            public void rationale(RequestExecutor allow) {

            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

    }

    /**
     * Built at field initialization, so it already exists when initView sets once-location on it
     * and passes it to the client.
     */
    AMapLocationClientOption option = new AMapLocationClientOption();

    // 定位监听
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    // Stores the coordinates as strings under the keys "latitude" and "longitude"
                    // through SPUtils.
                    SPUtils.putValue(getActivity(),"latitude",String.valueOf(location.getLatitude()));
                    SPUtils.putValue(getActivity(),"longitude",String.valueOf(location.getLongitude()));
                    Log.d("dbg", String.valueOf(location.getLatitude()) + "，" + String.valueOf(location.getLongitude()));

                    latLngStart = new LatLng(location.getLatitude(), location.getLongitude());
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    // Spinner or search calls made before this point returned early, so this call
                    // is the first that actually reaches getSourceData.
                    getData(true);
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };

    /**
     * The search button reloads from page 1, and getSourceData sends etSearch's text as
     * stationName.
     */
    @OnClick({R.id.tv_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_search) {
            Log.d("dbg","搜索调用");
            getData(true);
        }
    }


    /**
     * Builds the region dialog once: cancelable, anchored to the bottom, full display width, 604dp
     * tall, with a three-column grid bound to selectCityAdapter. Dismissing it for any reason
     * resets the adapter to the shengData level, so the next opening starts at the top.
     */
    private void initShareDialog() {
        mShareDialog = new Dialog(getActivity(), R.style.Dialog_FS);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        final Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        mShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                linshiData.clear();
                // Copies shengData into the existing linshiData instead of assigning a new list,
                // keeping the instance the adapter was built with.
                linshiData.addAll(new ArrayList<ShengBean.DataBean>(shengData));
                selectCityAdapter.setType(1);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A province with id 90 is chosen directly, with no city list fetched for
                        // it, and the stations load again as in the first handler.
                        if (shengData.get(position).getId() == 90) {
                            mShareDialog.dismiss();
                            choice_address.setText(shengData.get(position).getExtName());
                            provinceCode = shengData.get(position).getId() + "";
                            getData(true);
                        } else {
                            // Any other id fetches the next level. cityCode and areaCode are
                            // cleared so that an earlier deeper choice does not stay in the
                            // filter.
                            getShiData(shengData.get(position).getId() + "");
                            provinceCode = shengData.get(position).getId() + "";
                            cityCode = "";
                            areaCode = "";
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });


        View view = View.inflate(getActivity(), R.layout.dialog_select_city, null);
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(selectCityAdapter);
        // A minimum width larger than any screen makes the content stretch across the whole
        // window.
        view.setMinimumWidth(10000);
        window.setContentView(view);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 604dp becomes pixels through dip2px; at density 3 that is 1812px.
        wl.height = dip2px(getActivity(), 604);
        wl.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(wl);
    }


    /**
     * Posts an empty parameter map to Urls.PROVINCELIST. On code 600 it clears stored preferences,
     * opens LoginActivity and returns before creating selectCityAdapter, so the dialog cannot
     * open.
     */
    private void getShengData() {
        HashMap<String, String> parms = new HashMap<>();
        OkUtil.postRequest(Urls.PROVINCELIST, this, parms, new DialogCallback<ShengBean>(getActivity()) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(getActivity());
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }

                // Arrays.asList gives a fixed-size view of the array, so a separate ArrayList copy
                // is made for linshiData, which later steps clear and refill.
                shengData = Arrays.asList(response.body().getData());
                linshiData = new ArrayList<>(shengData);
                selectCityAdapter = new SelectCityAdapter(linshiData, getActivity(), 1);
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (shengData.get(position).getId() == 90) {
                            mShareDialog.dismiss();
                            choice_address.setText(shengData.get(position).getExtName());
                            // provinceCode is stored here as the raw id; getData pads it, so an id
                            // of 90 is sent as "900000".
                            provinceCode = shengData.get(position).getId() + "";
                            Log.d("dbg", "sheng=" + shengData.get(position).getId() + " name=" + shengData.get(position).getExtName());
                            Log.d("dbg", "选择省调用");
                            getData(true);

                        } else {
                            // Only starts the next-level request; the dialog stays open and no
                            // stations are reloaded until a deeper choice ends the selection.
                            getShiData(shengData.get(position).getId() + "");
                            provinceCode = shengData.get(position).getId() + "";
                            cityCode = "";
                            areaCode = "";
                            Log.d("dbg", "sheng=" + shengData.get(position).getId() + " name=" + shengData.get(position).getExtName());

                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
    }

    /**
     * Posts the chosen id to Urls.CITYLIST, replaces the dialog rows with the result at adapter
     * type 2, and installs the click handling for this level.
     */
    private void getShiData(String id) {
        Map<String, String> parms = new HashMap<>();
        parms.put("id", id);
        OkUtil.postRequest(Urls.CITYLIST, this, parms, new DialogCallback<ShengBean>(getActivity()) {
            @Override
            public void onSuccess(Response<ShengBean> response) {

                shiData = Arrays.asList(response.body().getData());
                linshiData.clear();
                linshiData.addAll(new ArrayList<ShengBean.DataBean>(shiData));
                selectCityAdapter.setType(2);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The entry at position 0 ends the selection here, filtering by its id
                        // with areaCode cleared. Any other position fetches the next level for
                        // that entry.
                        if (position == 0) {
                            mShareDialog.dismiss();
                            choice_address.setText(shiData.get(position).getExtName());
                            // getData pads a city id that is not six characters long with "00", so
                            // 1234 becomes "123400".
                            cityCode = shiData.get(position).getId() + "";
                            areaCode = "";
                            Log.d("dbg", "shi=" + shiData.get(position).getId() + " name=" + shiData.get(position).getExtName());
                            Log.d("dbg", "选择市调用");
                            getData(true);

                        } else {
                            getQuData(shiData.get(position).getId() + "");
                            // cityCode is set before the next level arrives, so a later pick there
                            // keeps this city in the filter.
                            cityCode = shiData.get(position).getId() + "";
                            Log.d("dbg", "shi=" + shiData.get(position).getId() + " name=" + shiData.get(position).getExtName());

                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
    }


    /**
     * Last level: posts the id to Urls.AREALIST, shows the rows at adapter type 3, and makes every
     * pick close the dialog and reload.
     */
    private void getQuData(String id) {
        Map<String, String> parms = new HashMap<>();
        parms.put("id", id);
        OkUtil.postRequest(Urls.AREALIST, this, parms, new DialogCallback<ShengBean>(getActivity()) {
            @Override
            public void onSuccess(Response<ShengBean> response) {

                quData = Arrays.asList(response.body().getData());
                linshiData.clear();
                linshiData.addAll(new ArrayList<ShengBean.DataBean>(quData));
                selectCityAdapter.setType(3);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        mShareDialog.dismiss();
                        choice_address.setText(quData.get(position).getExtName());
                        // areaCode is sent exactly as received; getData pads only the province and
                        // city codes.
                        areaCode = quData.get(position).getId() + "";
                        Log.d("dbg", "qu=" + quData.get(position).getId() + " name = " + quData.get(position).getExtName());
                        Log.d("dbg", "选择区调用");
                        getData(true);

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
    }


    /**
     * Scales dp by the display density and adds 0.5 before truncating, which rounds to the nearest
     * pixel: 604 × 2.75 = 1661.0, plus 0.5 gives 1661.5, which truncates to 1661.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Posts every current filter plus lat, lng, page and a page size of 10, with a Bearer token
     * read from SPUtils (empty if none is stored). Tagging the request with this fragment lets
     * OkGo cancel it by tag, and NO_CACHE makes each call go to the network.
     */
    private void getSourceData(boolean isFresh) {
        String token = SPUtils.getValue(getActivity(), "token", "");
        PostRequest<String> stringPostRequest = OkGo.<String>post(Urls.GAS_STATION_LIST)//
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.NO_CACHE)//
                .params("orderRule", order)
                .params("provinceCode", provinceCode)
                .params("cityCode", cityCode)
                .params("areaCode", areaCode)
                .params("stationName", etSearch.getText().toString())
                .params("lat", lat)
                .params("lng", lng)
                .params("page", pageNum)
                .params("pageSize", 10)
                .headers("Authorization", "Bearer " + token);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // On a fresh load the adapter is cleared before the code check, so a rejected
                // response leaves the list empty.
                JSONObject jsonObject = JSON.parseObject(response.body());
                if (isFresh) {
                    gasStationAdapter.clear();
                }
                String data = jsonObject.getString("data");
                Log.d("dbg", "data=" + data);
                // Only code 0 reaches parseJson. Code 600 clears stored preferences and opens
                // LoginActivity, and any other nonzero code shows the server's msg.
                int code = jsonObject.getInteger("code");
                if (code == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(getActivity());
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                } else if (code != 0) {
                    ToastUtils.show(jsonObject.getString("msg"));
                    return;
                }
                parseJson(data, isFresh);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed load-more steps pageNum back, so the next load-more asks for the same
                // page again. A failed fresh load leaves pageNum at 1.
                if (!isFresh) {
                    pageNum--;
                    gasStationAdapter.showLoadMoreError();
                }
            }
        });

    }

    /**
     * Reads pageCount first and stops with "no more" when the requested page is past it. For
     * example, pageCount 3 with pageNum 4 ends paging, and pageCount 0 on a fresh load leaves the
     * cleared list empty. Otherwise it turns each row into a GasStationBean and pushes the list to
     * the adapter.
     */
    private void parseJson(String data, boolean isFresh) {
        if (isFresh) {
            gasStationList.clear();
        }

        JSONObject jsonObjectData = JSON.parseObject(data);
        pageCount = jsonObjectData.getInteger("pageCount");
        if (pageNum > pageCount) {//请求的页数超过总页数时，不再加载数据
            if (mRecyclerView != null) {
                mRecyclerView.showNoMore();
            }
            return;
        }
        JSONArray jsonArray = JSON.parseArray(jsonObjectData.getString("rows"));

        for (int i = 0; i < jsonArray.size(); i++) {
            GasStationBean gasStationBean = new GasStationBean();
            JSONObject jsonObject = JSON.parseObject(jsonArray.getString(i));
            String stationName = jsonObject.getString("stationName");
            String address = jsonObject.getString("address");
            String brandName = jsonObject.getString("brandName");
            // Prices arrive as integer hundredths: 789 becomes 7.89f.
            float originalPrice = (float) jsonObject.getInteger("originalPrice") / 100;
            float platformPrice = (float) jsonObject.getInteger("platformPrice") / 100;
            String openTime = jsonObject.getString("openTime");
            String stationId = jsonObject.getString("stationId");
            // These locals hold the station's coordinates and shadow the fields holding the user's
            // position.
            double lng = jsonObject.getDouble("lng");
            double lat = jsonObject.getDouble("lat");
            String updateTime = jsonObject.getString("updateTime");
            LatLng endlatng = new LatLng(lat, lng);
            //距离换算为公里，保留2位小数
            float distance = Math.round(AMapUtils.calculateLineDistance(latLngStart, endlatng) / 1000 * 100) / (float) 100;
            gasStationBean.setStationName(stationName);
            gasStationBean.setBrandName(brandName);
            gasStationBean.setAddress(address);
            gasStationBean.setOpenTime(openTime);
            gasStationBean.setPrice(originalPrice);
            gasStationBean.setPlatformPrice(platformPrice);
            gasStationBean.setDistance(distance);
            gasStationBean.setStationId(stationId);
            gasStationBean.setLat(lat);
            gasStationBean.setLng(lng);
            gasStationBean.setUpdateTime(updateTime);
            gasStationList.add(gasStationBean);
        }

        if (isFresh) {
            // The adapter is cleared again before being refilled, so page 1 is shown alone.
            gasStationAdapter.clear();

            if (gasStationList != null) {
                gasStationAdapter.addAll(gasStationList);

                if (mRecyclerView != null) {
                    mRecyclerView.dismissSwipeRefresh();
                    // Scroll to top
                    mRecyclerView.getRecyclerView().scrollToPosition(0);
                }
            }
        } else {//加载更多
            if (pageNum > pageCount) {

                if (mRecyclerView != null) {
                    mRecyclerView.showNoMore();
                }
            } else {
                // Rather than appending only the new page, this clears the adapter and re-adds the
                // whole accumulated gasStationList, so every page loaded so far is shown again.
                gasStationAdapter.clear();
                gasStationAdapter.addAll(gasStationList);
            }

        }
        Log.d("dbg", "2 gasStationList size = " + gasStationList.size());

    }

    /**
     * Shared entry point for every reload: spinner, search, refresh, load-more, region picks and
     * the location fix.
     */
    public void getData(final boolean isFresh) {
        Log.d("dbg", "getData isFresh = " + isFresh);
        if (isFresh) {
            // Resets to page 1 and empties the visible list before the request, so stale stations
            // are not shown while it runs.
            pageNum = 1;
            gasStationAdapter.clear();
            if (mRecyclerView != null) {
                mRecyclerView.dismissSwipeRefresh();

                // Scroll to top
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        } else {
            pageNum++;
        }
        // Pads a code that is not six characters long, so "90" becomes "900000" and a city code of
        // 1234 becomes "123400". Once a code has six characters, later calls leave it unchanged.
        if (provinceCode != null && !provinceCode.equals("") && provinceCode.length() != 6) {
            provinceCode = provinceCode + "0000";
        }
        if (cityCode != null && !cityCode.equals("") && cityCode.length() != 6) {
            cityCode = cityCode + "00";
        }

        // When choice_address reads 全国, all three codes are cleared, so no region filter is sent.
        if (choice_address.getText().toString().equals("全国")) {
            provinceCode = "";
            cityCode = "";
            areaCode = "";
        }

        // Distances and the nearest-first order need a location fix, whose listener loads the
        // list once it arrives.
        if (latLngStart == null) {
            return;
        }
        getSourceData(isFresh);
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        // Destroys the location client and drops the reference before the fragment is torn down.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_gas_station;
    }

}
