/*
 * Shows a paged, pull-to-refresh list of gas purchases for one month, with a keyword search and a
 * total of the amounts loaded. Opening the screen, pulling to refresh, searching and picking a
 * month all call getData(true), which resets to page 1 and clears the list. Reaching the end of
 * the list calls getData(false) for the next page. getSourceData posts the month, keyword and page
 * with the saved token; its callback fills the adapter through parseJson and then sums every
 * loaded row into the total label. A sequence counter drops late answers to older requests.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.briravel.fac.adapter.GasConsumeListAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.GasConsumeBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GasConsumeListActivity extends BaseActivity {

    /**
     * Holds every row loaded so far; the footer total is summed from its whole contents, not from
     * the last page alone.
     */
    private GasConsumeListAdapter gasConsumeAdapter;

    @BindView(R.id.gas_consume_recycler_view)
    RefreshRecyclerView mRecyclerView;
    @BindView(R.id.total_consume)
    TextView total_consume;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tv_recharge_record;
    private TimePickerView pvTime;
    /**
     * Month to query as yyyy-MM; empty until the picker is used or the first request fills in the
     * current month.
     */
    private String tv_date = "";
    /**
     * Reset before each request and rebuilt from all adapter rows when a successful answer
     * arrives.
     */
    private float totalPrice = 0;
    /**
     * 1-based page for the next request; raised on load-more and lowered again if that request
     * fails.
     */
    private int pageNum = 1;
    /**
     * Raised for each request so that only the answer to the latest one is applied.
     */
    private int requestSeq = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_gas_consume;
    }

    @Override
    protected void initView() {
        title.setText(getString(R.string.title_gas_consume_list));
        tv_recharge_record.setVisibility(View.VISIBLE);
        tv_recharge_record.setText(R.string.title_recharge_record);
        mRecyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        gasConsumeAdapter = new GasConsumeListAdapter(this);
        mRecyclerView.setAdapter(gasConsumeAdapter);
        // Pull-to-refresh restarts from page 1.
        mRecyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                Log.d("jeff", "刷新数据调用");
                getData(true);
            }

        });
        // Runs at the end of the list and asks for the following page.
        mRecyclerView.addLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                Log.d("jeff", "加载更多调用");
                getData(false);

            }
        });
        // Puts the adapter into its load-more error state, as onError also does for a failed paged
        // request.
        mRecyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                gasConsumeAdapter.showLoadMoreError();
            }
        });
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A yyyy-MM string has the year in characters 0-3 and the month from index 5,
                // after the hyphen, so the label becomes year, 年, month, 月. The picker shows only
                // year and month columns, matching this format.
                String pattern = "yyyy-MM";
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                String substring = format.format(date);
                String tv_year = substring.substring(0, 4);
                String tv_mouth = substring.substring(5);
                tvDate.setText(tv_year + "年" + tv_mouth + "月");
                // Stored so that later refreshes and searches stay on the chosen month.
                tv_date = substring;
                Log.d("jeff", "tvData=" + substring);
                getData(true);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        // First load when the screen opens.
        getData(true);

    }

    /**
     * Back closes the screen, the record label opens RechargeRecordActivity, the date label opens
     * the month picker, and search reloads from page 1 with the current keyword.
     */
    @OnClick({R.id.weather, R.id.tv_date, R.id.tv_search, R.id.tv_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.tv_name:
                Intent intent1 = new Intent(this, RechargeRecordActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_date:
                showDate();
                break;
            case R.id.tv_search:
                getData(true);
                break;
        }
    }

    private void showDate() {
        pvTime.show();
    }

    /**
     * Refresh clears the list and scrolls to the top before the request, so old rows are gone
     * while it runs; load-more only advances the page.
     */
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            gasConsumeAdapter.clear();
            if (mRecyclerView != null) {
                mRecyclerView.dismissSwipeRefresh();
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }

        } else {
            // Not checked here; the answer's pageCount decides whether the page exists.
            pageNum++;
        }
        getSourceData(isRefresh);
    }

    private void getSourceData(final boolean isRefresh) {
        totalPrice = 0;
        // Each call takes a new number, and the callbacks ignore themselves if requestSeq has
        // moved on. For example, if a search goes out while a refresh is pending, the refresh's
        // late answer is discarded.
        final int seq = ++requestSeq;
        String token = SPUtils.getValue(this, "token", "");
        String sjId = SPUtils.getValue(this, "driverid", "");
        Log.d("jeff", "sjId="+sjId+ "queryDate="+tv_date+"keyword= "+etSearch.getText().toString().trim()+"page="+pageNum);
        // With no month picked, the current year-month is filled in and kept, so later requests
        // use it until the picker changes it.
        if (tv_date.equals("")) {
           tv_date =Utils.getCurrentYearMonth();
           Log.d("jeff", "tv_data= "+tv_date);
        }

        // Asks for 10 rows per page, filtered by driver id, month and trimmed keyword.
        OkGo.<String>post(Urls.GAS_CONSUME_LIST)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("sjId", sjId)
                .params("queryDate", tv_date)
                .params("keyword", etSearch.getText().toString().trim())
                .headers("Authorization", "Bearer " + token)
                .params("page", pageNum)
                .params("pageSize", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        Log.i("jeff", response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        String data = jsonObject.getString("data");
                        Log.d("jeff", "data=" + data);
                        // Code 600 is treated as the account being signed in elsewhere: saved
                        // preferences are cleared and the login screen is opened. Code 0 is
                        // success, and any other code shows the server's msg.
                        int abnormalStatus = jsonObject.getInteger("code");
                        if (abnormalStatus == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(GasConsumeListActivity.this);
                            startActivity(new Intent(GasConsumeListActivity.this, LoginActivity.class));
                        } else if (abnormalStatus == 0) {
                            // data is itself a JSON object holding pageCount and the rows array.
                            JSONObject jsonObject1 = JSON.parseObject(data);
                            int pageCount = jsonObject1.getInteger("pageCount");
                            // Clears again before adding, so a refresh answer replaces the list
                            // rather than appending to it.
                            if (isRefresh) {
                                totalPrice = 0;
                                gasConsumeAdapter.clear();
                                List<GasConsumeBean> gasConsumeBeans =parseJson(jsonObject1);
                                if (gasConsumeBeans !=null) {
                                    gasConsumeAdapter.addAll(gasConsumeBeans);
                                if (mRecyclerView != null) {
                                    mRecyclerView.dismissSwipeRefresh();
                                    mRecyclerView.getRecyclerView().scrollToPosition(0);
                                }
                                }
                            } else {
                                Log.d("jeff","pageNum"+pageNum+",pageCount="+pageCount);
                                // Past the last page nothing is added. For example, with pageCount
                                // 2, a load-more that asked for page 3 only shows the no-more
                                // footer.
                                if (pageNum > pageCount ) {
                                    // past the last page
                                    if (mRecyclerView != null) {
                                        mRecyclerView.showNoMore();
                                    }
                                } else {
                                    List<GasConsumeBean> gasConsumeBeans1 = parseJson(jsonObject1);
                                    gasConsumeAdapter.addAll(gasConsumeBeans1);
                                }

                            }
                            Log.d("jeff", "gasConsumeAdapter size = " + gasConsumeAdapter.getData().size());
                            // Sums consumer money over every loaded row, so the total covers all
                            // pages shown, not just this answer.
                            for (int i = 0; i < gasConsumeAdapter.getData().size(); i++) {
                                totalPrice += gasConsumeAdapter.getData().get(i).getConsumer_money();
                            }
                            // Two fixed decimals: a sum of 12.5 shows as 12.50.
                            DecimalFormat df = new DecimalFormat("0.00");
                            total_consume.setText("合计消费" + df.format(totalPrice) + "（元）");
                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));

                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (seq != requestSeq) {
                            return;
                        }
                        // A failed load-more undoes its page increment, so a retry asks for the
                        // same page again.
                        if (!isRefresh) {
                            pageNum--;
                            gasConsumeAdapter.showLoadMoreError();
                        }
                    }
                });
    }

    /**
     * Builds one bean per element of the rows array; an empty array gives an empty list.
     */
    private List<GasConsumeBean> parseJson(JSONObject jsonObject) {
        List<GasConsumeBean> gasConsumeBeanList = new ArrayList<>();
        JSONArray jsonArray = JSON.parseArray(jsonObject.getString("rows"));
        for (int i=0; i<jsonArray.size(); i++){
            GasConsumeBean gasConsumeBean = new GasConsumeBean();
             JSONObject object = JSON.parseObject(jsonArray.getString(i));
            String stationName = object.getString("stationName");
            String sjAccount = object.getString("sjAccount");
            String sjName = object.getString("sjName");
            String carNumber = object.getString("carnumber");
            String chiefName = object.getString("chiefName");
            String payAccount = object.getString("payAccount");
            float totalPrice = object.getFloat("totalPrice");
            float subsidyPrice = object.getFloat("subsidyPrice");
            // The stored amount is the total less the subsidy. For example, a total of 300.00 with
            // a subsidy of 20.00 stores 280.0, and this is the value the footer total adds up.
            float p =totalPrice-subsidyPrice;

            // uniqueStr is stored as the deal id.
            String dateId = object.getString("uniqueStr");
            String dealTime = object.getString("dealTime");

            // Price and count stay BigDecimal, unlike the float amounts above.
            BigDecimal price = object.getBigDecimal("price");
            BigDecimal count = object.getBigDecimal("count");
            gasConsumeBean.setStation_name(stationName);
            gasConsumeBean.setDriver_phone(sjAccount);
            gasConsumeBean.setDriver_name(sjName);
            gasConsumeBean.setCar_number(carNumber);
            gasConsumeBean.setFleet_name(chiefName);
            gasConsumeBean.setConsumer_account(payAccount);
            gasConsumeBean.setConsumer_money(p);
            gasConsumeBean.setDeal_id(dateId);
            gasConsumeBean.setDeal_time(dealTime);
            gasConsumeBean.setCount(count);
            gasConsumeBean.setPrice(price);
            gasConsumeBeanList.add(gasConsumeBean);
        }
        return gasConsumeBeanList;
    }

}
