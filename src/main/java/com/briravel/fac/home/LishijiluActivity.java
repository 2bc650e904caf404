/*
 * Shows a paged list of records fetched from Urls.FREIGHTORDERHISTORYLIST in a pull-to-refresh
 * list, ten rows per page. initView connects the refresh, load-more and load-more-error actions.
 * getData adjusts the shared pageNum counter, then getSourceData posts pageNum and pageSize and
 * either replaces or appends the returned rows. The page count from each response is kept in
 * maxpageNum and decides when load-more shows no more rows. A failed load-more steps pageNum back,
 * so the same page is asked for again on the next try.
 */
package com.briravel.fac.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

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

public class LishijiluActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;

    private CardRecordAdapter mAdapter;

    /**
     * Page to request next. It starts at 1, is reset to 1 on refresh, is raised by getData before
     * each load-more, and is lowered again if that load fails.
     */
    private int pageNum = 1;
    /**
     * Total page count from the last successful response. It stays 0 until a response arrives.
     */
    private int maxpageNum;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.weather)
    ImageView weather;

    @Override
    protected int getLayout() {
        return R.layout.activity_lishijilu;
    }

    @Override
    protected void initView() {
        title.setText("历史记录");

        // Loads page 1 as a refresh so the list opens with the first ten rows.
        getSourceData(true);

        mRecyclerView.setSwipeRefreshColors(0xFF437845, 0xFFE44F98, 0xFF2FAC21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CardRecordAdapter(this, 1);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh restarts from page 1, and reaching the bottom of the list asks for the
        // next page.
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


    /**
     * 获取数据
     *
     * @param isRefresh 是否是刷新
     */
    private void getSourceData(boolean isRefresh) {
        // pageNum is read when the request is built, so getData must change it before calling
        // here. Both values are sent as strings, and pageSize is fixed at 10.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        OkUtil.postRequest(Urls.FREIGHTORDERHISTORYLIST, LishijiluActivity.this, map, new DialogCallback<SourceBean>(this) {
            @Override
            public void onSuccess(Response<SourceBean> response) {
                // Stored on every success, refresh or load-more, so the next load-more compares
                // against the latest page count.
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    // A refresh replaces the list. Old rows are removed first, then the returned
                    // rows are added and the view scrolls back to the top.
                    mAdapter.clear();
                    SourceBean.RowsBean[] sourceBeans = response.body().getRows();
                    if (sourceBeans != null) {
                        mAdapter.addAll(sourceBeans);
                        if (mRecyclerView != null) {
                            mRecyclerView.dismissSwipeRefresh();
                            mRecyclerView.getRecyclerView().scrollToPosition(0);
                        }
                    }
                } else {
                    //判断是否还有下一页
                    if (pageNum > maxpageNum) {
                        // Example: with 3 pages, the load-more that raised pageNum to 4 lands
                        // here, and the list shows its no-more footer instead of adding rows.
                        if (mRecyclerView != null) {
                            mRecyclerView.showNoMore();
                        }
                    } else {
                        SourceBean.RowsBean[] sourceBeans = response.body().getRows();
                        mAdapter.addAll(sourceBeans);
                    }
                }
            }

            @Override
            public void onError(Response<SourceBean> response) {
                super.onError(response);
                // Only load-more rolls back, because only it raised pageNum in getData. For
                // example, a failed page 3 leaves pageNum at 2, so a retry asks for page 3 again.
                if (!isRefresh) {
                    pageNum--;
                    mAdapter.showLoadMoreError();
                }
            }
        });
    }

    /**
     * Called by the list actions. A refresh resets pageNum to 1 and clears the list at once, while
     * a load-more raises pageNum by one. In both cases getSourceData then posts the updated page.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the weather click handler to this activity.
        ButterKnife.bind(this);
    }

    /**
     * The weather image works as the back control: a tap closes this screen.
     */
    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }


}
