/*
 * Lists paged items from Urls.PARTY_NEWS for module 1, ten at a time, in a RefreshRecyclerView
 * that supports swipe refresh and loading more at the bottom. initView sends a first request and
 * attaches the adapter, and initData registers the three list actions, all of which end in getData
 * or the adapter's error state. pageNum is shared between getData, which moves it before each
 * request, and the response callback, which compares it with the pageCount saved in maxpageNum.
 * Unlike a silent failure, a failed refresh here shows a network-error toast, and a failed
 * load-more steps pageNum back.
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

/**
 * 党建要闻Fragment
 */
@SuppressWarnings("unused")
public class PartyNewsFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RefreshRecyclerView mRecyclerView;

    private PartyNewsAdapter mAdapter;
    /**
     * Current one-based page, read by getSourceData when sending and again by the callback when
     * the response comes back.
     */
    private int pageNum = 1;
    /**
     * Set from pageCount on each successful response; it is 0 before the first one.
     */
    private int maxpageNum;

    @Override
    protected int setLayout() {
        return R.layout.fragment_weituodan_1;
    }

    @Override
    protected void initView() {
        // Sent before mAdapter is created; the response is handled only after initView returns, by
        // which time the adapter is attached. pageNum is 1 and the refresh path is used.
        getSourceData(true);
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PartyNewsAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Swipe refresh reloads from page 1; reaching the end requests the following page.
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
        // Puts the adapter back into its load-more error state.
        mRecyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                mAdapter.showLoadMoreError();
            }
        });
    }

    /**
     * The flag only decides how a reply is applied, replacing the list or appending to it; pageNum
     * must already be set by the caller.
     */
    private void getSourceData(boolean isrefresh) {
        String token = SPUtils.getValue(getActivity(), "token", "");
        Log.d("jeff", "module=1" + " pageNum=" + pageNum + "url=" + Urls.PARTY_NEWS);
        // Posts module 1, page pageNum and pageSize 10 with the saved token as a bearer header, or
        // an empty token if none is saved, and bypasses the OkGo cache.
        OkGo.<String>post(Urls.PARTY_NEWS)//
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.NO_CACHE)//
                .headers("Authorization", "Bearer " + token)//
                .params("module", 1)//
                .params("page", pageNum)
                .params("pageSize", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        String data = jsonObject.getString("data");
                        int jsonCode = jsonObject.getInteger("code");
                        // 600 drops the saved preferences, token included, and sends the user to
                        // LoginActivity. Other nonzero codes show the server msg, and only code 0
                        // updates the list.
                        if (jsonCode == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            //清除sp的token
                            SPUtils.clearSP(getActivity());
                            //跳转到Login页面
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else if (jsonCode != 0) {
                            ToastUtils.show(jsonObject.getString("msg"));
                        } else {
                            JSONObject dataObject = JSON.parseObject(data);
                            // Saved on every success so that load-more compares against the latest
                            // total.
                            maxpageNum = dataObject.getInteger("pageCount");
                            Log.d("jeff", "maxpageNum=" + maxpageNum);
                            if (isrefresh) {
                                // Clearing again covers the initial load, which reaches here
                                // without passing through getData.
                                mAdapter.clear();
                                List<LawNewsBean> list = parseJson(dataObject);
                                if (list != null) {
                                    mAdapter.addAll(list);
                                    if (mRecyclerView != null) {
                                        mRecyclerView.dismissSwipeRefresh();
                                        mRecyclerView.getRecyclerView().scrollToPosition(0);
                                    }
                                }
                            } else {
                                Log.d("jeff", "pageNum" + pageNum + ",pageCount=" + maxpageNum);
                                // Example: with pageCount 2, a load-more after page 2 asks for
                                // page 3. Because 3 > 2, the reply's rows are ignored and the
                                // footer switches to no-more.
                                if (pageNum > maxpageNum) {
                                    if (mRecyclerView != null) {
                                        mRecyclerView.showNoMore();
                                    }
                                } else {
                                    List<LawNewsBean> list = parseJson(dataObject);
                                    mAdapter.addAll(list);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Refresh failures only show a toast. A failed load-more moves pageNum
                        // back one, so for example page 5 failing returns it to 4 and the next
                        // attempt asks for 5 again.
                        if (isrefresh) {
                            ToastUtils.show("网络请求失败");
                        } else {
                            pageNum -= 1;
                            mAdapter.showLoadMoreError();
                        }
                    }
                });
    }

    /**
     * Builds one LawNewsBean per row, keeping server order, from publishTime, title, pic and link;
     * link is stored as the detail URL. No rows gives an empty list.
     */
    private List<LawNewsBean> parseJson(JSONObject dataObject) {
        List<LawNewsBean> listBeans = new ArrayList<>();
        JSONArray rows = JSON.parseArray(dataObject.getString("rows"));
        for (int i = 0; i < rows.size(); i++) {
            LawNewsBean bean = new LawNewsBean();
            JSONObject jsonObject = JSON.parseObject(rows.getString(i));
            String publishTime = jsonObject.getString("publishTime");
            String title = jsonObject.getString("title");
            String pic = jsonObject.getString("pic");
            String detail_url = jsonObject.getString("link");
            bean.setNews_title(title);
            bean.setNews_date(publishTime);
            bean.setNew_images(pic);
            bean.setDetail_url(detail_url);
            listBeans.add(bean);
        }
        return listBeans;
    }

    /**
     * Refresh sets pageNum to 1 and empties the list straight away; load-more adds one before the
     * request, so the value sent is the page wanted.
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
            pageNum += 1;
        }
        getSourceData(isRefresh);
    }
}
