/*
 * Shows one income/expense record, passed in the Intent as the serializable extra "data". initView
 * fills eight CustomLabelView rows from the record's fields. For record types 2, 5, 6 and 12 it
 * also reveals a ninth row holding getYhzh and relabels the amount row as the transaction amount
 * in yuan. Without the extra, every row keeps its layout defaults.
 */
package com.briravel.fac.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.bean.ShouZhiMingXiBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.view.CustomLabelView;

public class ZhangdanxiangqingActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.clv_1)
    CustomLabelView clv1;
    @BindView(R.id.clv_2)
    CustomLabelView clv2;
    @BindView(R.id.clv_3)
    CustomLabelView clv3;
    @BindView(R.id.clv_4)
    CustomLabelView clv4;
    @BindView(R.id.clv_5)
    CustomLabelView clv5;
    @BindView(R.id.clv_6)
    CustomLabelView clv6;
    @BindView(R.id.clv_7)
    CustomLabelView clv7;
    @BindView(R.id.clv_8)
    CustomLabelView clv8;
    @BindView(R.id.clv_9)
    CustomLabelView clv9;
    private ShouZhiMingXiBean.DataBean.PageBean.RowsBean data;

    @Override
    protected int getLayout() {
        return R.layout.activity_zhangdanxiangqing;
    }

    @Override
    protected void initView() {
        title.setText("明细详情");
        // The extra must be exactly this RowsBean type, or the cast throws; a missing extra yields
        // null, which the check below handles.
        data = (ShouZhiMingXiBean.DataBean.PageBean.RowsBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            clv1.setRightText(data.getYdOrderNo());
            clv2.setRightText(data.getRecordDate());
            // The id is turned into text for display.
            clv3.setRightText(data.getId() + "");
            clv4.setRightText(data.typeDes);
            clv5.setRightText(data.getAmount() + "");
            clv6.setRightText(data.carPlate);
            clv7.setRightText(data.getDriverName());
            clv8.setRightText(data.driverPhone);
            Log.d("alex", "type=" + data.getType());
            // for these types also show clv9 and relabel the amount row
            if (data.getType().equals("2") || data.getType().equals("5") || data.getType().equals("6") || data.getType().equals("12")) {
                clv9.setVisibility(View.VISIBLE);
                clv9.setRightText(data.getYhzh());
                clv5.setLeftText("交易金额（元）");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate has run, so the layout's ids can be found.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.weather)
    public void onViewClicked() {
        // Closes this screen.
        finish();
    }
}
