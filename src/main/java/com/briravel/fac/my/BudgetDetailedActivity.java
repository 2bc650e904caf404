/*
 * Shows income and expense entries for one month, with the month's in and out totals above a
 * refreshable list. initView sets the range to the current month and loads page 1, and picking
 * another month in the year-month picker resets the range and reloads through getData. getData
 * manages pageNum, resetting it on refresh or advancing it for the next page. getSourceData then
 * posts the range and page, writes the totals, and either replaces or appends rows. beginDate,
 * endDate, pageNum and maxpageNum are shared across these calls.
 */
package com.briravel.fac.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lemon.view.RefreshRecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BudgetDetailedActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.textView4)
    TextView textView4;
    /**
     * Bound to textView2 though the field is named textView3; it shows the out total, while
     * textView4 shows the in total.
     */
    @BindView(R.id.textView2)
    TextView textView3;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView recyclerView;
    @BindView(butterknife.R.id.title)
    TextView title;

    private FrozenCapitalAdapter adapter;
    /**
     * 时间选择器
     */
    private TimePickerView pvTime;
    //收支明细起始结束时间
    private String beginDate, endDate;

    @Override
    protected int getLayout() {
        return R.layout.activity_budget_detailed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        title.setText("收支明细");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so adding 1 gives the calendar number. For example, MONTH 2
        // becomes 3 and beginDate ends in "-3-01", with no leading zero, unlike the picker path.
        int month = calendar.get(Calendar.MONTH) + 1;
        beginDate = "" + year + "-" + month + "-01";
        endDate = "" + year + "-" + month + "-31";
        tvDate.setText("" + year + "年" + month + "月");
        // Called directly rather than through getData, so pageNum keeps its initial value of 1.
        getSourceData(true);
        recyclerView.setSwipeRefreshColors(
                0xFF437845, 0xFFE44F98, 0xFF2FAC21);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FrozenCapitalAdapter(BudgetDetailedActivity.this);
        recyclerView.setAdapter(adapter);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picker shows only year and month, so the format keeps those two. For
                // example, picking the seventh month gives text ending in "-07": substring(0, 4)
                // takes the four-digit year and substring(5) takes "07".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String str = sdf.format(date);
                String year = str.substring(0, 4);
                String month = str.substring(5);
                tvDate.setText(year + "年" + month + "月");
                beginDate = "" + year + "-" + month + "-01";
                endDate = "" + year + "-" + month + "-31";
                // getData(true) resets paging to page 1 and empties the list before the new range
                // is fetched.
                getData(true);
            }
        }).setType(new boolean[]{true,true,false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        finish();
    }

    /**
     * tv_date opens the month picker through showDate.
     */
    @OnClick({R.id.tv_date, R.id.textView43})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                showDate();
                break;
            case R.id.textView43:

                break;
        }
    }

    private void showDate() {
        pvTime.show();
    }

    /**
     * The page currently requested; getData moves it, and onError steps it back when a load-more
     * fails.
     */
    private int pageNum = 1;
    /**
     * The page count from the last reply, compared with pageNum to decide when no more pages
     * exist.
     */
    private int maxpageNum = 0;

    private void getSourceData(final boolean isRefresh) {
        Map<String, String> params = new HashMap<>();
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        params.put("pageNum", pageNum + "");
        // Requests pages of up to 1000 rows.
        params.put("pageSize", "1000");
        Log.d("jeff", "beginDate=" + beginDate + " endDate=" + endDate
                + " pageNum=" + pageNum);
        OkUtil.postRequest(Urls.GETDRIVERWALLETDETAILOFSZMX, this, params, new DialogCallback<ShouZhiMingXiBean>(this) {
            @Override
            public void onSuccess(Response<ShouZhiMingXiBean> response) {
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(BudgetDetailedActivity.this);
                    startActivity(new Intent(BudgetDetailedActivity.this, LoginActivity.class));
                    return;
                }
                if (response.body().getCode() != 0) {
                    ToastUtils.show(response.body().getMsg());
                    return;
                }
                // The totals are written on every successful reply, whether it is a refresh or a
                // further page.
                textView3.setText("¥" + response.body().getData().getOut());
                textView4.setText("¥" + response.body().getData().getIn());
                maxpageNum = response.body().getData().getPage().getPages();
                // On refresh the list is cleared and replaced. If rows is null the list stays
                // empty and the refresh indicator is left as it is.
                if (isRefresh) {
                    adapter.clear();
                    ShouZhiMingXiBean.DataBean.PageBean.RowsBean[] currentRows = response.body().getData().getPage().getRows();
                    if (currentRows != null) {
                        adapter.addAll(currentRows);
                        recyclerView.dismissSwipeRefresh();
                        recyclerView.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    // When pageNum passes the server's page count, for example asking for page 3
                    // of 2, no rows are appended and the no-more footer shows.
                    if (pageNum > maxpageNum) {
                        recyclerView.showNoMore();
                    } else {
                        ShouZhiMingXiBean.DataBean.PageBean.RowsBean[] currentRows = response.body().getData().getPage().getRows();
                        adapter.addAll(currentRows);
                    }
                }
            }

            @Override
            public void onError(Response<ShouZhiMingXiBean> response) {
                super.onError(response);
                // Only a failed load-more undoes the page increment made in getData, so a retry
                // asks for the same page; refresh failures leave pageNum at 1.
                if (!isRefresh) {
                    pageNum--;
                    adapter.showLoadMoreError();
                }
            }
        });
    }

    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            // The list is cleared here before the request and again in getSourceData when the
            // reply arrives.
            adapter.clear();
            recyclerView.dismissSwipeRefresh();
            recyclerView.getRecyclerView().scrollToPosition(0);
        } else {
            pageNum++;
        }
        getSourceData(isRefresh);
    }
}
