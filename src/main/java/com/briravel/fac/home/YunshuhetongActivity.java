/*
 * Shows the transport contract as a list. initView requests CONTRACTIMG using the number stored
 * under "hetongid" in SPUtils, sets the title, and gives the RecyclerView a linear layout. On a
 * response, code 600 clears the stored preferences and opens LoginActivity, code 0 hands the
 * returned list to a DataAdapter, and any other code shows the server's message as a toast. A tap
 * on the weather image finishes the activity.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.DataAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.YunshuhetongBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class YunshuhetongActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycley_view)
    RecyclerView recycleyView;
    /**
     * Replaced wholesale by the response data; it starts empty only until a successful response
     * arrives.
     */
    private ArrayList<String> birdList = new ArrayList<String>();
    private DataAdapter adapter;
    private LoadingDailog dialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_yunshuhetong;
    }

    @Override
    protected void initView() {
        getIntent().getStringExtra("id");
        // The contract number comes from stored preferences; when none is stored, the default
        // passed in is sent as "no".
        shangchuanhetong(SPUtils.getValue(this, "hetongid", ""));
        title.setText("运输合同");
        recycleyView = findViewById(R.id.recycley_view);
        recycleyView.setHasFixedSize(true);
        // 更改布局样式，使用线性布局管理器.
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recycleyView.setLayoutManager(manager);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    private void shangchuanhetong(String file) {
        Map<String, String> map = new HashMap<>();
        map.put("no", file);
        OkUtil.getRequets(Urls.CONTRACTIMG, YunshuhetongActivity.this, map, new DialogCallback<YunshuhetongBean>(this) {
            @Override
            public void onSuccess(Response<YunshuhetongBean> response) {
                // Code 600 means the account has logged in on another device. Stored data is wiped
                // and the login screen opened, while this activity stays on the back stack.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(YunshuhetongActivity.this);
                    startActivity(new Intent(YunshuhetongActivity.this, LoginActivity.class));
                } else if (response.body().getCode() == 0) {
                    // A raw cast: the response data must be an ArrayList at runtime, otherwise a
                    // ClassCastException is thrown here.
                    birdList = (ArrayList) response.body().getData();
                    adapter = new DataAdapter(getApplicationContext(), birdList);
                    // Each successful response installs a fresh adapter rather than updating the
                    // previous one.
                    recycleyView.setAdapter(adapter);
                } else {
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }
}
