/*
 * Shows waybills fetched by POST from Urls.YDORDERLIST with statusArray 4,5, ten per page, with
 * pull-to-refresh and load-more. initView sends the first request and sets up the list, and
 * initData attaches the refresh, load-more and load-more-error actions. getData is the shared
 * path: it resets or advances pageNum, then getSourceData sends the request and its callback fills
 * the adapter. The fragment is registered on the default EventBus from onCreate to onDestroy, and
 * in that time a MessageEvent with the text zxc triggers the same refresh as a pull-down.
 */
package com.briravel.fac.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.YiWanChengAdapter;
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

/**
 * 已完成fragment
 */
public class YiWanChengFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;

    private YiWanChengAdapter mAdapter;

    private int pageNum = 1;
    private int maxpageNum;

    @Override
    protected int setLayout() {
        return R.layout.fragment_daijiesuan;
    }

    @Override
    protected void initView() {
        // The request is sent before mAdapter is assigned a few lines down, and onSuccess uses the
        // adapter, so it must be set when the response is handled.
        getSourceData(true);

        //设置下拉刷新的颜色
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        //设置recycleView的布局方式,这里使用LinearLayoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new YiWanChengAdapter(getActivity());

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; the event handler below receives posts only between
        // the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Goes through getData(true), so the page is reset to 1 and the list cleared before the
        // request is sent.
        if (messageEvent.getMessage().equals("zxc")) {
            getData(true);
        }
    }


    @Override
    protected void initData() {

        // Both actions go through getData, so pageNum is set before each request.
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
     * 获取已完成运单列表
     */
    private void getSourceData(final boolean isRefresh) {
        Map map = new HashMap();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "10");
        // Fixed filter: only status values 4 and 5 are requested.
        map.put("statusArray","4,5");
        OkUtil.postRequest(Urls.YDORDERLIST, YiWanChengFragment.this, map, new DialogCallback<YDBean>(getActivity()) {
            @Override
            public void onSuccess(Response<YDBean> response) {
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    mAdapter.clear();
                    YDBean.RowsBean[] listdata = response.body().getRows();
                    // A refresh with null rows shows a toast and leaves the cleared list empty,
                    // and this callback does not dismiss the refresh indicator in that case.
                    if (listdata == null) {
                        ToastUtils.show("数据返回异常");
                    } else {
                        mAdapter.addAll(listdata);
                        if (mRecyclerView != null) {
                            mRecyclerView.dismissSwipeRefresh();
                            mRecyclerView.getRecyclerView().scrollToPosition(0);
                        }
                    }
                } else {
                    // Example with 4 pages: load-mores fetch pages 2 to 4; the one that sends
                    // pageNum 5 shows the no-more footer, and its rows are ignored.
                    if (pageNum > maxpageNum) {
                        if (mRecyclerView != null) {
                            mRecyclerView.showNoMore();
                        }

                    } else {
                        YDBean.RowsBean[] listdata = response.body().getRows();
                        mAdapter.addAll(listdata);
                    }
                }
            }
        });
    }

    //获取数据
    public void getData(final boolean isRefresh) {
        // A refresh resets to page 1 and clears the adapter before the response arrives; a
        // load-more only advances pageNum.
        if (isRefresh) {
            pageNum = 1;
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
}
