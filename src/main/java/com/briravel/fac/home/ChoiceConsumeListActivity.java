/*
 * Shows a paged list of consumption waybills with pull-to-refresh and load-more. initView wires
 * the list actions to getData and loads the first page. getData sets pageNum, and getSourceData
 * posts it with the stored bearer token. The JSON is then parsed by hand into ChoiceConsumeBean
 * rows, which replace or extend the adapter's contents. Response code 600 clears the stored
 * preferences and opens the login screen, and other nonzero codes show the server's msg. A failed
 * load-more steps pageNum back, so a retry asks for the same page.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.briravel.fac.adapter.ChoiceConsumeListAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.ChoiceConsumeBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChoiceConsumeListActivity extends BaseActivity {
    @BindView(R.id.choice_consume_recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView title;
    /**
     * Current page, shared between getData, the request parameters and the error rollback.
     */
    private int pageNum = 1;
    private ChoiceConsumeListAdapter choiceConsumeAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_choice_consume_list;
    }

    @Override
    protected void initView() {
        title.setText("消费运单");
        mRecyclerView.setSwipeRefreshColors(-12355515, -1814632, -13652959);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(ChoiceConsumeListActivity.this));
        choiceConsumeAdapter = new ChoiceConsumeListAdapter(ChoiceConsumeListActivity.this);
        mRecyclerView.setAdapter(choiceConsumeAdapter);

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
                choiceConsumeAdapter.showLoadMoreError();
            }
        });

        // First load on opening; it goes through the refresh path so paging starts at 1.
        getData(true);
    }




    @OnClick(R.id.weather)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.weather) {
            finish();
        }
    }



    /**
     * 下拉刷新、加载更多获取数据
     *
     * @param isRefresh
     */
    public void getData(final boolean isRefresh) {
        // A refresh resets paging and empties the list before the request; load-more only advances
        // the page.
        if (isRefresh) {
            pageNum = 1;
            choiceConsumeAdapter.clear();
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
     * 获取消费运单
     */
    private void getSourceData(final boolean isRefresh) {

        // The token is read on every request, with an empty default, and is sent as "Bearer " plus
        // the token.
        String token = SPUtils.getValue(ChoiceConsumeListActivity.this, "token", "");
        Log.d("jeff", "pageNum=" + pageNum);
        // With CacheMode.NO_CACHE every call goes to the network; the page is sent as "page", not
        // "pageNum".
        PostRequest<String> request = OkGo.<String>post(Urls.CHOICE_CONSUME_LIST)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("page", pageNum)
                .headers("Authorization", "Bearer " + token);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("jeff", response.body());

                JSONObject jsonObject = JSON.parseObject(response.body());
                // rows is read as a raw string first and parsed only after the code checks pass.
                String raws = jsonObject.getString("rows");
                Log.d("jeff", "raws=" + raws);
                int code = jsonObject.getInteger("code");
                // Returns before the list is touched, so the current rows stay while the login
                // screen opens.
                if (code == 600) { //token失效
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(ChoiceConsumeListActivity.this);
                    startActivity(new Intent(ChoiceConsumeListActivity.this, LoginActivity.class));
                    return;
                }
                if (code != 0) {
                    ToastUtils.show(jsonObject.getString("msg"));
                    return;
                }

                // pages comes from the same response and bounds load-more.
                JSONArray rows = JSON.parseArray(raws);
                int maxpageNum = jsonObject.getInteger("pages");
                if (isRefresh) {
                    choiceConsumeAdapter.clear();
                    List<ChoiceConsumeBean> datas = parseJson(rows);
                    // parseJson always returns a list, so rows are added and the spinner is
                    // dismissed even when the page is empty.
                    if (datas != null) {
                        choiceConsumeAdapter.addAll(datas);
                        if (mRecyclerView != null) {
                            mRecyclerView.dismissSwipeRefresh();
                            mRecyclerView.getRecyclerView().scrollToPosition(0);
                        }
                    }
                } else {
                    Log.d("jeff", "pageNum" + pageNum + ",pageCount=" + maxpageNum);
                    // Example: with pages = 2, a third load-more sets pageNum to 3, which is more
                    // than 2, so "no more" is shown and that response's rows are ignored.
                    if (pageNum > maxpageNum) {
                        if (mRecyclerView != null) {
                            mRecyclerView.showNoMore();
                        }
                    } else {
                        List<ChoiceConsumeBean> datas = parseJson(rows);
                        choiceConsumeAdapter.addAll(datas);
                    }
                }
                Log.d("jeff", "choiceConsumeAdapter size = " + choiceConsumeAdapter.getData().size());

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Refresh failures leave pageNum at 1. A load-more failure undoes the increment,
                // e.g. a failed page 3 returns pageNum to 2, so the next attempt asks for 3 again.
                if (!isRefresh) {
                    pageNum--;
                    choiceConsumeAdapter.showLoadMoreError();
                }
            }
        });
    }

    /**
     * Each element is re-parsed from its string form and five fields are copied; fuelAmount
     * becomes the money field, and a missing key leaves that field null. An empty array gives an
     * empty list.
     */
    private List<ChoiceConsumeBean> parseJson(JSONArray rows) {
        List<ChoiceConsumeBean> datas = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            ChoiceConsumeBean choiceConsumeBean = new ChoiceConsumeBean();
            JSONObject jsonObject = JSON.parseObject(rows.getString(i));
            String ydOrderNo = jsonObject.getString("ydOrderNo");
            String carPlate = jsonObject.getString("carPlate");
            String fuelAmount = jsonObject.getString("fuelAmount");
            String pickupAddress = jsonObject.getString("pickupAddress");
            String receiveAddress = jsonObject.getString("receiveAddress");

            choiceConsumeBean.setYdOrder(ydOrderNo);
            choiceConsumeBean.setCarPlate(carPlate);
            choiceConsumeBean.setMoney(fuelAmount);
            choiceConsumeBean.setPickupAddress(pickupAddress);
            choiceConsumeBean.setReceiveAddress(receiveAddress);
            datas.add(choiceConsumeBean);
        }
        return datas;
    }

    /**
     * Exact decimal difference, e.g. "10.50" minus "3.2" gives 7.30 (the larger scale is kept). It
     * returns null when either string is not a valid number.
     */
    public static BigDecimal subtractStringsPrecisely(String s1, String s2) {
        try {
            BigDecimal bd1 = new BigDecimal(s1);
            BigDecimal bd2 = new BigDecimal(s2);
            return bd1.subtract(bd2);
        } catch (NumberFormatException e) {
            // 处理无效数字格式的异常
            return null;
        }
    }
}
