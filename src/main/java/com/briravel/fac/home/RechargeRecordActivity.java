/*
 * Shows a paged list of recharge records for the driver id and token kept in SPUtils, filtered by
 * a month picked from a year/month picker, with a footer total of reachedMoney over every loaded
 * row. The first load, pull-to-refresh and a month pick all go through getData(true), which resets
 * to page 1 and clears the adapter; load-more goes through getData(false), which moves to the next
 * page. getSourceData posts the request, and its callback drops any response whose captured
 * refreshSeq no longer matches. A fresh response is turned into beans by parseJson, and the total
 * is then rebuilt from all adapter rows.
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.RechargeRecordAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.RechargeRecordBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RechargeRecordActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView gas_consume;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recharge_record_recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.total_recharge)
    TextView total_recharge;
    private RechargeRecordAdapter rechargeRecordAdapter;
    private TimePickerView pvTime;
    /**
     * One-based number of the page to request next; load-more raises it before sending and a
     * failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Null until the picker sets it, so the requests sent before any month is chosen carry no
     * chosen month.
     */
    private String tv_date;
    /**
     * Sum of reachedMoney over the adapter rows, reset to zero on each request and again before a
     * refresh response is summed.
     */
    private BigDecimal totalPrice = new BigDecimal(0);
    /**
     * Raised on every refresh, so responses of requests sent before it are ignored.
     */
    private int refreshSeq = 0;


    @Override
    protected void initView() {
        title.setText(getString(R.string.title_recharge_record));
        gas_consume.setVisibility(View.VISIBLE);
        gas_consume.setText(R.string.title_gas_consume_list);

        // Colours cycled by the swipe-refresh spinner.
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rechargeRecordAdapter = new RechargeRecordAdapter(this);
        mRecyclerView.setAdapter(rechargeRecordAdapter);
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
        // A load-more failure reported by the list shows the adapter's retry footer;
        // getSourceData's onError shows the same footer.
        mRecyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                rechargeRecordAdapter.showLoadMoreError();
            }
        });

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats as four-digit year, hyphen, two-digit month, so substring(0, 4) is the
                // year and substring(5) is the month after the hyphen.
                String chTime = new SimpleDateFormat("yyyy-MM").format(date);
                String year = chTime.substring(0, 4);
                String month = chTime.substring(5);
                tvDate.setText(year + "年" + month + "月");
                // Kept in the year-hyphen-month form because it is sent as queryDate.
                tv_date = chTime;
                Log.d("jeff", "tvData=" + chTime);

                //重新请求
                getData(true);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();

        //初始调用
        getData(true);
    }

    /**
     * Clicks on tv_name, tv_date and weather arrive here through the binding class's listeners.
     */
    @OnClick({R.id.weather, R.id.tv_date, R.id.tv_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                Intent intent = new Intent(RechargeRecordActivity.this, GasConsumeListActivity.class);
                startActivity(intent);
                // Finishing means Back from the gas consume list does not return to this screen.
                finish();
                break;
            case R.id.weather:
                finish();
                break;
            case R.id.tv_date:
                showDate();
                break;
        }
    }

    private void showDate() {
        pvTime.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge_record;
    }

    /**
     * isRefresh true starts over at page 1 and invalidates requests already in flight; false asks
     * for the page after the last one requested.
     */
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            // Increments before the request is built, so getSourceData captures the new value and
            // earlier responses no longer match it.
            refreshSeq++;
            pageNum = 1;
            // Clears the list at once so old rows are not shown while the request runs; the
            // success path clears again before adding.
            rechargeRecordAdapter.clear();
            if (mRecyclerView != null) {
                mRecyclerView.dismissSwipeRefresh();
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        } else {
            // For example, after pages 1 and 2 have loaded this sends page 3; onError steps back
            // to 2 so a retry asks for page 3 again.
            pageNum++;
        }
        getSourceData(isRefresh);
    }

    //获取数据
    private void getSourceData(final boolean isRefresh) {

        totalPrice = new BigDecimal(0);
        // Captured per request. For example, a refresh sends seq 3, the user picks a month,
        // refreshSeq becomes 4, and the late seq-3 reply is ignored; load-more does not change
        // refreshSeq, so its replies count unless a refresh happens first.
        final int seq = refreshSeq;
        //获取token
        String token = SPUtils.getValue(this, "token", "");
        //获取司机id
        String driverId = SPUtils.getValue(this, "driverid", "");

        OkGo.<String>post(Urls.GAS_RECHARGE_RECORD)//请求接口
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("sjId", driverId)
                .params("queryDate", tv_date)
                .headers("Authorization", "Bearer " + token)//设置请求token
                .params("page", pageNum)
                .params("pageSize", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (seq != refreshSeq) {
                            return;
                        }

                        Log.i("jeff", response.body());
                        JSONObject obj = JSON.parseObject(response.body());
                        String settlementData = obj.getString("data");
                        //判断是否有新的登录
                        int code = obj.getInteger("code");
                        // Code 600 clears all stored preferences, including the token, and opens
                        // LoginActivity; the list is not updated.
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(RechargeRecordActivity.this);
                            //这里需要跳到登录界面
                            Intent intent = new Intent(RechargeRecordActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 0) {
                                JSONObject arr = JSON.parseObject(settlementData);
                                // Read on every success but checked only on the load-more path.
                                int pageCount = arr.getInteger("pageCount");
                                if (isRefresh) { //区分是刷新数据还是加载更多
                                    totalPrice = new BigDecimal(0);
                                    rechargeRecordAdapter.clear();
                                    List<RechargeRecordBean> lists = parseJson(arr);
                                    if (lists != null) {
                                        rechargeRecordAdapter.addAll(lists);
                                        if (mRecyclerView != null) {
                                            mRecyclerView.dismissSwipeRefresh();
                                            mRecyclerView.getRecyclerView().scrollToPosition(0);//返回顶部
                                        }
                                    }
                                } else {
                                    // For example, with pageCount 3 the fourth page request has
                                    // pageNum 4, so no rows are added and the list shows its
                                    // no-more footer.
                                    if (pageNum > pageCount) {
                                        if (mRecyclerView != null) {
                                            mRecyclerView.showNoMore();
                                        }
                                    } else {
                                        List<RechargeRecordBean> lists = parseJson(arr);
                                        //添加数据 进去
                                        rechargeRecordAdapter.addAll(lists);
                                    }
                                }

                                //计算合计
                                for (int i = 0; i < rechargeRecordAdapter.getData().size(); i++) {
                                    totalPrice = totalPrice.add(rechargeRecordAdapter.getData().get(i).getReachedMoney());
                                    Log.d("jeff", "total_price=" + rechargeRecordAdapter.getData().get(i).getReachedMoney());
                                }
                                // Always two decimals; rows of 100.5 and 20 show 120.50 in the
                                // footer.
                                DecimalFormat df = new DecimalFormat("0.00");
                                total_recharge.setText("合计充值" + df.format(totalPrice) + "（元）");

                            } else {
                                // Any code other than 0 and 600 only shows the server's msg text;
                                // the list and total stay as they were.
                                ToastUtils.show(obj.getString("msg"));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Stale failures are ignored so they cannot undo the paging state of a
                        // newer refresh.
                        if (seq != refreshSeq) {
                            return;
                        }
                        if (isRefresh) {
                            if (mRecyclerView != null) {
                                mRecyclerView.dismissSwipeRefresh();
                            }
                        } else {
                            // Undoes the increment from getData(false) so the same page is asked
                            // for again.
                            pageNum--;
                            rechargeRecordAdapter.showLoadMoreError();
                        }
                        ToastUtils.show("加载失败");
                    }
                });
    }

    /**
     * Reads the rows array, as a string, from the data object and copies ten fields of each
     * element into a new RechargeRecordBean, keeping server order; no rows gives an empty list.
     */
    private List<RechargeRecordBean> parseJson(JSONObject arr) {
        List<RechargeRecordBean> rechargeRecordBeans = new ArrayList<>();

        String gasArr = arr.getString("rows");
        Log.d("jeff", gasArr);
        JSONArray array = JSON.parseArray(gasArr);
        for (int i = 0; i < array.size(); i++) {
            RechargeRecordBean infosBean = new RechargeRecordBean();
            JSONObject object = JSON.parseObject(array.getString(i));//接收jsonobject类型
            String sjAccount = object.getString("sjAccount");
            String sjName = object.getString("sjName");
            BigDecimal beforeTotalPrice = object.getBigDecimal("beforeTotalPrice");
            // This local is the row's own totalPrice and hides the activity's running-sum field
            // inside this loop.
            BigDecimal totalPrice = object.getBigDecimal("totalPrice");
            BigDecimal rebateRatio = object.getBigDecimal("rebateRatio");
            BigDecimal rebateMoney = object.getBigDecimal("rebateMoney");
            BigDecimal reachedMoney = object.getBigDecimal("reachedMoney");
            BigDecimal afterTotalPrice = object.getBigDecimal("afterTotalPrice");
            // Unboxed to int before being set on the bean.
            int chargeType = object.getInteger("chargeType");
            String dealTime = object.getString("dealTime");
            infosBean.setSjAccount(sjAccount);
            infosBean.setSjName(sjName);
            infosBean.setBeforeTotalPrice(beforeTotalPrice);
            infosBean.setTotalPrice(totalPrice);
            infosBean.setRebateRatio(rebateRatio);
            infosBean.setRebateMoney(rebateMoney);
            infosBean.setReachedMoney(reachedMoney);
            infosBean.setAfterTotalPrice(afterTotalPrice);
            infosBean.setChargeType(chargeType);
            infosBean.setDealTime(dealTime);
            rechargeRecordBeans.add(infosBean);
        }

        return rechargeRecordBeans;
    }
}
