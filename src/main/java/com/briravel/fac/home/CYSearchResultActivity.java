/*
 * Shows freight orders matching the criteria passed from the search screen. getSourceData posts
 * the criteria with pageNum to FREIGHTORDERLIST and either replaces the list on refresh or appends
 * a page on load more. getData moves pageNum before calling it, and a failed load more moves it
 * back. maxpageNum is refreshed from every reply and decides when no more pages exist.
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

public class CYSearchResultActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;

    private CardRecordAdapter mAdapter;

    private String fhOrderNo = "";
    private String pickupUnit = "";
    private String receiveUnit = "";
    private String freightName = "";
    private String companyId = "";
    private String cyId = "";
    /**
     * Counts from 1; getData resets it to 1 on refresh and increments it on load more.
     */
    private int pageNum = 1;     //起始页码
    /**
     * Total page count from the latest reply; 0 until the first reply arrives.
     */
    private int maxpageNum;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initView() {
        title.setText("搜索结果");
        // Each criterion may be empty; all are sent to the server as received.
        fhOrderNo = getIntent().getStringExtra("fhOrderNo");
        pickupUnit = getIntent().getStringExtra("pickupUnit");
        receiveUnit = getIntent().getStringExtra("receiveUnit");
        freightName = getIntent().getStringExtra("freightName");
        companyId = getIntent().getStringExtra("companyId");
        cyId = getIntent().getStringExtra("cyId");
        Log.d("devlog","fhOrderNo:"+fhOrderNo+" pickupUnit="+pickupUnit+" receiveUnit="+receiveUnit+" freightName="+freightName);

        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The initial load calls getSourceData directly with pageNum still at 1.
        mAdapter = new CardRecordAdapter(this, 1);
        mRecyclerView.setAdapter(mAdapter);
        getSourceData(true);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    private void getSourceData(final boolean isRefresh){
        Map<String, String> map = new HashMap<>();
        map.put("pageNum",""+pageNum);
        // Up to 1000 rows per page are requested.
        map.put("pageSize","1000");
        map.put("cyId",cyId);
        map.put("companyId",companyId);
        map.put("fhOrderNo",fhOrderNo);
        map.put("pickupUnit",pickupUnit);
        map.put("receiveUnit",receiveUnit);
        map.put("freightName",freightName);
        Log.d("devlog","cyId = " + cyId + " companyId = "+ companyId + " fhOrderNo = "+ fhOrderNo
                + " pickupUnit = "+ pickupUnit + " receiveUnit = "+receiveUnit + " freightName = "+freightName);
        OkUtil.postRequest(Urls.FREIGHTORDERLIST, CYSearchResultActivity.this, map, new DialogCallback<SourceBean>(CYSearchResultActivity.this) {
            @Override
            public void onSuccess(Response<SourceBean> response) {
                // Updated before the page check below, so the comparison uses the count from this
                // same reply.
                maxpageNum = response.body().getPages();
                if(isRefresh){
                    // Refresh replaces the whole list; an empty or missing row array shows a
                    // toast, and only a non-null array is added, ends the refresh indicator and
                    // scrolls to the top.
                    mAdapter.clear();
                    SourceBean.RowsBean[] data = response.body().getRows();
                    if(data == null || data.length == 0)
                        ToastUtils.show("暂无相关搜索内容");
                    if (data != null) {
                        mAdapter.addAll(data);
                        if (mRecyclerView != null) {
                            mRecyclerView.dismissSwipeRefresh();
                            mRecyclerView.getRecyclerView().scrollToPosition(0);
                        }
                    }
                }else {
                    // Example: with 3 pages, load-more requests for pageNum 2 and 3 append rows,
                    // while pageNum 4 exceeds 3 and only shows the no-more footer.
                    if (pageNum > maxpageNum){
                        if (mRecyclerView != null) {
                            mRecyclerView.showNoMore();
                        }
                    }else {
                        SourceBean.RowsBean[] data = response.body().getRows();
                        mAdapter.addAll(data);
                    }
                }
            }

            @Override
            public void onError(Response<SourceBean> response) {
                super.onError(response);
                // Undoing the increment from getData makes the next load more request the same
                // page again; a failed refresh leaves pageNum unchanged.
                if (!isRefresh) {
                    pageNum--;
                    mAdapter.showLoadMoreError();
                }
            }
        });
    }

    /**
     * Entry point for refresh and load more: refresh resets pageNum to 1 and clears the list
     * before requesting, load more requests the next page.
     */
    public void getData(final boolean isRefresh){
        if (isRefresh) {
            pageNum = 1;
            mAdapter.clear();
            if (mRecyclerView != null) {
                mRecyclerView.dismissSwipeRefresh();
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        }
        else{
            pageNum++;
        }
        getSourceData(isRefresh);
    }
}
