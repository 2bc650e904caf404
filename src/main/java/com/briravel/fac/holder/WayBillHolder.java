/*
 * Fills a waybill card with driver and plate, creation time, pickup and delivery unit and address,
 * a freight summary line and a status badge. setData builds the summary from the loss-type field
 * and chooses the badge text, colour and background from the traffic status. A rejected acceptance
 * status then overrides that badge. Tapping the card opens WaybillDetailActivity with the waybill
 * id as a String extra, using the Context captured from the parent in the constructor.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.YDBean;
import com.briravel.fac.home.WaybillDetailActivity;
import com.briravel.fac.huoyunda.R;

public class WayBillHolder extends BaseViewHolder<YDBean.RowsBean> {

    private TextView company;
    private TextView time;
    private TextView address1;
    private TextView address2;
    private TextView address3;
    private TextView address4;
    private TextView pay;
    private TextView info;
    private Context context;
    public WayBillHolder(ViewGroup parent) {
        super(parent, R.layout.item_yundanss);
        context = parent.getContext();
    }

    @Override
    public void setData(final YDBean.RowsBean yundanBean) {
        super.setData(yundanBean);
        company.setText(yundanBean.driverName+" | "+yundanBean.getCarPlate());
        time.setText(yundanBean.getCreatetime());
        address1.setText(yundanBean.getPickupUnit());
        address2.setText(yundanBean.getPickupAddress());
        address3.setText(yundanBean.getReceiveUnit());
        address4.setText(yundanBean.getReceiveAddress());
        // Only the traffic status is trimmed, so " 2 " still matches "2" below; getOnRoadLoseType
        // and getAcceptStatus are compared untrimmed.
        String trafficStatus = yundanBean.getTrafficStatus().trim();

        // Type "1" shows the loss allowance as kg per truck and every other value as per mille,
        // e.g. freight 煤, price 50, 120 km and loss 2 give "煤 | 50元/吨 | 120km | 2kg/车".
        if (yundanBean.getOnRoadLoseType().equals("1")){
            info.setText(yundanBean.getFreightName()+" | "+yundanBean.getUnitPrice()+"元/吨 | "+yundanBean.getKilometer()+"km | "+yundanBean.getOnRoadLoseValue()+"kg/车");
        }else{
            info.setText(yundanBean.getFreightName()+" | "+yundanBean.getUnitPrice()+"元/吨 | "+yundanBean.getKilometer()+"km | "+yundanBean.getOnRoadLoseValue()+"‰");
        }

        Log.d("waybill","运单信息： driver ="+yundanBean.getDriver()+" orderId="+yundanBean.getYdOrderNo()+" status="+yundanBean.getTrafficStatus()+" AcceptStatus="+yundanBean.getAcceptStatus());

        /*      1待装车 2运输中 3待结算 4已中断 5已完成
                */
        if (trafficStatus.equals("1")){
            // Each status branch sets colour, background and text together, so a reused row does
            // not mix the badge of its previous item with the new one; statuses 1 and 2 share the
            // same look.
            pay.setBackgroundResource(R.drawable.tv_pay);
            pay.setTextColor(context.getResources().getColor(R.color.status2));
            pay.setText("待装车");
        }else if (trafficStatus.equals("2")){
            pay.setTextColor(context.getResources().getColor(R.color.status2));
            pay.setBackgroundResource(R.drawable.tv_pay);
            pay.setText("运输中");
        }else if (trafficStatus.equals("3")){
            pay.setTextColor(context.getResources().getColor(R.color.status1));
            pay.setBackgroundResource(R.drawable.tv_pay3);
            pay.setText("待结算");
        }else if (trafficStatus.equals("4")){
            pay.setTextColor(context.getResources().getColor(R.color.status3));
            pay.setBackgroundResource(R.drawable.tv_pay4);
            pay.setText("已中断");
        }else if (trafficStatus.equals("5")){
            pay.setTextColor(context.getResources().getColor(R.color.status4));
            pay.setBackgroundResource(R.drawable.tv_pay5);
            pay.setText("已完成");
        }else {
            // An unmatched status is only logged, leaving the badge as the reused view last showed
            // it.
            Log.d("waybill","status = "+trafficStatus);
        }

        // This runs after the status chain, so a rejected waybill (accept status "3") shows 被驳回
        // whatever its traffic status is.
        if (yundanBean.getAcceptStatus().equals("3")){
            pay.setTextColor(context.getResources().getColor(R.color.status1));
            pay.setBackgroundResource(R.drawable.tv_pay4);
            pay.setText("被驳回");
            // This second setTextColor replaces the status1 colour set above, so the final text
            // colour is Color.RED.
            pay.setTextColor(Color.RED);
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        company = findViewById(R.id.tv_company);
        time = findViewById(R.id.tv_time);
        address1 = findViewById(R.id.tv_zhuang_address);
        address2 = findViewById(R.id.tv_zhuang_detial_address);
        address3 = findViewById(R.id.tv_xie_address);
        address4 = findViewById(R.id.tv_xie_detial_address);
        pay = findViewById(R.id.tv_pay);
        info = findViewById(R.id.textView4);
    }

    @Override
    public void onItemViewClick(YDBean.RowsBean object) {
        super.onItemViewClick(object);
        Intent intent = new Intent(context, WaybillDetailActivity.class);
        intent.putExtra("id",object.getId()+"");
        context.startActivity(intent);
    }
}
