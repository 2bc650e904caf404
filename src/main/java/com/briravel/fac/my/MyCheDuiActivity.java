/*
 * Lists fleet rows in a pull-to-refresh list and drives leaving a fleet through events on the
 * default EventBus. initView sets up the list and loads it, and pull-to-refresh reloads it through
 * the same getSourceData. The activity registers on the bus in onCreate and unregisters in
 * onDestroy. tuichuEvent asks for confirmation, and exitChief then sends the leave request and
 * reloads the list on success. Both requests react to code 600 by clearing stored preferences and
 * opening LoginActivity.
 */
package com.briravel.fac.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.MyCheduiAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.MyCheDui;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的车队: the fleets the driver belongs to, from MYCHIEF. A row's "退出" posts a MessageEvent
 * (fleet name, "tuichu"); after confirming, the driver and the driver's car leave through
 * EXITCHIEF, the list reloads and "carmanage" is posted so the profile page refreshes.
 */
public class MyCheDuiActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    private MyCheduiAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_chedui;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        title.setText("我的车队");
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffE44F98, 0xff2FAC21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyCheduiAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh calls the same loader as the first load, so each refresh replaces the
        // rows instead of appending to them.
        mRecyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                getSourceData();
            }
        });
        getSourceData();
    }

    @OnClick(R.id.weather)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
        }
    }

    /**
     * Only the "tuichu" events from MycheduiHolder are handled here; the message is the fleet name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tuichuEvent(MessageEvent messageEvent) {
        // Every MessageEvent posted on the default bus reaches this subscriber, so events of any
        // other type are ignored here.
        if (!"tuichu".equals(messageEvent.getType())) {
            return;
        }
        // A null message becomes an empty string, so the dialog text does not show null.
        String name = messageEvent.getMessage() == null ? "" : messageEvent.getMessage();
        SelectDialog.show(this, "提示", "您确定要退出" + name + "车队吗", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the confirm button leaves the fleet; the cancel listener does nothing
                // beyond closing the dialog.
                exitChief();
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * Replaces the list with the fleets from MYCHIEF (no parameters; the token picks them).
     */
    private void getSourceData() {
        Map<String, String> map = new HashMap<>();
        OkUtil.postRequest(Urls.MYCHIEF, this, map, new DialogCallback<MyCheDui>(this) {
            @Override
            public void onSuccess(Response<MyCheDui> response) {
                // mRecyclerView is null once the view binding has been unbound, so the spinner is
                // dismissed only while the view still exists.
                if (mRecyclerView != null) {
                    mRecyclerView.dismissSwipeRefresh();
                }
                // Code 600 wipes the stored preferences and opens LoginActivity without touching
                // the list.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(MyCheDuiActivity.this);
                    startActivity(new Intent(MyCheDuiActivity.this, LoginActivity.class));
                    return;
                }
                // Any other non-zero code shows the server message and leaves the current rows in
                // place.
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                    return;
                }
                // Clearing comes before adding, so a successful reply with null data shows an
                // empty list.
                mAdapter.clear();
                if (response.body().getData() != null) {
                    mAdapter.addAll(response.body().getData());
                }
            }
        });
    }

    /**
     * Leaves the fleet with the signed-in driver's id and car id, as stored by the profile page.
     */
    private void exitChief() {
        Map<String, String> map = new HashMap<>();
        // Both ids come from shared preferences with an empty default, and String.valueOf turns
        // whatever getValue returns into text.
        map.put("sj_id", String.valueOf(SPUtils.getValue(this, "driverid", "")));
        map.put("car_id", String.valueOf(SPUtils.getValue(this, "drivercarid", "")));
        OkUtil.postRequest(Urls.EXITCHIEF, this, map, new DialogCallback<MsgBean>(this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(MyCheDuiActivity.this);
                    startActivity(new Intent(MyCheDuiActivity.this, LoginActivity.class));
                    return;
                }
                // The server message is shown for success and failure alike.
                ToastUtils.show(response.body().getMsg());
                if (response.body().getCode() == 0) {
                    // tuichuEvent in this activity also receives this event and acts on it only if
                    // its type is tuichu.
                    EventBus.getDefault().post(new MessageEvent("carmanage"));
                    // Reloads from MYCHIEF so the list reflects the change.
                    getSourceData();
                }
            }
        });
    }
}
