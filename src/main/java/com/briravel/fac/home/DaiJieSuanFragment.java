/*
 * Lists waybills requested with statusArray "3", with pull-to-refresh and load-more. initView
 * starts the first-page request before it creates the adapter; the success callback, which uses
 * mAdapter, arrives after initView has set it. initData wires the list actions to getData, which
 * moves pageNum before getSourceData posts. The fragment subscribes to EventBus between onCreate
 * and onDestroy, and a "zxc" message triggers a full refresh on the main thread.
 */
package com.briravel.fac.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.DaiJieSuanAdapter;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.YDBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DaiJieSuanFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;

    private DaiJieSuanAdapter mAdapter;
    private int pageNum = 1;
    /**
     * Total page count from the latest response; load-more compares pageNum against it.
     */
    private int maxpageNum;

    @Override
    protected int setLayout() {
        return R.layout.fragment_daijiesuan;
    }

    @Override
    protected void initView() {
        getSourceData(true);
        mRecyclerView.setSwipeRefreshColors(-12355515, -1814632, -13652959);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DaiJieSuanAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription to the fragment's
        // lifetime, so events after destruction no longer reach it.
        EventBus.getDefault().register(this);//订阅事件
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only the "zxc" message reloads; other messages are ignored.
        if (messageEvent.getMessage().equals("zxc")) {
            getData(true);
        }
    }

    @Override
    protected void initData() {
        mRecyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });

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
    }

    /**
     * 获取待结算运单
     *
     * @param isRefresh
     */
    private void getSourceData(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        // Filters the order list to status 3.
        map.put("statusArray", "3");
        OkUtil.postRequest(Urls.YDORDERLIST, this, map, new DialogCallback<YDBean>(getActivity()) {
            @Override
            public void onSuccess(Response<YDBean> response) {
                // Stored on every success, including refreshes, so later load-mores see the
                // current total.
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    mAdapter.clear();
                    YDBean.RowsBean[] YDBeans = response.body().getRows();

                    // A null rows shows a toast and returns; the list stays cleared and the
                    // spinner is not dismissed here.
                    if (YDBeans == null) {
                        ToastUtils.show("数据返回异常");
                        return;
                    }

                    mAdapter.addAll(YDBeans);
                    if (mRecyclerView != null) {
                        mRecyclerView.dismissSwipeRefresh();
                        mRecyclerView.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    // Example: with pages = 1, the first load-more makes pageNum 2, which is more
                    // than 1, so "no more" is shown and the response's rows are not added.
                    if (pageNum > maxpageNum) {
                        if (mRecyclerView != null) {
                            mRecyclerView.showNoMore();
                        }
                    } else {
                        YDBean.RowsBean[] YDBeans = response.body().getRows();
                        mAdapter.addAll(YDBeans);
                    }
                }
            }

            @Override
            public void onError(Response<YDBean> response) {
                super.onError(response);
                // Undoes the increment from getData so the next load-more asks for the same page;
                // a failed refresh leaves the page at 1.
                if (!isRefresh) {
                    pageNum--;
                    mAdapter.showLoadMoreError();
                }
            }
        });
    }

    /**
     * 下拉刷新、获取加载更多
     *
     * @param isRefresh
     */
    public void getData(final boolean isRefresh) {
        // A refresh restarts at page 1 and empties the list before the request; load-more advances
        // the page first.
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

        getSourceData(isRefresh);
    }


}
