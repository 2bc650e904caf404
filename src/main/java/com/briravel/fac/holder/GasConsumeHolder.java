/*
 * Binds one fuel purchase row and, on tap, opens GasConsumeDetailActivity with the purchase's
 * fields as string-keyed extras. setData shows station, plate, driver, time and the amount as an
 * outgoing payment. onItemViewClick also sends fleet, account and deal id, which the row does not
 * show, and derives a unit price from the amount and the count.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.GasConsumeBean;
import com.briravel.fac.home.GasConsumeDetailActivity;
import com.briravel.fac.huoyunda.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class GasConsumeHolder extends BaseViewHolder<GasConsumeBean> {

    private Context mContext;
    private TextView station_name;
    private TextView car_No;
    private TextView driver_name;
    private TextView driver_phone;
    private TextView deal_time;
    private TextView consumer_money;

    public GasConsumeHolder(ViewGroup parent) {
        super(parent, R.layout.item_gas_consume);
        mContext = parent.getContext();

    }

    @Override
    public void setData(final GasConsumeBean object) {
        super.setData(object);
        station_name.setText(object.getStation_name());
        car_No.setText(object.getCar_number());
        // Purchases are shown as spending, so an amount of 200 displays as "-200".
        consumer_money.setText("-" + object.getConsumer_money());
        driver_name.setText(object.getDriver_name());
        driver_phone.setText(object.getDriver_phone());
        deal_time.setText(object.getDeal_time());

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        station_name = findViewById(R.id.station_name);
        consumer_money = findViewById(R.id.tv_consumer_money);
        car_No = findViewById(R.id.tv_car_number);
        driver_name = findViewById(R.id.tv_driver_name);
        driver_phone = findViewById(R.id.tv_driver_phone);
        deal_time = findViewById(R.id.tv_deal_time);
    }

    @Override
    public void onItemViewClick(GasConsumeBean object) {
        super.onItemViewClick(object);
        Intent intent = new Intent();
        intent.putExtra("stationName", object.getStation_name());
        intent.putExtra("driverPhone", object.getDriver_phone());
        intent.putExtra("driverName", object.getDriver_name());
        intent.putExtra("carNo", object.getCar_number());
        intent.putExtra("fleetName", object.getFleet_name());
        intent.putExtra("consumeAccount", object.getConsumer_account());
        intent.putExtra("consumeMoney", object.getConsumer_money());
        intent.putExtra("dealId", object.getDeal_id());
        intent.putExtra("dealTime", object.getDeal_time());
        // A null count or price is sent as an empty string, so the detail screen always receives
        // string extras under these keys.
        if(object.getCount()==null){
            intent.putExtra("count","");
        }else {
            intent.putExtra("count","" +object.getCount());
        }
        if(object.getPrice()==null){
            intent.putExtra("price","");
        }else {
            intent.putExtra("price","" +object.getPrice());
        }
        if(object.getCount()==null){
            intent.putExtra("originPrice","");
        }else {
            // originPrice is the amount divided by the count, rounded half-up to two decimals:
            // amount "300" over count 45 gives 6.666… and is sent as "6.67"; the amount has to
            // parse as a decimal number for new BigDecimal.
            intent.putExtra("originPrice","" + new BigDecimal(object.getConsumer_money()).divide(object.getCount(),2, RoundingMode.HALF_UP));
        }
        intent.setClass(mContext, GasConsumeDetailActivity.class);
        mContext.startActivity(intent);

    }
}
