/*
 * Fetches a driver list with each driver's car number and fuel authorisation status and shows it
 * in a refresh list. On opening, getDriverList posts the saved token. On success, parseJson
 * rebuilds gasGrantList from the data array, and the adapter is cleared and refilled from it.
 * Pull-to-refresh only hides the spinner, and load-more shows the end marker at once, because the
 * whole list arrives in one unpaged answer.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.GasGrantAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.GasGrantBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GasGrantActivity extends BaseActivity {

    @BindView(R.id.gas_grant_recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.weather)
    ImageView weather;

    private GasGrantAdapter gasGrantAdapter;
    /**
     * Scratch list that parseJson fills and the adapter is then filled from.
     */
    List<GasGrantBean> gasGrantList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_gas_grant;
    }

    @Override
    protected void initView() {
        title.setText(getString(R.string.title_gas_grant));
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        gasGrantAdapter = new GasGrantAdapter(this);
        mRecyclerView.setAdapter(gasGrantAdapter);
        // Refresh does not reload; it only stops the spinner.
        mRecyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                Log.d("jeff", "刷新数据调用");
                mRecyclerView.dismissSwipeRefresh();
            }

        });
        // The request sends no page, so load-more ends at once.
        mRecyclerView.addLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                Log.d("jeff", "加载更多调用");
                mRecyclerView.showNoMore();

            }
        });
        mRecyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {

            }
        });
        // Single load when the screen opens.
        getDriverList();
    }

    @OnClick(R.id.weather)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
        }
    }

    private void getDriverList() {
        gasGrantList.clear();
        String token = SPUtils.getValue(this, "token", "");
        // Only the bearer token is sent; the answer's data field is the whole driver array.
        OkGo.<String>post(Urls.MYDRIVERLIST)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("jeff", response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        String dataInfo = jsonObject.getString("data");
                        int status = jsonObject.getInteger("code");
                        // Code 600 clears saved preferences and opens login, 0 fills the list, and
                        // any other code shows the server's msg.
                        if (status == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(GasGrantActivity.this);
                            startActivity(new Intent(GasGrantActivity.this, LoginActivity.class));
                        } else if (status == 0) {
                            // Clearing first keeps a second successful answer from duplicating
                            // rows.
                            gasGrantAdapter.clear();
                            parseJson(dataInfo);
                            gasGrantAdapter.addAll(gasGrantList);

                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure only shows a toast; the list keeps whatever it was
                        // showing.
                        ToastUtils.show("网络请求失败");
                    }
                });
    }

    private void parseJson(String dataInfo) {
        // Cleared again so parseJson always rebuilds the list from scratch, whoever calls it.
        gasGrantList.clear();
        JSONArray jsonArray = JSON.parseArray(dataInfo);
        for (int i = 0; i < jsonArray.size(); i++) {
            GasGrantBean gasGrantBean = new GasGrantBean();
            JSONObject jsonObject1 = JSON.parseObject(jsonArray.getString(i));
            String sjAccount = jsonObject1.getString("account");
            String sjName = jsonObject1.getString("name");
            // The driver id is kept as a string in the bean.
            String sjId = jsonObject1.getString("id");
             BigDecimal status = jsonObject1.getBigDecimal("fuelAuthStatus");
            // car is a nested object; its car number is read only when the object is present.
            JSONObject jsonObject2 = JSON.parseObject(jsonObject1.getString("car"));

            // Without a car object, the car number stays null instead of the parse failing.
            String carNumber = jsonObject2 == null ? null : jsonObject2.getString("carnumber");
            gasGrantBean.setAccount(sjAccount);
            gasGrantBean.setCarNumber(carNumber);
            gasGrantBean.setName(sjName);
            // A missing fuelAuthStatus counts as 0; otherwise intValue drops any fraction, so 1.0
            // becomes 1.
            if (status == null) {
                gasGrantBean.setStatus(0);
            } else {
                gasGrantBean.setStatus(status.intValue());
            }
            gasGrantBean.setDriverId(sjId);
            gasGrantList.add(gasGrantBean);

        }


    }
}
