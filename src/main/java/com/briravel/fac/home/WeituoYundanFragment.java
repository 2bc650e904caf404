/*
 * Shows a paged, pull-to-refresh list of waybills, loaded by POST from
 * Urls.YDORDERLISTFORQUERYSUB. The request is filtered by the id stored under the preference key
 * weituodanid and by a status filter chosen with a radio group. getData is the single entry point
 * for reloads and paging: it resets or advances pageNum and then calls getSourceData, whose
 * success callback replaces or appends rows in the adapter. The fields pageNum, maxpageNum and
 * type are shared by these steps, and each request is built from their values at the moment it is
 * sent. initData attaches the refresh, load-more and load-more-error actions.
 */
package com.briravel.fac.home;

import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.WeituoyundanAdapter;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.bean.YDBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.HashMap;
import java.util.Map;

public class WeituoYundanFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    private WeituoyundanAdapter mAdapter;

    /**
     * Page to request next: 1 after a refresh, and one higher for each load-more.
     */
    private int pageNum = 1;
    /**
     * Total page count from the last successful response; load-more results are checked against
     * it.
     */
    private int maxpageNum;
    /**
     * Status filter, from 1 to 4; getSourceData turns it into request parameters.
     */
    private int type = 1;

    @Override
    protected int setLayout() {
        return R.layout.fragment_weituoyundan;
    }

    @Override
    protected void initView() {
        // The first request is sent before mAdapter is assigned further down this method, and
        // onSuccess uses mAdapter, so the adapter must exist by the time the response is handled.
        getSourceData(true);

        //设置下拉刷新的颜色
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        //设置recycleView的布局方式,这里使用LinearLayoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked id to type by comparing it with four drawable resource ids from
                // the ucrop library. An id that matches none of them leaves type unchanged, and
                // the list is reloaded from page 1 in every case.
                if(checkedId== com.yalantis.ucrop.R.drawable.ucrop_ic_rotate){
                    type =1;
                }else if(checkedId== com.yalantis.ucrop.R.drawable.ucrop_ic_rotate_unselected){
                    type =2;
                }else if(checkedId== com.yalantis.ucrop.R.drawable.ucrop_ic_scale){
                    type =3;
                }else if(checkedId== com.yalantis.ucrop.R.drawable.ucrop_ic_scale_unselected){
                    type =4;
                }
                getData(true);
            }
        });

        mAdapter = new WeituoyundanAdapter(getActivity());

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
     * 获取运单列表
     */
    private void getSourceData(final boolean isRefresh) {
        Map map = new HashMap();
        map.put("pageNum",""+pageNum);
        map.put("pageSize","10");
        map.put("id", SPUtils.getValue(getActivity(),"weituodanid",""));
        // Type 1 adds no status parameter, 2 sends statusArray 1,2, 3 sends status 3, and 4 sends
        // statusArray 4,5.
        if(type==1){

        }else if(type==2){
            map.put("statusArray","1,2");
        }else if(type==3){
            map.put("status","3");
        }else if(type==4){
            map.put("statusArray","4,5");
        }
        OkUtil.postRequest(Urls.YDORDERLISTFORQUERYSUB, WeituoYundanFragment.this, map, new DialogCallback<YDBean>(getActivity()) {
            @Override
            public void onSuccess(Response<YDBean> response) {
                // pages is read on every response, so a refresh also updates the limit that later
                // load-mores use.
                maxpageNum = response.body().getPages();
                if (isRefresh) {
                    // Clears again after getData's own clear, so the list shows only this
                    // response's rows.
                    mAdapter.clear();
                    YDBean.RowsBean[] listdata = response.body().getRows();
                    mAdapter.addAll(listdata);
                    if (mRecyclerView != null) {
                        mRecyclerView.dismissSwipeRefresh();
                        mRecyclerView.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    // Example with 3 pages: load-more requests pages 2 and 3 and appends them. The
                    // next load-more sends pageNum 4, which is above 3, so the no-more footer is
                    // shown and that response's rows are dropped.
                    if (pageNum>maxpageNum) {
                        if(mRecyclerView != null){
                            mRecyclerView.showNoMore();
                        }

                    } else {
                        YDBean.RowsBean[] listdata = response.body().getRows();
                        mAdapter.addAll(listdata);
                    }
                }
            }
        });
    }

    //获取数据
    public void getData(final boolean isRefresh) {
        // A refresh resets to page 1 and empties the list at once, before the response arrives. A
        // load-more only advances pageNum, which keeps rising on each further call.
        if (isRefresh) {
            pageNum = 1;
            mAdapter.clear();
            if (mRecyclerView != null) {
                mRecyclerView.dismissSwipeRefresh();
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        } else {
            pageNum += 1;
        }
        getSourceData(isRefresh);
    }
}
