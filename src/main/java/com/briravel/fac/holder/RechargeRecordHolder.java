/*
 * Lists a recharge record with its amount and time, and on tap copies the record's fields into an
 * intent, opens RechargeRecordDetailActivity and finishes the hosting activity.
 */
package com.briravel.fac.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.RechargeRecordBean;
import com.briravel.fac.home.RechargeRecordDetailActivity;
import com.briravel.fac.huoyunda.R;

/**
 * 充值记录
 */
public class RechargeRecordHolder extends BaseViewHolder<RechargeRecordBean> {

    private TextView recharge_money, deal_time;
    private Context mContext;

    public RechargeRecordHolder(ViewGroup parent) {
        super(parent, R.layout.item_recharge_record);
        mContext = parent.getContext();
    }


    @Override
    public void setData(final RechargeRecordBean object) {
        super.setData(object);
        // Concatenating with "" uses BigDecimal.toString, which can give exponent form such as
        // "1E+3", unlike the toPlainString used for the detail screen.
        recharge_money.setText(object.getReachedMoney() + "");
        deal_time.setText(object.getDealTime());

    }


    @Override
    public void onInitializeView() {
        super.onInitializeView();
        recharge_money = findViewById(R.id.tv_recharge_money);
        deal_time = findViewById(R.id.tv_deal_time);
    }

    @Override
    public void onItemViewClick(final RechargeRecordBean object) {
        super.onItemViewClick(object);
        Intent intent = new Intent();
        intent.putExtra("sjAccount", object.getSjAccount());
        intent.putExtra("sjName", object.getSjName());
        // Monetary values are sent as plain strings, e.g. a BigDecimal of 1E+2 becomes "100", so
        // the detail screen must parse strings; every getter here must be non-null.
        intent.putExtra("beforeTotalPrice", object.getBeforeTotalPrice().toPlainString());
        intent.putExtra("totalPrice", object.getTotalPrice().toPlainString());
        intent.putExtra("rebateRatio",object.getRebateRatio().toPlainString());//返点比例
        intent.putExtra("rebateMoney",object.getRebateMoney().toPlainString());
        intent.putExtra("reachedMoney",object.getReachedMoney().toPlainString());
        intent.putExtra("afterTotalPrice", object.getAfterTotalPrice().toPlainString());
        intent.putExtra("chargeType", object.getChargeType());
        intent.putExtra("dealTime", object.getDealTime());
        // Setting the class after the extras gives the same intent as passing it to the
        // constructor.
        intent.setClass(mContext, RechargeRecordDetailActivity.class);
        // The host activity is finished right after starting the detail screen, which requires
        // mContext to be an Activity and removes the list from the back stack.
        mContext.startActivity(intent);
        ((Activity) mContext).finish();
    }
}
