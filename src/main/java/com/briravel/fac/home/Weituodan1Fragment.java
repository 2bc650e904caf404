/*
 * Lists orders fetched by POST from Urls.CYORDERLIST, with pull-to-refresh and load-more. initView
 * sends the first request, sets up the list and attaches the refresh, load-more and
 * load-more-error actions, so initData is left empty. getData adjusts pageNum and calls
 * getSourceData, whose callback records the page count and then replaces or appends adapter rows.
 * The fragment is registered on the default EventBus from onCreate to onDestroy, and in that time
 * a MessageEvent with the text jujueweituodan reloads the first page.
 */
package com.briravel.fac.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.CardRecordAdapter;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.SourceBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Weituodan1Fragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;

    private CardRecordAdapter mAdapter;

    private ArrayList<String> list;

    /**
     * Next page to request; load-more responses compare it with maxpageNum.
     */
    private int pageNum = 1;
    private int maxpageNum;

    @Override
    protected int setLayout() {
        return R.layout.fragment_weituodan_1;
    }

    @Override
    protected void initView() {
        // This request goes out before mAdapter is assigned a few lines below; the success
        // callback relies on the adapter being set when it runs.
        getSourceData(true);

        //设置下拉刷新的颜色
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        //设置recycleView的布局方式,这里使用LinearLayoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CardRecordAdapter(getActivity(), 2);
        mRecyclerView.setAdapter(mAdapter);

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; EventBus keeps a reference to this fragment between
        // the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread, so the handler can touch the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent){
        if(messageEvent.getMessage().equals("jujueweituodan")){
            // This calls getSourceData directly rather than getData, so pageNum is reset here
            // and the replaced list starts again from the first page.
            pageNum = 1;
            getSourceData(true);
        }
    }

    /**
     * 获取委托单列表
     */
    private void getSourceData(final boolean isRefresh) {
        Map map = new HashMap();
        map.put("pageNum",""+pageNum);
        // Forty rows per request.
        map.put("pageSize","40");
        OkUtil.postRequest(Urls.CYORDERLIST, Weituodan1Fragment.this, map, new DialogCallback<SourceBean>(getActivity()) {
            @Override
            public void onSuccess(Response<SourceBean> response) {
                // maxpageNum is updated from every response before the comparison below.
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    mAdapter.clear();
                    SourceBean.RowsBean[] listdata = response.body().getRows();
                    // If a refresh returns null rows, the list stays cleared and this callback
                    // does not dismiss the swipe-refresh indicator.
                    if(listdata!=null){
                        mAdapter.addAll(listdata);
                        if (mRecyclerView != null) {
                            mRecyclerView.dismissSwipeRefresh();
                            mRecyclerView.getRecyclerView().scrollToPosition(0);
                        }
                    }
                } else {
                    // Example with 2 pages: the second load-more sends pageNum 3, and since 3 > 2
                    // the no-more footer is shown and the returned rows are not appended.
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
        // A refresh clears the adapter and scrolls to the top before sending. A load-more
        // increments pageNum first, so the request asks for the following page.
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
