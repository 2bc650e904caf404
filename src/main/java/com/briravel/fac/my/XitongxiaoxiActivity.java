/*
 * Shows the message list filtered by a type from the launching intent and lets the user delete one
 * or all messages or jump to related screens. initView sets the titles, reads the type, requests
 * the list and wires the adapter; rows holds the latest server list and is the index base for taps
 * and events. A single delete reloads the list on code 0, while clear-all empties the adapter.
 * Both @Subscribe methods receive every MessageEvent: Event closes on "fleet", and
 * addBankCardEvent shows a delete confirmation for "delate" or navigates by message code.
 */
package com.briravel.fac.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.XitongxiaoxiAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.BaseBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.XTXXBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.OnItemClickLitener;
import com.briravel.fac.home.EntrustActivity;
import com.briravel.fac.home.WayBillActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.message.FleetCaptainInvitationActivity;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 系统消息
 */

public class XitongxiaoxiActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private XitongxiaoxiAdapter mAdapter;
    String type;
    List<XTXXBean.RowsBean> rows;

    @Override
    protected int getLayout() {
        return R.layout.activity_xitong_xiaoxi;
    }

    @Override
    protected void initView() {
        title.setText("消息");
        tvName.setText("清空信息");
        // Intent.getType returns the intent's MIME type field rather than an extra; the value is
        // sent as "type" in both the list and clear-all requests.
        type = getIntent().getType();
        // mAdapter is assigned below in this same method, and the request's onSuccess uses it to
        // clear and refill the list.
        getSourceData(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new XitongxiaoxiAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap deletes at once with no confirmation; the confirming path is the "delate"
                // event handled in addBankCardEvent.
                DeleteMessage(rows.get(position).getId());
            }

            @Override
            public void onItemLongClick(View view, int position) {
                rows.get(position).getNextType();
                rows.get(position).getConnectId();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this); // 注册EventBus
    }

    // 记得解绑 EventBus，否则别的页面发出消息，该页面也会受到
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 车队结束界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Every MessageEvent also reaches addBankCardEvent, so a "fleet" post is matched there too
        // but hits no case.
        if ((messageEvent.getMessage().equals("fleet"))) {
            finish();
        }

    }

    @OnClick({R.id.weather, R.id.tv_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            // The tv_name view is relabelled in initView as the clear-all action.
            case R.id.tv_name:
                DeleteAllMessage();
                break;
        }
    }

    private void getSourceData(final boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        // A page size of 1000 takes the list in one request with no further paging.
        map.put("pageSize", "1000");
        map.put("type", type);
        OkUtil.postRequest(Urls.MESSAGELIST, this, map,
                new DialogCallback<XTXXBean>(this) {
                    @Override
                    public void onSuccess(Response<XTXXBean> response) {
                        // Clearing before addAll makes each response replace the list rather than
                        // append to it.
                        mAdapter.clear();
                        // rows and the adapter are filled from the same response, so adapter
                        // positions index rows directly.
                        rows = response.body().getRows();
                        mAdapter.addAll(response.body().getRows());

                    }
                });

    }

    /**
     * 删除一条
     *
     * @param id
     */
    private void DeleteMessage(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkUtil.postRequest(Urls.MESSAGEDELETE, XitongxiaoxiActivity.this, map,
                new DialogCallback<BaseBean>(XitongxiaoxiActivity.this) {

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        // Code 600 clears preferences and opens LoginActivity without finishing
                        // this screen; code 0 reloads the list and shows the server message; any
                        // other code only shows the message.
                        if (response.body().getCode() == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(XitongxiaoxiActivity.this);
                            Intent intent = new Intent(XitongxiaoxiActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else if (response.body().getCode() == 0) {
                            if (response.body().getCode() == 0) {
                                getSourceData(false);
                            }
                            ToastUtils.show(response.body().getMsg());
                        } else {
                            ToastUtils.show(response.body().getMsg());
                        }
                    }


                });
    }

    /**
     * 删除所有
     */
    private void DeleteAllMessage() {
        Map<String, String> map = new HashMap<>();
        // The same type as the list request, so only the messages of this screen's type are
        // cleared.
        map.put("type", type);
        OkUtil.postRequest(Urls.MESSAGEDEALL, XitongxiaoxiActivity.this, map,
                new DialogCallback<BaseBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        if (response.body().getCode() == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(XitongxiaoxiActivity.this);
                            Intent intent = new Intent(XitongxiaoxiActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else if (response.body().getCode() == 0) {
                            if (response.body().getCode() == 0) {
                                // Only the adapter is emptied; rows still holds the previous list
                                // until the next reload.
                                for (int i = 0; i < rows.size(); i++) {
                                    mAdapter.clear();
                                }
                            }
                            ToastUtils.show(response.body().getMsg());
                        } else {
                            ToastUtils.show(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * 处理消息的删除确认和按消息类型跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBankCardEvent(final MessageEvent messageEvent) {
        // "delate" is matched exactly, and the event's type field carries the row position as
        // text.
        if (messageEvent.getMessage().equals("delate")) {
            SelectDialog.show(this, "提示", "您确定要删除该条消息吗",
                    "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // E.g. type "3" selects rows.get(3); a non-numeric type throws
                            // NumberFormatException inside the dialog click.
                            int i = Integer.parseInt(messageEvent.getType());

                            DeleteMessage(rows.get(i).getId());

                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
        } else {
            // A null type skips navigation entirely; "105" parses it as a row index, "220" and
            // "211" ignore it, "102" and "101" do nothing, and any other code matches no case.
            if (messageEvent.getType() != null) {
                switch (messageEvent.getMessage()) {
                    case "105": {
                        String type = messageEvent.getType();
                        int i = Integer.parseInt(type);
                        // Passes the tapped row's id so the invitation screen can load that
                        // message.
                        Intent intent = new Intent(this, FleetCaptainInvitationActivity.class);
                        intent.putExtra("id", rows.get(i).getId());
                        startActivity(intent);
                        break;
                    }
                    case "220":
                        Intent intent1 = new Intent(XitongxiaoxiActivity.this, WayBillActivity.class);
                        startActivity(intent1);
                        break;
                    case "211":
                        Intent intent2 = new Intent(XitongxiaoxiActivity.this, EntrustActivity.class);
                        startActivity(intent2);
                        break;
                    case "102":
                        break;
                    case "101":
                        break;
                }
            }
        }
    }
}
