/*
 * Shows a paged, pull-to-refresh list of news items in a RefreshRecyclerView. initView requests
 * the first page and sets up the adapter, and initData attaches refresh and load-more actions that
 * go through getData. getData resets or advances pageNum and then calls getSourceData.
 * getSourceData posts module 2 with the current page and a pageSize of 10 to Urls.LABOUR_NEWS,
 * sending the stored token. It parses the reply's data object with parseJson and either replaces
 * or appends the adapter contents. pageNum and maxpageNum are shared by these methods; maxpageNum
 * is updated from each successful reply's pageCount and decides when load-more shows the no-more
 * footer.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.PartyNewsAdapter;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.LawNewsBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.ArrayList;
import java.util.List;

public class LabourNewsFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;


    private PartyNewsAdapter mAdapter;
    /**
     * One-based page number sent as the page parameter; it is the only value that changes between
     * one page request and the next.
     */
    private int pageNum=1;
    /**
     * Total page count taken from the last successful reply's pageCount; it stays 0 until the
     * first reply arrives.
     */
    private int maxpageNum;

    @Override
    protected int setLayout() {
        return R.layout.fragment_weituodan_1;
    }

    @Override
    protected void initView() {
        // The first load is treated as a refresh, so its reply clears the adapter before adding
        // rows.
        getSourceData(true);
        mRecyclerView.setSwipeRefreshColors(0xFF437845,0xFFE44F98,0xFF2FCA21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter=new PartyNewsAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 事件监听
     */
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
     * 发起网络请求
     */
    private void getSourceData( final boolean isRefresh){
        // Token read from stored preferences, with an empty default, and sent as a Bearer
        // Authorization header.
        String token = SPUtils.getValue(getActivity(), "token", "");
        Log.d("jeff", "module=2 pageNum="+pageNum+"url="+ Urls.LABOUR_NEWS);
        // NO_CACHE sends every request to the network, and tag(this) groups the request under this
        // fragment in OkGo.
        OkGo.<String>post(Urls.LABOUR_NEWS)//
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.NO_CACHE)//
                .headers("Authorization","Bearer "+token)
                .params("module", 2)
                .params("page", pageNum)
                .params("pageSize",10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", response.body());
                        // Replies carry code, msg and data, where data holds pageCount and the
                        // rows array.
                        JSONObject object = JSON.parseObject(response.body());

                        String data = object.getString("data");
                        int code = object.getInteger("code");
                        // Code 600 clears the stored preferences and opens LoginActivity, and the
                        // list is not updated.
                        if (code==600){
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(getActivity());
                            startActivity(new Intent(getActivity(),LoginActivity.class));
                            return;
                        }
                        // Any other non-zero code shows the server's msg and leaves the list as it
                        // is.
                        if (code!=0){
                            ToastUtils.show(object.getString("msg"));
                            return;
                        }
                        JSONObject dataObject = JSON.parseObject(data);
                        // pageCount is read before the branch, so the load-more check below
                        // compares against the latest total.
                        maxpageNum = dataObject.getInteger("pageCount");
                        Log.d("jeff", "maxpageNum=" + maxpageNum);
                        // The refresh path clears the adapter again here because the first load
                        // from initView never went through getData's clear.
                        if (isRefresh){
                            mAdapter.clear();
                          List<LawNewsBean> list = parseJson(dataObject);
                            if (list != null){
                                mAdapter.addAll(list);
                                if (mRecyclerView != null) {
                                    mRecyclerView.dismissSwipeRefresh();
                                    mRecyclerView.getRecyclerView().scrollToPosition(0);
                                }
                            }

                        }else {
                            Log.d("jeff", "pageNum" + pageNum + ",pageCount=" + maxpageNum);
                            // Example: with pageCount 3, the fourth load-more raises pageNum to 4,
                            // so the reply's rows are ignored and the no-more footer is shown.
                            if (pageNum > maxpageNum) {
                                if (mRecyclerView != null) {
                                    mRecyclerView.showNoMore();
                                }
                            }else {
                                List<LawNewsBean> list = parseJson(dataObject);
                                mAdapter.addAll(list);
                            }

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.show("网络请求失败");
                        // Only a failed load-more undoes its pageNum++, so a retry asks for the
                        // same page; a refresh already restarts at page 1.
                        if (!isRefresh) {
                            pageNum--;
                            mAdapter.showLoadMoreError();
                        }
                    }
                });
    }

    /**
     *解析json
     * @param dataObject
     */
    private List<LawNewsBean> parseJson(JSONObject dataObject ) {
        // Builds one LawNewsBean for each element of data.rows, copying publishTime, title, pic
        // and link; an empty rows array gives an empty list.
        List<LawNewsBean> list = new ArrayList<>();
        JSONArray jsonArray = JSON.parseArray(dataObject.getString("rows"));
        for (int i = 0; i < jsonArray.size(); i++) {
            LawNewsBean bean = new LawNewsBean();
            JSONObject object1 = JSON.parseObject(jsonArray.getString(i));
            String publish_date = object1.getString("publishTime");
            String publish_title = object1.getString("title");
            String publish_image = object1.getString("pic");
            String publish_link = object1.getString("link");
            bean.setNews_title(publish_title);
            bean.setNews_date(publish_date);
            bean.setNew_images(publish_image);
            bean.setDetail_url(publish_link);
            list.add(bean);

        }
        return list;
    }

    /**
     * A refresh resets to page 1 and clears the list before the request. A load-more advances
     * pageNum first, so its request asks for the next page.
     */
    public void getData(boolean isRefresh){
        if (isRefresh){
            pageNum=1;
            mAdapter.clear();
            if (mRecyclerView != null) {
                mRecyclerView.dismissSwipeRefresh();
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        }else {
            pageNum++;

        }
        getSourceData(isRefresh);
    }


}
