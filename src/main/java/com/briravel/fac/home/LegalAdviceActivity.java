/*
 * Screen with a banner carousel above a paged, pull-to-refresh news list, plus a back control and
 * a call action. initView sets the title and status bar colour, configures and then loads the
 * banner, issues the first list request, and wires the refresh, load-more and load-more-error
 * actions to getData. getData and getSourceData share pageNum and maxpageNum. getData chooses the
 * page, and getSourceData posts module 4 to Urls.LABOUR_NEWS and replaces or appends rows from the
 * reply. onError undoes the page step of a failed load-more. getBanner fills the banner separately
 * from its own request.
 */
package com.briravel.fac.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.PartyNewsAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.BannerBean;
import com.briravel.fac.bean.LawNewsBean;
import com.briravel.fac.callback.JsonCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.GlideImageLoader;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LegalAdviceActivity extends BaseActivity {
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.party_banner)
    Banner banner;

    @BindView(R.id.flzx_news_recycler_view)
    RefreshRecyclerView mRecyclerView;
    private PartyNewsAdapter mAdapter;
    /**
     * One-based page sent with each list request; getData changes it and onError steps it back
     * after a failed load-more.
     */
    private int pageNum = 1;
    private int maxpageNum;
    /**
     * Items from the last banner reply; only their image URLs are used.
     */
    private List<BannerBean.DataBean> bannerBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_legal_advice;
    }

    @Override
    protected void initView() {
        title.setText("法律咨询");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.partyColor),0);
        // The banner's style, loader and delay are set before getBanner, so they are already in
        // place when the reply calls start.
        setBannerStyle();
        getBanner();
        // The first list load is a refresh, so its reply clears the adapter. The adapter assigned
        // below is already set when the asynchronous reply arrives.
        getSourceData(true);
        mRecyclerView.setSwipeRefreshColors(0xFF437845, 0xFFE44F98, 0xFF2FCA21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PartyNewsAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                Log.d("jeff", "刷新数据调用");

                getData(true);
            }
        });

        mRecyclerView.addLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                Log.d("jeff", "加载更多调用");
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
     * 获取 网络请求数据
     *
     * @param isRefresh
     */
    public void getData(boolean isRefresh) {
        // A refresh restarts at page 1 and clears the list at once. A load-more moves to the next
        // page before the request, and onError moves it back if that request fails.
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

    /**
     * 发起网络请求
     */
    private void getSourceData(final boolean isRefresh) {
        // Token from stored preferences, sent as a Bearer Authorization header.
        String token = SPUtils.getValue(this, "token", "");
        Log.d("jeff", "pageNum=" + pageNum);
        // Same endpoint as the other news list but with module 4; page and a pageSize of 10 select
        // one page of rows.
        OkGo.<String>post(Urls.LABOUR_NEWS)//
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.NO_CACHE)//
                .headers("Authorization", "Bearer " + token)
                .params("module", 4)
                .params("page", pageNum)
                .params("pageSize", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", response.body());
                        JSONObject object = JSON.parseObject(response.body());

                        String data = object.getString("data");
                        int code = object.getInteger("code");
                        // Code 600 clears the stored preferences and sends the user to
                        // LoginActivity without touching the list.
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(LegalAdviceActivity.this);
                            startActivity(new Intent(LegalAdviceActivity.this, LoginActivity.class));
                            return;
                        }
                        // Other non-zero codes show the reply's msg and stop before any list
                        // change.
                        if (code != 0) {
                            ToastUtils.show(object.getString("msg"));
                            return;
                        }
                        JSONObject dataObject = JSON.parseObject(data);
                        // pageCount from this reply sets the limit used by the load-more check
                        // below.
                        maxpageNum = dataObject.getInteger("pageCount");
                        Log.d("jeff", "maxpageNum=" + maxpageNum);
                        // A refresh replaces the whole list and scrolls back to the top.
                        if (isRefresh) {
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
                            // Example: with pageCount 2, the second load-more makes pageNum 3,
                            // which exceeds 2, so the returned rows are dropped and the no-more
                            // footer is shown instead.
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

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The swipe indicator is dismissed on every failure, so a failed refresh
                        // does not leave it spinning.
                        if (mRecyclerView != null) {
                            mRecyclerView.dismissSwipeRefresh();
                        }
                        // A failed refresh only shows a toast. A failed load-more steps pageNum
                        // back so the next attempt asks for the same page, and then shows the
                        // retry footer.
                        if (isRefresh) {
                            ToastUtils.show("网络请求失败");
                        } else {
                            pageNum--;
                            mAdapter.showLoadMoreError();
                        }
                    }
                });
    }

    /**
     * 解析json
     *
     * @param dataObject
     * @return
     */
    private List<LawNewsBean> parseJson(JSONObject dataObject) {
        // Maps each entry of data.rows to a LawNewsBean using publishTime, title, pic and link; a
        // key missing from an entry leaves the matching field null.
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
     * On this screen the weather view acts as the back control.
     */
    @OnClick({R.id.weather, R.id.ll_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.ll_call:
                // Asks for confirmation first. Only the positive button dials, and the negative
                // listener does nothing, so the dialog just closes.
                SelectDialog.show(this, "提示", "您确定要拨打400-555-0100客服电话吗", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callPhone("4005550100");
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                break;
        }
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 设置轮播图格式
     */
    private void setBannerStyle() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //banner的轮播的时间间隔
        banner.setDelayTime(3000);

        banner.setIndicatorGravity(6);
    }
    private void getBanner() {
        Map<String,String> params = new HashMap<>();
        params.put("location", "7");
        params.put("type", "2");
        // Requests banner items for the location and type set in params. dealDialog is overridden
        // with an empty body.
        OkUtil.postRequest(Urls.BANNER, this, params ,new JsonCallback<BannerBean>(this) {

            @Override
            public void onSuccess(Response<BannerBean> response) {
                bannerBean = response.body().getData();
                //图片网络地址集合
                List<String> images = new ArrayList<>();
                // An empty data list gives an empty image list, which is still passed to the
                // banner.
                int size = bannerBean.size();
                //遍历设置图片网络地址
                for (int i = 0; i < size; i++) {
                    images.add(bannerBean.get(i).getImage());
                }
                banner.setImages(images);
                //banner设置方法全部调用完毕时最后调用
                banner.start();
            }
            @Override
            protected void dealDialog() {
            }
        });
    }
}
