/*
 * Manages the driver bound to one car, whose id and number arrive as intent extras. initView first
 * builds the picker, which also requests drivers without a car to fill its rows. It then loads the
 * car's current drivers into dataBeans and the adapter. Picking a driver calls the bind endpoint
 * only when dataBeans has loaded and is empty. Removing a driver from the list asks for
 * confirmation and then calls the unbind endpoint. Both actions reload the car's driver list, and
 * every request sends the user to login on code 600.
 */
package com.briravel.fac.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.SelectDriverAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.MyDriverBean;
import com.briravel.fac.bean.NoCarBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 车管理页面
 */
public class SelectDriverActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.btn_create_car)
    AppCompatButton btnCreateCar;
    /**
     * Car id from the intent, sent as car_id in the list, bind and unbind requests.
     */
    private String id;
    private String number;
    /**
     * Row index chosen in the picker; selectDriver uses it to index beans.
     */
    private int pos;
    private SelectDriverAdapter mAdapter;
    /**
     * Drivers offered in the picker, in the same order as its rows, so a picked index maps
     * straight to an entry here.
     */
    private NoCarBean.DataBean[] beans;
    private OptionsPickerView pvOptions;
    /**
     * Drivers currently bound to this car; null until the first load succeeds.
     */
    private MyDriverBean.DataBean[] dataBeans;


    @Override
    protected int getLayout() {
        return R.layout.activity_select_driver;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        number = intent.getStringExtra("number");
        title.setText(number);
        // pvOptions is assigned synchronously here, before btn_create_car can be tapped to show
        // it.
        initPicker();
        //recyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectDriverAdapter(this);
        getSourceData(false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnremoveListnner(new SelectDriverAdapter.OnremoveListnner() {
            @Override
            public void ondelect(int pos) {
                SelectDialog.show(SelectDriverActivity.this, "提示", "您确定要取消绑定该司机吗", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This pos is the callback's parameter, not the picker field; it indexes
                        // dataBeans because the adapter was filled from that same array.
                        cancelDriver(id,dataBeans[pos].getId()+"");//解除司机绑定接口
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
            }
        });
    }

    /**
     * 解除司机绑定接口
     * @param carid
     * @param sjid
     */
    private void cancelDriver(String carid, String sjid) {
        Map<String,String> map = new HashMap<>();
        // The server gets both ids: car_id for the car and sj_id for the driver being unbound.
        map.put("car_id",carid);
        map.put("sj_id",sjid);
        OkUtil.postRequest(Urls.REMOVECAR, this, map, new DialogCallback<MsgBean>(SelectDriverActivity.this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                if (response.body().getCode() == 600){
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(SelectDriverActivity.this);
                    startActivity(new Intent(SelectDriverActivity.this, LoginActivity.class));
                }else {
                    ToastUtils.show(response.body().getMsg());
                    // Any code other than 600 shows the server's message and reloads the driver
                    // list, whatever that message says.
                    getSourceData(true);

                }
            }

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.weather, R.id.btn_create_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.btn_create_car:
                // Rows come from getSourceDatas, so the picker shows no rows until that request
                // has returned.
                pvOptions.show();
                break;
        }
    }

    /**
     * 获取数据
     * @param isRefresh
     */
    private void getSourceData(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        // Only the car id is sent; the response holds the drivers bound to that car.
        map.put("car_id", id);
        OkUtil.postRequest(Urls.CARDRIVERLIST, this, map, new DialogCallback<MyDriverBean>(SelectDriverActivity.this) {
            @Override
            public void onSuccess(Response<MyDriverBean> response) {
                if (response.body().getCode() == 600){
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(SelectDriverActivity.this);
                    startActivity(new Intent(SelectDriverActivity.this, LoginActivity.class));
                }else if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                }else {
                    // Clearing first keeps the adapter in step with dataBeans after every reload.
                    mAdapter.clear();
                    dataBeans = response.body().getData();
                    mAdapter.addAll(dataBeans);
                }

            }

        });
    }

    /**
     * 弹出选择司机列表
     */
    private void initPicker() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Stored before the checks so selectDriver can read the chosen index.
                pos = options1;
                // If the car's list has not loaded yet, the pick is dropped silently.
                if (dataBeans == null) {
                    return;
                }
                // A car holds at most one driver: with dataBeans of length 1 the pick is refused
                // with a toast and no request is sent; only length 0 reaches selectDriver.
                if (dataBeans.length >= 1) {
                    ToastUtils.show("您的车辆已绑定司机，请更换其他车辆添加司机");
                } else {
                    //选中的司机
                    selectDriver();

                }

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own cancel and confirm buttons, so they
                        // are wired to the picker here.
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current selection to onOptionsSelect
                                // above; dismissing comes after, so the selection is read first.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        // The rows are fetched only after build returns, so pvOptions is already set when the
        // callback calls setPicker.
        getSourceDatas();

    }

    /**
     * 获取选择司机数据
     */
    private void getSourceDatas() {
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.NOCARDRIVERLIST, this, map, new DialogCallback<NoCarBean>(SelectDriverActivity.this) {
            @Override
            public void onSuccess(Response<NoCarBean> response) {
                if (response.body().getCode() == 600){
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(SelectDriverActivity.this);
                    startActivity(new Intent(SelectDriverActivity.this, LoginActivity.class));
                }else if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                }else {
                    beans = response.body().getData();
                    final List<String> list = new ArrayList<>();
                    for (int i = 0; i < beans.length; i++) {
                        // Each row is the name and the account joined by a space, at the same
                        // index as its entry in beans.
                        list.add(beans[i].getName() + " " + beans[i].getAccount());
                    }
                    pvOptions.setPicker(list);//选择器数据

                }

            }

        });
    }

    /**
     * 绑定司机
     */
    private void selectDriver() {
        Map<String,String> map = new HashMap<>();
        map.put("car_id",id);
        // Stops a pick made before beans loads, or one with an index past its end; car_id is
        // already in the map, but nothing is sent.
        if (beans == null || pos >= beans.length) {
            return;
        }
        map.put("sj_id",beans[pos].getId()+"");
        OkUtil.postRequest(Urls.ADDCAR, this, map, new DialogCallback<MsgBean>(SelectDriverActivity.this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                if (response.body().getCode() == 600){
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(SelectDriverActivity.this);
                    startActivity(new Intent(SelectDriverActivity.this, LoginActivity.class));
                }else {
                    ToastUtils.show(response.body().getMsg());
                    // Reloads the car's drivers so the new binding shows, whatever message comes
                    // back.
                    getSourceData(true);

                }
            }

        });
    }
}
