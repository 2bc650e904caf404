/*
 * Shows a paged list of carrier freight orders and lets the user filter it by pickup and receive
 * region, picked in a bottom dialog that drills down from province to city to district. initView
 * reads the filter extras from the launching intent, saves cyId to preferences, loads the province
 * list and the first page, and wires pull-to-refresh and load-more to getData. getData resets or
 * advances pageNum and then calls getSourceData, which posts every filter and either replaces or
 * appends rows. The picker levels share one adapter and the linshiData list: each level's response
 * swaps the list contents, the adapter type and the click listener, and closing the dialog resets
 * it to provinces.
 */
package com.briravel.fac.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.CardRecordAdapter;
import com.briravel.fac.adapter.SelectCityAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.ShengBean;
import com.briravel.fac.bean.SourceBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.OnItemClickLitener;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CYSourcesHallActivity extends BaseActivity {

    @BindView(R.id.kefu)
    ImageView kefu;

    @BindView(R.id.weather)
    ImageView weather;

    @BindView(R.id.imageView1)
    ImageView imageView1;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.tv_start)
    TextView tvStart;

    @BindView(R.id.tv_end)
    TextView tvEnd;

    @BindView(butterknife.R.id.title)
    TextView title;

    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;

    private CardRecordAdapter mAdapter;
    /**
     * One-based index of the page being requested; refresh sets it back to 1 and load-more
     * increments it before the request goes out.
     */
    private int pageNum = 1;

    /**
     * Built lazily by the first showDialog call and reused after that, so its listeners and layout
     * are set up only once.
     */
    private Dialog mShareDialog;
    /**
     * shengData, shiData and quData hold the rows from the latest province, city and district
     * responses; the click handlers index into them by adapter position, so each must match the
     * rows the adapter is showing at its level.
     */
    private List<ShengBean.DataBean> shengData;
    private List<ShengBean.DataBean> shiData;
    private List<ShengBean.DataBean> quData;
    /**
     * Which side the picker fills: 1 writes tvStart and pickupAddress, any other value writes
     * tvEnd and receiveAddress.
     */
    private int type;
    /**
     * Stays null until the province response arrives, and showDialog does nothing while it is
     * null.
     */
    private SelectCityAdapter selectCityAdapter;

    private String companyId = "";
    private long cyId;
    private String fhOrderNo = "";
    private String pickupUnit = "";
    private String receiveUnit = "";
    private String freightName = "";
    /**
     * Page count from the most recent list response; load-more compares pageNum against it.
     */
    private int maxpageNum;

    /**
     * Region filters sent with each list request; an empty string sends no region.
     */
    private String pickupAddress = "";
    private String receiveAddress = "";
    /**
     * The list the picker adapter displays; level changes clear and refill this same instance so
     * the adapter sees the new rows.
     */
    private List<ShengBean.DataBean> linshiData = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_cy_sources;
    }

    @Override
    protected void initView() {

        title.setText("承运货源");
        kefu.setVisibility(View.VISIBLE);
        kefu.setImageDrawable(getDrawable(R.mipmap.public_search));

        Intent intent = getIntent();
        companyId = intent.getStringExtra("companyId");
        // If the extra is absent, cyId defaults to 0 and that value is sent with requests.
        cyId = intent.getLongExtra("cyId", 0);
        fhOrderNo = intent.getStringExtra("fhOrderNo");
        pickupUnit = intent.getStringExtra("pickupUnit");
        receiveUnit = intent.getStringExtra("receiveUnit");
        freightName = intent.getStringExtra("freightName");

        // Stored as a string under the key cyId.
        SPUtils.putValue(this,"cyId",cyId + "");

        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both requests run asynchronously, so the province list and the first page may arrive in
        // either order.
        getShengData();
        getSourceData(true);

        mAdapter = new CardRecordAdapter(this,3);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Pull-to-refresh restarts at page 1 and replaces the list.
                getData(true);
            }
        });
        mRecyclerView.addLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // Reaching the end of the list requests the next page and appends it.
                getData(false);
            }
        });

        mRecyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                mAdapter.showLoadMoreError();
            }
        });

        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // The GPS check only shows a toast; the screen keeps working without a location provider.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!gps) { //gps定位不可用
            ToastUtils.show("请打开手机位置开关，然后重新进入该页面进行定位！");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.weather, R.id.kefu, R.id.tv_start, R.id.tv_end, R.id.imageView1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.kefu:
                // Only companyId and cyId are passed on; the region filters chosen here are not.
                Intent intent = new Intent(this, CYHallSourceSearchActivity.class);
                intent.putExtra("companyId", companyId);
                intent.putExtra("cyId", cyId);
                startActivity(intent);
                break;
            case R.id.tv_start :
                type = 1;
                showDialog();
                break;
            case R.id.tv_end :
                type = 2;
                showDialog();
                break;
            case R.id.imageView1 :
                // Swaps the two regions and reloads from page 1; for example, start A and end B
                // become start B and end A.
                String start = tvStart.getText().toString();
                String end = tvEnd.getText().toString();
                tvStart.setText(end);
                pickupAddress = end;
                tvEnd.setText(start);
                receiveAddress = start;
                getData(true);
                break;
        }
    }

    private void showDialog() {
        // Before the province list has loaded, a tap on start or end is silently ignored.
        if (selectCityAdapter == null) {
            return;
        }
        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();
    }

    private void initShareDialog() {
        mShareDialog = new Dialog(this, R.style.Dialog_FS);
        mShareDialog.setCanceledOnTouchOutside(true); // Sets whether this dialog is canceable when touched outside the window's bounds. If setting to true, the dialog is set to be cancelable if not already set.
        mShareDialog.setCancelable(true); // Sets whether this dialog is cancelable with the BACK key.
        Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置

        // On every close the picker goes back to the province level, whatever level the user
        // reached, and the province click handler is registered again because the city and
        // district levels replaced it.
        mShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (selectCityAdapter == null) {
                    return;
                }
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(shengData));
                selectCityAdapter.setType(1);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The province with id 90 is taken as the final choice without a city
                        // request; any other province loads its cities.
                        if(shengData.get(position).getId() == 90){
                            mShareDialog.dismiss();
                            if(type == 1){
                                tvStart.setText(shengData.get(position).getExtName());
                                pickupAddress = shengData.get(position).getExtName().toString();
                            }else{
                                tvEnd.setText(shengData.get(position).getExtName());
                                receiveAddress = shengData.get(position).getExtName().toString();
                            }
                            getData(true);
                        }else{
                            getShiData(shengData.get(position).getId() +  "");
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });

        View view = View.inflate(this, R.layout.dialog_select_city, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(selectCityAdapter);
        // A minimum width far above any screen width makes the content fill the dialog
        // horizontally.
        view.setMinimumWidth(10000); //设置dialog的宽度为当前手机屏幕的宽度
        window.setContentView(view);

        WindowManager.LayoutParams layoutParams = window.getAttributes();  //获取dialog布局的参数
        // 604 dp converted to pixels through dip2px; at density 2 this gives 1208.
        layoutParams.height = dip2px(this, 604);   //高度
        layoutParams.width =  window.getWindowManager().getDefaultDisplay().getWidth();                  // 宽度
        window.setAttributes(layoutParams);
    }

    //dp和px转换
    public int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; for example,
        // 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void getSourceData(boolean isRefresh) {

        Log.d("devtag", "获取承运货源");

        Map<String, String> map = new HashMap<>();
        map.put("pageNum",pageNum + "");
        // Status 0 and ten rows per page are fixed for every request.
        map.put("publishStatus","0");
        map.put("pageSize","10");
        // When an address equals this literal, the field itself is overwritten with an empty
        // string, so the request sends no region while the text view keeps showing the label.
        if(pickupAddress.equals("全国")){
            pickupAddress = "";
        }
        if(receiveAddress.equals("全国")){
            receiveAddress = "";
        }
        map.put("pickupAddress",pickupAddress);
        map.put("receiveAddress",receiveAddress);
        map.put("companyId", companyId);
        map.put("cyId", cyId + "");
        map.put("fhOrderNo", fhOrderNo);
        map.put("pickupUnit", pickupUnit);
        map.put("receiveUnit", receiveUnit);
        map.put("freightName", freightName);

        Log.d("devtag", "承运列表请求 companyId= " + companyId + " cyId = " + cyId + " fhOrderNo = " + fhOrderNo
        + " pickupUnit = " + pickupUnit + " receiveUnit = " + receiveUnit + " freightName = " + freightName);

        OkUtil.postRequest(Urls.FREIGHTORDERLIST,CYSourcesHallActivity.this, map, new DialogCallback<SourceBean>(this) {
            @Override
            public void onSuccess(Response<SourceBean> response) {
                // Updated on every response, so the no-more check uses the latest page count.
                maxpageNum = response.body().getPages();
                // A refresh clears the adapter and adds rows only when the array is not null; a
                // null array leaves the list empty.
                if (isRefresh) {
                    mAdapter.clear();
                    SourceBean.RowsBean[] rows = response.body().getRows();
                    if (rows != null) {
                        Log.d("devtag", "rows length=" + rows.length);
                        mAdapter.addAll(rows);
                        if (mRecyclerView != null) {
                            mRecyclerView.dismissSwipeRefresh();
                            mRecyclerView.getRecyclerView().scrollToPosition(0);
                        }
                    }

                }else{

                    // Load-more past the last page shows the no-more footer and adds nothing; with
                    // 3 pages, the load-more that makes pageNum 4 ends here.
                    if(pageNum > maxpageNum){
                        if(mRecyclerView != null){
                            mRecyclerView.showNoMore();
                        }
                    }else{
                        SourceBean.RowsBean[] rows = response.body().getRows();
                        mAdapter.addAll(rows);
                    }
                }
            }
        });
    }

    //刷新，加载，都调用这个方法
    public void getData(final boolean isRefresh) {
        // A refresh empties the list and scrolls to the top before the request, so old rows are
        // not shown while it loads.
        if (isRefresh) {
            pageNum = 1;
            mAdapter.clear();
            if (mRecyclerView != null) {
                mRecyclerView.dismissSwipeRefresh();
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        } else {
            pageNum++;
        }
        //这里 返回的数据 和刷新返回的数据 做区别 判断 分页的情况
        getSourceData(isRefresh);

    }

    private void getShengData(){

        Map<String, String> map = new HashMap<>();
        // The province request sends an empty parameter map.
        OkUtil.postRequest(Urls.PROVINCELIST,CYSourcesHallActivity.this, map, new DialogCallback<ShengBean>(this) {

            @Override
            public void onSuccess(Response<ShengBean> response) {
                // On code 600 the user is sent to login after local preferences are cleared, and
                // the return skips building the picker, so selectCityAdapter stays null.
                if(response.body().getCode() == 600){
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(CYSourcesHallActivity.this);
                    startActivity(new Intent(CYSourcesHallActivity.this, LoginActivity.class));
                    return;
                }
                // Arrays.asList gives a fixed-size view, so linshiData gets a separate ArrayList
                // copy that can be cleared and refilled later.
                shengData = Arrays.asList(response.body().getData());
                linshiData = new ArrayList<>(shengData);
                // Type 1 marks the province level; the city and district responses switch it to 2
                // and 3.
                selectCityAdapter = new SelectCityAdapter(linshiData,CYSourcesHallActivity.this,1);
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if(shengData.get(position).getId() == 90){
                            mShareDialog.dismiss();
                            if(type == 1){
                                tvStart.setText(shengData.get(position).getExtName());
                                pickupAddress = shengData.get(position).getExtName().toString();
                            }else{
                                tvEnd.setText(shengData.get(position).getExtName());
                                receiveAddress = shengData.get(position).getExtName().toString();
                            }
                            getData(true);
                        }else{
                            getShiData(shengData.get(position).getId() +  "");
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });



    }


    private void getShiData(String data) {

        Map<String, String> map = new HashMap<>();
        map.put("id", data);
        OkUtil.postRequest(Urls.CITYLIST,CYSourcesHallActivity.this, map, new DialogCallback<ShengBean>(this) {

            @Override
            public void onSuccess(Response<ShengBean> response) {
                shiData = Arrays.asList(response.body().getData());

                // The city rows replace the contents of the same list instance, so the adapter
                // shows them after notifyDataSetChanged.
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(shiData));
                selectCityAdapter.setType(2);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The first city row is the final choice without loading districts; any
                        // other row loads its districts.
                        if(position == 0){
                            mShareDialog.dismiss();
                            if(type == 1){
                                pickupAddress = shiData.get(position).getExtName();
                                tvStart.setText(shiData.get(position).getExtName());
                            }else{
                                receiveAddress = shiData.get(position).getExtName();
                                tvEnd.setText(shiData.get(position).getExtName());
                            }
                            getData(true);
                        }else{
                            getQuData(shiData.get(position).getId() +  "");
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });


    }

    private void getQuData(String data) {

        Map<String, String> map = new HashMap<>();
        map.put("id",data);

        OkUtil.postRequest(Urls.AREALIST,CYSourcesHallActivity.this, map, new DialogCallback<ShengBean>(this) {

            @Override
            public void onSuccess(Response<ShengBean> response) {
                quData = Arrays.asList(response.body().getData());

                linshiData.clear();
                linshiData.addAll(new ArrayList<>(quData));
                selectCityAdapter.setType(3);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                            // The district is the last level, so any tap closes the picker, sets
                            // the filter and reloads from page 1.
                            mShareDialog.dismiss();
                            if(type == 1){
                                pickupAddress = quData.get(position).getExtName();
                                tvStart.setText(quData.get(position).getExtName());
                            }else{
                                receiveAddress = quData.get(position).getExtName();
                                tvEnd.setText(quData.get(position).getExtName());
                            }
                            getData(true);
                        }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
    }
}
