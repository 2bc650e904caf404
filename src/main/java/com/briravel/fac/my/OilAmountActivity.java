/*
 * Lists oil-and-gas amount records page by page in a pull-to-refresh list, with two totals, tvQyje
 * and tvGrje, shown above it. getData moves pageNum and then calls getSourceData. getSourceData
 * posts pageNum with a page size of 10, then replaces or appends the rows. A failed load-more
 * request steps pageNum back, so the same page is asked for again.
 */
package com.briravel.fac.my;

import android.content.Intent;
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
import com.briravel.fac.adapter.FrozenCapitalAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.ShouZhiMingXiBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 加油金额
 */
public class OilAmountActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_qyje)
    TextView tvQyje;
    @BindView(R.id.tv_grje)
    TextView tvGrje;
    private FrozenCapitalAdapter adapter;
    /**
     * Page to request, 1-based; getData moves it, and failed load-more responses undo the move.
     */
    private int pageNum = 1;
    /**
     * Total page count from the last successful response; it is 0 until one arrives.
     */
    private int maxpageNum;
    private float qyje;
    private float grje;

    @Override
    protected int getLayout() {
        return R.layout.activity_oil_amount;
    }

    @Override
    protected void initView() {
        title.setText("油气金额");

        // Requests page 1 directly while pageNum is still 1, skipping the clearing and scrolling
        // that getData does.
        getSourceData(true);//获取第一页数据

        recyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FrozenCapitalAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recyclerView.addLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
            }
        });
        // On a load-more error reported by the list itself, the footer switches to its error
        // state.
        recyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                adapter.showLoadMoreError();
            }
        });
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

    //获取数据
    private void getSourceData(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        OkUtil.postRequest(Urls.GETDRIVERWALLETDETAILOFYQJE, this, map, new DialogCallback<ShouZhiMingXiBean>(this) {
            @Override
            public void onSuccess(Response<ShouZhiMingXiBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(OilAmountActivity.this);
                    startActivity(new Intent(OilAmountActivity.this, LoginActivity.class));
                } else if (response.body().getCode() == 0) {
                    // Totals are shown as plain float text, so 20.5f reads "20.5"; they are
                    // rewritten on every page response, not only the first.
                    qyje = response.body().getData().qyje;
                    tvQyje.setText(qyje + "");
                    grje = response.body().getData().grje;
                    tvGrje.setText(grje+"");
                    maxpageNum = response.body().getData().getPage().getPages();
                    if (isRefresh) {//下拉刷新
                        // The adapter is always cleared first; rows are added and the list
                        // scrolled to the top only when the array is not null.
                        adapter.clear();
                        ShouZhiMingXiBean.DataBean.PageBean.RowsBean[] rowsBeans = response.body().getData().getPage().getRows();
                        if (rowsBeans != null) {
                            adapter.addAll(rowsBeans);
                            recyclerView.dismissSwipeRefresh();
                            recyclerView.getRecyclerView().scrollToPosition(0);
                        }
                    } else {//加载更多
                        // pageNum was already advanced, so with 3 pages a request for page 4 shows
                        // the no-more footer and adds nothing.
                        if (pageNum > maxpageNum) {//无更多数据
                            recyclerView.showNoMore();
                        } else {
                            ShouZhiMingXiBean.DataBean.PageBean.RowsBean[] rowsBeans = response.body().getData().getPage().getRows();
                            adapter.addAll(rowsBeans);//加载更多数据
                        }
                    }

                } else {
                    // Only load-more failures roll back pageNum; a failed page 3 sets it back to
                    // 2, so the next load-more asks for page 3 again.
                    if (!isRefresh) {
                        pageNum--;
                        adapter.showLoadMoreError();
                    }
                    ToastUtils.show(response.body().getMsg());
                }
            }

            @Override
            public void onError(Response<ShouZhiMingXiBean> response) {
                super.onError(response);
                if (!isRefresh) {
                    pageNum--;
                    adapter.showLoadMoreError();
                }
            }
        });
    }

    /**
     * Refresh resets to page 1 and empties the list before the request is sent; load more advances
     * one page.
     */
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            //刷新
            pageNum = 1;
            adapter.clear();
            recyclerView.dismissSwipeRefresh();
            recyclerView.getRecyclerView().scrollToPosition(0);
        } else {
            //加载更多
            pageNum++;
        }

        getSourceData(isRefresh);
    }
}
