/*
 * Shows a paged list of waybills. Each request posts pageNum and a page size of 10 to YDORDERLIST,
 * and each response both fills the adapter and sets maxpageNum. getData(true) restarts at page 1
 * and clears the list, while getData(false) advances one page. The pull-to-refresh and load-more
 * actions set in initData, and the EventBus messages "zxc" and "quxiao", all go through getData.
 * pageNum is shared between a request and its callbacks, which roll it back when a load-more
 * fails.
 */
package com.briravel.fac.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.WayBillAdapter;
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

public class WayBillAllFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;

    private WayBillAdapter mAdapter;
    private int pageNum = 1;
    private int maxpageNum;


    @Override
    protected void initView() {


        // The first load starts before mAdapter is assigned below; its callback uses the adapter,
        // so it must not run before initView returns.
        getSourceData(true);
        // 设置下拉刷新按钮的颜色
        mRecyclerView.setSwipeRefreshColors(0xFF437845, 0xFFE44F98, 0xFF2FAC21);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new WayBillAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered for its whole life and is unregistered in onDestroy, so
        // EventBus drops its reference.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Either message reloads the list from page 1 on the main thread.
        if(messageEvent.getMessage().equals("zxc")||messageEvent.getMessage().equals("quxiao")){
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

    private void getSourceData(final boolean b) {
        Map<String, String> mParams = new HashMap<>();
        // The page is captured so the error callback can tell whether pageNum has changed since
        // this request was sent.
        final int requestPage = pageNum;
        mParams.put("pageNum", requestPage + "");
        mParams.put("pageSize", 10 + "");
        OkUtil.postRequest(Urls.YDORDERLIST, this, mParams, new DialogCallback<YDBean>(getActivity()) {

            @Override
            public void onError(Response<YDBean> response) {
                super.onError(response);
                // Only a failed load-more undoes its increment, and only if no refresh or later
                // load has changed pageNum. For example, if loading page 3 fails, pageNum drops to
                // 2, so the next load-more asks for page 3 again.
                if (!b && pageNum == requestPage) {
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(Response<YDBean> response) {


                // maxpageNum is updated by every response. On load-more, a page past it shows "no
                // more" and drops its rows. With 3 pages, the fourth load-more asks for page 4,
                // and since 4 > 3 nothing is added; pageNum keeps rising on further attempts.
                maxpageNum = response.body().getPages();
                if (b) {
                    mAdapter.clear();
                    YDBean.RowsBean[] rows = response.body().getRows();

                    // A refresh with no rows shows a toast and leaves the list empty.
                    if(rows == null){
                        ToastUtils.show("数据返回异常");
                        return;
                    }

                    mAdapter.addAll(rows);

                    if (mRecyclerView != null) {
                        mRecyclerView.dismissSwipeRefresh();
                        mRecyclerView.getRecyclerView().scrollToPosition(0);
                    }

                } else {
                    // 加载更多
                    if (pageNum > maxpageNum) {
                        if (mRecyclerView != null) {
                            mRecyclerView.showNoMore();
                        }
                    } else {
                        YDBean.RowsBean[] rows = response.body().getRows();
                        mAdapter.addAll(rows);
                    }
                }
            }
        });
    }


    public void getData(final boolean b) {

        if (b) {

            // A refresh clears the list and resets the scroll position right away, before the new
            // page arrives.
            pageNum = 1;
            mAdapter.clear();
            if (mRecyclerView != null) {
                mRecyclerView.dismissSwipeRefresh();
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        } else {
            pageNum++;
        }
        getSourceData(b);


    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_way_bill_all;
    }
}
