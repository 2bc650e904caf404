/*
 * Lists the user's cars and opens AddCarActivity to add one, with a limit of three cars. Each time
 * the screen resumes, getCarData clears the adapter and posts to Urls.AUTHCARLIST with the stored
 * token as a Bearer header. On code 0, parseJson turns the data array into MyCarInfoBean objects
 * in carList and passes them to the adapter. Code 600 clears the saved preferences and opens
 * LoginActivity, and other codes show the server's msg. A network error shows the previous carList
 * again. A car added in AddCarActivity therefore appears after returning here, because onResume
 * reloads.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.MyCarListAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MyCarInfoBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.AddCarActivity;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.ArrayList;
import java.util.List;

public class MyCarListActivity extends BaseActivity {
    @BindView(R.id.car_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_add_car)
    AppCompatButton btnAddCar;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.weather)
    ImageView weather;
    private MyCarListAdapter carListAdapter;
    /**
     * Parsed cars backing the add limit. The list is cleared and refilled on each successful load.
     */
    List<MyCarInfoBean> carList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_my_car_list;
    }

    @Override
    protected void initView() {
        title.setText("我的车辆");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        carListAdapter = new MyCarListAdapter(this);
        mRecyclerView.setAdapter(carListAdapter);
    }

    /**
     * Reloads on every resume, not only on creation, so changes made on another screen appear when
     * the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCarData();
    }

    @OnClick({R.id.weather, R.id.btn_add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.btn_add_car:
                // At most 3 cars. The count comes from the list as last loaded, and that list is
                // kept until a reload succeeds.
                if (carList.size() >= 3) {
                    ToastUtils.show("最多可以绑定3个车辆");
                    return;
                }
                Intent addCarIntent = new Intent(this, AddCarActivity.class);
                // The opened screen receives operatorType set to "add" under that extra key.
                addCarIntent.putExtra("operatorType", "add");
                startActivity(addCarIntent);
                break;
            default:
                break;
        }
    }

    private void getCarData() {
        // The adapter is emptied before the request; carList is refilled only on a successful
        // parse. A non-zero response therefore leaves the screen empty.
        carListAdapter.clear();
        // With the empty default, a missing token is sent as the bare prefix "Bearer ".
        String token = SPUtils.getValue(MyCarListActivity.this, "token", "");
        // tag(this) groups the request under this activity. CacheMode.NO_CACHE means the cache key
        // is set but no cached response is read or written.
        OkGo.<String>post(Urls.AUTHCARLIST)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", response.body());
                        // The body is a JSON object. Its code field chooses the branch, and its
                        // data field holds the car array as a string for parseJson.
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        String data = jsonObject.getString("data");
                        int code = jsonObject.getInteger("code");
                        if (code == 600) {
                            //其他设备登录提示
                            ToastUtils.show("该帐号已在其他设备登录");
                            // Code 600 clears the saved preferences through SPUtils.clearSP before
                            // the login screen is opened.
                            SPUtils.clearSP(MyCarListActivity.this);
                            startActivity(new Intent(MyCarListActivity.this, LoginActivity.class));
                        } else if (code == 0) {
                            parseJson(data);
                        } else {
                            // Any code other than 0 or 600 only shows the server's msg, so the
                            // adapter stays empty after the earlier clear.
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.show("网络请求失败");
                        // getCarData emptied the adapter before sending, so the last successfully
                        // parsed carList is put back here to avoid a blank list.
                        carListAdapter.addAll(carList);
                    }
                });

    }

    /**
     * Rebuilds carList from the data array, one MyCarInfoBean per element. Each server key is read
     * as a string into its setter, so an absent key leaves that field null. The whole list is then
     * added to the adapter that getCarData emptied.
     */
    private void parseJson(String data) {
        JSONArray jsonArray = JSON.parseArray(data);
        Log.d("jeff", "car list size = " + jsonArray.size());
        // Cleared before filling so a reload replaces the cars counted by the three-car limit. For
        // example, two reloads that each return 2 cars leave size 2, not 4.
        carList.clear();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            MyCarInfoBean carInfo = new MyCarInfoBean();
            carInfo.setCarId(object.getString("id"));
            carInfo.setCarNo(object.getString("carnumber"));
            carInfo.setCarTrailerNo(object.getString("trailerDlysnumber"));
            carInfo.setAuthStatus(object.getString("authstate"));
            carInfo.setAuthTime(object.getString("authtime"));
            carInfo.setReason(object.getString("reason"));
            carInfo.setCarColor(object.getString("carcolor"));
            carInfo.setXSZImageUrl(object.getString("xszimage"));
            carInfo.setDLYSZImageUrl(object.getString("dlysimage"));
            carInfo.setXSZBackImageUrl(object.getString("xszbackgroundimage"));
            carInfo.setXSZSCYImageUrl(object.getString("xszshyimage"));
            carInfo.setEnergyType(object.getString("clnylx"));
            carInfo.setTrailerXSZImageUrl(object.getString("trailerXszimage"));
            carInfo.setTrailerXSZBackImageURl(object.getString("trailerXszbackgroundimage"));
            carInfo.setTrailerDLYSZUrl(object.getString("trailerDlysimage"));
            carInfo.setTotalMass(object.getString("zbzl"));
            carInfo.setLoadQuality(object.getString("zqyzzl"));
            carInfo.setOwner(object.getString("yhmc"));
            carInfo.setUseCharacter(object.getString("syxz"));
            carInfo.setRegisterDate(object.getString("xszzcrq"));
            Log.d("jeff", "status = " + carInfo.getAuthStatus());
            carList.add(carInfo);
        }
        carListAdapter.addAll(carList);
    }
}
