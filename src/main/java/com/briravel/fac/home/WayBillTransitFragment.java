/*
 * Sets up a pull-to-refresh list screen whose views are bound through ButterKnife. setLayout
 * supplies the layout, and initView colours the refresh indicator, gives the list a vertical
 * linear layout and attaches a CardRecordAdapter. initData sends no request, so this class never
 * puts rows into the adapter itself. Clicks on the start and end text views reach one handler,
 * which takes no action for either id. A separate getter builds a fixed array of sample
 * consumption records.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;

import com.briravel.fac.adapter.CardRecordAdapter;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.bean.Consumption;
import com.briravel.fac.huoyunda.R;

/**
 * 途中运单fragment
 */
public class WayBillTransitFragment extends BaseFragment {

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;

    private CardRecordAdapter mAdapter;

    @Override
    protected int setLayout() {
        return R.layout.fragment_all_sources;
    }

    @Override
    protected void initView() {
        //设置下拉刷新的颜色
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        //设置recycleView的布局方式,这里使用LinearLayoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The second constructor argument is 1 here, while the order-list fragments in this
        // package pass 2.
        mAdapter = new CardRecordAdapter(getActivity(),1);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * One method serves both ids; it branches on the clicked view's id.
     */
    @OnClick({R.id.tv_start, R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                break;
            case R.id.tv_end:
                break;
        }
    }

    /**
     * Returns a new array on each call, holding ten Consumption objects built from identical
     * arguments, so every row it supplies looks the same.
     */
    public Consumption[] getVirtualData() {
        Consumption[] consumptions = {
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "兴业源三楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "兴业源三楼")
        };
        return consumptions;
    }
}
