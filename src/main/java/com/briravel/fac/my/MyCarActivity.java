/*
 * Lists the user's cars through two chained requests. First the car-type dictionary is fetched and
 * kept in rows. Then the car list is fetched, and each car's type code is swapped for its label
 * before the adapter is refilled. rows also acts as a readiness flag: onResume reloads the list
 * only once the dictionary exists, so returning from AddCarActivity shows fresh data. Both
 * requests treat code 600 as a lost session, clearing saved preferences and opening LoginActivity.
 */
package com.briravel.fac.my;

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

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.MyCarAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.CarTypeBean;
import com.briravel.fac.bean.MyCarBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.DialogShowCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

public class MyCarActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.btn_create_car)
    AppCompatButton btnCreateCar;
    private MyCarAdapter mAdapter;
    /**
     * Car-type dictionary. It is null until the first DATALIST reply and never null afterwards,
     * since a missing list becomes an empty array.
     */
    private CarTypeBean.RowsBean[] rows;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        title.setText("我的车辆");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter exists before either request is sent, so the callbacks can always clear and
        // refill it.
        mAdapter = new MyCarAdapter(MyCarActivity.this);
        mRecyclerView.setAdapter(mAdapter);
        getSourceDatas();

    }

    /**
     * Requires rows to be non-null, because the matching loop reads rows.length; both callers
     * check or ensure this first.
     */
    private void getSourceData(boolean isRefresh) {
        HashMap<String, String> maps = new HashMap<>();
        OkUtil.postRequest(Urls.AUTHCARAUTHCARLIST, this, maps, new DialogCallback<MyCarBean>(this) {
            @Override
            public void onSuccess(Response<MyCarBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(MyCarActivity.this);
                    Intent i2 = new Intent(MyCarActivity.this, LoginActivity.class);
                    startActivity(i2);
                    return;
                }
                // Any other non-zero code shows the server message and leaves the current list as
                // it is.
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                    return;
                }
                // The list is cleared only after a good reply, so a failed reload keeps the old
                // cars, and each reload replaces the list rather than adding to it.
                mAdapter.clear();
                MyCarBean.DataBean[] data = response.body().getData();
                // replace car type codes with their display labels
                for (int i = 0; i < data.length; i++) {
                    // For example, a dictionary row with value "1" and label "Van" turns a car
                    // whose cartype is "1" into "Van". Codes with no matching row keep their raw
                    // value.
                    for (int j = 0; j < rows.length; j++) {
                        if (rows[j].getDictValue().equals(data[i].getCartype())) {
                            data[i].setCartype(rows[j].getDictLabel());
                        }
                    }
                }
                mAdapter.addAll(data);
            }
        });
    }


    private void getSourceDatas() {
        Map<String, String> map = new HashMap<>();
        // type picks which dictionary the server returns for this request.
        map.put("type", "sys_car_type");
        OkUtil.postRequest(Urls.DATALIST, this, map, new DialogShowCallback<CarTypeBean>(this) {
            @Override
            public void onSuccess(Response<CarTypeBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(MyCarActivity.this);
                    Intent i2 = new Intent(MyCarActivity.this, LoginActivity.class);
                    startActivity(i2);
                    return;
                }
                rows = response.body().getRows();
                if (rows == null) {
                    // An empty array keeps the matching loop valid and still marks the dictionary
                    // as loaded for onResume.
                    rows = new CarTypeBean.RowsBean[0];
                }
                // The car list is requested only after the dictionary is in place, so every car
                // can be labelled.
                getSourceData(false);
            }
        });

    }


    @OnClick({R.id.weather, R.id.btn_create_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.btn_create_car:
                // Passes operatorType "add" to the next screen; this list refreshes through
                // onResume on return.
                startActivity(new Intent(MyCarActivity.this, AddCarActivity.class).putExtra("operatorType", "add"));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload is skipped until the dictionary exists; on first start, the chain started in
        // initView loads the list instead.
        if (rows != null) {
            getSourceData(false);
        }

    }
}
