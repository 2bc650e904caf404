/*
 * Lists freight orders matching start address, end address, company name and order number passed
 * in the launching intent, with no search box of its own. initView reads the four extras, sets up
 * the list and starts a refresh request at once. getSourceData posts these filters with paging to
 * the freight order list URL, and its callback rebuilds or extends the list. pageNum and
 * maxpageNum track paging across getData and the callback.
 */
package com.briravel.fac.home;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.CardRecordAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.bean.SourceBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 货源列表
 */
public class SearchResultActivity extends BaseActivity {


    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.weather)
    ImageView weather;

    private CardRecordAdapter mAdapter;
    private int pageNum = 1;
    private int maxpageNum;

    /**
     * These empty defaults are overwritten in initView; getStringExtra returns null for a missing
     * extra, so an absent filter is then sent as null.
     */
    private String startAddress="";
    private String endAddress ="";
    private String companyName ="";
    private String orderNumber ="";

    @Override
    protected void initView() {
        title.setText("搜索结果");

        startAddress = getIntent().getStringExtra("startAddress");
        endAddress = getIntent().getStringExtra("endAddress");
        companyName = getIntent().getStringExtra("companyName");
        orderNumber = getIntent().getStringExtra("orderNumber");
        // Logs all four filters under the devlog tag, so they appear in the debug log when the
        // screen opens.
        Log.d("devlog","startAddress:"+startAddress+" endAddress="+endAddress+" companyName="+companyName+" orderNumber="+orderNumber);
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new CardRecordAdapter(this, 1);
        mRecyclerView.setAdapter(mAdapter);

        // Unlike the keyword screens, results are fetched as soon as the screen is set up, without
        // user input.
        getSourceData(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    private void getSourceData(boolean isRefresh) {

        Map map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "1000");
        // The four intent values go to the server under its own field names, pickupAddress,
        // receiveAddress, companyName and fhOrderNo.
        map.put("pickupAddress",startAddress);
        map.put("receiveAddress",endAddress);
        map.put("companyName",companyName);
        map.put("fhOrderNo",orderNumber);
        OkUtil.postRequest(Urls.FREIGHTORDERLIST, this, map, new DialogCallback<SourceBean>(this) {
            @Override
            public void onSuccess(Response<SourceBean> response) {
                // Recorded before branching so load-more uses this response's page count.
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    mAdapter.clear();
                    SourceBean.RowsBean[] rows = response.body().getRows();
                    // The empty-result toast needs a non-null empty array; a null array leaves the
                    // cleared list empty without a message.
                    if (rows != null && rows.length == 0) {
                        ToastUtils.show("暂无相关搜索内容");
                    }
                    if (rows != null){
                        mAdapter.addAll(rows);
                        if (mRecyclerView != null) {
                            mRecyclerView.dismissSwipeRefresh();
                            mRecyclerView.getRecyclerView().scrollToPosition(0);
                        }
                    }

                } else {
                    // getData has already raised pageNum, so a value above the total (for example
                    // 3 with 2 pages) appends nothing and shows the no-more footer.
                    if (pageNum > maxpageNum) {
                        if (mRecyclerView != null) {
                            mRecyclerView.showNoMore();
                        }
                    } else {
                        SourceBean.RowsBean[] rows = response.body().getRows();
                        mAdapter.addAll(rows);
                    }
                }
            }

            @Override
            public void onError(Response<SourceBean> response) {
                super.onError(response);
                if (!isRefresh) {
                    // Rolls back the increment from getData so the same page is requested again
                    // next time.
                    pageNum--;
                    mAdapter.showLoadMoreError();
                }
            }
        });

    }

    /**
     * true restarts at page 1 and clears the list straight away; false moves to the next page
     * before getSourceData requests it.
     */
    public void getData(final boolean isRefresh) {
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
