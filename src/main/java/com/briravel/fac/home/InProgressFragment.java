/*
 * Sets up a pull-to-refresh list backed by CardRecordAdapter with the same swipe colours and
 * linear layout as the other list screens. initData registers no refresh or load-more actions, so
 * no rows are loaded here. getVirtualData builds a fixed array of sample Consumption records.
 */
package com.briravel.fac.home;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.lemon.view.RefreshRecyclerView;

import com.briravel.fac.adapter.CardRecordAdapter;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.bean.Consumption;
import com.briravel.fac.huoyunda.R;

public class InProgressFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    private CardRecordAdapter mAdapter;


    @Override
    protected int setLayout() {
        return R.layout.fragment_in_progress;
    }

    @Override
    protected void initView() {
        mRecyclerView.setSwipeRefreshColors(Color.rgb(0x43, 0x78, 0x45),
                Color.rgb(0xE4, 0x4F, 0x98), Color.rgb(0x2F, 0xAC, 0x21));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new CardRecordAdapter(getActivity(),2);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }
    /**
     * Each call returns a new array of eight identical sample entries with the same name, time,
     * label, amounts and place.
     */
    public Consumption[] getVirtualData() {
        Consumption[] datas = new Consumption[]{
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f,
                        "示例中心二楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f,
                        "示例中心二楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f,
                        "示例中心二楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f,
                        "示例中心二楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f,
                        "示例中心二楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f,
                        "示例中心二楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f,
                        "示例中心二楼"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.70f, 24.19f,
                        "示例中心二楼")
        };
        return datas;
    }

}
