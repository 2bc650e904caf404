/*
 * Searches carrier orders by keyword, with a hint naming the kinds of text that can be entered,
 * and lists the matches with a CardRecordAdapter. Pressing search validates the box, resets paging
 * and runs a refresh request to the carrier order list URL. The callback keeps maxpageNum from the
 * response and either rebuilds the list or appends a page, while getData and the error handler
 * keep pageNum in step with the pages that actually loaded.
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
import com.briravel.fac.adapter.CardRecordAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.bean.SourceBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 承运单列表
 */
public class SearchActivity2 extends BaseActivity {

    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(butterknife.R.id.title)
    TextView title;

    /**
     * Created in initView with mode 2.
     */
    private CardRecordAdapter mAdapter;

    /**
     * Next page to fetch; set back to 1 for every new search or refresh.
     */
    private int pageNum = 1;
    private int maxpageNum;

    @Override
    protected void initView() {

        title.setText("搜索");
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        etSearch.setHint("委托单号/姓名/电话/货物名称/车牌号");

        mAdapter = new CardRecordAdapter(this, 2);
        mRecyclerView.setAdapter(mAdapter);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank box is rejected with a toast, but text of only spaces counts as
                // non-empty and is searched.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ToastUtils.show("请输入搜索内容");
                    return;
                }
                Utils.hideSoftKeyboard(SearchActivity2.this);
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

        // Built fresh on each request, so the key always reflects the current text of the box.
        Map map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "1000");
        map.put("searchKey",etSearch.getText().toString());
        OkUtil.postRequest(Urls.CYORDERLIST, this, map, new DialogCallback<SourceBean>(this) {
            @Override
            public void onSuccess(Response<SourceBean> response) {
                // Stored before the branch so the load-more check below uses the count from this
                // same response.
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    mAdapter.clear();
                    SourceBean.RowsBean[] rows = response.body().getRows();
                    // The empty-result toast needs a non-null array; a null array skips both the
                    // toast and the add.
                    if (rows != null && rows.length == 0) {
                        ToastUtils.show("暂无相关搜索内容");
                    }
                    // Only a non-null result is added and only then is the refresh indicator
                    // hidden and the list scrolled back to the top.
                    if (rows != null){
                        mAdapter.addAll(rows);
                        if (mRecyclerView != null) {
                            mRecyclerView.dismissSwipeRefresh();
                            mRecyclerView.getRecyclerView().scrollToPosition(0);
                        }
                    }

                } else {
                    // pageNum was raised by getData before the call, so once it exceeds the count
                    // (say 4 against 3 pages) the rows are not added and the footer reports no
                    // more data.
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
                    // Steps back the page raised in getData, so a retried load-more requests the
                    // same page.
                    pageNum--;
                    mAdapter.showLoadMoreError();
                }
            }
        });

    }

    /**
     * Called with true to restart at page 1, clearing the list immediately, or with false to move
     * on to the next page before getSourceData requests it.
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
