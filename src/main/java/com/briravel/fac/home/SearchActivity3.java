/*
 * Searches freight orders by a typed keyword and displays the matches through a CardRecordAdapter
 * in a pull-to-refresh list. The search button guards against an empty box, resets to page 1 and
 * requests a refresh from the freight order list URL. On success the callback records the server's
 * page count and either rebuilds the list or appends a page. getData and the error handler
 * together keep pageNum pointing at the last page that loaded.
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

public class SearchActivity3 extends BaseActivity {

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
     * Created in initView with mode 1.
     */
    private CardRecordAdapter mAdapter;
    private int pageNum = 1;
    /**
     * Total pages reported by the latest successful response; starts at 0 until the first reply.
     */
    private int maxpageNum;

    @Override
    protected void initView() {
        title.setText("搜索");
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new CardRecordAdapter(this, 1);
        mRecyclerView.setAdapter(mAdapter);

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length box is rejected; whitespace passes through as the search key.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ToastUtils.show("请输入搜索内容");
                    return;
                }
                Utils.hideSoftKeyboard(SearchActivity3.this);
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

        // Recreated per request so the current box text is sent, even for a later load-more.
        Map map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "1000");
        map.put("searchKey",etSearch.getText().toString());
        OkUtil.postRequest(Urls.FREIGHTORDERLIST, this, map, new DialogCallback<SourceBean>(this) {
            @Override
            public void onSuccess(Response<SourceBean> response) {
                // Saved first so the load-more branch compares against this response's page count.
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    mAdapter.clear();
                    SourceBean.RowsBean[] rows = response.body().getRows();
                    // The toast fires only for a non-null, zero-length array; a null array
                    // produces no message and no rows.
                    if (rows != null && rows.length == 0) {
                        ToastUtils.show("暂无相关搜索内容");
                    }
                    // Adding rows, hiding the refresh spinner and scrolling to the top all happen
                    // only when the array is non-null.
                    if (rows != null){
                        mAdapter.addAll(rows);
                        if (mRecyclerView != null) {
                            mRecyclerView.dismissSwipeRefresh();
                            mRecyclerView.getRecyclerView().scrollToPosition(0);
                        }
                    }

                } else {
                    // Because getData increments pageNum before the request, a page number past
                    // the total (for example 5 with 4 pages) appends nothing and shows the no-more
                    // footer.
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
                    // Reverses getData's increment so the failed page is fetched again on the next
                    // load-more.
                    pageNum--;
                    mAdapter.showLoadMoreError();
                }
            }
        });

    }

    /**
     * true resets to page 1 and clears the list before the request; false advances pageNum so
     * getSourceData loads the following page.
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
