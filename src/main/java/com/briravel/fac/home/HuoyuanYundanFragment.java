/*
 * Shows a paged list of YDBean rows for the order number stored under "fhOrderNo", filtered by a
 * status tab. getData either resets to page 1 or moves to the next page, then getSourceData posts
 * pageNum, a page size of 10, fhOrderNo and a status filter to Urls.YDORDERLISTFORQUERYSUB and
 * fills the adapter from the response. Pull-to-refresh, load-more and radio group changes all go
 * through getData, which shares pageNum, maxpageNum and type with getSourceData.
 */
package com.briravel.fac.home;

import android.graphics.Color;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.HuoyuanyundanAdapter;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.bean.YDBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

public class HuoyuanYundanFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    private HuoyuanyundanAdapter mAdapter;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * One-based page index; maxpageNum holds the page count the server last reported.
     */
    private int pageNum = 1;
    private int maxpageNum;
    /**
     * Status tab, 1 to 4, read by getSourceData to choose the filter parameter.
     */
    private int type = 1;


    @Override
    protected int setLayout() {
        return R.layout.fragment_huoyuanyundan;
    }

    @Override
    protected void initView() {
        getSourceData(true);
        mRecyclerView.setSwipeRefreshColors(Color.rgb(0x43, 0x78, 0x45),
                Color.rgb(0xE4, 0x4F, 0x98), Color.rgb(0x2F, 0xAC, 0x21));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == com.yalantis.ucrop.R.drawable.ucrop_ic_rotate) {
                    type = 1;
                } else if (i == com.yalantis.ucrop.R.drawable.ucrop_ic_rotate_unselected) {
                    type = 2;
                } else if (i == com.yalantis.ucrop.R.drawable.ucrop_ic_scale) {
                    type = 3;
                } else if (i == com.yalantis.ucrop.R.drawable.ucrop_ic_scale_unselected) {
                    type = 4;
                }
                // Any check change reloads from page 1; if the id matches none of the four
                // branches, type keeps its previous value.
                getData(true);
            }
        });
        mAdapter = new HuoyuanyundanAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mRecyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        // Load-more advances pageNum by one before requesting.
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
     * 获取源数据
     */
    private void getSourceData(final boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "10");
        map.put("fhOrderNo", SPUtils.getValue(getActivity(), "fhOrderNo", ""));
        // Type 1 adds no status parameter; 2 sends statusArray "1,2", 3 sends status "3", and 4
        // sends statusArray "4,5".
        if (type == 1) {
        } else if (type == 2) {
            map.put("statusArray", "1,2");
        } else if (type == 3) {
            map.put("status", "3");
        } else if (type == 4) {
            map.put("statusArray", "4,5");
        }
        OkUtil.postRequest(Urls.YDORDERLISTFORQUERYSUB, this, map, new DialogCallback<YDBean>(getActivity()) {
            @Override
            public void onSuccess(Response<YDBean> response) {
                // Page count is refreshed from every response, so it can change between loads.
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    mAdapter.clear();
                    YDBean.RowsBean[] rows = response.body().getRows();
                    mAdapter.addAll(rows);
                    // The bound view may be null when the response arrives, hence the check before
                    // touching it.
                    if (mRecyclerView != null) {
                        mRecyclerView.dismissSwipeRefresh();
                        mRecyclerView.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    // With pages = 3, the load-more after page 3 sets pageNum to 4; the request
                    // still goes out, but its rows are dropped and "no more" is shown. pageNum
                    // stays at 4.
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
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            // The list is emptied at once, before the response arrives, so old rows are not shown
            // beside new ones.
            mAdapter.clear();
            if (mRecyclerView != null) {
                mRecyclerView.dismissSwipeRefresh();
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        } else {
            pageNum = pageNum + 1;
        }
        getSourceData(isRefresh);
    }
}
