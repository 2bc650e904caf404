/*
 * Searches waybill orders by a typed keyword and shows the results in a pull-to-refresh list. The
 * search button checks the input, resets paging and calls getSourceData with refresh on.
 * getSourceData posts the page number, page size and keyword to the waybill list URL, and its
 * callback either replaces the adapter's rows or appends another page. pageNum and maxpageNum are
 * shared: getData moves the page counter, and the callback reads the server's page count and steps
 * pageNum back when a load-more fails.
 */
package com.briravel.fac.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.WayBillAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.bean.YDBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 运单搜索页面
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.weather)
    ImageView weather;

    /**
     * Page to request next; reset to 1 by every new search or refresh.
     */
    private int pageNum = 1;
    /**
     * Page count from the last successful response, compared with pageNum to detect the end of the
     * results.
     */
    private int maxpageNum;
    private WayBillAdapter mAdapter;

    @Override
    protected void initView() {
        title.setText("搜索");
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        mAdapter = new WayBillAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only tests for null or zero length, so input made only of
                // spaces passes and is sent as the key.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ToastUtils.show("请输入搜索内容");
                    return;
                }
                Utils.hideSoftKeyboard(SearchActivity.this);
                // A new search starts again at page 1.
                pageNum = 1;
                getSourceData(true);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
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

        // The map is rebuilt on each call, so the key is read from the text box when the request
        // is made.
        Map map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "1000");
        map.put("searchKey",etSearch.getText().toString());
        OkUtil.postRequest(Urls.YDORDERLIST, this, map, new DialogCallback<YDBean>(this) {
            @Override
            public void onSuccess(Response<YDBean> response) {
                // Read before branching so both the refresh and the load-more paths use the latest
                // page count.
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    mAdapter.clear();
                    YDBean.RowsBean[] rows = response.body().getRows();
                    // With a null rows array the method returns after the toast, so the already
                    // cleared list stays empty.
                    if (rows == null){
                        ToastUtils.show("数据返回异常");
                        return;
                    }
                    if (rows.length == 0) {
                        ToastUtils.show("暂无搜索相关内容");
                    }
                    mAdapter.addAll(rows);

                    if (mRecyclerView != null) {
                        mRecyclerView.dismissSwipeRefresh();
                        mRecyclerView.getRecyclerView().scrollToPosition(0);
                    }

                } else {
                    // getData raises pageNum before the request, so with pages 3 and pageNum 4
                    // nothing is appended and the list shows its no-more footer.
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
                if (!isRefresh) {
                    // Undoes getData's increment so the next load-more asks for the same page
                    // again; a failed refresh leaves pageNum alone.
                    pageNum--;
                    mAdapter.showLoadMoreError();
                }
            }
        });

    }

    /**
     * A refresh resets to page 1 and clears the list at once, before any response arrives; a
     * load-more advances pageNum, and getSourceData then fetches that page.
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
