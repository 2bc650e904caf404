/*
 * Shows the user's frequent routes as a paged pull-to-refresh list and lets them add or delete a
 * route. initView requests the first page, and the list's refresh and load-more actions go through
 * getData, which resets or advances pageNum before getSourceData posts it with a fixed page size
 * of 10 and fills the adapter. EventBus messages drive the rest: "luxian" reloads from page 1, and
 * "delateluxian" asks for confirmation and then deletes the route whose id travels in the event's
 * type. A successful delete reloads from page 1. The subscription lasts from onCreate to
 * onDestroy.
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
import cn.lemon.view.adapter.Action;

import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.LuXianAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.ChangPaoLuXianBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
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

public class ChangpaoluxianActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    private int maxpageNum;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    private LuXianAdapter mAdapter;
    /**
     * 1-based page index sent to the server; getData sets it back to 1 on refresh and adds one on
     * each load-more.
     */
    private int pageNum = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_changpaoluxian1;
    }

    @Override
    protected void initView() {
        title.setText("常跑路线");
        // The first page is requested directly rather than through getData, so pageNum keeps its
        // initial 1 and nothing is cleared beforehand.
        getSourceData(true);
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LuXianAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // 设置刷新Action
        mRecyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);

            }
        });

        // 设置加载更多的Action
        mRecyclerView.addLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);

            }
        });

        // 设置加载失败的Action
        mRecyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                // When loading more fails, the adapter shows its error footer in place of the
                // load-more row.
                mAdapter.showLoadMoreError();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; Event receives messages only between the two.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.weather, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.btn_submit:
                // This screen does not reload when the add screen returns; the list changes only
                // on a "luxian" message or a pull to refresh.
                startActivity(new Intent(this,TianJiaChangpaoluxianActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the adapter, list and dialog can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("luxian")) {
            getData(true);
        } else if (messageEvent.getMessage().equals("delateluxian")) {
            SelectDialog.show(ChangpaoluxianActivity.this, "提示", "您确定要删除该条路线吗", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The type is read from the captured event only when the user confirms, and is
                    // passed to remove as the route id.
                    String type = messageEvent.getType();
                    remove(type);
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }
    }

    /**
     * 获取常跑路线数据
     */
    private void getSourceData(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        // Example: after a refresh and two load-mores, pageNum is 3 and the server is asked for
        // page "3" of 10 rows.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        OkUtil.postRequest(Urls.OFTENROUTELIST, ChangpaoluxianActivity.this, map, new DialogCallback<ChangPaoLuXianBean[]>(ChangpaoluxianActivity.this) {
            @Override
            public void onSuccess(Response<ChangPaoLuXianBean[]> response) {
                // On refresh the adapter is cleared before the empty check, so an empty response
                // leaves the list empty.
                if (isRefresh) {
                    mAdapter.clear();
                }
                ChangPaoLuXianBean[] body = response.body();
                if (body.length == 0) {
                    if (isRefresh) {
                        ToastUtils.show("暂无常跑路线");
                    } else if (mRecyclerView != null) {
                        // An empty page on load-more shows the no-more footer; pageNum stays
                        // advanced, so the next load-more asks for the page after it.
                        mRecyclerView.showNoMore();
                    }
                } else {
                    // Rows are appended, so load-more pages accumulate after the ones already
                    // shown.
                    mAdapter.addAll(body);
                    if (isRefresh && mRecyclerView != null) {
                        mRecyclerView.dismissSwipeRefresh();
                        mRecyclerView.getRecyclerView().scrollToPosition(0);
                    }
                }
            }
        });
    }

    /**
     * 获取更多数据
     */
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            // The list is cleared and scrolled to the top before the request, so stale rows vanish
            // at once; onSuccess clears it again for refresh.
            mAdapter.clear();
            if (mRecyclerView != null) {
                mRecyclerView.dismissSwipeRefresh();
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }

        } else {
            pageNum += 1;
        }
        getSourceData(isRefresh);

    }

    /**
     * 删除常跑路线数据
     */
    private void remove(String id) {
        Map<String, String> map = new HashMap<>();
        // A single id goes under the "ids" key.
        map.put("ids", id);
        OkUtil.postRequest(Urls.OFTENROUTEREMOVE, ChangpaoluxianActivity.this, map, new DialogCallback<MsgBean>(ChangpaoluxianActivity.this) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                // Code 600 means the account is signed in elsewhere: stored preferences are
                // cleared and the login screen opens.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(ChangpaoluxianActivity.this);
                    startActivity(new Intent(ChangpaoluxianActivity.this, LoginActivity.class));
                }else{
                    ToastUtils.show(response.body().getMsg());
                    // Only code 0 reloads the list from page 1; for other codes only the server
                    // message is shown.
                    if (response.body().getCode()==0){
                        getData(true);
                    }
                }
            }
        });
    }
}
