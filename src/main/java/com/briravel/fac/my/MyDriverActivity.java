/*
 * Drives a pull-to-refresh driver list backed by MyDriverAdapter and two requests. getSourceData
 * replaces the adapter contents with the MYDRIVERLIST reply. It runs from onResume and from
 * pull-to-refresh, while initView only wires up the list, the refresh action and the remove
 * listener. The adapter's remove callback supplies a row position, the confirm dialog turns it
 * into a driver id, and deleteDriver sends that id and reloads on success. Both requests react to
 * code 600 by clearing stored preferences and opening LoginActivity.
 */
package com.briravel.fac.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.MyDriverAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.MyDriverBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的司机: the fleet captain's drivers from MYDRIVERLIST. A long press on a row asks to remove that
 * driver through DELETEDRIVER; the button opens AddDriverActivity. The list is reloaded every time
 * the screen comes back to the front.
 */
public class MyDriverActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.btn_create_car)
    AppCompatButton btnCreateCar;
    private MyDriverAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_driver;
    }

    @Override
    protected void initView() {
        title.setText("我的司机");
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffE44F98, 0xff2FAC21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyDriverAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Refresh reuses getSourceData, which clears and refills the adapter, so a refresh
        // replaces the rows instead of appending to them.
        mRecyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                getSourceData();
            }
        });
        // The adapter reports only a row position; it is turned into a driver id only after the
        // user confirms.
        mAdapter.setOnremoveListnner(new MyDriverAdapter.OnremoveListnner() {
            @Override
            public void ondelect(final int position) {
                // position is final so the dialog's listener can still read it after ondelect has
                // returned.
                SelectDialog.show(MyDriverActivity.this, "提示", "您确定要删除该司机吗", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row position indexes the adapter's list, which holds the last
                        // response in order.
                        if (position >= 0 && position < mAdapter.getData().size()) {
                            // Concatenating with an empty string turns the id into text for the
                            // request map.
                            deleteDriver(mAdapter.getData().get(position).getId() + "");
                        }
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also the first load; coming back from AddDriverActivity shows newly added drivers.
        getSourceData();
    }

    @OnClick({R.id.weather, R.id.btn_create_car})
    public void onViewClicked(View view) {
        // Both ids are routed here by the binding class; weather finishes the activity.
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.btn_create_car:
                startActivity(new Intent(this, AddDriverActivity.class));
                break;
        }
    }

    /**
     * Replaces the list with the drivers from MYDRIVERLIST (no parameters; the token picks them).
     */
    private void getSourceData() {
        Map<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.MYDRIVERLIST, this, map, new DialogCallback<MyDriverBean>(this) {
            @Override
            public void onSuccess(Response<MyDriverBean> response) {
                // The field is null once the binding has been unbound, so the spinner is dismissed
                // only while the view exists.
                if (mRecyclerView != null) {
                    mRecyclerView.dismissSwipeRefresh();
                }
                // Code 600 wipes the stored preferences and opens LoginActivity, skipping the list
                // update.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(MyDriverActivity.this);
                    startActivity(new Intent(MyDriverActivity.this, LoginActivity.class));
                    return;
                }
                // Other non-zero codes show the server message and keep the previous rows.
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                    return;
                }
                // Clearing comes first, so a successful reply with null data leaves the list
                // empty.
                mAdapter.clear();
                if (response.body().getData() != null) {
                    mAdapter.addAll(response.body().getData());
                }
            }
        });
    }

    /**
     * Removes the driver with the given id (sent as sj_id) from the fleet, then reloads the list.
     */
    private void deleteDriver(String sjId) {
        Map<String, String> map = new HashMap<>();
        // The id is the one read from the adapter's list in the confirm dialog.
        map.put("sj_id", sjId);
        OkUtil.postRequest(Urls.DELETEDRIVER, this, map, new DialogCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(MyDriverActivity.this);
                    startActivity(new Intent(MyDriverActivity.this, LoginActivity.class));
                    return;
                }
                // The message is shown for success and failure alike; only code 0 triggers a
                // reload.
                ToastUtils.show(response.body().getMsg());
                if (response.body().getCode() == 0) {
                    getSourceData();
                }
            }
        });
    }
}
