/*
 * Shows a paged list of gas stations near the device, filtered by a province, city and district
 * picked in a bottom dialog, by a name search and by a nearest-first or cheapest-first spinner. A
 * one-shot AMap location fix stores the device's coordinates and triggers the first load; every
 * load then goes through getData, which resets or advances the page, normalises the region codes
 * and calls getSourceData. That posts the query and hands the reply to parseJson, which fills the
 * list adapter. The region dialog reuses one adapter over the shared list linshiData, refilled at
 * each level, with a new click listener swapped in each time.
 */
package com.briravel.fac.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.briravel.fac.base.BaseActivity;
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
 * Activity whose layout comes from getLayout and whose views are injected by ButterKnife; it keeps
 * the current filters, the paging state and the last location fix in fields that every request
 * reads.
 */
public class GasStationActivity extends BaseActivity {


    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.choice_address)
    TextView choice_address;
    @BindView(R.id.spinner1)
    Spinner spinner;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.gas_station_recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Region picker dialog, built lazily by initShareDialog and kept for later taps.
     */
    private Dialog mShareDialog;
    private SelectCityAdapter selectCityAdapter;
    private GasStationListAdapter gasStationAdapter;
    /**
     * Backing list that selectCityAdapter holds. The city and district levels clear and refill it
     * in place rather than replace it, so the adapter keeps seeing the same list object.
     */
    private List<ShengBean.DataBean> linshiData = new ArrayList<>();
    /**
     * Province, city and district rows from the last successful reply of each level; click
     * listeners index into them by adapter position, so each must match what linshiData currently
     * shows.
     */
    private List<ShengBean.DataBean> shengData;
    private List<ShengBean.DataBean> shiData;
    private List<ShengBean.DataBean> quData;

    /**
     * Spinner labels "nearest" and "lowest price"; the selected index is sent as orderRule.
     */
    private List<String> list = new ArrayList<String>();
    private ArrayAdapter<String> adapter;
    List<GasStationBean> gasStationList = new ArrayList<GasStationBean>();

    /**
     * Last fixed device coordinates, sent as lat and lng with each station query.
     */
    private double lat;
    private double lng;

    /**
     * Stays null until the first fix arrives; getData does nothing while it is null, and parseJson
     * measures distances from it.
     */
    private LatLng latLngStart;  //起始位置
    public AMapLocationClient mLocationClient = null;
    /**
     * Spinner position, 0 or 1, forwarded unchanged as the sort rule.
     */
    private int order = 0;
    /**
     * Region filters sent to the server; empty means no filter at that level. getData pads the
     * province and city ids to six digits before sending them.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String areaCode = "";
    /**
     * One-based page being requested; getData resets it to 1 on refresh and increments it on
     * load-more.
     */
    private int pageNum = 1;
    /**
     * Total page count from the last reply, compared with pageNum to decide when no more pages
     * exist.
     */
    private int pageCount = 0;
    /**
     * Lets the first spinner callback through without reloading.
     */
    private boolean isFirst = true;

    /**
     * Location options; initView switches on single-fix mode before the client uses them.
     */
    AMapLocationClientOption option = new AMapLocationClientOption();

    /**
     * Receives location results. On success it saves the coordinates to preferences as strings,
     * sets latLngStart, lat and lng, and starts a fresh load; failures are only logged.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Error code 0 marks a usable fix; any other code is only logged.
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。

                    SPUtils.putValue(GasStationActivity.this, "latitude", String.valueOf(amapLocation.getLatitude()));
                    SPUtils.putValue(GasStationActivity.this, "longitude", String.valueOf(amapLocation.getLongitude()));
                    Log.d("jeff", String.valueOf(amapLocation.getLatitude()) + "，" + String.valueOf(amapLocation.getLongitude()));

                    latLngStart = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    lat = amapLocation.getLatitude();
                    lng = amapLocation.getLongitude();


                    // This is the first point where latLngStart is set, so this call is the first
                    // one that can get past getData's early return.
                    getData(true);

                } else {
                    //定位失败:
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Sets up titles, the sort spinner, the region picker, the refreshable list and the location
     * client, then asks for location permission, which starts the one-shot fix when granted.
     */
    @Override
    protected void initView() {
        title.setText(getString(R.string.title_gas_station));
        tvName.setText(getString(R.string.title_gas_station_consume));

        list.add("距离最近");
        list.add("价格最低");
        adapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_text_item, list);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Any later change of sort order reloads from page one with the new orderRule.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                order = position;
                // A Spinner reports its initial selection when first laid out; that callback only
                // records order, so it does not start a request before the location is known.
                if (isFirst){
                    isFirst = false;

                }else {

                    Log.d("jeff","下拉调用");
                    getData(true);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Loads provinces up front so the region dialog has an adapter by the time the address
        // label is tapped.
        getShengData();
        choice_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        // 设置颜色
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // RefreshRecyclerView 已实现上拉加载，下拉刷新
        gasStationAdapter = new GasStationListAdapter(this);
        mRecyclerView.setAdapter(gasStationAdapter);
        // Pull-to-refresh reloads from page one.
        mRecyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                Log.d("jeff","刷新数据调用");
                getData(true);

            }
        });

        // Adapter 被条目填充满后向上滑动将自动回调
        mRecyclerView.addLoadMoreAction(new Action() {
            // Scrolling to the end asks for the next page; getSourceData's error handler steps
            // pageNum back if that request fails.
            @Override
            public void onAction() {
                Log.d("jeff","加载更多调用");
                getData(false);

            }
        });

        // LoadMoreError 为加载错误时显示的View
        // 此处显示 LoadMoreError
        mRecyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                gasStationAdapter.showLoadMoreError();

            }
        });

        // The AMap privacy flags are set first and the client is built after them inside the try,
        // since construction can throw.
        try {
            ServiceSettings.updatePrivacyShow(this,true,true);

            ServiceSettings.updatePrivacyAgree(this,true);
            //初始化定位
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            Log.d("jeff","geocoderSearch exception" + e.getMessage());

        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        // Single-fix mode: the listener fires once per startLocation call rather than
        // continuously.
        option.setOnceLocation(true);
        //设置定位参数
        mLocationClient.setLocationOption(option);

        // Location is only started from the permission callback below.
        checkPermission();

    }

    /**
     * Requests coarse and fine location. Only a grant starts the location client; on denial or a
     * rationale request nothing happens, so no fix arrives and getData keeps returning before any
     * station request.
     */
    private void checkPermission() {

        PermissionUtil.requestPermission(GasStationActivity.this, new PermissionCallbackListener() {
            @Override
            public void onGranted() {

                if(null != mLocationClient){
                    mLocationClient.startLocation();
                }
            }

            @Override
            public void onDenied() {

            }

            @Override
            public void rationale(RequestExecutor executor) {

            }
        },  "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * ButterKnife.bind fills every field annotated with BindView from the activity's content view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Stops the fix, detaches the listener and releases the client, then nulls the field so the
     * null checks elsewhere skip it.
     */
    @Override
    protected void onDestroy() {
        if (null != mLocationClient){
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gas_station;
    }


    /**
     * Back icon closes the screen, the consumption label opens GasConsumeListActivity, and search
     * reloads page one with the name typed in etSearch, which getSourceData reads at request time.
     */
    @OnClick({R.id.weather, R.id.tv_name,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.tv_name:
                Intent intent = new Intent();
                intent.setClass(GasStationActivity.this, GasConsumeListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_search:
                Log.d("jeff","搜索调用");
                getData(true);
                break;
        }
    }

    private void showDialog() {
        // The dialog is built on first use and reused afterwards. Until the province list has
        // loaded, a tap requests it again instead of opening the dialog.
        if (selectCityAdapter == null) {
            getShengData();
            return;
        }
        if (mShareDialog == null) {

            initShareDialog();
        }

        mShareDialog.show();
    }

    /**
     * Builds a cancelable dialog pinned to the bottom, as wide as the display and 604 dp tall,
     * with a three-column grid over selectCityAdapter.
     */
    private void initShareDialog() {
        mShareDialog = new Dialog(this, R.style.Dialog_FS);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        mShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            // Whatever level the user left the picker at, dismissing it puts the province rows
            // back and reinstalls a province listener, so the next opening starts at the top
            // level.
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // 关闭后恢复为省列表
                linshiData.clear();
                // The copy is refilled into linshiData rather than assigned, since the adapter
                // holds the linshiData object.
                List temp = new ArrayList(shengData);
                linshiData.addAll(temp);
                selectCityAdapter.setType(1);
                selectCityAdapter.notifyDataSetChanged();

                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Like the first province listener, this one reloads the list when id 90
                        // is picked.
                        cityCode = "";
                        areaCode = "";
                        // The province with id 90 ends selection at once and loads stations with
                        // only provinceCode set; any other province opens its city list.
                        if (shengData.get(position).getId() == 90){
                            mShareDialog.dismiss();
                            choice_address.setText(shengData.get(position).getExtName());
                            provinceCode = shengData.get(position).getId()+"";
                            getData(true);
                        }else {
                            // 省
                            getShiData(shengData.get(position).getId()+"");
                            provinceCode = shengData.get(position).getId()+"";

                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });

            }
        });

        // The grid uses the same selectCityAdapter whose data and listener change level by level.
        View root = View.inflate(this, R.layout.dialog_select_city, null);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setAdapter(selectCityAdapter);

        // A large minimum width makes the content fill the window horizontally.
        root.setMinimumWidth(10000);

        window.setContentView(root);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Converts 604 dp for the screen density; at density 3.0 that is 1812 px.
        layoutParams.height = dip2px(this, 604);
        layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();


        window.setAttributes(layoutParams);
    }

    /**
     * Posts for the province list. Code 600 is treated as the account being signed in on another
     * device: saved preferences are cleared and login opens. Otherwise it builds the adapter at
     * level type 1 with the province click listener.
     */
    private void getShengData(){
        Map<String, String> request = new HashMap<>();
        OkUtil.postRequest(Urls.PROVINCELIST, GasStationActivity.this, request, new DialogCallback<ShengBean>(this) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(GasStationActivity.this);
                    Intent intent = new Intent(GasStationActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // shengData keeps the province array, while linshiData gets its own copy,
                    // which the city and district levels later overwrite.
                    shengData = Arrays.asList(response.body().getData());
                    linshiData = new ArrayList(shengData);
                    selectCityAdapter = new SelectCityAdapter(linshiData,GasStationActivity.this,1);
                    selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            cityCode = "";
                            areaCode = "";
                            // Picking a province clears the lower codes first, so an earlier city
                            // or district filter is not sent with the new province.
                            if (shengData.get(position).getId() == 90){
                                mShareDialog.dismiss();
                                choice_address.setText(shengData.get(position).getExtName());
                                provinceCode = shengData.get(position).getId()+"";
                                Log.d("jeff","sheng="+shengData.get(position).getId()+" name="+shengData.get(position).getExtName());
                                Log.d("jeff","选择省调用");
                                getData(true);
                            }else {
                                // 省
                                getShiData(shengData.get(position).getId()+"");
                                provinceCode = shengData.get(position).getId()+"";
                                Log.d("jeff","sheng="+shengData.get(position).getId()+" name="+shengData.get(position).getExtName());

                            }
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    });

                }

            }

        });
    }

    /**
     * Loads the cities of the given province id into the shared list, switches the adapter to type
     * 2 and installs the city listener.
     */
    private void getShiData(String id){
        Map<String, String> request = new HashMap<>();
        request.put("id",id);
        OkUtil.postRequest(Urls.CITYLIST, GasStationActivity.this, request, new DialogCallback<ShengBean>(this) {
            @Override
            public void onSuccess(Response<ShengBean> response) {

                // shiData is indexed by the city listener, so it is replaced together with
                // linshiData.
                shiData = Arrays.asList(response.body().getData());

                linshiData.clear();
                List temp = new ArrayList(shiData);
                linshiData.addAll(temp);
                selectCityAdapter.setType(2);
                selectCityAdapter.notifyDataSetChanged();

                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        areaCode = "";
                        // The first city row ends selection and loads with cityCode set; any other
                        // row opens its district list. areaCode is cleared either way.
                        if (position == 0){

                            mShareDialog.dismiss();
                            choice_address.setText(shiData.get(position).getExtName());
                            cityCode = shiData.get(position).getId()+"";
                            Log.d("jeff","shi="+shiData.get(position).getId()+" name="+shiData.get(position).getExtName());
                            Log.d("jeff","选择市调用");
                            getData(true);
                        }else{
                            // 市
                            getQuData(shiData.get(position).getId()+"");
                            cityCode = shiData.get(position).getId()+"";
                            Log.d("jeff","shi="+shiData.get(position).getId()+" name="+shiData.get(position).getExtName());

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
     * Loads the districts of the given city id, switches the adapter to type 3 and installs a
     * listener that always ends selection.
     */
    private void getQuData(String id){
        Map<String, String> request = new HashMap<>();
        request.put("id",id);
        OkUtil.postRequest(Urls.AREALIST, GasStationActivity.this, request, new DialogCallback<ShengBean>(this) {
            @Override
            public void onSuccess(Response<ShengBean> response) {

                quData = Arrays.asList(response.body().getData());
                linshiData.clear();
                List temp = new ArrayList(quData);
                linshiData.addAll(temp);
                selectCityAdapter.setType(3);
                selectCityAdapter.notifyDataSetChanged();

                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                          // 区
                                mShareDialog.dismiss();
                                // The label shows the district name, and areaCode joins the
                                // province and city codes already kept from the earlier levels.
                                choice_address.setText(quData.get(position).getExtName());
                                areaCode = quData.get(position).getId()+"";
                                Log.d("jeff","qu="+quData.get(position).getId()+" name = "+quData.get(position).getExtName());
                                 Log.d("jeff","选择区调用");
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
     * Converts dp to pixels with the display density, adding 0.5 before truncation so the result
     * rounds to nearest: 604 dp at density 2.0 is 1208.5, truncated to 1208.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Posts the station query with every current filter, the coordinates, the page number, a page
     * size of 10 and the saved token as a Bearer header, then parses the reply on success.
     */
    private void getSourceData(final boolean isRefresh){
        String token = SPUtils.getValue(GasStationActivity.this,"token","");

        OkGo.<String>post(Urls.GAS_STATION_LIST)//
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.NO_CACHE)//
                .params("orderRule",order)
                .params("provinceCode",provinceCode)
                .params("cityCode",cityCode)
                .params("areaCode",areaCode)
                .params("stationName",etSearch.getText().toString())
                .params("lat",lat)
                .params("lng",lng)
                .params("page",pageNum)
                .params("pageSize",10)
                .headers("Authorization","Bearer "+token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // On a refresh the adapter is cleared before the reply code is checked, so
                        // a 600 or an error message also leaves the list empty.
                        String result = response.body();

                        JSONObject json= JSON.parseObject(result);
                        if (isRefresh){
                            gasStationAdapter.clear();
                        }
                        String data = json.getString("data");
                        Log.d("jeff","data="+data);
                        int code = json.getInteger("code");
                        // Code 600 takes the same sign-out path as the province request; code 0
                        // passes the data object to parseJson; any other code shows the server's
                        // msg text.
                        if (code == 600){
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(GasStationActivity.this);
                            startActivity(new Intent(GasStationActivity.this, LoginActivity.class));
                        }else if (code == 0){
                            parseJson(data,isRefresh);



                        }else {
                            ToastUtils.show(json.getString("msg"));
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only a failed load-more is undone: pageNum goes back one so the next
                        // attempt asks for the same page, and the load-more error view is shown.
                        if (!isRefresh){
                            pageNum--;
                            gasStationAdapter.showLoadMoreError();
                        }
                    }
                });
    }

    /**
     * Reads pageCount and the rows of one page into GasStationBean objects, adding them to
     * gasStationList, which keeps every page loaded since the last refresh, then shows the whole
     * list in the adapter.
     */
    private void parseJson(String result,boolean isRefresh){
        if (isRefresh){
            gasStationList.clear();
        }
        // 创建json对象，传入json字符串
        JSONObject json= JSON.parseObject(result);
        //取出总页数
       pageCount = json.getInteger("pageCount");

        // With pageCount 3, the load-more that raises pageNum to 4 stops here with the no-more
        // footer; a refresh that finds pageCount 0 also stops here, leaving the list empty.
        if (pageNum > pageCount){
            if (null != mRecyclerView){
                mRecyclerView.showNoMore();
            }
            return;
        }

        String rows = json.getString("rows");

        JSONArray jsonArray= JSON.parseArray(rows);

        for(int i=0;i<jsonArray.size();i++){
            GasStationBean gasStationBean = new GasStationBean();

            JSONObject dataJSONObject= JSON.parseObject(jsonArray.getString(i));

            String stationName = dataJSONObject.getString("stationName");
            String address = dataJSONObject.getString("address");
            String brandName = dataJSONObject.getString("brandName");
            // Prices arrive as integers in hundredths and are divided by 100 as floats: 789
            // becomes 7.89.
            float originalPrice = (float) dataJSONObject.getInteger("originalPrice")/100;
            float platformPrice = (float) dataJSONObject.getInteger("platformPrice")/100;
            String openTime = dataJSONObject.getString("openTime");

            String stationId = dataJSONObject.getString("stationId");
            // The station coordinates feed the straight-line distance below, measured from
            // latLngStart in metres, divided by 1000 and rounded to two decimals: 12345.6 m
            // becomes 12.3456, times 100 rounds to 1235, so 12.35 km.
            double stationLng = dataJSONObject.getDouble("lng");
            double stationLat = dataJSONObject.getDouble("lat");
            String updateTime = dataJSONObject.getString("updateTime");

            // 距离（公里），保留两位小数
            float distance= Math.round(AMapUtils.calculateLineDistance(latLngStart,new LatLng(stationLat,stationLng))/1000f*100f)/100f;
            gasStationBean.setStationName(stationName);
            gasStationBean.setBrandName(brandName);
            gasStationBean.setAddress(address);
            gasStationBean.setOpenTime(openTime);
            gasStationBean.setPrice(originalPrice);
            gasStationBean.setPlatformPrice(platformPrice);
            gasStationBean.setDistance(distance);
            gasStationBean.setStationId(stationId);
            gasStationBean.setLat(stationLat);
            gasStationBean.setLng(stationLng);
            gasStationBean.setUpdateTime(updateTime);

            gasStationList.add(gasStationBean);

        }
        // A refresh replaces the adapter contents with the new page, ends the swipe spinner and
        // scrolls back to the top.
        if (isRefresh){
            gasStationAdapter.clear();
            if (null != gasStationList){
                gasStationAdapter.addAll(gasStationList);
                if (null != mRecyclerView){
                    mRecyclerView.dismissSwipeRefresh();
                    mRecyclerView.getRecyclerView().scrollToPosition(0);
                }

            }

        }else {

            // pageNum > pageCount already returned above, so this check does not take the first
            // branch; load-more refills the adapter with all pages gathered so far.
            if (pageNum > pageCount){
                if (null != mRecyclerView){
                    mRecyclerView.showNoMore();
                }
            }else {
                gasStationAdapter.clear();
                gasStationAdapter.addAll(gasStationList);
            }


        }

        Log.d("jeff","2 gasStationList size = "+gasStationList.size());
    }

    /**
     * Single entry point for loading: sets pageNum for a refresh or for the next page, normalises
     * the region codes, then sends the request only once a location fix exists.
     */
    public void getData(boolean isRefresh){
        Log.d("jeff","getData isRefresh = "+isRefresh);
        if (isRefresh){
            // A refresh restarts at page one and clears the visible list right away, before the
            // reply arrives.
            pageNum=1;
            gasStationAdapter.clear();
            if (null != mRecyclerView){
                mRecyclerView.dismissSwipeRefresh();
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        }else {
            pageNum++;
        }

        // A province id that is not six digits gets "0000" appended, so "11" becomes "110000";
        // once six digits long, later calls leave it as it is.
        if (provinceCode != null && !provinceCode.equals("")){
            if (provinceCode.length() != 6){
                provinceCode += "0000";
            }
        }

        // A city id that is not six digits gets "00" appended, so "1101" becomes "110100".
        if (cityCode != null && !cityCode.equals("")){
            if (cityCode.length() != 6){
                cityCode += "00";
            }
        }

        // When the address label reads "全国" (nationwide), all three region filters are dropped,
        // whatever codes the picker left behind.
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
        getSourceData(isRefresh);
    }


}
