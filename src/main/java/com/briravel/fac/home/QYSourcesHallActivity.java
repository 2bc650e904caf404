/*
 * Shows a paged list of freight sources for one company, filtered by a pickup and a receive
 * address. Intent extras fix the companyId, fhType and type parameters, and the two addresses come
 * from a bottom dialog that steps from provinces to cities to districts. Each step runs a request
 * that refills the shared linshiData list and replaces the adapter's click listener for the next
 * level. A finished selection, the swap button and pull-to-refresh all call getData(true), which
 * resets pageNum to 1 before getSourceData posts the query, while load-more increments pageNum and
 * appends. Dismissing the dialog returns it to the province level.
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

/**
 * 企业货源
 */

public class QYSourcesHallActivity extends BaseActivity {
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.weather)
    ImageView weather;

    private CardRecordAdapter mAdapter;
    /**
     * Page sent with the next request: getData resets it to 1 on refresh and increments it on load
     * more.
     */
    private int pageNum = 1;
    /**
     * Set when start or end is tapped; every selection listener reads it to decide whether
     * tvStart/pickupAddress or tvEnd/receiveAddress receives the chosen name.
     */
    private int type;       //发货 1 还是 收货 2
    private String companyId = "";
    private String fhType ;
    /**
     * Filter values kept in step with tvStart and tvEnd; getSourceData blanks them when they hold
     * "全国".
     */
    private String pickupAddress = "";
    private String receiveAddress = "";
    /**
     * Total page count from the latest list response, compared with pageNum when loading more.
     */
    private int maxpageNum;
    /**
     * Province list kept after the first load: the dismiss listener restores the dialog from it,
     * and the province click listener indexes into it by position.
     */
    private List<ShengBean.DataBean> shengData;
    private List<ShengBean.DataBean> shiData;
    private List<ShengBean.DataBean> quData;
    private Dialog mShareDialog;
    /**
     * Null until the province request succeeds; created once in getShengData and reused for every
     * level.
     */
    private SelectCityAdapter selectCityAdapter;
    private String type1;
    /**
     * List shown in the dialog, refilled in place with provinces, cities or districts so the
     * adapter built over it can pick up each change.
     */
    private List<ShengBean.DataBean> linshiData = new ArrayList<>();
    private long cyId;

    @Override
    protected void initView() {
        title.setText("企业货源");
        // The extras are read before the first request because getSourceData sends them unchanged.
        companyId = getIntent().getStringExtra("companyId");
        fhType = getIntent().getStringExtra("fhType");
        type1 = getIntent().getStringExtra("type");

        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The province list is requested up front so the dialog has data by the time start or end
        // is tapped.
        getShengData();
        getSourceData(true);
        mAdapter = new CardRecordAdapter(this, 3);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh restarts from page 1 and replaces the list.
        mRecyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });

        // Scrolling to the end asks for the next page and appends it.
        mRecyclerView.addLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
            }
        });

        mRecyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                mAdapter.showLoadMoreError();
            }
        });

        // The GPS check only shows a hint; the page still loads without location.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ToastUtils.show("请打开手机位置开关，然后重新进入该页面进行定位！");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onViewClicked to the four ids it lists.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cy_sources;
    }


    @OnClick({R.id.tv_start, R.id.tv_end, R.id.imageView1, R.id.weather}) //1 发货 2 收货
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                type = 1;
                showDialog();

                break;
            case R.id.tv_end:
                type = 2;
                showDialog();
                break;
            case R.id.imageView1:
                // Swaps both the texts and the addresses, e.g. start "A", end "B" becomes start
                // "B", end "A"; because the addresses are copied from the texts, a "全国" blanked
                // earlier is sent as the visible name again and blanked again in getSourceData.
                String start = tvStart.getText().toString();
                String end = tvEnd.getText().toString();
                tvStart.setText(end);
                pickupAddress = end;
                tvEnd.setText(start);
                receiveAddress = start;
                getData(true);
                break;
            case R.id.weather:
                // The weather image acts as the back button.
                finish();
                break;
        }
    }

    private void showDialog() {
        // The dialog is built on first use and reused after that, so its listener and layout are
        // set up only once.
        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();
    }

    private void initShareDialog() {
        mShareDialog = new Dialog(this, R.style.Dialog_FS);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window w = mShareDialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        //设置Dialog消失的监听
        mShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //恢复数据
                if (selectCityAdapter == null) {
                    return;
                }
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(shengData));
                selectCityAdapter.setType(1);
                selectCityAdapter.notifyDataSetChanged();
                // The listener is set again because the city and district steps replaced it with
                // their own.
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {  //设置省市的点击listener
                    @Override
                    public void onItemClick(View view, int position) {
                        if (shengData.get(position).getId() == 90) {
                            mShareDialog.dismiss();
                            if (type == 1) {
                                tvStart.setText(shengData.get(position).getExtName());
                                pickupAddress = shengData.get(position).getExtName().toString();
                            } else {
                                tvEnd.setText(shengData.get(position).getExtName());
                                receiveAddress = shengData.get(position).getExtName().toString();
                            }
                            getData(true);
                        } else {
                            getShiData("" + shengData.get(position).getId());
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                });
            }
        });

        View view = View.inflate(this, R.layout.dialog_select_city, null);
        ((RecyclerView) view.findViewById(R.id.recycler_view))
                .setLayoutManager(new GridLayoutManager(this, 3));
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(selectCityAdapter);
        // An oversized minimum width makes the content fill the window width set below.
        view.setMinimumWidth(10000);
        w.setContentView(view);
        WindowManager.LayoutParams lp = w.getAttributes();
        // dip2px turns 604dp into pixels for the current screen.
        lp.height = dip2px(this, 604); //设置高度
        lp.width = w.getWindowManager().getDefaultDisplay().getWidth();
        w.setAttributes(lp);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel: with density 3.0, 604dp gives 604 * 3.0 + 0.5 = 1812.5,
        // cast to 1812.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private void getSourceData(final boolean isRefresh) {
        Log.d("sam", "获取承运货源");
        Map<String, String> map = new HashMap<>();
        // The page number and page size are sent as strings because the request map holds only
        // strings.
        map.put("pageNum", pageNum + "");
        map.put("publishStatus", "0");
        map.put("pageSize", "10");
        if (pickupAddress.equals("全国")) {//查询条件中全国是不传值的
            pickupAddress = "";
        }
        if (receiveAddress.equals("全国")) {
            receiveAddress = "";
        }
        map.put("pickupAddress", pickupAddress);
        map.put("receiveAddress", receiveAddress);
        map.put("companyId", companyId);
        map.put("type", type1 + "");
        map.put("fhType", fhType);
        Log.d("sam", "企业货源列表请求 companyId= " + companyId + " fhType = " + fhType + " type =" + type1);

        // The call is asynchronous; the list is updated only in onSuccess.
        OkUtil.postRequest(Urls.FREIGHTORDERLIST, this, map, new DialogCallback<SourceBean>(this) {
            @Override
            public void onSuccess(Response<SourceBean> response) {
                // pages is saved on every response so the load-more branch can compare the current
                // pageNum with it.
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    mAdapter.clear();
                    SourceBean.RowsBean[] rows = response.body().getRows();
                    // When rows is null the list stays cleared, since getData already emptied it
                    // for a refresh.
                    if (rows != null) {
                        Log.d("sam", "rows length=" + rows.length);
                        mAdapter.addAll(rows);

                        if (mRecyclerView != null) {
                            mRecyclerView.dismissSwipeRefresh();
                            mRecyclerView.getRecyclerView().scrollToPosition(0);
                        }
                    }
                } else {
                    // With 3 pages, load-more requests pageNum 2 and 3 and appends them; at
                    // pageNum 4 the rows are ignored and the end-of-list footer is shown.
                    if (pageNum > maxpageNum) {
                        if (mRecyclerView != null) {
                            mRecyclerView.showNoMore();
                        }
                    } else {
                        SourceBean.RowsBean[] rows = response.body().getRows();
                        mAdapter.addAll(rows);
                    }

                }
            }
        });
    }

    /**
     * 刷新或加载更多
     */
    public void getData(final boolean isRefresh) {
        // Clearing and scrolling up before the request makes a refresh show an empty list until
        // the first page arrives.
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
        // isRefresh is passed on so the response either replaces or appends rows.
        getSourceData(isRefresh);
    }

    private void getShengData() {
        Map<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.PROVINCELIST, this, map, new DialogCallback<ShengBean>(this) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                // Response code 600 means the account is logged in on another device: stored
                // preferences are cleared, the login screen opens, and no province data is kept.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(QYSourcesHallActivity.this);
                    startActivity(new Intent(QYSourcesHallActivity.this, LoginActivity.class));
                    return;
                }
                // Arrays.asList returns a fixed-size list, so linshiData is copied into an
                // ArrayList; the later clear and addAll calls on it need a resizable list.
                shengData = Arrays.asList(response.body().getData());
                linshiData = new ArrayList<>(shengData);
                selectCityAdapter = new SelectCityAdapter(linshiData, QYSourcesHallActivity.this, 1);
                // If the dialog was opened before this response, its list still has no adapter, so
                // the new one is attached here.
                if (mShareDialog != null) {
                    ((RecyclerView) mShareDialog.findViewById(R.id.recycler_view)).setAdapter(selectCityAdapter);
                }
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The province entry with id 90 is taken directly as the address and
                        // closes the dialog; any other province loads its cities through
                        // getShiData.
                        if (shengData.get(position).getId() == 90) {
                            mShareDialog.dismiss();
                            if (type == 1) {
                                tvStart.setText(shengData.get(position).getExtName());
                                pickupAddress = shengData.get(position).getExtName().toString();
                            } else {
                                tvEnd.setText(shengData.get(position).getExtName());
                                receiveAddress = shengData.get(position).getExtName().toString();
                            }
                            getData(true);
                        } else {
                            getShiData("" + shengData.get(position).getId());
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
        // The parent province id is the only parameter.
        map.put("id", data);
        OkUtil.postRequest(Urls.CITYLIST, this, map, new DialogCallback<ShengBean>(this) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                shiData = Arrays.asList(response.body().getData());
                // Clearing and refilling the same list object, then calling notifyDataSetChanged,
                // swaps the dialog contents to cities.
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(shiData));
                // Level 2 marks the adapter as showing cities, matching the 1 and 3 used for
                // provinces and districts.
                selectCityAdapter.setType(2);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Position 0 of the city list is taken directly as the address; any other
                        // position loads that city's districts.
                        if (position == 0) {
                            mShareDialog.dismiss();
                            if (type == 1) {
                                pickupAddress = shiData.get(position).getExtName();
                                tvStart.setText(shiData.get(position).getExtName());
                            } else {
                                receiveAddress = shiData.get(position).getExtName();
                                tvEnd.setText(shiData.get(position).getExtName());
                            }
                            getData(true);
                        } else {
                            getQuData("" + shiData.get(position).getId());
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
        // The parent city id selects the districts.
        map.put("id", data);
        OkUtil.postRequest(Urls.AREALIST, this, map, new DialogCallback<ShengBean>(this) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                quData = Arrays.asList(response.body().getData());
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(quData));
                selectCityAdapter.setType(3);
                selectCityAdapter.notifyDataSetChanged();
                // Districts are the last level, so every tap ends the selection.
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Closing first also fires the dismiss listener, which puts the dialog
                        // back to the province list.
                        mShareDialog.dismiss();
                        if (type == 1) {
                            pickupAddress = quData.get(position).getExtName();
                            tvStart.setText(quData.get(position).getExtName());
                        } else {
                            receiveAddress = quData.get(position).getExtName();
                            tvEnd.setText(quData.get(position).getExtName());
                        }
                        // A completed selection always restarts the source list from page 1 with
                        // the new filter.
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
