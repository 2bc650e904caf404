/*
 * Lists waybills with statuses 1 and 2, ten per page, in a pull-to-refresh list that also loads
 * more pages. A refresh resets pageNum to 1 and clears the adapter, while load-more increments
 * pageNum. Both then call getSourceData, which posts the page request and either replaces or
 * appends the adapter's rows; a failed load-more steps pageNum back. A MessageEvent whose message
 * is "zxc", delivered on the main thread, triggers the same refresh, so the fragment registers
 * with EventBus in onCreate and unregisters in onDestroy.
 */
package com.briravel.fac.home;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.YunShuZhongAdapter;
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

public class YunShuZhongFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;

    private YunShuZhongAdapter mAdapter;

    /**
     * The 1-based page last requested, shared by getData, which moves it, and getSourceData, which
     * sends it and rolls it back on error.
     */
    private int pageNum = 1;
    /**
     * Total page count from the most recent response; it stays 0 until the first response arrives.
     */
    private int maxpageNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus stops holding this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Messages with any other text are ignored.
        if (messageEvent.getMessage().equals("zxc")) {
            getData(true);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_yunshuzhong;
    }

    @Override
    protected void initView() {
        // The first page is requested directly because pageNum already starts at 1, so getData's
        // reset is not needed here.
        getSourceData(true);
        mRecyclerView.setSwipeRefreshColors(Color.rgb(67, 120, 69), Color.rgb(228, 79, 152), Color.rgb(47, 172, 33));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new YunShuZhongAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Pull-to-refresh reloads from page 1, and reaching the list end requests the next page.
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

        // Only the error footer is shown; retrying is left to the next load-more action.
        mRecyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                mAdapter.showLoadMoreError();
            }
        });
    }

    private void getSourceData(final boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        // Page size is fixed at 10 and statuses 1 and 2 are sent as one comma-separated value.
        map.put("pageSize", "10");
        map.put("statusArray", "1,2");
        OkUtil.postRequest(Urls.YDORDERLIST, this, map, new DialogCallback<YDBean>(getActivity()) {
            @Override
            public void onSuccess(Response<YDBean> response) {
                // Updated before either branch, so the load-more check below uses the freshest
                // page count.
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    // This second clear matters for the initial load, which reaches here without
                    // passing through getData.
                    mAdapter.clear();
                    YDBean.RowsBean[] rows = response.body().getRows();
                    if (rows == null) {
                        ToastUtils.show("数据返回异常");
                        // Stops with the list left empty and a toast shown.
                        return;
                    }
                    mAdapter.addAll(rows);
                    if (mRecyclerView != null) {
                        mRecyclerView.dismissSwipeRefresh();
                        //每次处理完回到第一项
                        mRecyclerView.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    // Past the last page, for example pages = 3 and pageNum = 4, no rows are added
                    // and the list shows its end marker. pageNum is not stepped back, so each
                    // further load-more goes one page higher.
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

            @Override
            public void onError(Response<YDBean> response) {
                super.onError(response);
                // Only load-more rolls back. For example, a failed request for page 3 resets
                // pageNum to 2, so the next load-more asks for page 3 again.
                if (!isRefresh) {
                    pageNum--;
                    mAdapter.showLoadMoreError();
                }
            }
        });
    }

    /**
     * Public entry point used by the list actions and the event handler. It adjusts pageNum before
     * delegating, so getSourceData always sends the intended page.
     */
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            mAdapter.clear();
            if (mRecyclerView != null) {
                // The spinner is dismissed and the list scrolled before the request is sent, not
                // when it returns.
                mRecyclerView.dismissSwipeRefresh();
                //每次处理完回到第一项
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        } else {
            pageNum++;
        }
        getSourceData(isRefresh);
    }
}
