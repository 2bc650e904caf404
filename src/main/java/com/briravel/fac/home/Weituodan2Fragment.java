/*
 * Lists historical orders fetched by POST from Urls.HISTORYCYORDERLIST ten at a time, with
 * pull-to-refresh and load-more. initView sends the first page, configures the list and attaches
 * the actions; each action calls getData or shows the load-more error. getData sets pageNum and
 * hands off to getSourceData, whose callback replaces or appends rows. pageNum and maxpageNum
 * carry the paging state between these calls.
 */
package com.briravel.fac.home;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.CardRecordAdapter;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.bean.SourceBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 历史
 */
public class Weituodan2Fragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;

    private CardRecordAdapter mAdapter;

    private ArrayList<String> list;

    private int pageNum = 1;
    private int maxpageNum;

    @Override
    protected int setLayout() {
        return R.layout.fragment_weituodan_1;
    }

    @Override
    protected void initView() {
        // Sent before mAdapter is created below; the success callback uses the adapter, so it has
        // to be set by the time the response is handled.
        getSourceData(true);

        //设置下拉刷新的颜色
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        //设置recycleView的布局方式,这里使用LinearLayoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CardRecordAdapter(getActivity(), 2);
        mRecyclerView.setAdapter(mAdapter);

        // Every list action goes through getData, so pageNum is adjusted before each request.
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

    @Override
    protected void initData() {
    }

    /**
     * 获取历史委托单列表
     */
    private void getSourceData(final boolean isRefresh) {
        Map map = new HashMap();
        map.put("pageNum",""+pageNum);
        map.put("pageSize","10");
        OkUtil.postRequest(Urls.HISTORYCYORDERLIST, Weituodan2Fragment.this, map, new DialogCallback<SourceBean>(getActivity()) {
            @Override
            public void onSuccess(Response<SourceBean> response) {
                // The pages value of each response becomes the limit for the next load-more check.
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    mAdapter.clear();
                    SourceBean.RowsBean[] listdata = response.body().getRows();
                    // A refresh with null rows leaves the list cleared, and this callback then
                    // does not dismiss the refresh indicator.
                    if(listdata!=null){
                        mAdapter.addAll(listdata);
                        if (mRecyclerView != null) {
                            mRecyclerView.dismissSwipeRefresh();
                            mRecyclerView.getRecyclerView().scrollToPosition(0);
                        }
                    }
                } else {
                    // Example with 5 pages: a load-more sending pageNum 6 exceeds 5, so only the
                    // no-more footer is shown; pageNum keeps rising if load-more fires again.
                    if (pageNum>maxpageNum) {
                        if(mRecyclerView != null){
                            mRecyclerView.showNoMore();
                        }

                    } else {
                        SourceBean.RowsBean[] listdata = response.body().getRows();
                        mAdapter.addAll(listdata);
                    }
                }
            }
        });
    }

    //获取数据
    public void getData(final boolean isRefresh) {
        // A refresh resets to page 1 and clears the list and scroll position at once; a load-more
        // only increments pageNum.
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
