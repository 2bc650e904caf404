/*
 * Shows a paged list of orders with statuses 3 and 5, fetched from Urls.YDORDERLIST ten per page,
 * with pull-to-refresh and load-more. pageNum is shared: getData moves it, getSourceData sends it,
 * and a failed load-more rolls it back. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy. A "pingjia" event, which PingJiaHuoZhuActivity posts after a
 * successful rating, reloads the list from page 1.
 */
package com.briravel.fac.my;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.PingJiaAdapter;
import com.briravel.fac.base.BaseActivity;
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

public class PingJiaActivity extends BaseActivity {
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    private PingJiaAdapter mAdapter;
    /**
     * Pages start at 1. maxpageNum holds the page count from the latest response.
     */
    private int pageNum = 1;
    private int maxpageNum;

    @Override
    protected int getLayout() {
        return R.layout.activity_pingjia;
    }

    @Override
    protected void initView() {
        title.setText("我的评价");
        getSourceData(true);
        // Three ARGB colours cycled by the swipe-refresh spinner.
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffE44F98, 0xff2FAC21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PingJiaAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh restarts from page 1, and load-more requests the next page. The error
        // action shows the retry footer.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Resetting pageNum alone is enough here, because the refresh branch of getSourceData
        // clears the adapter when the response arrives.
        if (event.getMessage().equals("pingjia")) {
            // a refresh replaces the list, so it starts again from the first page
            pageNum = 1;
            getSourceData(true);
        }
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    /**
     * Every call sends the current pageNum with a fixed page size of 10 and status filter "3,5". A
     * refresh replaces the adapter contents, while a load-more appends to them.
     */
    private void getSourceData(final boolean isRefresh) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        params.put("statusArray", "3,5");
        OkUtil.postRequest(Urls.YDORDERLIST, this, params, new DialogCallback<YDBean>(this) {
            @Override
            public void onSuccess(Response<YDBean> response) {
                // Updated on every response, so the no-more check uses the latest page count.
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    mAdapter.clear();
                    YDBean.RowsBean[] list = response.body().getRows();
                    // With null rows the adapter has already been cleared, so the list stays
                    // empty.
                    if (list == null) {
                        ToastUtils.show("数据返回异常");
                        return;
                    }
                    mAdapter.addAll(list);
                    if (mRecyclerView != null) {
                        mRecyclerView.dismissSwipeRefresh();
                        mRecyclerView.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    // The check runs after the response for that page has arrived. For example,
                    // with pages = 3, the fourth load-more sends pageNum 4, gets past 3, and shows
                    // "no more" without appending rows.
                    if (pageNum > maxpageNum) {
                        if (mRecyclerView != null) {
                            mRecyclerView.showNoMore();

                        }
                    } else {
                        YDBean.RowsBean[] list = response.body().getRows();
                        mAdapter.addAll(list);


                    }
                }
            }

            @Override
            public void onError(Response<YDBean> response) {
                // Only a failed load-more undoes the increment from getData. For example, if page
                // 2 fails, pageNum goes back to 1 and the next load-more asks for page 2 again. A
                // failed refresh leaves pageNum at 1.
                super.onError(response);
                if (!isRefresh) {
                    pageNum--;
                    mAdapter.showLoadMoreError();
                }
            }
        });
    }

    /**
     * A refresh resets pageNum, clears the list, stops the spinner and scrolls to the top before
     * the request goes out. A load-more only moves to the next page. Either way the actual fetch
     * is done by getSourceData.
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
