/*
 * Shows one handling record of a driver exception: who handled it, when, and with what result,
 * read directly from the bean's public fields. The views are found in onInitializeView before
 * setData writes into them. Taps add nothing beyond the base holder's handling.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.YunDanXiangQingBean;
import com.briravel.fac.huoyunda.R;

public class YiChangChuLiHolder extends BaseViewHolder<YunDanXiangQingBean.DataBean.DriverExceptionsDBean> {

    private TextView tvChulirenyuan;
    private TextView tvChulishijian;
    private TextView tvChulijieguo;
    private Context context;

    public YiChangChuLiHolder(ViewGroup parent) {
        super(parent, R.layout.item_yichangchuli);
        context = parent.getContext();
    }

    @Override
    public void setData(final YunDanXiangQingBean.DataBean.DriverExceptionsDBean driverExceptions) {
        super.setData(driverExceptions);
        // These are public fields rather than getters, so each value is shown exactly as the bean
        // holds it, with no formatting of the time.
        tvChulirenyuan.setText(driverExceptions.handleUserName);
        tvChulishijian.setText(driverExceptions.handleTime);
        tvChulijieguo.setText(driverExceptions.handleResult);
        
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tvChulirenyuan = findViewById(R.id.tv_chulirenyuan);
        tvChulishijian = findViewById(R.id.tv_chulishijian);
        tvChulijieguo = findViewById(R.id.tv_chulijieguo);
    }

    @Override
    public void onItemViewClick(YunDanXiangQingBean.DataBean.DriverExceptionsDBean object) {
        super.onItemViewClick(object);

    }
}
